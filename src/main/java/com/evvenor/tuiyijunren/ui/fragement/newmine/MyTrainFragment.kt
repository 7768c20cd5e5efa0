/*
 * Builds the My Training screen as six MyTrainListFragment pages in a ViewPager linked to a tab
 * bar. Each page filters the user's enrolments through its arguments. Titles are matched to pages
 * by position, so the two lists must keep the same length and order.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.ViewPagerFragmentsAdapter
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainBinding

class MyTrainFragment : BindingFragment<FragmentMyTrainBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_my_train
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_main_title).text = "我的培训"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        viewDb.myTrainVp.let { vp ->
            vp.adapter = ViewPagerFragmentsAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                listOf(
                    MyTrainListFragment(),
                    MyTrainListFragment().apply {
                        arguments = Bundle().apply { putString("state", "待审核") }
                    },
                    MyTrainListFragment().apply {
                        arguments = Bundle().apply { putString("state", "未通过") }
                    },
                    MyTrainListFragment().apply {
                        arguments = Bundle().apply { putString("state", "通过") }
                    },
                    MyTrainListFragment().apply {
                        // This page filters on "classState" instead of "state".
                        // MyTrainListFragment stores that value as trainType.
                        arguments = Bundle().apply { putString("classState", "已结束") }
                    },
                    MyTrainListFragment().apply {
                        arguments = Bundle().apply { putString("state", "取消") }
                    }
                ),
                listOf("全部", "审核中", "已驳回", "已审核", "已结业", "已取消")
            )
            viewDb.myTrainTab.setupWithViewPager(viewDb.myTrainVp)
            // Six is the page count, so with five pages on each side allowed, every page stays
            // attached and none is destroyed when swiped away.
            viewDb.myTrainVp.offscreenPageLimit = 6
        }

    }

}
