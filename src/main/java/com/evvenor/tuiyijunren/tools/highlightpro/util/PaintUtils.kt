/*
 * Builds white, stroke-only Paint objects for outlining shapes. Every call creates a new instance,
 * so a caller can change the one it gets without affecting any other. The two variants differ only
 * in stroke width, path effect and blur radius.
 */
package com.evvenor.tuiyijunren.tools.highlightpro.util

import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.DiscretePathEffect
import android.graphics.Paint

object PaintUtils {

    //圆圈虚线样式
    fun getDashPaint(): Paint{
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color=Color.WHITE
        paint.style = Paint.Style.STROKE
        // Stroke width and dash lengths go through getDp, but the blur radius below is a raw 20f
        // and so does not scale with them.
        paint.strokeWidth = getDp(4f)
        //DashPathEffect：通过intervals指定实线和空白交替的轨迹
        paint.pathEffect=DashPathEffect(floatArrayOf(getDp(8f),getDp(8f)),0f)
        //添加阴影效果
        paint.maskFilter=BlurMaskFilter(20f,BlurMaskFilter.Blur.SOLID)
        return paint
    }

    //画圆并设置圆的锯齿效果
    fun getDiscretePaint(): Paint{
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color=Color.WHITE
        paint.style = Paint.Style.STROKE
        // This is half the dashed variant's width. Segment length and deviation also go through
        // getDp, while the blur radius stays a raw 8f.
        paint.strokeWidth = getDp(2f)
        //DiscretePathEffect：会把轨迹曲线细分为很多小的线段，然后在每个分段点（segmentLength）上的法线方向（deviation）上，随机取点重新形成误差较大的轨迹
        paint.pathEffect=DiscretePathEffect(getDp(8f),getDp(8f))
        //添加阴影效果
        paint.maskFilter=BlurMaskFilter(8f,BlurMaskFilter.Blur.SOLID)
        return paint
    }
}
