/*
 * A ViewFlipper that shows one adapter item per page and slides the next page up from below at the
 * set interval. setAdapter rebuilds the pages and stops flipping, so callers must call
 * startFlipping again afterwards.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.BaseAdapter
import android.widget.ViewFlipper

/**
 * 竖直滚动的公告栏：setAdapter 把每一项做成一页，startFlipping 后每 3 秒向上翻一页。
 */
class VerticalScrollLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        // Offsets are fractions of the view's own height. The incoming page starts one height
        // below, and the outgoing page leaves one height upward, taking 500 ms each.
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
        ).apply { duration = 500 }

    fun setAdapter(adapter: BaseAdapter) {
        stopFlipping()
        // Old pages are dropped and flipping stops, so a new adapter always starts from its first
        // item.
        removeAllViews()
        for (i in 0 until adapter.count) {
            // A null convertView makes each item build a fresh view. An adapter with zero items
            // leaves the flipper empty.
            addView(adapter.getView(i, null, this))
        }
    }
}
