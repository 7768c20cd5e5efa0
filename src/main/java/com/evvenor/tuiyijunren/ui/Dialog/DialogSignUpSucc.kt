/*
 * Builds a sign-up success dialog. The builder keeps the title and message, and each create call
 * inflates a new layout, copies both into it, makes the confirm view dismiss the dialog and
 * returns a new dialog.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.evvenor.tuiyijunren.R

/**
 * 报名成功提示框：标题、消息和一个“知道了”按钮。
 */
class DialogSignUpSucc(context: Context) : Dialog(context, R.style.dialog) {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null

        fun setTitle(title: String?): Builder = apply { this.title = title }

        fun setMessage(message: String?): Builder = apply { this.message = message }

        fun create(): DialogSignUpSucc {
            val dialog = DialogSignUpSucc(context)
            val layout = LayoutInflater.from(context).inflate(R.layout.dialog_sign_up_succ, null)
            // A null title or message shows empty text. The views are not hidden.
            layout.findViewById<TextView>(R.id.tv_dialog_title).text = title
            layout.findViewById<TextView>(R.id.tv_dialog_message).text = message
            layout.findViewById<TextView>(R.id.tv_dialog_confirm).setOnClickListener { dialog.dismiss() }
            dialog.setContentView(layout)
            return dialog
        }
    }
}
