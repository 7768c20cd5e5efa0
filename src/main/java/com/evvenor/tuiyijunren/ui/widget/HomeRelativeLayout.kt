/*
 * A home-list tile that inflates its own layout into itself, finds the icon and the text view
 * once, and sets them through two setters.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.evvenor.tuiyijunren.R

/**
 * 首页列表的一块：左侧图标和文字。
 */
class HomeRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val leftIcon: ImageView
    private val contextTv: TextView

    init {
        // Passing this as the root attaches the inflated views as children. The lookups below
        // depend on that, so they must follow the inflate.
        LayoutInflater.from(context).inflate(R.layout.widget_home_relative_layout, this)
        leftIcon = findViewById(R.id.iv_home_item_icon)
        contextTv = findViewById(R.id.tv_home_item_context)
    }

    /**
     * Null clears the text.
     */
    fun setViewContext(text: String?) {
        contextTv.text = text
    }

    fun setLeftIconRes(@DrawableRes resId: Int) {
        leftIcon.setImageResource(resId)
    }
}
