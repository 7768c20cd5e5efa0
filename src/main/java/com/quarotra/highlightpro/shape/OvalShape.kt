/*
 * Highlight shape whose path is an oval inscribed in the given rectangle, rebuilt on each initRect
 * call.
 */
package com.quarotra.highlightpro.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * 椭圆
 * @param radius 模糊半径
 */
internal class OvalShape(private val radius: Float = 0F) : HighlightShape(radius) {

    override fun initRect(rectF: RectF) {
        super.initRect(rectF)
        rect?.let {
            path.reset()
            path.addOval(it, Path.Direction.CW)
        }
    }

}
