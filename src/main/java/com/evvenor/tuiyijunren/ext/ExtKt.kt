/*
 * Converts between strings and Date with SimpleDateFormat patterns, building a new formatter in
 * the default locale on each call.
 */
@file:JvmName("ExtKt")

package com.evvenor.tuiyijunren.ext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 将字符串转换为Date类型
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date {
    val sdf = SimpleDateFormat(format)
    return try {
        sdf.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
        Calendar.getInstance().time
    }
}

/**
 * 将Date类型转换为指定格式的字符串
 */
fun Date.toFormat(format: String = "yyyy-MM-dd"): String {
    val sdf = SimpleDateFormat(format)
    return sdf.format(this)
}
