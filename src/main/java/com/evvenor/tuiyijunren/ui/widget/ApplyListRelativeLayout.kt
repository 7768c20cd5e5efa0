/*
 * Adds one option to the inherited title-and-content row: capping the content text, which works by
 * reaching the protected introTv directly.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

/**
 * 申请列表与申请详情的一行：标题 + 内容；列表里可用 setIntroTextLine 把内容限制为几行，超出以省略号结尾。
 */
class ApplyListRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MultiRelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Setting maxLines and END ellipsizing together makes overflowing text end with an ellipsis.
     */
    fun setIntroTextLine(lines: Int) {
        introTv.maxLines = lines
        introTv.ellipsize = TextUtils.TruncateAt.END
    }
}
