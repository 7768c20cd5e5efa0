/*
 * A scanner overlay that draws a centred square frame sized from the view's short side, a
 * translucent mask around it, corner marks, and a moving scan line. Each onDraw moves the line
 * down and schedules the next redraw of the frame area, so the animation keeps running by itself.
 * drawViewfinder sends the line back to the top.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * 扫码取景框：盖在相机预览上，框外变暗，框的四角画蓝色角标，框内一条扫描线从上往下循环移动。
 * 取景框居中，边长为控件短边的 5/8。
 */
class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val frame = Rect()
    /**
     * -1 lies above any frame top, so the next draw resets the line to the top of the frame.
     */
    private var scanLineTop = -1

    /** 重新开始画取景框（扫描线回到顶部） */
    fun drawViewfinder() {
        scanLineTop = -1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, 1080 × 1920 gives side 675, left 202 and top 622, using integer division.
        val side = minOf(width, height) * 5 / 8
        // Before layout the size is zero, and nothing is drawn or scheduled.
        if (side <= 0) return
        val left = (width - side) / 2
        val top = (height - side) / 2
        frame.set(left, top, left + side, top + side)

        // 框外的半透明遮罩
        paint.color = MASK_COLOR
        // Four strips surround the frame: full width above and below, and frame height at the
        // sides. They don't overlap, so the mask is applied evenly.
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
        canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(frame.right.toFloat(), frame.top.toFloat(), width.toFloat(), frame.bottom.toFloat(), paint)
        canvas.drawRect(0f, frame.bottom.toFloat(), width.toFloat(), height.toFloat(), paint)

        // 四个角标
        paint.color = CORNER_COLOR
        // Each corner is two bars, one tenth of the side long and 8 px thick.
        val len = side / 10f
        val w = 8f
        val l = frame.left.toFloat()
        val t = frame.top.toFloat()
        val r = frame.right.toFloat()
        val b = frame.bottom.toFloat()
        canvas.drawRect(l, t, l + len, t + w, paint)
        canvas.drawRect(l, t, l + w, t + len, paint)
        canvas.drawRect(r - len, t, r, t + w, paint)
        canvas.drawRect(r - w, t, r, t + len, paint)
        canvas.drawRect(l, b - w, l + len, b, paint)
        canvas.drawRect(l, b - len, l + w, b, paint)
        canvas.drawRect(r - len, b - w, r, b, paint)
        canvas.drawRect(r - w, b - len, r, b, paint)

        // 扫描线
        if (scanLineTop < frame.top || scanLineTop > frame.bottom - SCAN_LINE_HEIGHT) {
            // The line wraps to the top once it would pass the frame's bottom edge.
            scanLineTop = frame.top
        }
        // The line is inset by the corner thickness at both ends and uses the corner colour.
        canvas.drawRect(l + w, scanLineTop.toFloat(), r - w, (scanLineTop + SCAN_LINE_HEIGHT).toFloat(), paint)
        // It moves 6 px per frame. For a side of 675, a sweep takes about 112 frames, roughly 2.2
        // s at a 20 ms delay.
        scanLineTop += SCAN_STEP

        // Only the frame rectangle is invalidated for the next frame, so the redraw request covers
        // just the moving line's area.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom)
    }

    companion object {
        /**
         * The mask colour is black with partial alpha.
         */
        private val MASK_COLOR = Color.parseColor("#60000000")
        private val CORNER_COLOR = Color.parseColor("#1A6FD4")
        private const val SCAN_LINE_HEIGHT = 4
        private const val SCAN_STEP = 6
        private const val ANIMATION_DELAY = 20L
    }
}
