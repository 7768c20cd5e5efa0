/*
 * Shows a two-page attendance screen for one class, titled with today's date. The pages are a
 * sign-in list and a leave list, and both get the same "classId" from this fragment's arguments.
 * There are two ways to change page: tapping a tab, or swiping the ViewPager, which reports back
 * through onPageSelected. Both paths end in switchTo, which keeps the tab colors, the index field
 * and the current page in step.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evvenor.tuiyijunren.adapter.ViewPagerFragmentsAdapter
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentKaoqinBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class KaoqinFragment : BindingFragment<FragmentKaoqinBinding>() {
    /**
     * Index of the highlighted tab. It starts at 0, so a first switchTo(0) returns at once, and
     * the starting tab colors come from the layout.
     */
    var index = 0
    private val layoutId = com.evvenor.tuiyijunren.R.layout.fragment_kaoqin
    /**
     * The lazy delegate uses no locking, so it must only be read on the main thread. The !! throws
     * if the host did not put a "classId" string in the arguments.
     */
    val classId:String by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString("classId")!! }
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pattern gives a four-digit year, then 年, then a two-digit month and day joined by a
        // slash.
        view.findViewById<TextView>(com.evvenor.tuiyijunren.R.id.tv_main_title).text =
            SimpleDateFormat("yyyy年MM/dd").format(Calendar.getInstance().time)
        view.findViewById<View>(com.evvenor.tuiyijunren.R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        // With this behavior only the page on screen is resumed, and the other page stays at most
        // started.
        val adapter = ViewPagerFragmentsAdapter(
            childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            listOf<PagingFragment<*, *>>(
                KaoqinListFragment().apply { arguments = Bundle().apply { putString("classId",this@KaoqinFragment.classId) } },
                KaoqinLeaveListFragment().apply { arguments = Bundle().apply { putString("classId",this@KaoqinFragment.classId) } }
            )
        )
        viewDb.kaoqinVp.adapter = adapter
        viewDb.kaoqinKaoqinTv.setOnClickListener { switchTo(0) }
        viewDb.kaoqinLeaveTv.setOnClickListener { switchTo(1) }
        viewDb.kaoqinVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Swipes reach switchTo through here, so the tab backgrounds follow the page as well
            // as the taps.
            override fun onPageSelected(position: Int) {
                switchTo(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    
    private fun switchTo(index: Int) {
        // This guard stops a loop. setCurrentItem below fires onPageSelected, which calls back
        // here with the same index and returns, because index was already updated.
        if (this.index == index) return
        this.index = index
        viewDb.kaoqinKaoqinTv.setBackgroundColor(
            if (index == 0) {
                ContextCompat.getColor(requireContext(), com.evvenor.tuiyijunren.R.color.white)
            } else {
                Color.parseColor("#F9FAFE")
            }
        )
        viewDb.kaoqinLeaveTv.setBackgroundColor(
            if (index == 1) {
                ContextCompat.getColor(requireContext(), com.evvenor.tuiyijunren.R.color.white)
            } else {
                Color.parseColor("#F9FAFE")
            }
        )
        // Passing false jumps straight to the page without a smooth scroll.
        viewDb.kaoqinVp.setCurrentItem(index, false)
    }
}
