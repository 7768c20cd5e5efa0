/*
 * Callback receiving a chosen option, which may be null.
 */
package com.evvenor.tuiyijunren.ui.widget

interface OnOptionValueChangeListener {
    fun onChange(option: String?)
}
