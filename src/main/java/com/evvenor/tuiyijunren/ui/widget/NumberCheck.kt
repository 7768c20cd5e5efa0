/*
 * Passes non-empty values to isNumeric. When tip is set, it replaces the default title-based
 * numeric error message.
 */
package com.evvenor.tuiyijunren.ui.widget

open class NumberCheck(): EditValueCheck {
    var tip: String? = null
    override fun check(value: String): Boolean {
        if (value.isEmpty()) return false
        return isNumeric(value)
    }

    override fun errorTip(title: String): String {
        return tip ?: "请输入正确的$title (数字)"
    }
}
