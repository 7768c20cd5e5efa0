/*
 * Binds a HomeGridServiceEntity as a four-column grid of service cards. Before building the
 * adapter, bind appends a "全部" ServiceBean to the entity's own list unless the last entry already
 * has that name, so rebinding the same entity adds it only once. A null or empty list gets no such
 * entry. Tapping "全部" calls onAllClick; any other card opens itself through ServiceBean.open.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.databinding.ItemHomeGridServicesBinding
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeGridServiceEntity

class HomeGridServiceViewHolder(viewDb: ItemHomeGridServicesBinding,private val onAllClick:()->Unit) :
    HomeViewHolder<ItemHomeGridServicesBinding, HomeGridServiceEntity>(viewDb) {
    override fun bind(data: HomeGridServiceEntity?) {
        super.bind(data)
        // Append a trailing "全部" entry once, used to open the full service list
        if(!data?.services.isNullOrEmpty()&&data!!.services.last().menuName!="全部"){
            data!!.services.add(ServiceBean(menuName = "全部"))
        }

        // A new adapter and GridLayoutManager are built on every bind and replace the previous
        // ones.
        val serviceAdapter = BindingAdapter<ViewDataBinding, ServiceBean>(R.layout.item_home_service_card) {
            if(it?.menuName=="全部"){
                onAllClick.invoke()
            }else{
                it?.open(itemView.context)
            }

        }
        serviceAdapter.setData(data?.services ?: emptyList(), false)
        with(viewDb.homeItemGridServicesRcv) {
            layoutManager = GridLayoutManager(itemView.context, 4)
            adapter = serviceAdapter
        }
    }
}
