package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.databinding.ItemHomeHorizontalServicesBinding
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeHorizontalServiceEntity

class HomeHorizontalServiceViewHolder(viewDb: ItemHomeHorizontalServicesBinding) :
    HomeViewHolder<ItemHomeHorizontalServicesBinding, HomeHorizontalServiceEntity>(viewDb) {
    override fun bind(data: HomeHorizontalServiceEntity?) {
        super.bind(data)
        val serviceAdapter =
            BindingAdapter<ViewDataBinding, ServiceBean>(R.layout.item_home_horizontal_service_card) {
                it?.open(itemView.context)

            }
        // Services without an icon fall back to the first service's icon
        data?.services?.forEach {
            // A null icon counts as empty. The beans are changed in place, so copied icons persist
            // across rebinds.
            if(it.icon.isNullOrEmpty()){
                // If the first service's icon is empty, the others stay empty too.
                it.icon=data.services[0].icon
            }
        }
        serviceAdapter.setData(data?.services ?: emptyList(), false)
        with(viewDb.homeItemHorizontalServicesRcv) {
            layoutManager = LinearLayoutManager(itemView.context,LinearLayoutManager.HORIZONTAL,false)
            adapter = serviceAdapter
        }
    }
}
