/*
 * Shows a titled list of services passed in through the fragment arguments. onViewCreated makes
 * the back button finish the hosting activity and sets the header from the "title" argument. It
 * then builds a BindingAdapter over item_service rows, where tapping a row opens that ServiceBean,
 * and fills it from getServiecs, which parses the "services" argument as a JSON list.
 */
package com.evvenor.tuiyijunren.ui.fragement.service

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.databinding.FragmentServiceListBinding
import com.evvenor.tuiyijunren.databinding.ItemServiceBinding
import com.evvenor.tuiyijunren.tools.GsonUtil

class ServiceListFragment : BindingFragment<FragmentServiceListBinding>() {

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_service_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDb.root.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        arguments?.getString("title")?.let {
            viewDb.root.findViewById<TextView>(R.id.tv_main_title).text = it
        }
        val mAdapter = BindingAdapter<ItemServiceBinding, ServiceBean>(R.layout.item_service) { item: ServiceBean? ->
            item?.open(requireContext())
        }
        mAdapter.setData(getServiecs(), false)
        viewDb.serviceListRcv.adapter = mAdapter
    }

    /**
     * Returns an empty list when the "services" argument is missing, is an empty string, or
     * GsonToList gives null, so the adapter always receives a non-null list.
     */
    private fun getServiecs(): List<ServiceBean> {
        arguments?.getString("services")?.let {
            if (it.isNotEmpty()) {
                val services: List<ServiceBean>? =
                    GsonUtil.GsonToList(it, object : TypeToken<List<ServiceBean>>() {}.type)
                return services ?: emptyList()
            }
        }
        return emptyList()
    }

}
