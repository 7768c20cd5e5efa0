/*
 * Fills one confirm layout in two ways. show is a general confirmation with an optional cancel
 * button, and showPolicy is a titled agree/refuse prompt whose message can carry links. Each call
 * inflates a fresh layout, sets it as the dialog's view and shows the dialog. The OK button in
 * both methods, and the refuse button in showPolicy, cancel the dialog before running their
 * callback.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evvenor.tuiyijunren.R

class ConfirmDialog(context: Context) : AlertDialog(context) {
    /**
     * 展示对话框
     *
     * @param message      message
     * @param showCancel   是否展示取消按钮
     * @param okClick      点击确认按钮事件
     */
    fun show(
        message: CharSequence,
        showCancel: Boolean = true,
        okText: String,
        okClick: () -> Unit
    ) {

        val confirmLayout = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        val confirmMsgTv = confirmLayout.findViewById<TextView>(R.id.confirm_dialog_msg_tv)
        confirmMsgTv?.text = message
        //设置右按钮文字
        val confirmOkBtn = confirmLayout.findViewById<TextView>(R.id.confirm_dialog_ok_btn)
        confirmOkBtn?.text = okText
        confirmOkBtn?.setOnClickListener {
            // The dialog is cancelled before okClick runs, so the callback executes after the
            // dialog is dismissed.
            cancel()
            okClick()
        }

        val confirmCancelBtn = confirmLayout.findViewById<View>(R.id.confirm_dialog_cancel_btn)
        if (showCancel) {
            // In this method the cancel button only closes the dialog and runs no callback.
            confirmCancelBtn.setOnClickListener { this.cancel() }

        } else {
            confirmCancelBtn.visibility = View.GONE

        }

        // When there is no cancel button, the back key and outside touches also cannot dismiss the
        // dialog, so only OK closes it.
        setCancelable(showCancel)

        setView(confirmLayout)

        // This is the no-argument Dialog.show(), not this four-argument overload.
        show()
    }

    fun showPolicy(
        message: CharSequence,
        cancelClick: () -> Unit,
        okClick: () -> Unit
    ) {

        val confirmLayout = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        val confirmTitle = confirmLayout.findViewById<TextView>(R.id.confirm_dialog_title_tv)
        confirmTitle?.text = "温馨提示"
        confirmTitle?.visibility = View.VISIBLE

        val confirmMsgTv = confirmLayout.findViewById<TextView>(R.id.confirm_dialog_msg_tv)
        confirmMsgTv?.text = message
        // LinkMovementMethod lets clickable spans in the message respond to taps.
        confirmMsgTv?.movementMethod = LinkMovementMethod.getInstance()

        //设置右按钮文字
        val confirmOkBtn = confirmLayout.findViewById<TextView>(R.id.confirm_dialog_ok_btn)
        confirmOkBtn?.text = "同意"
        confirmOkBtn?.setOnClickListener {
            cancel()
            okClick()
        }

        // This button is always visible here, and cancelable is left unchanged, so other ways of
        // dismissing the dialog skip cancelClick.
        val confirmCancelBtn = confirmLayout.findViewById<TextView>(R.id.confirm_dialog_cancel_btn)
        confirmCancelBtn.text = "拒绝"
        confirmCancelBtn.setOnClickListener {
            cancel()
            cancelClick()
        }

        setView(confirmLayout)

        show()
    }


}
