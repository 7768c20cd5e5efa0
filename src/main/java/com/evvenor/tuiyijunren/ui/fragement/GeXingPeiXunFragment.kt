/*
 * Shows a screen with a back button and two actions. One action opens the PeixunBaomingActivity
 * sign-up through openGeXingHua. The other action fetches the user's record with getBaomingInfo.
 * It opens PeixunBaoXiaoFragment inside FragmentContainerActivity, passing the record's id as
 * "baomingId", only when a record exists and its status is 3. getBaomingInfo posts a JSON query
 * through OkHttpManager and turns the callback into a suspend result with a CompletableDeferred.
 * The click handler runs the lookup on the IO dispatcher and switches to Main for each toast and
 * for opening the screen.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.PeixunBaoming
import com.evvenor.tuiyijunren.databinding.FragmentGexingPeixunBinding
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingActivity
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

class GeXingPeiXunFragment : BindingFragment<FragmentGexingPeixunBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gexing_peixun
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_main_title).text = "个性化培训"

        view.findViewById<View>(R.id.img_back).let {
            it.setOnClickListener(View.OnClickListener {
                // Back finishes the whole host activity, not only this fragment.
                requireActivity().finish()
            })
        }

        viewDb.baomingGexinghua.setOnClickListener {
            PeixunBaomingActivity.openGeXingHua(requireContext())
        }

        viewDb.baomingGexinghuaBaoxiao.setOnClickListener {
            // The network wait happens on IO, so every toast and the screen launch below are
            // wrapped in withContext(Dispatchers.Main).
            lifecycleScope.launch(Dispatchers.IO) {
                val baomingInfo = getBaomingInfo()
                if (baomingInfo == null) {
                    withContext(Dispatchers.Main) {
                        MyToast.show("暂无报名信息！请先报名，审核通过后再申请补助")
                    }
                    return@launch
                }
                // Any status other than 3 stops here with the not-approved toast, for example 1 or
                // 2.
                if (baomingInfo.status != 3) {
                    withContext(Dispatchers.Main) {
                        MyToast.show("您的个性化培训报名信息暂未审核通过，请在审核通过后再申请补助！")
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    FragmentContainerActivity.newExecutor(requireContext(), PeixunBaoXiaoFragment::class.java)
                        .setArguments(Bundle().apply {
                            // The !! throws if an approved record arrives with a null id.
                            putString("baomingId", baomingInfo.id!!)
                        })
                        .open()
                }


            }

        }

    }

    /**
     * Returns the first record of a one-item page, or null when the request errors, the response
     * is not a success, or the page has no records.
     */
    suspend fun getBaomingInfo(): PeixunBaoming? {
        val completableDeferred = CompletableDeferred<PeixunBaoming?>()
        // The body nests two maps: entity holds the userid and trainingType filters, and pager
        // holds current 1 and size 1, so at most one record is asked for.
        val paramsMap = HashMap<Any, Any>()
        val entityMap = HashMap<Any, Any>()
        val pagerMap = HashMap<Any, Any>()

        entityMap["userid"] = AccountUtils.getsUserId()
        entityMap["trainingType"] = "个性化培训"

        pagerMap["current"] = 1
        pagerMap["size"] = 1


        paramsMap["entity"] = entityMap

        paramsMap["pager"] = pagerMap

        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/peixunbaoming/listing",
            paramsMap,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response, result: String) {
                    Log.d("getBaomingInfo", "result : $result")
                    val gsonToBean = GsonUtil.GsonToBean<PageResponse<PeixunBaoming>>(
                        result,
                        object : TypeToken<PageResponse<PeixunBaoming>>() {}.type
                    )

                    if (gsonToBean.isSuccess()) {
                        // The comparison with false is true only when obj and records are both
                        // non-null and the list is non-empty; a null anywhere yields null, which
                        // is not false.
                        if (gsonToBean.obj?.records?.isEmpty() == false) {
                            completableDeferred.complete(gsonToBean.obj.records[0])
                            return
                        }
                    }
                    // A CompletableDeferred keeps only its first value, so a later complete(null),
                    // such as the one in onComplete, cannot replace a record that was already
                    // delivered.
                    completableDeferred.complete(null)
                }

                override fun onError(call: Call, e: IOException) {
                    completableDeferred.complete(null)
                }

                override fun onComplete(msg: String) {
                    completableDeferred.complete(null)
                }
            })

        return completableDeferred.await()
    }

}
