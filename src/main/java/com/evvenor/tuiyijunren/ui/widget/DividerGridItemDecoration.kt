/*
 * Spaces grid items and paints the spaces. A single helper, gaps, decides each item's right and
 * bottom gap. getItemOffsets reserves that space, and onDraw fills the same space with the paint
 * colour, so layout and drawing always agree. Gaps are sized in pixels, and each item is assumed
 * to fill one cell.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分隔：每一格右边和下边留 space 像素（最后一列不留右边，最后一行不留下边），
 * 并在留出的空隙里填上 colorRes 的颜色。
 */
class DividerGridItemDecoration(context: Context, private val space: Int, @ColorRes colorRes: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * The colour resource is resolved once, when the decoration is built.
     */
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    /** 该项右边、下边要留的空隙 */
    private fun gaps(view: View, parent: RecyclerView, out: Rect) {
        // Cleared first, so a view with no adapter position, for example one being removed, gets
        // no gap.
        out.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Any layout manager other than a grid is treated as one column. Every item is then in the
        // last column and gets no right gap.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val itemCount = parent.adapter?.itemCount ?: 0
        // For example, with spanCount 3, positions 2, 5 and 8 are in the last column.
        val lastColumn = (position + 1) % spanCount == 0
        // For example, with spanCount 3 and 7 items, the last row index is 6 / 3 = 2. Only
        // position 6 loses its bottom gap, while positions 3 to 5 keep theirs.
        val lastRow = position / spanCount == (itemCount - 1) / spanCount
        out.set(0, 0, if (lastColumn) 0 else space, if (lastRow) 0 else space)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        gaps(view, parent, outRect)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val gap = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            gaps(child, parent, gap)
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            // The right strip runs down through the bottom gap, and the bottom strip runs across
            // through the right gap, so the corner where the two meet is filled.
            if (gap.right > 0) c.drawRect(right, child.top.toFloat(), right + gap.right, bottom + gap.bottom, paint)
            if (gap.bottom > 0) c.drawRect(child.left.toFloat(), bottom, right + gap.right, bottom + gap.bottom, paint)
        }
    }
}
