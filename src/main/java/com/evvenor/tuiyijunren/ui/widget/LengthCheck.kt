/*
 * Accepts non-empty text no longer than a limit, 5 by default. With the default, "abcde" passes
 * and "abcdef" fails.
 */
package com.evvenor.tuiyijunren.ui.widget

class LengthCheck(private val length: Int = 5) : EditValueCheck {
    override fun check(value: String): Boolean {
        if (value.isEmpty()) return false
        return value.length <= length
    }

    override fun errorTip(title: String): String {
        return "请输入正确的$title"
    }
}
