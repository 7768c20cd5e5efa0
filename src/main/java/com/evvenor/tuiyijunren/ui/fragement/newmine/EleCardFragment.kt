/*
 * Sets up a card list screen with a fixed title and a back button that finishes the hosting
 * activity. It binds EleCardBean items to item_ele_card rows through a BindingAdapter attached to
 * eleCardRcv.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.EleCardBean
import com.evvenor.tuiyijunren.databinding.FragmentEleCardBinding
import com.evvenor.tuiyijunren.databinding.ItemEleCardBinding

class EleCardFragment : BindingFragment<FragmentEleCardBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_main_title).text = "电子证件"
        // Back closes the whole hosting activity, not only this fragment.
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }

        // Item clicks only log the tapped bean; they open nothing.
        val adapter = BindingAdapter<ItemEleCardBinding, EleCardBean>(R.layout.item_ele_card) {
            Log.d(TAG, "onViewCreated: ele card click = $it")
        }
        // The data is set before the adapter is attached to the RecyclerView.
        adapter.setData(mockData(), false)
        viewDb.eleCardRcv.adapter = adapter
    }

    private fun mockData(): List<EleCardBean> {
        return (1..10).map {
            EleCardBean(
                null, null, "name$it", null,
                "userName$it", 11, null
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ele_card
    }

}
