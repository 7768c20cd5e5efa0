/*
 * Validates phone input: rejects empty text, then accepts a simple mobile match or any digit
 * string under 20 characters.
 */
package com.evvenor.tuiyijunren.ui.widget

import com.blankj.utilcode.util.RegexUtils

class PhoneValueCheck : EditValueCheck {

    override fun check(value: String): Boolean {

        // Needed because isNumeric accepts an empty string.
        if (value.isEmpty()) {return false}

        return RegexUtils.isMobileSimple(value) || (isNumeric(value) && value.length < 20)

    }

    override fun errorTip(title: String): String {
        return "请输入正确的$title"

    }

}
