/*
 * RecyclerView adapter that holds its own copy of a list of service modules and passes the module
 * at each position to a ServiceModuleViewHolder built by that holder's create factory.
 */
package com.evvenor.tuiyijunren.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evvenor.tuiyijunren.bean.home.ServiceModuleBean

class ServiceModuleAdapter : RecyclerView.Adapter<ServiceModuleViewHolder>() {

    val dataList = mutableListOf<ServiceModuleBean>()

    /**
     * Replaces the whole list and redraws every row; passing an empty list clears the view.
     */
    fun setData(datas: List<ServiceModuleBean>) {
        dataList.clear()
        dataList.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceModuleViewHolder {
        return ServiceModuleViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ServiceModuleViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
