/*
 * Shows the process text of one service item as a tab page. The item travels as JSON in the first
 * argument: onCreate copies it into mParam1, and onCreateView parses it each time the view is
 * built. When the field is null or blank the page falls back to a shared no-content string, so "
 * " shows the fallback.
 */
package com.evvenor.tuiyijunren.ui.fragement.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.tools.GsonUtil

/**
 * 事项详情的“办理流程”tab：显示事项的 process。
 */
class BanLiLiuChengFragment : Fragment() {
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
            BanLiLiuChengFragment().apply {
                // The arguments bundle keeps the JSON across recreation of the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_service_text, container, false)
        // The ?. turns a null parse result into a null process, which then shows the fallback
        // text.
        val process = GsonUtil.GsonToBean(mParam1, ServiceBean::class.java)?.process
        view.findViewById<TextView>(R.id.service_text_tv).text =
            if (process.isNullOrBlank()) getString(R.string.service_no_content) else process
        return view
    }
}
