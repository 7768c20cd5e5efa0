/*
 * Base dialog with a generic, self-typed Builder. The builder stores the content view, gravity,
 * window animation and cancel flags. create builds one BaseDialog on its first call and returns
 * the same one afterwards, reapplying only the cancel flags. show is create followed by show.
 * Subclasses set their content view during construction so findViewById works before any dialog
 * exists.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import com.evvenor.tuiyijunren.R

/**
 * 对话框基类。由 Builder 组装：内容布局、位置、窗口动画、能否取消；Builder 的子类在构造时
 * setContentView，再用 findViewById 取自己的控件。
 */
open class BaseDialog(context: Context, @StyleRes themeResId: Int) : AppCompatDialog(context, themeResId) {

    @Suppress("UNCHECKED_CAST")
    open class Builder<B : Builder<B>>(val context: Context) {

        var contentView: View? = null
            private set
        var dialog: BaseDialog? = null
            private set

        /**
         * 0 means no custom window animation is applied.
         */
        private var animStyle = 0
        /**
         * Default placement is centred, and both cancel flags default to true.
         */
        private var gravity = Gravity.CENTER
        private var cancelable = true
        private var canceledOnTouchOutside = true

        fun setContentView(@LayoutRes layoutId: Int): B =
            setContentView(LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false))

        fun setContentView(view: View): B {
            contentView = view
            return this as B
        }

        /** 窗口进出动画，例如 R.style.IOSAnimStyle */
        fun setAnimStyle(@StyleRes style: Int): B {
            animStyle = style
            return this as B
        }

        fun setGravity(gravity: Int): B {
            this.gravity = gravity
            return this as B
        }

        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        fun setCanceledOnTouchOutside(cancel: Boolean): B {
            canceledOnTouchOutside = cancel
            return this as B
        }

        /**
         * Returns null until a content view is set or when the id is not found.
         */
        fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

        /** 第一次调用时建出对话框，之后返回同一个 */
        fun create(): BaseDialog {
            // contentView must be set before the first call, or the !! throws. Gravity, size and
            // animation are applied only when the dialog is first built, so later changes to them
            // have no effect.
            val d = dialog ?: BaseDialog(context, R.style.dialog).also { d ->
                d.setContentView(contentView!!)
                d.window?.apply {
                    setGravity(gravity)
                    setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (animStyle != 0) setWindowAnimations(animStyle)
                }
                dialog = d
            }
            // The cancel flags are applied on every call, so setCancelable after the first create
            // still takes effect on the next create or show.
            d.setCancelable(cancelable)
            d.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return d
        }

        fun show(): BaseDialog = create().also { it.show() }

        fun dismiss() {
            // Does nothing before create has built a dialog.
            dialog?.dismiss()
        }
    }
}
