/*
 * Single-method interface so a Kotlin lambda can receive the picked date.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import java.util.Date

/**
 * 日期选择器选定日期后的回调。
 */
fun interface DatePickerCallback {
    fun onNewDate(date: Date)
}
