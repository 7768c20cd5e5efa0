/*
 * The builder collects a title, a message, an optional input field and up to three buttons, and
 * create inflates dialog_model and applies them. An empty title or message and any unset button
 * are hidden. Button slots 0, 1 and 2 map to the cancel, middle and confirm views and to
 * BUTTON_NEGATIVE, BUTTON_NEUTRAL and BUTTON_POSITIVE. create also stores the input view, so
 * getEditTextInfo reads from the most recently created dialog.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evvenor.tuiyijunren.R

/**
 * 通用提示框：标题、消息、可选的输入框，以及最多三个按钮（取消 / 中间 / 确定）。
 * 只显示设置过的按钮；点击时调用对应的 DialogInterface.OnClickListener，是否关闭由监听器决定。
 */
class Dialog_Model(context: Context) : Dialog(context, R.style.dialog) {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var mstrMessage: String? = null
        private var cannel = true
        private var showEditText = false
        private var editText: EditText? = null
        /**
         * Each slot holds a button label and an optional listener. Setting the same button twice
         * keeps the last one.
         */
        private val buttons = arrayOfNulls<Pair<String, DialogInterface.OnClickListener?>>(3)

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setMstrMessage(message: String?): Builder = apply { mstrMessage = message }

        /** 能否用返回键或点外部关闭 */
        fun setCannel(cannel: Boolean): Builder = apply { this.cannel = cannel }

        /** 显示一个输入框，输入内容由 getEditTextInfo() 取回 */
        fun showEditText(): Builder = apply { showEditText = true }

        /**
         * Returns an empty string before create has run.
         */
        fun getEditTextInfo(): String = editText?.text?.toString() ?: ""

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener?): Builder =
            apply { buttons[0] = text to listener }

        fun setMidButton(text: String, listener: DialogInterface.OnClickListener?): Builder =
            apply { buttons[1] = text to listener }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener?): Builder =
            apply { buttons[2] = text to listener }

        fun create(): Dialog_Model {
            val dialog = Dialog_Model(context)
            val layout = LayoutInflater.from(context).inflate(R.layout.dialog_model, null)
            layout.findViewById<TextView>(R.id.tv_dialog_title).apply {
                text = title
                visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            layout.findViewById<TextView>(R.id.tv_dialog_message).apply {
                text = mstrMessage
                visibility = if (mstrMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // The input view is always looked up so getEditTextInfo can read it. It is hidden
            // unless showEditText was called.
            editText = layout.findViewById<EditText>(R.id.et_dialog_input).apply {
                visibility = if (showEditText) View.VISIBLE else View.GONE
            }
            val ids = intArrayOf(R.id.tv_dialog_cancel, R.id.tv_dialog_mid, R.id.tv_dialog_confirm)
            val which = intArrayOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE)
            for (i in ids.indices) {
                val button = layout.findViewById<TextView>(ids[i])
                val entry = buttons[i]
                if (entry == null) {
                    button.visibility = View.GONE
                    continue
                }
                button.text = entry.first
                button.setOnClickListener {
                    // With a listener, only the listener runs and the dialog stays open unless the
                    // listener dismisses it. With no listener, the tap just dismisses, so
                    // setPositiveButton("OK", null) closes on tap.
                    entry.second?.onClick(dialog, which[i]) ?: dialog.dismiss()
                }
            }
            dialog.setContentView(layout)
            // One flag controls both the back key and touches outside the dialog.
            dialog.setCancelable(cannel)
            dialog.setCanceledOnTouchOutside(cannel)
            return dialog
        }
    }
}
