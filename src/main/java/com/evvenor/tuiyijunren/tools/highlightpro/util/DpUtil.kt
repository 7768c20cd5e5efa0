/*
 * Converts dp to pixels using the system display metrics, for Float and for Int values.
 */
package com.evvenor.tuiyijunren.tools.highlightpro.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px（按系统屏幕密度）
 */
fun getDp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

val Float.dp: Float
    /**
     * JvmName keeps this getter from clashing on the JVM with the top-level getDp(Float), which
     * has the same signature.
     */
    @JvmName("floatDp")
    get() = getDp(this)

val Int.dp: Int
    /**
     * Adding 0.5 before truncation rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5, which is 28.
     */
    @JvmName("intDp")
    get() = (getDp(this.toFloat()) + 0.5f).toInt()
