/*
 * Single-method interface so a lambda can receive the chosen option string.
 */
package com.evvenor.tuiyijunren.ui.Dialog

/**
 * 选项选择器选定一项后的回调。
 */
fun interface PickerCallback {
    fun onNewValue(value: String)
}
