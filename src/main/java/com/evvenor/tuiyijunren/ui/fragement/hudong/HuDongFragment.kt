/*
 * Shows the interaction screen: a two-column grid of four fixed entries, each opening a web page
 * in CommonWebActivity or dialing a service number behind the CALL_PHONE permission, plus rows
 * that repeat those actions. The video consultation row runs two requests in sequence off the main
 * thread, a veteran check and then a menu lookup, and opens ZaiXianZiXunFragment only if both
 * pass. Each callback-based OkHttpManager call is awaited through a CompletableDeferred.
 */
package com.evvenor.tuiyijunren.ui.fragement.hudong

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.huantansheng.easyphotos.ui.dialog.LoadingDialog
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.home.HudongNaviAdapter
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentHudongBinding
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DensityUtil
import com.evvenor.tuiyijunren.tools.PermissionUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.fragement.ZaiXianZiXunFragment
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeMenu
import com.evvenor.tuiyijunren.ui.widget.DividerGridItemDecoration

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HuDongFragment : BindingFragment<FragmentHudongBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_hudong

    /**
     * The id, not the position, picks the action in the click listener, so ids must stay unique
     * and match its when branches.
     */
    private val naviList = listOf(
        HudongNavi(1, "智能客服", R.drawable.ic_hudong_zhineng_kefu),
        HudongNavi(2, "厅长信箱", R.drawable.ic_hudong_tingzhang),
        HudongNavi(3, "征求意见", R.drawable.ic_hudong_zhengqiuyijian),
        HudongNavi(4, "业务咨询", R.drawable.ic_hudong_yewu)
    )

    /**
     * Lazy because requireContext() only works once attached; first used in onViewCreated.
     */
    private val hudongNaviAdapter by lazy { HudongNaviAdapter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_main_title).text = "互动交流"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        val manager = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.hudong_navi).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.hudong_navi).addItemDecoration(
            DividerGridItemDecoration(
                requireContext(),
                DensityUtil.dip2px(20f),
                R.color.white
            )
        )
        requireView().findViewById<RecyclerView>(R.id.hudong_navi).adapter = hudongNaviAdapter
        hudongNaviAdapter.setList(naviList)
        // Ids 1 to 3 open web pages, only id 1 with forceClose set; id 4 starts the phone
        // permission flow; other ids do nothing.
        hudongNaviAdapter.setListener { navi ->
            when (navi.id) {
                1 -> openWeb("https://portal.example/tyjrmh/entrance/customService", true)
                2 -> openWeb("https://portal.example/tyjrmh/entrance/mobileInteraction/headerCommentBox")
                3 -> openWeb("https://portal.example/tyjrmh/entrance/mobileInteraction/exposureDraftBox")
                4 -> requestPermission()
            }
        }

        viewDb.llShipinzixun.setOnClickListener {
            val loadingDialog = LoadingDialog.get(requireActivity())
            loadingDialog.show()
            // The menu request is sent only after the veteran check returns true; toasts and
            // navigation switch back to Main.
            GlobalScope.launch(Dispatchers.IO) {
                val isVeteran=getHomeVideo()
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                    if (isVeteran){
                        withContext(Dispatchers.IO) {
                            val homeMenuList=getHomeMenu()
                            withContext(Dispatchers.Main) {
                                loadingDialog.dismiss()
                                // If no menu has the fixed name, or the list came back empty after
                                // an error, isOppen is null and the not-ready toast shows.
                                val isOppen=homeMenuList.firstOrNull { it.menuName == "视频咨询" }?.isOppen
                                if(isOppen != "是"){
                                    MyToast.show("建设中，敬请期待")
                                }else if (isAdded){
                                    FragmentContainerActivity.newExecutor(requireContext(), ZaiXianZiXunFragment::class.java)
                                        .setStatusBarColor(R.color.white).open()
                                }
                            }
                        }
                    }else{
                        // Reached on false, which also covers a failed or null check result.
                        MyToast.show("该功能为退役军人及其他优抚对象提供，如无法使用该功能，请联系当地退役军人相关部门完成建档立卡个人信息采集。")
                    }
                }
            }
        }
        viewDb.llYewu.setOnClickListener {
            requestPermission()
        }
        viewDb.llTingzhang.setOnClickListener {
            openWeb("https://portal.example/tyjrmh/entrance/mobileInteraction/headerCommentBox")
        }
        viewDb.llZhengqiuyijian.setOnClickListener {
            openWeb("https://portal.example/tyjrmh/entrance/mobileInteraction/exposureDraftBox")
        }
        viewDb.llZhinengkefu.setOnClickListener {
            openWeb("https://portal.example/tyjrmh/entrance/customService", true)
        }
    }

    /**
     * PermissionUtil shows the given rationale and denial messages and decides when to invoke the
     * trailing lambda, which dials the fixed service number.
     */
    fun requestPermission() {
        //动态申请权限
        PermissionUtil.checkPermission(
            activity!!, context!!, "call_permission",
            "业务咨询需要拨打服务电话，您确实要授权拨打电话的权限吗？",
            "您已拒绝拨打服务电话，如果您仍需拨打咨询电话，需要再次获取拨打电话的权限，您确定要获取拨打电话的权限？",
            "您拒绝了拨打电话的权限",
            "您已经拒绝了拨打电话的权限,请到设置中手动设置",
            Manifest.permission.CALL_PHONE
        ) {
            callPhone("0000-0000000")
        }
    }

    /**
     * Dials only for request code 8 with a granted first result; the size check avoids indexing an
     * empty array, which Android passes when the request is interrupted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //业务咨询拨打电话权限
        if(requestCode==8 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            callPhone("0000-0000000")
        }
    }



    private fun callPhone(phoneNumber: String) {
        // ACTION_CALL dials directly without the dialer screen, so CALL_PHONE must already be
        // held.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber))
        startActivity(intent)
    }

    /**
     * Posts {entity: {}, pager: {current: 1, size: 999}}, one page of up to 999 items so the name
     * lookup sees the whole menu in that range, then suspends until HomeMenuCallback completes the
     * deferred.
     */
    private suspend fun getHomeMenu(): List<HomeMenu> {
        val returnValue = CompletableDeferred<List<HomeMenu>>()

        val params = HashMap<Any, Any>()
        val entityParams = HashMap<Any, Any>()
        params["entity"] = entityParams
        val pagerParams = HashMap<Any, Any>()
        pagerParams["current"] = 1
        pagerParams["size"] = 999
        params["pager"] = pagerParams
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/appmenu/listing",
            params,
            HomeMenuCallback(returnValue, this,  HomeMenuTypeToken().type)
        )

        return returnValue.await()
    }

    /**
     * Sends the logged-in user's real name and ID card number as parameters and suspends until
     * HomeVideoCallback completes the deferred.
     */
    private suspend fun getHomeVideo() : Boolean{
        val returnValue = CompletableDeferred<Boolean>()
        val params = HashMap<String, String>()
        params["realName"] = AccountUtils.getUser().trueName
        params["idCardNum"] = AccountUtils.getUser().cardId
        try {
            OkHttpManager.getInstance().get(
                "http://203.0.113.10:8772/tyjrjypx/member/user/ifVeterans",
                params,
                HomeVideoCallback(returnValue, HomeVideoTypeToken().type)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return returnValue.await()
    }


    /**
     * Passes the url and forceClose as extras; forceClose defaults to false, and only grid id 1
     * and the llZhinengkefu row pass true.
     */
    fun openWeb(url: String, forceClose: Boolean = false) {
        val intent = Intent(context, CommonWebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("forceClose", forceClose)
        startActivity(intent)
    }

    /**
     * id selects the click action, label is the shown text, icon a drawable resource id.
     */
    data class HudongNavi(val id: Int, val label: String, val icon: Int)
}
