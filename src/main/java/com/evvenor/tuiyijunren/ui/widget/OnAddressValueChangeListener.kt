/*
 * Callback receiving both chosen address parts together as one change.
 */
package com.evvenor.tuiyijunren.ui.widget

interface OnAddressValueChangeListener {
    fun onChange(option1:String, option2:String)
}
