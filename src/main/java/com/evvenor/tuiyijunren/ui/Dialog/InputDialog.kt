/*
 * Input dialog built on UIBuilder with the dialog_input layout. A confirm click reports the dialog
 * and the current text to OnListener. A cancel click reports only the dialog. Whether the dialog
 * closes first depends on UIBuilder's autoDismiss.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.content.Context
import android.widget.EditText
import com.evvenor.tuiyijunren.R

/**
 * 输入对话框：标题、一个输入框（可预填内容、提示），确定时把输入的文字交给监听器。
 */
class InputDialog {

    class Builder(context: Context) : UIBuilder<Builder>(context, R.layout.dialog_input) {

        /**
         * This initializer runs after UIBuilder's init, so the layout is already inflated. A
         * layout without et_dialog_input throws here.
         */
        private val inputView: EditText = findViewById(R.id.et_dialog_input)!!
        private var listener: OnListener? = null

        fun setHint(hint: CharSequence?): Builder {
            inputView.hint = hint
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            inputView.setText(content)
            // The caret moves to the end of the prefilled text, for example to position 3 for
            // "abc".
            inputView.setSelection(inputView.text.length)
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onConfirmClick() {
            // create returns the dialog already built, so the listener receives the dialog being
            // shown.
            listener?.onConfirm(create(), inputView.text.toString())
        }

        override fun onCancelClick() {
            listener?.onCancel(create())
        }
    }

    interface OnListener {
        fun onConfirm(dialog: BaseDialog, content: String)

        fun onCancel(dialog: BaseDialog)
    }
}
