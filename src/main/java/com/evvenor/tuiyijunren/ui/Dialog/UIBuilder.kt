/*
 * Shared builder base for MessageDialog and InputDialog. Construction inflates the layout, finds
 * the title, cancel and confirm views and wires both buttons. Each click dismisses first when
 * autoDismiss is on and then calls the subclass hook.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.evvenor.tuiyijunren.R

/**
 * MessageDialog 与 InputDialog 共用的部分：标题、确定/取消按钮，以及点击按钮后是否自动关闭。
 * 布局须含 tv_dialog_title、tv_dialog_cancel、tv_dialog_confirm。
 */
@Suppress("UNCHECKED_CAST")
abstract class UIBuilder<B : UIBuilder<B>>(context: Context, @LayoutRes layoutId: Int) :
    BaseDialog.Builder<B>(context) {

    private val titleView: TextView
    private val cancelView: TextView
    private val confirmView: TextView
    private var autoDismiss = true

    /**
     * This runs before the subclass property initializers, so their findViewById calls see the
     * inflated layout. A missing id throws at the !!.
     */
    init {
        setContentView(layoutId)
        titleView = findViewById(R.id.tv_dialog_title)!!
        cancelView = findViewById(R.id.tv_dialog_cancel)!!
        confirmView = findViewById(R.id.tv_dialog_confirm)!!
        cancelView.setOnClickListener {
            // Dismiss comes before the hook. With autoDismiss off, the hook must close the dialog
            // itself.
            if (autoDismiss) dismiss()
            onCancelClick()
        }
        confirmView.setOnClickListener {
            if (autoDismiss) dismiss()
            onConfirmClick()
        }
    }

    /** 空标题时不显示标题 */
    fun setTitle(title: CharSequence?): B {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this as B
    }

    /**
     * Unlike the title and cancel, the confirm view stays visible even with empty text.
     */
    fun setConfirm(text: CharSequence?): B {
        confirmView.text = text
        return this as B
    }

    /** 空文字时不显示取消按钮 */
    fun setCancel(text: CharSequence?): B {
        cancelView.text = text
        cancelView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this as B
    }

    /** false：点击按钮后不关闭对话框，由监听器自己 dismiss */
    fun setAutoDismiss(autoDismiss: Boolean): B {
        this.autoDismiss = autoDismiss
        return this as B
    }

    protected abstract fun onConfirmClick()

    protected abstract fun onCancelClick()
}
