/*
 * Feeds a flipping view with pairs of notices, one pair per page. Each page shows the first
 * notice's title and, only when a second notice exists, a second row with its title. Views are
 * reused through a TongZhiViewHolder kept in the view's tag, so the findViewById lookups run once
 * per inflated view.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.TongzhiBean

class TongZhiAdapter : BaseAdapter() {

    /**
     * The caller fills this list before setting the adapter; nothing in this class notifies the
     * view when it changes.
     */
    val datas = mutableListOf<Pair<TongzhiBean, TongzhiBean?>>()

    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): Any {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: TongZhiViewHolder
        val view: View
        // A view is inflated only when none is offered for reuse, and its holder is stored in the
        // tag for later calls.
        if (convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(
                R.layout.item_home_top_notification_item, parent, false
            )
            holder = TongZhiViewHolder()
            holder.textView1 = view.findViewById(R.id.home_item_top_notification1_tv)
            holder.textView2 = view.findViewById(R.id.home_item_top_notification2_tv)
            holder.ll2 = view.findViewById(R.id.home_item_top_notification2_ll)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as TongZhiViewHolder
        }
        holder.textView1.text = datas[position].first.title

        // The second row's visibility is set in both branches because a reused view may come from
        // a page of the other shape, such as a lone last notice.
        if (datas[position].second == null) {
            holder.ll2.visibility = View.GONE
        } else {
            holder.ll2.visibility = View.VISIBLE
            holder.textView2.text = datas[position].second?.title ?: ""
        }
        return view
    }
}
