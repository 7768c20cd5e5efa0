/*
 * Holds the state of a start-up information form in which the chosen start-up mode, through
 * derived boolean LiveData, decides which groups of fields apply. showChuangyeInfo fills every
 * field from a ChuangyeInfoBean, and getChuangYeInfo reads the current values back into a new
 * bean. checkValues walks the fields that apply in a fixed order and stops at the first empty one
 * with a toast. Two option fields load their choices with the same remote category-tree request
 * and report progress through the shared loading LiveData. The derived flags only update while
 * something observes them, so validation relies on the screen observing them.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BaseViewModel
import com.evvenor.tuiyijunren.bean.ChuangyeInfoBean
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.FieldCodeResponse
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.NumberCheck
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import com.evvenor.tuiyijunren.ui.widget.OptionLoader
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

class NewChuangyeViewModel: BaseViewModel() {
    //创业方式 未创业 个体工商户 个人独资企业 有限责任公司 股份有限公司
    val chuangyefangshi: OptionLiveData = OptionLiveData("创业方式",
        listOf("未创业","个体工商户","个人独资企业","有限责任公司","股份有限公司"))

    /**
     * Each of the five show flags is true for exactly one option of chuangyefangshi; a null or
     * unlisted value makes all five false.
     */
    val showWeichuangye: LiveData<Boolean> = Transformations.map(chuangyefangshi) {
        it == "未创业"
    }

    val showGetigongshang: LiveData<Boolean> = Transformations.map(chuangyefangshi) {
        it == "个体工商户"
    }

    val showgerenduzi: LiveData<Boolean> = Transformations.map(chuangyefangshi) {
        it == "个人独资企业"
    }

    val showyouxianzeren: LiveData<Boolean> = Transformations.map(chuangyefangshi) {
        it == "有限责任公司"
    }
    val showgufen: LiveData<Boolean> = Transformations.map(chuangyefangshi) {
        it == "股份有限公司"
    }

    val shifouyouchaungyeyiyuan = OptionLiveData("是否有创业意愿", listOf("是","否"))
    /**
     * True only for 是; checkValues combines it with showWeichuangye to require the three intention
     * fields.
     */
    val showchuangyeyixiang: LiveData<Boolean> = Transformations.map(shifouyouchaungyeyiyuan) {
        it == "是"
    }
    /**
     * Options come from the server instead of a fixed list; onNewValue does nothing here.
     */
    val chuangyeyixianghangye = OptionLiveData("创业意向行业",
        optionLoader = object : OptionLoader{
            override fun showLoading(show: Boolean) {
                // postValue lets the loader report its progress from any thread.
                loading.postValue(show)
            }

            override fun onNewValue(value: String) {
            }

            override fun noOptionTip(): String {
                return "没有创业意向行业选项"
            }

            override suspend fun loadOptions(): List<String> {
                // Bridges the callback-style OkHttp call to this suspend function: every path
                // completes r, and the await at the end suspends until one of them does.
                val r = CompletableDeferred<List<String>>()
                try {
                    OkHttpManager.getInstance().postJson(
                        "http://203.0.113.1:8772/tyjrjypx/metadata/class/tree",
                        mapOf("parentId" to "1602128396180746242"),
                        object : CallBackUTF8() {
                            override fun onError(call: Call, e: IOException) {
                                showLoading(false)
                                r.complete(listOf())
                            }

                            // onComplete also completes r with an empty list, and
                            // CompletableDeferred keeps only the first completion. Whichever of
                            // these callbacks runs first decides what loadOptions returns, and
                            // later complete calls are ignored.
                            override fun onComplete(msg: String) {
                                showLoading(false)
                                r.complete(listOf())
                            }

                            override fun onSuccess(response: Response?, response_str: String) {
                                showLoading(false)
                                try {
                                    val bean = Gson().fromJson(
                                        response_str,
                                        FieldCodeResponse::class.java
                                    )
                                    // A null obj gives an empty list, and a null className becomes
                                    // an empty string. For example, three entries with one unnamed
                                    // yield three options, one of them blank.
                                    r.complete(bean.obj?.map { it.className ?: "" }?: emptyList())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    r.complete(listOf())
                                }
                            }
                        })
                } catch (e: Exception) {
                    // Covers failures raised while the request is being started, so that the await
                    // below still returns instead of suspending forever.
                    e.printStackTrace()
                    r.complete(listOf())
                }
                return r.await()
            }

        }
    )
    /**
     * Free-text field; checkValues only requires it to be non-empty when the intention section
     * applies.
     */
    val chaungyeyusuanzijin = EditLiveData("创业预算资金")

    val yixiangchuangyefangshi = OptionLiveData("意向创业方式", listOf("个体工商","创办企业","未明确"))

    val shanghumingcheng = EditLiveData("商户名称")

    /**
     * Sends the same request with the same parentId as chuangyeyixianghangye and parses the reply
     * the same way.
     */
    val hangye = OptionLiveData("行业意向",
        optionLoader = object : OptionLoader{
            override fun showLoading(show: Boolean) {
                loading.postValue(show)
            }

            override fun onNewValue(value: String) {
            }

            override fun noOptionTip(): String {
                return "没有行业意向选项"
            }

            override suspend fun loadOptions(): List<String> {
                val r = CompletableDeferred<List<String>>()
                try {
                    //行业
                    val body: MutableMap<String, Any> = HashMap<String, Any>()
                    val entity: MutableMap<String, Any> = HashMap<String, Any>()
                    val pager: MutableMap<String, Any> = HashMap<String, Any>()
                    pager.put("current", 1)
                    pager.put("size", 1000)
                    body.put("entity", entity)
                    entity["parentId"] = "1602128396180746242"
                    body.put("pager", pager)
                    OkHttpManager.getInstance().postJson(
                        "http://203.0.113.1:8772/tyjrjypx/metadata/class/tree",
                        mapOf("parentId" to "1602128396180746242"),
                        object : CallBackUTF8() {
                            // Like the loader above, every callback path completes r with a list,
                            // so loadOptions always returns, empty on any error.
                            override fun onError(call: Call, e: IOException) {
                                showLoading(false)
                                r.complete(listOf())
                            }

                            override fun onComplete(msg: String) {
                                showLoading(false)
                                r.complete(listOf())
                            }

                            override fun onSuccess(response: Response?, response_str: String) {
                                showLoading(false)
                                try {
                                    val bean = Gson().fromJson(
                                        response_str,
                                        FieldCodeResponse::class.java
                                    )
                                    r.complete(bean.obj?.map { it.className ?: "" }?: emptyList())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    r.complete(listOf())
                                }
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    r.complete(listOf())
                }
                return r.await()
            }

        }
    )
    val shehuitongyixinyongdaima = EditLiveData("社会统一信用代码")

    /**
     * Both staff counts carry a NumberCheck; checkValues itself only tests them for emptiness.
     */
    val zaizhiyuangong = EditLiveData("在职员工").apply {
        check = NumberCheck()
    }
    val zaizhituiyijunren = EditLiveData("在职退役军人员工").apply {
        check = NumberCheck()
    }


    /**
     * Two separate fields with the same title and options, so that the limited-liability and
     * joint-stock sections each keep their own selection. getChuangYeInfo writes back only one of
     * them.
     */
    val hezifangshi_youxian = OptionLiveData("合资方式", listOf("入干股","参与经营"))
    val hezifangshi_gufeng = OptionLiveData("合资方式", listOf("入干股","参与经营"))

    /**
     * Posts every bean field into its LiveData, and a null bean posts null everywhere, which
     * clears the form. postValue is applied later on the main thread, so neither the values nor
     * the show flags have changed when this returns. hzfs goes into both partnership fields
     * because only the chosen mode makes one of them relevant.
     */
    fun showChuangyeInfo(bean: ChuangyeInfoBean?){
        chuangyefangshi.postValue(bean?.cyfs)
        shifouyouchaungyeyiyuan.postValue(bean?.cyyxzt)
        chuangyeyixianghangye.postValue(bean?.pxyxhy)
        chaungyeyusuanzijin.postValue(bean?.cyysj)
        yixiangchuangyefangshi.postValue(bean?.cyyxfs)
        shanghumingcheng.postValue(bean?.shmc)
        hangye.postValue(bean?.shhangye)
        shehuitongyixinyongdaima.postValue(bean?.xydm)
        zaizhiyuangong.postValue(bean?.zzyg)
        zaizhituiyijunren.postValue(bean?.zztyjrs)
        hezifangshi_youxian.postValue(bean?.hzfs)
        hezifangshi_gufeng.postValue(bean?.hzfs)
    }

    /**
     * Reads the current values, so anything posted by showChuangyeInfo but not yet applied is not
     * seen. The user id comes from AccountUtils, not from the form.
     */
    fun getChuangYeInfo(): ChuangyeInfoBean {
        val bean = ChuangyeInfoBean()
        bean.userid = AccountUtils.getsUserId()
        bean.cyfs = chuangyefangshi.value
        bean.cyyxzt = shifouyouchaungyeyiyuan.value
        bean.pxyxhy = chuangyeyixianghangye.value
        bean.cyysj = chaungyeyusuanzijin.value
        bean.cyyxfs = yixiangchuangyefangshi.value
        bean.shmc = shanghumingcheng.value
        bean.shhangye = hangye.value
        bean.xydm = shehuitongyixinyongdaima.value
        bean.zzyg = zaizhiyuangong.value
        bean.zztyjrs = zaizhituiyijunren.value
        // Picks the partnership field by mode: 有限责任公司 reads hezifangshi_youxian, and any other
        // value, null included, reads hezifangshi_gufeng.
        bean.hzfs = if(chuangyefangshi.value == "有限责任公司"){
            hezifangshi_youxian.value
        }else{
            hezifangshi_gufeng.value
        }
        return bean
    }

    /**
     * Returns false at the first applicable empty field after a toast built from that field's
     * title, and true otherwise. Fields of sections that are not shown are never checked. For
     * example, mode 个体工商户 with a blank 商户名称 shows 请完善 plus that field's title and returns false
     * before 行业意向 is checked.
     */
    fun checkValues(): Boolean{
        if (chuangyefangshi.value.isNullOrEmpty()) {
            MyToast.show( "请完善创业方式")
            return false
        }
        // The flags are compared with == true, so a null flag, as when nothing observes it, counts
        // as hidden.
        if(showWeichuangye.value == true){
            if (shifouyouchaungyeyiyuan.value.isNullOrEmpty()) {
                MyToast.show( "请完善${shifouyouchaungyeyiyuan.title}")
                return false
            }
        }
        // The three intention fields apply only when the user has not started a business and has
        // chosen 是.
        if(showWeichuangye.value == true && showchuangyeyixiang.value == true){
            if (chuangyeyixianghangye.value.isNullOrEmpty()) {
                MyToast.show( "请完善${chuangyeyixianghangye.title}")
                return false
            }
        }
        if(showWeichuangye.value == true && showchuangyeyixiang.value == true){
            if (chaungyeyusuanzijin.value.isNullOrEmpty()) {
                MyToast.show( "请完善${chaungyeyusuanzijin.title}")
                return false
            }
        }
        if(showWeichuangye.value == true && showchuangyeyixiang.value == true){
            if (yixiangchuangyefangshi.value.isNullOrEmpty()) {
                MyToast.show( "请完善${yixiangchuangyefangshi.title}")
                return false
            }
        }
        // The merchant name, industry and credit code are required only for 个体工商户.
        if (showGetigongshang.value == true) {
            if (shanghumingcheng.value.isNullOrEmpty()) {
                MyToast.show( "请完善${shanghumingcheng.title}")
                return false
            }
        }
        if (showGetigongshang.value == true) {
            if (hangye.value.isNullOrEmpty()) {
                MyToast.show( "请完善${hangye.title}")
                return false
            }
        }
        if (showGetigongshang.value == true) {
            if (shehuitongyixinyongdaima.value.isNullOrEmpty()) {
                MyToast.show( "请完善${shehuitongyixinyongdaima.title}")
                return false
            }
        }
        // Both staff counts are required only for 个人独资企业.
        if (showgerenduzi.value == true) {
            if (zaizhiyuangong.value.isNullOrEmpty()) {
                MyToast.show( "请完善${zaizhiyuangong.title}")
                return false
            }
        }
        if (showgerenduzi.value == true) {
            if (zaizhituiyijunren.value.isNullOrEmpty()) {
                MyToast.show( "请完善${zaizhituiyijunren.title}")
                return false
            }
        }
        // Each company type validates its own partnership field, matching the one getChuangYeInfo
        // reads for that mode.
        if (showyouxianzeren.value == true) {
            if (hezifangshi_youxian.value.isNullOrEmpty()) {
                MyToast.show( "请完善${hezifangshi_youxian.title}")
                return false
            }
        }
        if (showgufen.value == true) {
            if (hezifangshi_gufeng.value.isNullOrEmpty()) {
                MyToast.show( "请完善${hezifangshi_gufeng.title}")
                return false
            }
        }
        // Reached only when every field of the visible sections is filled, or when no section is
        // shown.
        return true
    }

}
