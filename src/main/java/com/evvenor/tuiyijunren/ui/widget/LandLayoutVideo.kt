package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 详情页的播放器（DetailPlayer）。全屏时播放器用 (Context) 构造出一个同类的副本，
 * 所以构造函数要有只带 Context 的一个。
 */
class LandLayoutVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs)
