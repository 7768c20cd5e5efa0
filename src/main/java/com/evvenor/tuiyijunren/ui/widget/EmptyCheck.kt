/*
 * Fails only on empty input, so whitespace-only text passes. It uses the shared title-based error
 * message.
 */
package com.evvenor.tuiyijunren.ui.widget

class EmptyCheck : EditValueCheck {
    override fun check(value: String): Boolean {
        return value.isNotEmpty()
    }

    override fun errorTip(title: String): String {
        return "请输入正确的$title"
    }
}
