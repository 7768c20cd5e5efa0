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

    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorRes) }

    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        val lastColumn = (position + 1) % spanCount == 0
        val lastRow = position / spanCount == (itemCount - 1) / spanCount
        outRect.set(0, 0, if (lastColumn) 0 else space, if (lastRow) 0 else space)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val right = child.right + lp.rightMargin
            val bottom = child.bottom + lp.bottomMargin
            // 右边的竖条和下边的横条（含右下角）
            c.drawRect(right.toFloat(), child.top.toFloat(), (right + space).toFloat(), (bottom + space).toFloat(), paint)
            c.drawRect(child.left.toFloat(), bottom.toFloat(), (right + space).toFloat(), (bottom + space).toFloat(), paint)
        }
    }
}
