/*
 * Holds the form state for an education and training questionnaire, where each field is an
 * OptionLiveData or EditLiveData that carries a title and a current value. start connects the
 * presenter to a view, asks it to load saved info and fetches the training organisation list into
 * schoolOptions. showData pushes a loaded record into the fields, and getData copies them back
 * onto the presenter's record or a new one. The major picker finds the chosen organisation's id in
 * schoolOptions, so that list must be filled before majors can be fetched, and choosing a new
 * organisation clears the major.
 */
package com.evvenor.tuiyijunren.ui.fragement.xueli

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo
import com.evvenor.tuiyijunren.bean.MajorChoice
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.SchoolChoice
import com.evvenor.tuiyijunren.contract.EducationTrainingContract
import com.evvenor.tuiyijunren.event.Event
import com.evvenor.tuiyijunren.presenter.EducationTrainingPresenter
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.tools.FieldCodeLoader
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import com.evvenor.tuiyijunren.ui.widget.OptionLoader

import kotlinx.coroutines.CompletableDeferred

class XueLiPeiXunViewModel : ViewModel() {
    /**
     * Organisation cache shared by getSchools, the organisation loader and the major loader; each
     * writer clears it before adding, so the latest response replaces the list rather than growing
     * it.
     */
    val schoolOptions = mutableListOf<SchoolChoice>()
    /**
     * Wrapped in Event and set with postValue, so loaders can report progress from any thread;
     * every loader's showLoading forwards here.
     */
    val loading = MutableLiveData<Event<Boolean>>()

    /**
     * 是否有学历提升需求
     */
    val xuelitisheng = OptionLiveData("是否有学历提升需求", DataInfo.sYesOrNo.toList())

    /**
     * 意向类型
     */
    val yixiangleixing = OptionLiveData("意向类型", listOf("全日制", "非全日制"))

    /**
     * 学历教育类型
     */
    val xuelijiaoyuleixing = OptionLiveData(
        "学历教育类型", optionLoader = object : FieldCodeLoader("1601131531964477441") {
            // Forwards the field-code loader's progress to the shared loading flag.
            override fun showLoading(show: Boolean) {
                loading.postValue(Event(show))
            }
        }
    )

    /**
     * 拟参加学历教育学校
     */
    val nicanjiaxuelixuexiao = EditLiveData("拟参加学历教育学校")

    /**
     * 当学历提升为是时才需要填写学校信息
     */
    val nicanjiaxuelixuexiaoshow: LiveData<Boolean> =
        Transformations.map(xuelitisheng) { it == "是" }

    /**
     * 意向专业
     */
    val yixiangzhuanye = EditLiveData("意向专业")

    /**
     * 是否参加适应性培训
     */
    val shifoucanjiashiying =
        OptionLiveData("是否参加适应性培训", DataInfo.sYesOrNo.toList())

    /**
     * 职业技能意向机构
     */
    val nicanjiazhiyejigou =
        OptionLiveData("意向机构", optionLoader = object : OptionLoader {
            // A major chosen under the previous organisation no longer applies, so choosing an
            // organisation clears zhuanye.
            override fun onNewValue(value: String) {
                clearJiGouMajor()
            }

            // Returns cached organisation names when schoolOptions already has entries, otherwise
            // requests them and suspends until the callback answers; a null orgname becomes an
            // empty string.
            override suspend fun loadOptions(): List<String> {
                if (schoolOptions.isNotEmpty()){
                    return schoolOptions.map { it.orgname?:"" }
                }
                // Bridges the callback request to this suspend function; the error branch, the
                // success branch and the catch block each complete it, so await below returns in
                // each of those cases.
                val cd = CompletableDeferred<List<String>>()
                try {
                    val body: HashMap<String, Any?> = HashMap()
                    val params: HashMap<String, Any?> = HashMap()
                    val pager: HashMap<String, Any?> = HashMap()
                    // One request for the first page of up to 1000 entries; no further pages are
                    // fetched.
                    pager["current"] = 1
                    pager["size"] = 1000
                    // An empty entity map sends no filter, asking for all organisations.
                    body["entity"] = params
                    body["pager"] = pager

                    OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/zenggu/trainingcatalogorgan/listing", body,
                        object : PagingResponseCallback<SchoolChoice>(object :
                            TypeToken<PageResponse<SchoolChoice>>() {}.type) {
                            override fun onError(msg: String?) {
                                cd.complete(listOf())
                            }

                            override fun getTag(): String {
                               return "schoolChoice"
                            }

                            override fun onSucceed(pagingListData: PagingListData<SchoolChoice>?) {
                                // A null dataList leaves the cache empty, so the next call to
                                // loadOptions requests the list again.
                                schoolOptions.clear()
                                schoolOptions.addAll(pagingListData?.dataList?: listOf())
                                cd.complete(pagingListData?.dataList?.map { it.orgname ?:"" }?: listOf())
                            }
                        })

                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure while building or sending the request yields an empty option list
                    // instead of propagating.
                    cd.complete(listOf())
                }
                return cd.await()
            }

            override fun showLoading(show: Boolean) {
                loading.postValue(Event(show))
            }

            override fun noOptionTip(): String {
               return "没有培训机构选项"
            }
        })

    /**
     * 职业技能意向专业
     */
    val zhuanye =
        OptionLiveData("意向专业", optionLoader = object : OptionLoader {
            // Majors need both a chosen organisation and a filled cache. If the organisation was
            // restored by showData before the cache loaded, this toasts and returns an empty list.
            override suspend fun loadOptions(): List<String> {
                if (nicanjiazhiyejigou.value != null && schoolOptions.size != 0){
                    val cd = CompletableDeferred<List<String>>()
                    try {
                        val body: HashMap<String, Any?> = HashMap()
                        val params: HashMap<String, Any?> = HashMap()
                        val pager: HashMap<String, Any?> = HashMap()
                        pager["current"] = 1
                        pager["size"] = 1000
                        // Matches by name, taking the first organisation with that orgname; when
                        // none matches, orgId is sent as an empty string.
                        val orgId = schoolOptions.firstOrNull { it.orgname == nicanjiazhiyejigou.value }
                        params["orgId"] = orgId?.id?:""
                        body["entity"] = params
                        body["pager"] = pager

                        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/zenggu/trainingcatalogmajor/listing", body,
                            object : PagingResponseCallback<MajorChoice>(object :
                                TypeToken<PageResponse<MajorChoice>>() {}.type) {
                                override fun onError(msg: String?) {
                                    cd.complete(listOf())
                                }

                                override fun getTag(): String {
                                    return "majorChoice"
                                }

                                override fun onSucceed(pagingListData: PagingListData<MajorChoice>?) {
                                    // A null majorName becomes an empty string, and a null
                                    // dataList gives an empty list.
                                    cd.complete(pagingListData?.dataList?.map { it.majorName?:"" }?: listOf())
                                }
                            })

                    } catch (e: Exception) {
                        e.printStackTrace()
                        cd.complete(listOf())
                    }
                    return cd.await()
                }else{
                    // Reached when no organisation is chosen or the cache is empty; the method
                    // then falls through to return no options.
                    ToastUtils.showShort("请先选择意向机构")
                }

                return listOf()
            }

            override fun showLoading(show: Boolean) {
                loading.postValue(Event(show))
            }

            override fun noOptionTip(): String {
                return "请先选择培训机构"
            }

            override fun onNewValue(value: String) {

            }
        })
    /**
     * postValue lets the loader clear the major from a background thread; the value turns null
     * once the main thread runs the posted task.
     */
    private fun clearJiGouMajor() {
        zhuanye.postValue(null)
    }
    /**
     * 学时
     */
    val xueshi = EditLiveData("学时")

    /**
     * 项目制培训类型
     */
    val xiangmuzhipeixunleixin =
        OptionLiveData("培训类型", DataInfo.sXiangMuZhiPeiXunLeiXing.toList())

    /**
     * 创业培训方向
     */
    val chuangyepeixunfangxiang =
        OptionLiveData("创业培训方向", DataInfo.sChuangYePeiXunFangXiang.toList())

    /**
     * Created once in init and used by save, getData and start.
     */
    private val presenter: EducationTrainingContract.Presenter

    init {
        presenter = EducationTrainingPresenter()
    }

    private fun clearMajor() {
        yixiangzhuanye.postValue(null)
    }

    /**
     * Same organisation request as the organisation loader, but without waiting; an error or
     * exception leaves schoolOptions unchanged.
     */
    fun getSchools(){
        try {
            val body: HashMap<String, Any?> = HashMap()
            val params: HashMap<String, Any?> = HashMap()
            val pager: HashMap<String, Any?> = HashMap()
            pager["current"] = 1
            pager["size"] = 1000

            body["entity"] = params
            body["pager"] = pager

            OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/zenggu/trainingcatalogorgan/listing", body,
                object : PagingResponseCallback<SchoolChoice>(object :
                    TypeToken<PageResponse<SchoolChoice>>() {}.type) {
                    override fun onError(msg: String?) {

                    }

                    override fun getTag(): String {
                        return "schoolChoice"
                    }

                    override fun onSucceed(pagingListData: PagingListData<SchoolChoice>?) {
                        // Fills the cache that zhuanye needs, so majors can be loaded without
                        // first opening the organisation picker.
                        schoolOptions.clear()
                        schoolOptions.addAll(pagingListData?.dataList?: listOf())
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun save() {
        // The mapped flag is only computed while it has an active observer; when unobserved its
        // value is null and the three checks that need it are skipped.
        if (nicanjiaxuelixuexiaoshow.value == true) {
            if (nicanjiaxuelixuexiao.value.isNullOrEmpty()) {
                // Checks run in a fixed order, and only the first missing field is reported before
                // returning.
                MyToast.show("请填写${nicanjiaxuelixuexiao.title}")
                return
            }
        }
        if (nicanjiaxuelixuexiaoshow.value == true && yixiangzhuanye.value.isNullOrEmpty()) {
            MyToast.show("请填写${yixiangzhuanye.title}")
            return
        }
        // Education type is required only when an education upgrade is wanted, like the school and
        // major checks above it.
        if (nicanjiaxuelixuexiaoshow.value == true && xuelijiaoyuleixing.value.isNullOrEmpty()) {
            MyToast.show("请选择${xuelijiaoyuleixing.title}")
            return
        }
        // The checks from here on apply whatever the answer to xuelitisheng.
        if (shifoucanjiashiying.value.isNullOrEmpty()) {
            MyToast.show("请选择${shifoucanjiashiying.title}")
            return
        }
        if (nicanjiazhiyejigou.value.isNullOrEmpty()) {
            MyToast.show("请选择${nicanjiazhiyejigou.title}")
            return
        }
        if (zhuanye.value.isNullOrEmpty()) {
            MyToast.show("请选择${zhuanye.title}")
            return
        }
        if (xueshi.value.isNullOrEmpty()) {
            MyToast.show("请填写${xueshi.title}")
            return
        }
        if (xiangmuzhipeixunleixin.value.isNullOrEmpty()) {
            MyToast.show("请选择${xiangmuzhipeixunleixin.title}")
            return
        }
        if (chuangyepeixunfangxiang.value.isNullOrEmpty()) {
            MyToast.show("请选择${chuangyepeixunfangxiang.title}")
            return
        }
        // Reached only after every required field has passed.
        presenter.addOrUpdate(0)


    }

    /**
     * A null record posts null to every field, clearing the whole form.
     */
    fun showData(data: EducationTrainingInfo?) {
        xuelitisheng.postValue(data?.educationPromotionNeeds)
        nicanjiaxuelixuexiao.postValue(data?.yxxx)
        yixiangzhuanye.postValue(data?.yxzy)


        // fieldCode is assigned immediately, while the posted value arrives later on the main
        // thread.
        xuelijiaoyuleixing.fieldCode = data?.xljylxCode
        xuelijiaoyuleixing.postValue(data?.xljylx)
        shifoucanjiashiying.postValue(data?.hasSypx)
        nicanjiazhiyejigou.postValue(data?.yxjg)
        zhuanye.postValue(data?.zyjnpxyxzy)
        xueshi.postValue(data?.xsxz)
        xiangmuzhipeixunleixin.postValue(data?.xmzlx)
        chuangyepeixunfangxiang.postValue(data?.pxfx)
    }

    /**
     * Starts from the presenter's record so fields this form does not edit keep their values, and
     * falls back to a new record when there is none.
     */
    fun getData(): EducationTrainingInfo {
        val data = presenter.getEducationTrainingInfo()?: EducationTrainingInfo()
        data.userid1 = AccountUtils.sUserId
        data.educationPromotionNeeds = xuelitisheng.value
        data.yxxx = nicanjiaxuelixuexiao.value
        data.yxzy = yixiangzhuanye.value
        data.xljylx = xuelijiaoyuleixing.value
        // The code is looked up from the field's current selection, pairing the stored text with
        // its code.
        data.xljylxCode = xuelijiaoyuleixing.findFieldCode()
        data.hasSypx = shifoucanjiashiying.value
        data.yxjg = nicanjiazhiyejigou.value
        data.zyjnpxyxzy = zhuanye.value
        data.xsxz = xueshi.value
        data.xmzlx = xiangmuzhipeixunleixin.value
        data.pxfx = chuangyepeixunfangxiang.value
        return data
    }

    /**
     * The view is set before loading so the presenter can report results, and getSchools runs in
     * the same step so the major picker can resolve organisation ids.
     */
    fun start(view: EducationTrainingContract.View) {
        presenter.setView(view)
        presenter.loadPeiXunInfo()
        getSchools()
    }
}
