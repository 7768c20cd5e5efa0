/*
 * Message dialog built on UIBuilder with the dialog_message layout. setMessage fills
 * tv_dialog_message, and confirm and cancel clicks forward the dialog to OnListener after
 * UIBuilder's optional auto-dismiss.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.content.Context
import android.widget.TextView
import com.evvenor.tuiyijunren.R

/**
 * 消息对话框：标题、一段消息、确定与取消。
 */
class MessageDialog {

    class Builder(context: Context) : UIBuilder<Builder>(context, R.layout.dialog_message) {

        private val messageView: TextView = findViewById(R.id.tv_dialog_message)!!
        private var listener: OnListener? = null

        fun setMessage(text: CharSequence?): Builder {
            messageView.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onConfirmClick() {
            // create returns the existing dialog once one is built, so the listener can dismiss
            // the same one.
            listener?.onConfirm(create())
        }

        override fun onCancelClick() {
            listener?.onCancel(create())
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog)

        fun onCancel(dialog: BaseDialog)
    }
}
