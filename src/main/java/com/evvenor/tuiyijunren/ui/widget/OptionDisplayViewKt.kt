/*
 * Lets data binding push a displayed value through the bindValue attribute.
 */
@file:JvmName("OptionDisplayViewKt")

package com.evvenor.tuiyijunren.ui.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("bindValue")
fun OptionDisplayView.bindValue(newValue:String?) {
    setValue(newValue)
}
