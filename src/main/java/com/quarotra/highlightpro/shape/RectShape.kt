package com.quarotra.highlightpro.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * 矩形
 * @param rx 圆角在x轴半径
 * @param ry 圆角在y轴半径
 * @param radius 模糊半径
 */
internal class RectShape(
    private val rx: Float = 0F,
    private val ry: Float = 0F,
    private val radius: Float = 0F
) : HighlightShape(radius) {

    override fun initRect(rectF: RectF) {
        super.initRect(rectF)
        rect?.let {
            // Reset first so a new rect replaces the old outline, not adds to it.
            path.reset()
            // rx and ry are corner radii; zero gives square corners.
            path.addRoundRect(it, rx, ry, Path.Direction.CW)
        }
    }

}
