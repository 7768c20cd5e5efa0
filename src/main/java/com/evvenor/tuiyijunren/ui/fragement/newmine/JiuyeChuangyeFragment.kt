/*
 * Builds the employment and entrepreneurship hub: a title bar, a back button that finishes the
 * activity, and a set of entries. Each entry is routed through a JiuyeChuangyeListener assigned to
 * the binding's click variable. Each handler opens one screen, either a fragment hosted by
 * FragmentContainerActivity or an activity started by Intent. setupGroupInfo decides whether the
 * class management row is shown. A cached group id shows it at once. Otherwise the user's groups
 * are fetched, the first id is cached, and the row is shown or hidden from the reply.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.GroupId
import com.evvenor.tuiyijunren.databinding.FragmentJiuyeChuangyeBinding
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity
import com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity
import com.evvenor.tuiyijunren.ui.activity.mine.JianLiZhongXinActivity
import com.evvenor.tuiyijunren.ui.activity.mine.QiuZhiJinZhanActivity
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.JiuYeInfoActivity
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeFragment
import com.evvenor.tuiyijunren.ui.fragement.DakaCenterFragment
import com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunFragment

class JiuyeChuangyeFragment : BindingFragment<FragmentJiuyeChuangyeBinding>() {
    private val layoutId: Int = R.layout.fragment_jiuye_chuangye
    override fun getLayoutId() = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        view.findViewById<TextView>(R.id.tv_main_title).text = "就业创业服务"
        // This runs before the listener is bound, and its network reply may arrive later and
        // change the row's visibility then.
        setupGroupInfo()

        // The layout's click variable receives this object, so every entry in the layout must map
        // to one of these ten methods.
        viewDb.click = object : JiuyeChuangyeListener {
            override fun peixunyiyuan() {
                // This is the only fragment entry opened without setting the status bar colour.
                FragmentContainerActivity.newExecutor(
                    requireContext(), XueLiPeiXunFragment::class.java
                ).open()
            }

            override fun jiuyexinxi() {
                val intent = Intent().setClass(requireContext(), JiuYeInfoActivity::class.java)
                startActivity(intent)
            }

            override fun chuangyexinxi() {
                // The status bar is set to white before open, as on the other hosted fragments
                // below.
                FragmentContainerActivity.newExecutor(
                    requireContext(),
                    NewChuangyeFragment::class.java
                ).setStatusBarColor(R.color.white).open()
            }

            override fun peixunxinxi() {
                val intent = Intent(context, JobHuntingActivity::class.java)
                startActivity(intent)
            }

            override fun wodepeixun() {
                FragmentContainerActivity.newExecutor(
                    requireContext(), MyTrainFragment::class.java
                ).setStatusBarColor(R.color.white).open()
            }

            override fun peixundaka() {
                FragmentContainerActivity.newExecutor(
                    requireContext(), DakaCenterFragment::class.java
                ).setStatusBarColor(R.color.white).open()
            }

            override fun banjiguanli() {
                FragmentContainerActivity.newExecutor(
                    requireContext(), ClassManagerFragment::class.java
                ).setStatusBarColor(R.color.white).open()
            }

            override fun zhaopinxinxi() {
                val intent = Intent(activity, ZhaoPinActivity::class.java)
                // The page index is passed as the string "1", not an int, so the receiver must
                // read it as a string extra.
                intent.putExtra("pageIndex", "1")
                startActivity(intent)
            }

            override fun qiuzhijinzhan() {
                val intent = Intent(activity, QiuZhiJinZhanActivity::class.java)
                startActivity(intent)
            }

            override fun jianlizhongxin() {
                val intent = Intent(activity, JianLiZhongXinActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Shows or hides banjiGuanliLl, the class management entry. The row is shown if the user
     * belongs to at least one group.
     */
    private fun setupGroupInfo() {
        val groupId = AccountUtils.getGroupId()
        // A cached id skips the request entirely. Once onSucceed has saved an id, later visits
        // take this branch.
        if (groupId.isNotEmpty()) {
            viewDb.banjiGuanliLl.visibility = View.VISIBLE
            return
        }
        try {
            // The user id travels in the query string, and the body is null.
            OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/member/user/getUserGroup?userId=${AccountUtils.getsUserId()}",
                null, object : SimpleResponseCallback<Any>(object :
                    TypeToken<BeanResponse<List<GroupId>>>() {}.type) {
                    override fun onSucceed(simpleResponse: BeanResponse<Any>) {
                        Log.d("setupGroupInfo", "onSucceed: ${GsonUtil.GsonString(simpleResponse)}")
                        // The list is checked only after success is true. An empty list means no
                        // group, so the row is hidden.
                        if (simpleResponse.success && (simpleResponse.obj as List<*>).isNotEmpty()) {
                            // Only the first group's id is cached, e.g. groups [A, B] store A's
                            // id.
                            AccountUtils.saveGroupId(
                                (simpleResponse.obj as List<GroupId>)[0].id
                            )
                            viewDb.banjiGuanliLl.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE keeps the row's space in the layout rather than collapsing
                            // it.
                            viewDb.banjiGuanliLl.visibility = View.INVISIBLE
                        }
                    }

                    override fun onError(msg: String) {
                        Log.d("setupGroupInfo", "onError: ${msg}")
                        // On a request error the row is hidden, and nothing is cached, so the next
                        // visit asks again.
                        viewDb.banjiGuanliLl.visibility = View.INVISIBLE
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while issuing the request land here. The row then keeps its
            // visibility from the layout.
            e.printStackTrace()
        }
    }

}
