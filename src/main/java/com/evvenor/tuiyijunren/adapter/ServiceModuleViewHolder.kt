/*
 * Shows one service module as a card with its name, an optional icon, a tappable service count and
 * a two-column grid of its items. bind builds a new nested grid adapter on every call, so a
 * recycled holder does not keep an earlier module's items. Tapping the count opens
 * ServiceListFragment in FragmentContainerActivity and passes it the items as a serialized string.
 */
package com.evvenor.tuiyijunren.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.home.ServiceModuleBean
import com.evvenor.tuiyijunren.tools.DSImageUtils
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.fragement.service.ServiceListFragment

class ServiceModuleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val name: TextView = view.findViewById(R.id.service_module_name_tv)
    val recyclerView: RecyclerView = view.findViewById(R.id.service_module_rcv)
    val count: TextView = view.findViewById(R.id.service_module_count_tv)
    val iconIv: ImageView = view.findViewById(R.id.service_module_name_iv)

    fun bind(data: ServiceModuleBean) {
        name.text = data.name
        // The label is the item count followed by a fixed suffix; for example, 3 items give
        // "3项服务>".
        count.text = "${data.items.size}项服务>"
        count.setOnClickListener {
            FragmentContainerActivity.newExecutor(itemView.context, ServiceListFragment::class.java)
                .setArguments(Bundle().apply {
                    // The items travel as a GsonUtil string under the "services" key and the
                    // module name under "title", so the reader has to use these same keys.
                    putString("services", GsonUtil.GsonString(data.items))
                    putString("title", data.name)
                })
                .setStatusBarColor(R.color.white)
                .open()
        }

        // A null or empty icon hides the view. VISIBLE is set explicitly otherwise because a
        // recycled holder may still be GONE from an earlier module.
        if (data.icon.isNullOrEmpty()) {
            iconIv.visibility = View.GONE
        } else {
            iconIv.visibility = View.VISIBLE
            DSImageUtils.loadCenterCrop(itemView.context, data.icon, iconIv)
        }

        recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
        val listAdapter = ServiceItemListAdapter(itemView.context)
        listAdapter.setData(data.items)
        recyclerView.adapter = listAdapter
        // Turning off nested scrolling keeps the inner grid from scrolling on its own inside the
        // outer list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
    }

    companion object {

        fun create(parent: ViewGroup): ServiceModuleViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_service_module, parent, false)
            return ServiceModuleViewHolder(view)
        }
    }
}
