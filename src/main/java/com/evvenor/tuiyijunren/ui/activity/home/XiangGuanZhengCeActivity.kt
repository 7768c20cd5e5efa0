/*
 * Shows three ZhengCeFragment tabs in a ViewPager linked to a TabLayout, and sends a keyboard
 * search to each of them. onCreate builds the adapter from the fragments list and a title list in
 * the same order. It also links the back button and listens for the IME search action, which calls
 * search() and then dismisses the keyboard. search() reads the query from editSearch and passes it
 * to every ZhengCeFragment the fragment manager holds.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.ViewPagerFragmentsAdapter
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.databinding.ActivityXiangGuanZhengCeBinding

class XiangGuanZhengCeActivity : BindingActivity<ActivityXiangGuanZhengCeBinding>() {

    /**
     * Order must match the tab titles passed to the adapter below; the search fans out to each
     * tab's fragment held by the fragment manager.
     */
    private val fragments: List<ZhengCeFragment> = listOf(
            ZhengCeFragment.newInstance("政策法规"),
            ZhengCeFragment.newInstance("政策解读" ),
            ZhengCeFragment.newInstance("法制宣传" ))

    override fun getLayoutId(): Int = R.layout.activity_xiang_guan_zheng_ce
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusbarColor("#ffffff")
        // The titles are given by position, so the first title goes with fragments[0] and so on.
        val adapter = ViewPagerFragmentsAdapter(supportFragmentManager, 1,
                fragments,
                listOf("政策法规", "政策解读", "法制宣传"))

        viewDb.imgBack.setOnClickListener {
            finish()
        }

        viewDb.zhengceVp.adapter = adapter
        // With three pages, a limit of 3 keeps every page's fragment in the manager once it has
        // been created. This lets search() reach tabs that are not next to the current one.
        viewDb.zhengceVp.offscreenPageLimit = fragments.size
        viewDb.zhengceTab.setupWithViewPager(viewDb.zhengceVp)

        viewDb.editSearch.setOnEditorActionListener { v, actionId, event ->
            Log.d("KeyEvent", "actionId = $actionId, event = $event")
            // Only the search action is handled and consumed by returning true; any other action
            // returns false so default handling applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                search()
                val imm =
                    viewDb.editSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    viewDb.editSearch.windowToken,
                    0
                ) //隐藏软键盘
                viewDb.editSearch.clearFocus() //清除焦点
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * 开始搜索
     */
    private fun search(){
        // This loops over the fragment manager's instances, not the fragments field, so it
        // searches whichever ZhengCeFragment objects are actually attached. Every one gets the
        // same text, including an empty string.
        for (f in supportFragmentManager.fragments.filterIsInstance<ZhengCeFragment>()) {
            f.search(viewDb.editSearch.text.toString())
        }
    }
}
