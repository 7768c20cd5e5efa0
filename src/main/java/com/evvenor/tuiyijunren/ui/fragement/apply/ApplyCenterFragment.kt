/*
 * Shows the current user's applications as a paged list and handles two row actions identified by
 * tag. For "detail", it fetches the notice by the row's noticeid and opens ActionDetailActivity
 * with the notice's fields. For "cancel", it deletes the application by the row's id and removes
 * the row from the adapter. List data comes from ApplyCenterViewModel, whose class this fragment
 * supplies to the paging base class. Each action shows the loading indicator before its request
 * and hides it in that request's onComplete.
 */
package com.evvenor.tuiyijunren.ui.fragement.apply

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.TongzhiBean
import com.evvenor.tuiyijunren.databinding.ItemApplyCenterBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.ui.activity.home.ActionDetailActivity

class ApplyCenterFragment : PagingFragment<ApplyBean,ItemApplyCenterBinding>() {
    /**
     * The cast is unchecked: the caller picks VM, but this override returns ApplyCenterViewModel's
     * class whatever VM is.
     */
    override fun <VM : PagingViewModel<ApplyBean>> getViewModelClass(): Class<VM> {
        return ApplyCenterViewModel::class.java as Class<VM>
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_apply_center
    }

    override fun getTitle(): String {
        return "报名中心"
    }

    override fun refreshWhenCreated(): Boolean=true

    override fun useCallback2(): Boolean=true

    override fun onItemClick2(data: ApplyBean?, tag: String?) {
        super.onItemClick2(data, tag)
        Log.d(TAG,"onItemClick: ${GsonUtils.toJson(data)}, tag = $tag");
        if(tag=="detail"){
            //查看活动详情
            showLoading(true)
            // The TypeToken captures BeanResponse<TongzhiBean> at runtime so the callback can
            // parse the body; the notice itself arrives in obj.
            OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/zenggu/notice/${data?.noticeid}",object : SimpleResponseCallback<TongzhiBean>(object : TypeToken<BeanResponse<TongzhiBean>>() {}.type){
                override fun onSucceed(simpleResponse: BeanResponse<TongzhiBean>?) {
                    val bean = simpleResponse?.obj
                    // Display fields come from the fetched notice, but the id passed is the
                    // application id from the clicked row; the notice title is passed twice.
                    ActionDetailActivity.open(requireContext(), bean?.publishingUnit, bean?.banner, bean?.title, bean?.activeDate, bean?.activeAddress, bean?.content, data!!.id, bean?.title, true)
                }

                override fun onError(msg: String?) {
                    MyToast.show(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    // The loader shown before the request is hidden here rather than in onSucceed
                    // or onError.
                    showLoading(false)
                }
            })
        }else if(tag=="cancel"){
            //取消报名
            showLoading(true)
            OkHttpManager.getInstance().delete("http://203.0.113.10:8772/tyjrjypx/zenggu/noticeapply/${data?.id}",object : SimpleResponseCallback<Any>(){
                override fun onSucceed(simpleResponse: BeanResponse<Any>?) {
                    // Receiving a response is not enough: only success == true removes the row,
                    // and a null response shows the failure toast.
                    if(simpleResponse?.success==true){
                        MyToast.show("取消成功")
                        // Removes the row from the adapter locally instead of reloading the page.
                        adapter.delete(data)
                    }else{
                        MyToast.show("取消失败")
                    }
                }

                override fun onError(msg: String?) {
                    MyToast.show(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            })
        }
    }
}
