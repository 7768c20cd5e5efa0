package com.quarotra.sample.ui.util

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * 引导提示的出现动画
 */
object AnimUtil {
    /** 从中心放大出现，每次取用都是新的动画 */
    val scaleAnimation: Animation
        get() = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply { duration = 500 }
}
