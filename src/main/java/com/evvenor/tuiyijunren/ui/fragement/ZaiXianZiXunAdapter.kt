/*
 * Lists online consultation rooms in a RecyclerView: refresh replaces the whole list, and each
 * view holder is built with the click callback given to the constructor.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvenor.tuiyijunren.R

class ZaiXianZiXunAdapter(private val onZiXunItemClick: (ZaiXianZiXunRoom) -> Unit) :
    RecyclerView.Adapter<ZaiXianZiXunViewHolder>() {

    /**
     * Holds the adapter's own copy, so later changes to the caller's list do not show until
     * refresh is called again.
     */
    private val roomList = mutableListOf<ZaiXianZiXunRoom>()

    fun refresh(data: List<ZaiXianZiXunRoom>) {
        this.roomList.clear()
        this.roomList.addAll(data)
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZaiXianZiXunViewHolder {
        return ZaiXianZiXunViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_zaixian_zixun, parent, false),
            onZiXunItemClick
        )
    }

    override fun onBindViewHolder(holder: ZaiXianZiXunViewHolder, position: Int) {
        holder.bind(roomList[position])
    }

    override fun getItemCount(): Int {
        return roomList.size
    }

}
