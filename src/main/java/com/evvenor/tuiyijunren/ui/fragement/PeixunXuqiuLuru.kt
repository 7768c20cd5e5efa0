/*
 * Shows the registration menu screen: it sets the page title, makes the back icon finish the host
 * activity, and wires three rows to their destinations. Two rows open fragments inside
 * FragmentContainerActivity, and one starts an activity directly.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentPeixunXuqiuLuruBinding
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.JiuYeInfoActivity
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeFragment
import com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunFragment

/**
 * 培训需求录入页面，入口包括学历培训、就业信息和自主创业信息
 */
class PeixunXuqiuLuru : BindingFragment<FragmentPeixunXuqiuLuruBinding>() {

    /**
     * Layout resource this fragment supplies to BindingFragment.
     */
    override fun getLayoutId(): Int = R.layout.fragment_peixun_xuqiu_luru

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title and back views are looked up by id on the root view rather than through
        // viewDb.
        view.findViewById<TextView>(R.id.tv_main_title).text = "就业创业登记表"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        viewDb.rlXueliInfo.setOnClickListener {
            FragmentContainerActivity.newExecutor(requireContext(), XueLiPeiXunFragment::class.java).open()
        }
        viewDb.rlJiuyeInfo.setOnClickListener {
            startActivity(Intent().setClass(requireContext(), JiuYeInfoActivity::class.java))
        }
        viewDb.rlChuangye.setOnClickListener {
            // Only the startup entry sets a white status bar before opening; the education entry
            // opens without setting one.
            FragmentContainerActivity.newExecutor(requireContext(), NewChuangyeFragment::class.java)
                .setStatusBarColor(R.color.white).open()
        }
    }

}
