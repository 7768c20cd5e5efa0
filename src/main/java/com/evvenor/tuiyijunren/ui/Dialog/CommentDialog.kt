/*
 * Builds a centered dialog that collects two yes/no answers from paired text views and reports
 * both when the submit view is tapped. Each pair acts like a radio group: a tap sets the matching
 * flag, gives the tapped view the rounded white background and clears the other view's background.
 * setListener must be called before submit is tapped.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.evvenor.tuiyijunren.R

class CommentDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val manyi: TextView? by lazy { findViewById(R.id.manyi) }
        private val bumanyi: TextView? by lazy { findViewById(R.id.bumanyi) }
        private val jiejue: TextView? by lazy { findViewById(R.id.jiejue) }
        private val weijiejue: TextView? by lazy { findViewById(R.id.weijiejue) }
        private val tijiao: TextView? by lazy { findViewById(R.id.tijiao) }

        /**
         * The property is lateinit, so tapping submit before setListener has stored a callback
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var onCommitClick: (Boolean, Boolean) -> Unit

        /**
         * The flag starts true and changes only through taps. Assigning it directly does not
         * update the view backgrounds.
         */
        var manyiResult = true

        var jiejueResult = true

        init {
            setContentView(R.layout.dialog_comment)
            setAnimStyle(R.style.IOSAnimStyle)
            setGravity(Gravity.CENTER)

            manyi?.setOnClickListener {
                manyiResult = true
                manyi?.setBackgroundResource(R.drawable.shape_white_radius5)
                // Resource id 0 removes the background, so only the chosen view of the pair looks
                // selected.
                bumanyi?.setBackgroundResource(0)

            }

            bumanyi?.setOnClickListener {
                manyiResult = false
                bumanyi?.setBackgroundResource(R.drawable.shape_white_radius5)
                manyi?.setBackgroundResource(0)

            }
            jiejue?.setOnClickListener {
                jiejueResult = true
                jiejue?.setBackgroundResource(R.drawable.shape_white_radius5)
                weijiejue?.setBackgroundResource(0)

            }

            weijiejue?.setOnClickListener {
                jiejueResult = false
                weijiejue?.setBackgroundResource(R.drawable.shape_white_radius5)
                jiejue?.setBackgroundResource(0)

            }

            tijiao?.setOnClickListener {
                // The callback gets the current flags. For example, tapping bumanyi alone gives
                // (false, true). The dialog is not dismissed here.
                onCommitClick.invoke(manyiResult, jiejueResult)
            }

        }

        /**
         * Returns the builder so this call can be chained with the other builder calls.
         */
        fun setListener(onCommitClick: (manyi: Boolean, jiejue: Boolean) -> Unit): Builder {
            this.onCommitClick = onCommitClick
            return this

        }

    }
}
