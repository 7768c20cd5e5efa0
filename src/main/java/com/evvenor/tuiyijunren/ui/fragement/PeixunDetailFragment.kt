/*
 * Shows one training entry passed in the fragment arguments and decides whether the user may still
 * sign up for it. Both the commit-button click and onResume run the same coroutine on the main
 * thread: fetch the class record on IO, bind it, look up an existing sign-up for this user, then
 * compare the class's final end time with the current time. fetchPeixunClass and getBaomingInfo
 * turn callback-based OkHttpManager requests into suspend calls by completing a
 * CompletableDeferred from the callbacks and awaiting it. Only the click path can open
 * PeixunBaomingActivity.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.Peixun
import com.evvenor.tuiyijunren.bean.PeixunBaoming
import com.evvenor.tuiyijunren.bean.PeixunClass
import com.evvenor.tuiyijunren.databinding.FragmentPeixunDetailBinding
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingActivity
import java.io.IOException
import java.text.SimpleDateFormat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

class PeixunDetailFragment : BindingFragment<FragmentPeixunDetailBinding>() {
    override fun getLayoutId()= R.layout.fragment_peixun_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        view.findViewById<TextView>(R.id.tv_main_title).text = "培训详情"
        // With no arguments or no "hideCommit" key this is false, so the commit button starts
        // visible.
        val hideCommit = arguments?.getBoolean("hideCommit") ?:false
        viewDb.commitTv.visibility = if (hideCommit) View.GONE else View.VISIBLE
        // The "peixun" argument must be present, because casting a missing value to the non-null
        // Peixun type throws.
        val peixun = arguments?.getSerializable("peixun") as Peixun
        val type = arguments?.getString("type") ?: "未知"
        // The loading indicator stays on until the coroutine below clears it, either on the
        // cancelled-class path or after both requests finish.
        showLoading(true)
        viewDb.peixun = peixun
        viewDb.commitTv.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                // 串行获取两个数据
                val pc = withContext(Dispatchers.IO) {
                    fetchPeixunClass(peixun.classId!!)
                }
                // A null class means the request failed or returned no obj. When the commit button
                // is hidden, the code goes on and binds null instead of stopping here.
                if(pc == null&&!hideCommit){
                    showLoading(false)
                    viewDb.peixunDidianLl.visibility = View.GONE
                    viewDb.peixunShijianLl.visibility = View.GONE
                    MyToast.show("该培训班已取消，不能报名！")
                    viewDb.commitTv.visibility = View.GONE
                    return@launch
                }
                viewDb.peixunClass = pc
                viewDb.executePendingBindings()
                //判断该类型是是否已参加
                val baoming = withContext(Dispatchers.IO) {
                    getBaomingInfo(peixun.classId!!, peixun.announcementType?:"")
                }
                showLoading(false)
                //如果该类型培训参加过就不能再报名了
                if(baoming!=null&&type=="职业技能培训"){
                    MyToast.show("您已参加过职业技能培训")
                    return@launch
                }
                //判断时间是否已经开始
                if(pc?.finalEndTime!=null){
                    // finalEndTime is parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone;
                    // once the current millis pass that instant, the button is hidden and
                    // navigation is skipped.
                    if(System.currentTimeMillis()>SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pc?.finalEndTime).time){
                        viewDb.commitTv.visibility = View.GONE
                        MyToast.show("培训已开始，无法报名")
                        return@launch
                    }
                }
                // Trace: with a record and hideCommit false, the button is hidden; with no record,
                // or with hideCommit true, the sign-up screen opens.
                if(baoming!=null&&!hideCommit){
                    MyToast.show("您已申请该类型培训，请到‘个人中心’-‘我的培训’查看！")
                    viewDb.commitTv.visibility = View.GONE
                }else{
                    // All four Peixun fields are force-unwrapped here, so each must be non-null
                    // when the class has not ended.
                    PeixunBaomingActivity.open(requireContext(),peixun.classId!!,peixun.announcementType!!,peixun.trainingPeriod!!,peixun.workflowId!!)
                }
            }
        }
    }

    /**
     * Repeats the class and sign-up checks on every resume, for example after returning from
     * PeixunBaomingActivity, after first restoring the button from the "hideCommit" flag.
     */
    override fun onResume() {
        val peixun = arguments?.getSerializable("peixun") as Peixun
        val hideCommit = arguments?.getBoolean("hideCommit") ?: false
        viewDb.commitTv.visibility = if (hideCommit) View.GONE else View.VISIBLE
        // 使用协程处理异步请求
        lifecycleScope.launch(Dispatchers.Main) {
            // 串行获取两个数据
            val pc = withContext(Dispatchers.IO) {
                fetchPeixunClass(peixun.classId!!)
            }
            if(pc == null&&!hideCommit){
                showLoading(false)
                viewDb.peixunDidianLl.visibility = View.GONE
                viewDb.peixunShijianLl.visibility = View.GONE
                MyToast.show("该培训班已取消，不能报名！")
                viewDb.commitTv.visibility = View.GONE
                return@launch
            }
            viewDb.peixunClass = pc
            viewDb.executePendingBindings()
            //判断该类型是是否已参加
            val baoming = withContext(Dispatchers.IO) {
                getBaomingInfo(peixun.classId!!, peixun.announcementType?:"")
            }
            showLoading(false)
            // Unlike the click path, there is no check on the "type" argument and no navigation;
            // this path only hides the button or shows a message.
            if(pc?.finalEndTime!=null){
                if(System.currentTimeMillis()>SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pc?.finalEndTime).time){
                    viewDb.commitTv.visibility = View.GONE
                    MyToast.show("培训已结束")
                    return@launch
                }

            }
            if(baoming!=null&&!hideCommit){
                MyToast.show("您已申请该类型培训，请到‘个人中心’-‘我的培训’查看！")
                viewDb.commitTv.visibility = View.GONE
            }
        }
        super.onResume()
    }
    private suspend fun fetchPeixunClass(classId: String): PeixunClass? {
        // Only the first complete call takes effect, so whichever callback fires first sets the
        // result.
        val result = CompletableDeferred<PeixunClass?>()
        try {
            OkHttpManager.getInstance().get(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/jypxbjb/" + classId,
                object :
                    SimpleResponseCallback<PeixunClass>(object :
                        TypeToken<BeanResponse<PeixunClass>>() {}.type) {
                    override fun onSucceed(response: BeanResponse<PeixunClass>?) {
                        // A response without obj completes with null, which callers treat the same
                        // as a cancelled or failed class.
                        result.complete(response?.obj)
                    }

                    override fun getTag() = "PeixunClass"
                    override fun onError(msg: String) {
                        result.complete(null)
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.await()
    }
    suspend fun getBaomingInfo(classId:String,baomingLeixing:String): PeixunBaoming?{
        val infoResult = CompletableDeferred<PeixunBaoming?>()
        // The request body is {"entity": param, "pager": {"current": 1, "size": 1}}, which asks
        // for a first page holding a single record.
        val map = HashMap<String, Any>()
        val param = HashMap<String, Any>()
        val map1 = HashMap<String, Int>()
        // Reads the ID number from the default SPUtils store and sends it with the class ID to
        // match this user's sign-ups.
        val shenfenzheng = SPUtils.getInstance().getString("shenfenzheng")
        param["shenfenzheng"] = shenfenzheng
        param["classId"] = classId
        // When the type is empty, no trainingType filter is sent, so a record of any type for this
        // class counts.
        if(!TextUtils.isEmpty(baomingLeixing)){
            param["trainingType"] = baomingLeixing
        }
        map1["current"] = 1
        map1["size"] = 1
        map["entity"] = param
        map["pager"] = map1
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/peixunbaoming/listing", map, object :
            CallBackUTF8() {
            override fun onError(call: Call, e: IOException) {
                infoResult.complete(null)
            }

            override fun onSuccess(response: Response, result: String) {
                Log.d("getBaomingInfo", "result : $result")
                val pageResponse = GsonUtil.GsonToBean<PageResponse<PeixunBaoming>>(
                    result,
                    object : TypeToken<PageResponse<PeixunBaoming>>() {}.type
                )
                // Only the first record is returned. A false success flag, a missing obj, or empty
                // records all fall through to null.
                if (pageResponse.isSuccess) {
                    if (pageResponse.obj?.records?.isNotEmpty() == true) {
                        infoResult.complete(pageResponse.obj?.records?.get(0))
                        return
                    }
                }
                infoResult.complete(null)
            }

            // If onSuccess already completed the deferred, this later null has no effect.
            override fun onComplete(msg: String) {
                infoResult.complete(null)
            }
        })
        // Suspends until one of the three callbacks completes the deferred.
        return infoResult.await()
    }

}
