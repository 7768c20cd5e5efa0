/*
 * Highlight shape whose path is a circle centred on the given rectangle, with a radius of half the
 * rectangle's longer side.
 */
package com.quarotra.highlightpro.shape

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.max

/**
 * 圆形
 * @param radius 模糊半径
 */
internal class CircleShape(private val radius: Float = 0F) : HighlightShape(radius) {

    override fun initRect(rectF: RectF) {
        super.initRect(rectF)
        rect?.let {
            path.reset()
            // A 100 by 40 rect gives a radius of 50, so the circle spills past the shorter sides.
            path.addCircle(
                (it.left + it.right) / 2, (it.top + it.bottom) / 2,
                max(it.height(), it.width()) / 2, Path.Direction.CW
            )
        }
    }

}
