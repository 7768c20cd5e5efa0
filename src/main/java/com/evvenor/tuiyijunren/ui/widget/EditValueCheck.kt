/*
 * Validation rule for a text field: a pass/fail test, plus an error message built from the field
 * title.
 */
package com.evvenor.tuiyijunren.ui.widget

interface EditValueCheck {
    abstract fun check(value: String): Boolean
    abstract fun errorTip(title: String): String
}
