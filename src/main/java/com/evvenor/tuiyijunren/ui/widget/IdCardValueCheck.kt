/*
 * Accepts non-empty text that matches any of three RegexUtils identity-card patterns, covering
 * 18-character and 15-character forms. Text that fails all three gets the title-based error
 * message.
 */
package com.evvenor.tuiyijunren.ui.widget

import com.blankj.utilcode.util.RegexUtils

class IdCardValueCheck : EditValueCheck {
    override fun check(value: String): Boolean {
        if (value.isEmpty()) return false
        return RegexUtils.isIDCard18(value) || RegexUtils.isIDCard15(value) || RegexUtils.isIDCard18Exact(value)
    }

    override fun errorTip(title: String): String {
        return "请输入正确的$title"
    }
}
