/*
 * Builds a step-by-step guide overlay on an activity. Parameter factories are queued, and show()
 * adds a full-screen MaskView to the decor view, then shows step 0 after the mask is laid out.
 * showStep calls the step's factory, locates the target view relative to the mask, gives that rect
 * to the shape, places the tip layout beside it and redraws. Clicking the mask calls next(), which
 * advances or dismisses. dismiss() removes the mask and clears maskView, after which isShowing is
 * false and next() does nothing.
 */
package com.quarotra.highlightpro

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter

/**
 * 高亮引导：在页面上盖一层半透明蒙层，逐步镂空高亮 view 并显示提示布局；点击蒙层进入下一步，最后一步后消失。
 * 用法：HighlightPro.with(activity).setHighlightParameter { ... }.show()
 */
class HighlightPro private constructor(private val activity: Activity) {

    /**
     * Stored as factories, so each step's parameter is built only when that step is shown, and is
     * built again if it is shown again.
     */
    private val parameters = mutableListOf<() -> HighlightParameter>()
    private var backgroundColor = Color.parseColor("#80000000")
    private var onShowCallback: ((Int) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var interceptBackPressed = false
    private var maskView: MaskView? = null

    companion object {
        @JvmStatic
        fun with(activity: Activity): HighlightPro = HighlightPro(activity)
    }

    /** 追加一步引导（按添加顺序显示） */
    fun setHighlightParameter(block: () -> HighlightParameter) = apply { parameters.add(block) }

    fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

    /** 每显示一步回调一次，参数为步序号 */
    fun setOnShowCallback(callback: (Int) -> Unit) = apply { onShowCallback = callback }

    fun setOnDismissCallback(callback: () -> Unit) = apply { onDismissCallback = callback }

    /** 为 true 时返回键只关闭引导，不交给页面 */
    fun interceptBackPressed(intercept: Boolean) = apply { interceptBackPressed = intercept }

    fun show() {
        // With no steps, no mask is added and no callback fires.
        if (parameters.isEmpty()) return
        val decor = activity.window.decorView as ViewGroup
        val mask = MaskView(activity)
        maskView = mask
        decor.addView(
            mask,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Focus lets the mask receive key events, which its back-key handling relies on.
        mask.requestFocus()
        // Posted so the mask has been laid out and has a size and window location before the first
        // step measures against it.
        mask.post { showStep(0) }
    }

    /** 当前是否正在显示引导 */
    val isShowing: Boolean
        get() = maskView?.parent != null

    /** 进入下一步，没有下一步时关闭 */
    fun next() {
        val mask = maskView ?: return
        // step is zero-based, so with three steps, next() from step 2 dismisses.
        if (mask.step + 1 < parameters.size) showStep(mask.step + 1) else dismiss()
    }

    fun dismiss() {
        // Returns early when no overlay is showing, so repeated dismiss calls do not repeat the
        // callback.
        val mask = maskView ?: return
        (mask.parent as? ViewGroup)?.removeView(mask)
        maskView = null
        onDismissCallback?.invoke()
    }

    private fun showStep(index: Int) {
        val mask = maskView ?: return
        val parameter = parameters[index]()
        mask.step = index
        mask.removeAllViews()
        // Looked up in the activity's view tree. If the target is not found, the rect stays all
        // zero and the shape receives that.
        val target = activity.findViewById<View>(parameter.highlightViewId)
        val rect = RectF()
        if (target != null) {
            val maskLoc = IntArray(2)
            val loc = IntArray(2)
            mask.getLocationInWindow(maskLoc)
            target.getLocationInWindow(loc)
            // Both locations are window coordinates, so subtracting gives the target's position
            // inside the mask. For example, a target at (100, 300) in a mask at (0, 72) gives left
            // 100 and top 228. With a horizontal padding of 8, the rect then starts at 92.
            val left = (loc[0] - maskLoc[0]).toFloat()
            val top = (loc[1] - maskLoc[1]).toFloat()
            rect.set(
                left - parameter.highlightHorizontalPadding,
                top - parameter.highlightVerticalPadding,
                left + target.width + parameter.highlightHorizontalPadding,
                top + target.height + parameter.highlightVerticalPadding
            )
        }
        // The shape receives its rect here, before onDraw asks it to draw its path.
        parameter.highlightShape.initRect(rect)
        mask.parameter = parameter
        // -1 is the builder default and means the step has no tip layout.
        if (parameter.tipsViewId != -1) {
            val tip = LayoutInflater.from(activity).inflate(parameter.tipsViewId, mask, false)
            mask.addView(tip, tipLayoutParams(tip, parameter, rect, mask))
            parameter.tipViewDisplayAnimation?.let { tip.startAnimation(it) }
        }
        mask.invalidate()
        onShowCallback?.invoke(index)
    }

    /** 按约束和外边距把提示view放到高亮区域旁边 */
    private fun tipLayoutParams(tip: View, p: HighlightParameter, rect: RectF, mask: View): FrameLayout.LayoutParams {
        // Measured now so measuredWidth and measuredHeight are known for the BottomToTop and
        // EndToEnd placements below.
        tip.measure(
            View.MeasureSpec.makeMeasureSpec(mask.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(mask.height, View.MeasureSpec.AT_MOST)
        )
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val m = p.marginOffset
        // The starting position is below the highlight and start-aligned, the same as TopToBottom
        // plus StartToStart.
        var left = rect.left.toInt() + m.start
        var top = rect.bottom.toInt() + m.top
        // Constraints apply in list order, and a later one on the same axis overwrites an earlier
        // one. For example, with EndToEnd, a rect right of 500, a tip width of 200 and an end
        // margin of 16 give left 284.
        for (c in p.constraints) {
            when (c) {
                Constraints.TopToBottomOfHighlight -> top = rect.bottom.toInt() + m.top
                Constraints.BottomToTopOfHighlight -> top = rect.top.toInt() - tip.measuredHeight - m.bottom
                Constraints.TopToTopOfHighlight -> top = rect.top.toInt() + m.top
                Constraints.StartToStartOfHighlight -> left = rect.left.toInt() + m.start
                Constraints.EndToEndOfHighlight -> left = rect.right.toInt() - tip.measuredWidth - m.end
            }
        }
        // Negative positions are clamped to 0 so the tip starts at the mask's left or top edge.
        // Nothing clamps at the right or bottom.
        lp.leftMargin = left.coerceAtLeast(0)
        lp.topMargin = top.coerceAtLeast(0)
        return lp
    }

    /** 蒙层：画背景色，再把当前高亮形状挖空 */
    @SuppressLint("ViewConstructor")
    private inner class MaskView(context: Context) : FrameLayout(context) {
        var step = 0
        var parameter: HighlightParameter? = null
        /**
         * DST_OUT erases the destination wherever the source draws, so the shape cuts a hole in
         * the mask color.
         */
        private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT) }

        init {
            // A FrameLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false)
            // Clickable so taps on the mask are consumed here and turned into next().
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            setOnClickListener { next() }
        }

        override fun onDraw(canvas: Canvas) {
            // Drawing goes into an offscreen layer so the cut-out clears only the mask color, not
            // the activity content beneath it.
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(backgroundColor)
            parameter?.let {
                // This inner layer is composited with clearPaint on restore, so whatever the shape
                // draws is subtracted from the color layer.
                val cut = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), clearPaint)
                it.highlightShape.drawPath(canvas)
                canvas.restoreToCount(cut)
            }
            canvas.restoreToCount(layer)
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            // Only when interceptBackPressed is set: both the down and up events are consumed, and
            // dismissal happens on up.
            if (interceptBackPressed && event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) dismiss()
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
