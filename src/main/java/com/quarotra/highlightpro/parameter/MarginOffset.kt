package com.quarotra.highlightpro.parameter

/**
 * 提示view的外边距（px）
 */
data class MarginOffset(
    val start: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0
)
