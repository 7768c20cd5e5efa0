/*
 * Callback receiving edited text, always as a non-null string.
 */
package com.evvenor.tuiyijunren.ui.widget

interface OnEditValueChangeListener {
    fun onChange(value: String)
}
