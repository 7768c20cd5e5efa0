/*
 * Reserves and paints one line per item in a linear list. Only orientation 0 counts as HORIZONTAL;
 * any other value gives vertical lines to the right of items. Every item gets a line, including
 * the last.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表分隔线。orientation 指分隔线本身的方向：HORIZONTAL(0) 是每行下方一条横线（用于竖直列表），
 * VERTICAL(1) 是每项右侧一条竖线（用于水平列表）。线宽 size 像素，颜色 color。
 */
class DividerLinearItemDecoration(
    context: Context,
    private val orientation: Int,
    private val size: Int,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Here this.color is the Paint property, while the bare color is the constructor argument.
     */
    private val paint = Paint().apply { this.color = color }

    /**
     * The gap goes below an item for horizontal lines, or to its right for vertical ones.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == HORIZONTAL) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == HORIZONTAL) {
                // The line starts after the child's bottom margin, where the reserved offset
                // begins. It spans the parent's width inside its padding.
                val top = child.bottom + lp.bottomMargin
                c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint)
            } else {
                // The line starts after the right margin and spans the parent's height inside its
                // padding.
                val left = child.right + lp.rightMargin
                c.drawRect(left.toFloat(), parent.paddingTop.toFloat(),
                    (left + size).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }

    companion object {
        /**
         * Private, so callers pass the raw value 0 to get horizontal lines.
         */
        private const val HORIZONTAL = 0
    }
}
