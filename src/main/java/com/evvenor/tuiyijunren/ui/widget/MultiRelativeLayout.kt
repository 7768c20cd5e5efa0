/*
 * A detail row that inflates its own layout, keeps references to the title, content and divider
 * views, and exposes setters for them. It is open, and the text views are protected, so subclasses
 * can change how the content is shown.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.evvenor.tuiyijunren.R

/**
 * 详情页的一行：左边标题（viewContext），右边内容（viewIntro），底部一条分隔线。
 */
open class MultiRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Protected so subclasses such as ApplyListRelativeLayout can change the text views' behaviour
     * directly.
     */
    protected val contextTv: TextView
    protected val introTv: TextView
    private val bottomLine: View

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_multi_relative_layout, this)
        contextTv = findViewById(R.id.tv_multi_context)
        introTv = findViewById(R.id.tv_multi_intro)
        bottomLine = findViewById(R.id.view_multi_line)
    }

    fun setViewContext(text: String?) {
        contextTv.text = text
    }

    fun setViewIntro(text: String?) {
        introTv.text = text
    }

    fun hideBottomLine() {
        // GONE removes the divider's space from the layout as well as hiding it.
        bottomLine.visibility = View.GONE
    }
}
