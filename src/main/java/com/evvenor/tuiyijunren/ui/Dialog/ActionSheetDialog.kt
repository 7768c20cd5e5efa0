/*
 * Builds a bottom sheet of text options. builder() must run first because it inflates the layout,
 * creates the Dialog and wires the cancel row into the lateinit fields that every other method
 * uses. Each added item closes the dialog before it reports its 1-based position to its listener.
 */
package com.evvenor.tuiyijunren.ui.Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evvenor.tuiyijunren.R

/**
 * 底部弹出的操作列表：addSheetItem 依次加入选项，点击某项先关闭再回调其序号（从 1 起），底部有“取消”。
 */
class ActionSheetDialog(private val context: Context) {

    /**
     * These are lateinit, so calling any other method before builder() throws.
     */
    private lateinit var dialog: Dialog
    private lateinit var content: LinearLayout

    fun builder(): ActionSheetDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null)
        content = view.findViewById(R.id.ll_sheet_content)
        dialog = Dialog(context, R.style.dialog)
        view.findViewById<TextView>(R.id.tv_sheet_cancel).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        // The window is pinned to the bottom at full width with the sheet animation. window can be
        // null, and then these settings are skipped.
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.IOSAnimStyle)
        }
        return this
    }

    fun setCancelable(cancel: Boolean): ActionSheetDialog = apply { dialog.setCancelable(cancel) }

    fun setCanceledOnTouchOutside(cancel: Boolean): ActionSheetDialog =
        apply { dialog.setCanceledOnTouchOutside(cancel) }

    fun addSheetItem(text: String, color: SheetItemColor?, listener: OnSheetItemClickListener?): ActionSheetDialog {
        // The position comes from the rows already in content, so the first item gets 1 and the
        // third gets 3. Views added to content by other means would shift it.
        val which = content.childCount + 1
        val item = LayoutInflater.from(context).inflate(R.layout.item_action_sheet, content, false) as TextView
        item.text = text
        // A null colour falls back to BLACK, "#333333".
        item.setTextColor(Color.parseColor((color ?: SheetItemColor.BLACK).colorName))
        item.setOnClickListener {
            dialog.dismiss()
            // The dialog closes even without a listener.
            listener?.onClick(which)
        }
        content.addView(item)
        return this
    }

    fun show() {
        dialog.show()
    }

    fun interface OnSheetItemClickListener {
        fun onClick(which: Int)
    }

    enum class SheetItemColor(val colorName: String) {
        BLACK("#333333")
    }
}
