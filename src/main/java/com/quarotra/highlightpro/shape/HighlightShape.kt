/*
 * Base class for cut-out highlight shapes. initRect stores the target rectangle, subclasses
 * rebuild the shared path from it, and drawPath fills that path with the paint. Nothing is drawn
 * before initRect runs or while the rectangle is empty.
 */
package com.quarotra.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

open class HighlightShape(val blurRadius: Float = 0F) {

    /**
     * 当前镂空位置
     */
    protected var rect: RectF? = null

    /**
     * 绘制镂空形状的path
     */
    internal val path: Path by lazy {
        Path()
    }

    /**
     * 画笔
     */
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
        color = Color.WHITE
    }

    init {
        //模糊化画笔
        if (blurRadius > 0) {
            // The blur is applied only for a positive radius. SOLID keeps the shape filled and
            // adds a blurred edge outside it.
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
    }

    /**
     * 初始化位置
     */
    open fun initRect(rectF: RectF) {
        rect = rectF
    }

    /**
     * 绘制
     */
    fun drawPath(canvas: Canvas) {
        if (rect == null || rect?.let { it.isEmpty } == true) {
            return
        }
        canvas.drawPath(path, paint)
    }

    /**
     * 设置画笔
     */
    fun setPaint(paint: Paint) {
        // The new paint replaces the one that holds the blur filter from init, so the blur is lost
        // unless the new paint carries its own.
        this.paint = paint
    }
}
