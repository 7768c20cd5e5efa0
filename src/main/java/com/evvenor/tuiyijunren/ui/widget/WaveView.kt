/*
 * Keeps the most recent audio samples in a fixed ring buffer and draws them as vertical bars
 * around a centre line. addData writes one sample under a lock on the array and schedules a
 * redraw. onDraw reads the same array under the same lock.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 音频波形：addData 追加一个采样（16 位 PCM），只保留最近的 MAX_POINTS 个，
 * 从右往左画成以中线为轴的竖线，线长与采样幅度成正比。
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val data = ShortArray(MAX_POINTS)
    private var count = 0
    private var next = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1A6FD4")
        strokeWidth = 3f
    }

    /** 可在任意线程调用 */
    fun addData(sample: Short) {
        synchronized(data) {
            data[next] = sample
            // After slot 199 the index wraps to 0, so the oldest sample is overwritten; count
            // stops growing at MAX_POINTS.
            next = (next + 1) % MAX_POINTS
            if (count < MAX_POINTS) count++
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mid = height / 2f
        val step = width.toFloat() / MAX_POINTS
        canvas.drawLine(0f, mid, width.toFloat(), mid, paint)
        synchronized(data) {
            for (i in 0 until count) {
                // i = 0 是最新的采样，画在最右边
                val sample = data[(next - 1 - i + MAX_POINTS) % MAX_POINTS]
                // Half bar length: a sample of -16384 on a view 300 px tall gives 16384 / 32768 *
                // 150 = 75 px.
                val half = Math.abs(sample.toInt()) / 32768f * mid
                val x = width - i * step
                canvas.drawLine(x, mid - half, x, mid + half, paint)
            }
        }
    }

    companion object {
        private const val MAX_POINTS = 200
    }
}
