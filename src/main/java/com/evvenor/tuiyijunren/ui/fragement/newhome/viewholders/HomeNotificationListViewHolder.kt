/*
 * Binds a HomeNotificationListEntity by handing its Doclist entries to a new
 * JunRenFengCaiListAdapter on each bind. It also wires junrenMoreTv to the callback passed in by
 * the owner. Unlike the other holders, bind here takes a non-null entity.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import com.evvenor.tuiyijunren.adapter.home.JunRenFengCaiListAdapter
import com.evvenor.tuiyijunren.databinding.ItemHomeNotificationListBinding
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeNotificationListEntity

class HomeNotificationListViewHolder(viewDb: ItemHomeNotificationListBinding,private val callback:()->Unit) :
    HomeViewHolder<ItemHomeNotificationListBinding, HomeNotificationListEntity>(viewDb) {
    override fun bind(data: HomeNotificationListEntity) {
        super.bind(data)
        val notificationAdapter = JunRenFengCaiListAdapter()
        notificationAdapter.setList(data.dataList)
        viewDb.homeItemTopNotificationListRcv.adapter = notificationAdapter
        viewDb.junrenMoreTv.setOnClickListener {
            callback.invoke()
        }
    }
}
