/*
 * Accepts only non-empty text that RegexUtils recognises as an email, and builds the shared error
 * message around the field title.
 */
package com.evvenor.tuiyijunren.ui.widget

import com.blankj.utilcode.util.RegexUtils

class EmailValueCheck : EditValueCheck {
    override fun check(value: String): Boolean {
        if (value.isEmpty()) return false
        return RegexUtils.isEmail(value)
    }

    override fun errorTip(title: String): String {
        return "请输入正确的$title"
    }
}
