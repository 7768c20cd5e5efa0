/*
 * Generic view holder for a row with title, time and status text views, which it does not fill
 * itself. The click listener is set once in init and reads the data field only at tap time. The
 * code that binds the row must therefore assign data, and taps before that do nothing.
 */
package com.evvenor.tuiyijunren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evvenor.tuiyijunren.R

class ZixunViewHolder<T>(
    view: View,
    onClick: (T) -> Unit
) : RecyclerView.ViewHolder(view) {
    var data: T? = null

    val titleTv = view.findViewById<TextView>(R.id.zixun_title_tv)
    val timeTv = view.findViewById<TextView>(R.id.zixun_time_tv)
    val statusTv = view.findViewById<TextView>(R.id.zixun_status_tv)

    init {
        itemView.setOnClickListener {
            data?.let { it1 -> onClick(it1) }
        }
    }

    companion object {

        fun <T> create(parentView: ViewGroup, onClick: (T) -> Unit): ZixunViewHolder<T> {
            val view = LayoutInflater.from(parentView.context).inflate(
                R.layout.item_zixun_item,
                parentView, false
            )
            return ZixunViewHolder(view, onClick)
        }
    }
}
