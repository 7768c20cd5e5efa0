/*
 * Callback receiving a newly chosen date, which cannot be null.
 */
package com.evvenor.tuiyijunren.ui.widget

import java.util.Date

interface OnDateValueChangeListener {
    fun onChange(value: Date)
}
