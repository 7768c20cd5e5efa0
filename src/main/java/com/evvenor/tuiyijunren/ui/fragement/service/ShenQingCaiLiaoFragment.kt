/*
 * Lists the application materials of a service item, one row per entry. The item arrives as JSON
 * in the first argument. onCreateView parses it, cuts applicationMaterials into entries with
 * splitMaterials and feeds them to the adapter. The empty-state text shows only when no entry is
 * left.
 */
package com.evvenor.tuiyijunren.ui.fragement.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.mine.ShenQingCaiLiaoAdapter
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.tools.GsonUtil

/**
 * 事项详情的“申请材料”tab：把 applicationMaterials 按行（或分号）拆成一条条材料列出。
 */
class ShenQingCaiLiaoFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * @param param1 事项的 ServiceBean JSON
         * @param param2 未用
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            ShenQingCaiLiaoFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }

        /** 一段材料说明拆成条目：换行、中英文分号分隔，空条目不要 */
        fun splitMaterials(text: String?): List<String> =
            text?.split("\n", "；", ";")?.filter { it.isNotBlank() } ?: emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_shenqing_cailiao, container, false)
        val service = GsonUtil.GsonToBean(mParam1, ServiceBean::class.java)
        // For example "A；B\n\nC;" splits into A, B, "", C and "", and the blank filter leaves A, B
        // and C. Entries are not trimmed, so " B" keeps its space, and null text gives an empty
        // list.
        val materials = splitMaterials(service?.applicationMaterials)
        val rcv = view.findViewById<RecyclerView>(R.id.shenqing_cailiao_rcv)
        rcv.layoutManager = LinearLayoutManager(context)
        val adapter = ShenQingCaiLiaoAdapter(context)
        rcv.adapter = adapter
        // The list is handed over even when empty, so a recreated view never keeps stale rows.
        adapter.setList(materials)
        // Visible only for zero entries, e.g. text made only of separators and spaces such as
        // ";\n；".
        view.findViewById<TextView>(R.id.shenqing_cailiao_empty_tv).visibility =
            if (materials.isEmpty()) View.VISIBLE else View.GONE
        return view
    }
}
