/*
 * A horizontal row widget that shows a title, a value text and an optional arrow icon, all
 * inflated from a layout into itself. Construction reads the XML attributes into fields first,
 * then setupView inflates the layout and copies those fields into the child views, so that order
 * must be kept. setValue later replaces the shown text, falling back to the hint when the value is
 * missing.
 */
package com.evvenor.tuiyijunren.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvenor.tuiyijunren.R

class OptionDisplayView : LinearLayout {

    /**
     * Null means no value; the hint text is shown in its place.
     */
    private var value:String? = null

    private var title = ""
    private var hint = ""

    private var hideArrow = false

    /**
     * Resolved on first access, which must come after the inflate in setupView or findViewById
     * returns null; NONE skips locking, so touch these only from the UI thread.
     */
    private val titleTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.option_display_view_title_tv) }

    private val valueTv by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.option_display_view_option_textview) }

    private val arrow by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.option_display_view_title_option_icon) }

    constructor(context: Context):super(context) { init(context,null)}
    constructor(context: Context, attributeSet: AttributeSet):super(context,attributeSet) { init(context, attributeSet) }
    constructor(context: Context,attributeSet: AttributeSet,defStyleAttr:Int):super(context,attributeSet,defStyleAttr) { init(context,attributeSet) }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        setupAttr(attributeSet)
        setupView()
    }

    /**
     * With no attributes, title and hint are empty and the arrow shows.
     */
    private fun setupAttr(attributeSet: AttributeSet?) {

        // Null when the view is built without attributes; every read below then falls back to its
        // default.
        val typeArray = attributeSet?.let { context.obtainStyledAttributes(attributeSet,R.styleable.OptionDisplayView) }

        hideArrow = typeArray?.getBoolean(R.styleable.OptionDisplayView_hide_arrow,false) ?: false

        title = typeArray?.getString(R.styleable.OptionDisplayView_display_title) ?: ""
        value = typeArray?.getString(R.styleable.OptionDisplayView_display_value)
        hint = typeArray?.getString(R.styleable.OptionDisplayView_display_hint) ?: ""
        // Recycled only after all reads, since the TypedArray cannot be used afterwards.
        typeArray?.recycle()
    }

    private fun setupView() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Passing this as root attaches the inflated children directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.widget_option_display_view,this)

        titleTv.text = title

        // At construction only a null value falls back to the hint, so an attribute value of ""
        // shows empty text.
        valueTv.text = value ?: hint

        // GONE rather than INVISIBLE, so the hidden arrow takes no space in the row.
        arrow.visibility = if (hideArrow) GONE else VISIBLE

    }

    fun setValue(newValue:String?) {
        value = newValue
        // Here an empty string also counts as missing: setValue("") and setValue(null) both show
        // the hint.
        valueTv.text = if (!value.isNullOrEmpty()) value else hint
    }

}
