/*
 * Hosts the message list as a child fragment inside the container view of its own bound layout.
 * The child is added only when the fragment is created fresh. After recreation, the child fragment
 * manager restores the list itself, so adding it again would put a second copy on top.
 */
package com.evvenor.tuiyijunren.ui.fragement.zixun

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentZixunListFragmentBinding

/**
 * 我的留言：留言咨询页面，承载公开留言列表 ZiXunListFragment
 */
class ZiXunFragment : BindingFragment<FragmentZixunListFragmentBinding>() {

    /**
     * The layout must contain zixun_list_container for the transaction below.
     */
    override fun getLayoutId(): Int = R.layout.fragment_zixun_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 重建时列表由 FragmentManager 恢复，不再重复添加
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.zixun_list_container, ZiXunListFragment())
                .commit()
        }
    }
}
