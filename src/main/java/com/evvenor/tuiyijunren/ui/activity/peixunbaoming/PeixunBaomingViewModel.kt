/*
 * Holds the state of a training sign-up form as field wrappers, fills them from the repository,
 * validates them, and submits them as one PeixunBaoming. setClassId and setBaomingLeixing should
 * run before loadInfo, because loadInfo reads classId and the chosen type to decide whether
 * training info is fetched. The type also sets which fields are visible, and every completeness
 * check skips hidden fields. Progress is reported through the shared loading flag and
 * baomingVisible, and every validation or result message goes out through baomingResultEvent.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvenor.tuiyijunren.base.BaseViewModel
import com.evvenor.tuiyijunren.bean.PeixunBaoming
import com.evvenor.tuiyijunren.event.Event
import com.evvenor.tuiyijunren.ext.toDate
import com.evvenor.tuiyijunren.ext.toFormat
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.tools.FieldCodeLoader
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.ui.widget.DateLiveData
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.IdCardValueCheck
import com.evvenor.tuiyijunren.ui.widget.LengthCheck
import com.evvenor.tuiyijunren.ui.widget.OptionFactory
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import com.evvenor.tuiyijunren.ui.widget.PhoneValueCheck
import kotlinx.coroutines.launch

/**
 * Properties initialise in the order they are written, so the init block near the end runs after
 * every field above it exists and can set their must and check rules.
 */
class PeixunBaomingViewModel : BaseViewModel() {

    /**
     * The repository is created on first use with no locking; it is only used from viewModelScope
     * coroutines and loadInfo/baoming.
     */
    private val repository: PeixunBaomingRepository by lazy(mode = LazyThreadSafetyMode.NONE) {
        PeixunBaomingRepository()
    }

    /**
     * Stays empty until setClassId is called; loadInfo and the submitted classcode both read it.
     */
    private var classId: String = ""
    private var baomingLeixing: String = ""//申请培训类型
    var workflowId: String = ""
    /**
     * Single channel for user-facing messages: missing-field prompts, photo and certificate
     * errors, and the final success or failure text, each wrapped in an Event.
     */
    val baomingResultEvent: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Runs only after every completeness check in baoming has passed, and checks format rules in a
     * fixed order. It stops at the first field whose checkAndShowError reports an error.
     */
    fun hasErrorValues(): Boolean {
        if (name.checkAndShowError()) return true
        if (shenFenZhengHao.checkAndShowError()) return true
        if (jiaTingZhuZhi.checkAndShowError()) return true
        if (lianXiDianHua.checkAndShowError()) return true
        if (jiaTingLianXiRenDianHua.checkAndShowError()) return true
        if (peixunjigoudianhua.checkAndShowError()) return true
        return false
    }


    /**
     * 申请培训类型
     */
    val shenQingPeiXunLeiXing = OptionLiveData("申请培训机构", optionLoader = object : FieldCodeLoader("1601148775138291713") {
        // Forwards the option loader's busy state to the shared loading flag so the screen shows
        // progress while codes load.
        override fun showLoading(show: Boolean) {
            loading.postValue(show)
        }
    })

    /**
     * 申请企业
     */
    val shenQingQiye = EditLiveData("申请企业")

    /**
     * 申请院校
     */
    val shenQingXueXiao = OptionLiveData("申请院校", options = DataInfo.sXueXiao.toList())

    /**
     * 专业
     */
    val zhuanye = OptionLiveData("专业")

    /**
     * 培训期限
     */
    val peixunQiXian = OptionLiveData("培训期限")

    /**
     * 立功受奖情况
     */
    val liGongShouJiangQingKuang = EditLiveData("立功授奖情况")

    /**
     * 申请培训机构名称
     */
    val shenQingPeiXunJiGou = EditLiveData("申请培训机构名称")

    /**
     * 培训开始时间
     */
    val peixunKaishiShijian = DateLiveData("培训开始时间").apply {
        dateIncludeDay = true
    }

    /**
     * 培训结束时间
     */
    val peixunjieshushijian = DateLiveData("培训结束时间").apply {
        dateIncludeDay = true
    }

    /**
     * 培训机构联系人
     */
    val peixunjigoulianxiren = EditLiveData("培训机构联系人")

    /**
     * 培训机构电话
     */
    val peixunjigoudianhua = EditLiveData("培训机构联系电话")

    /**
     * 本人意见
     */
    val benrenyijian = EditLiveData("本人意见")

    /**
     * Locks the type and school pickers and switches field visibility by type. For example,
     * "订单式培训" shows the enterprise field plus school, major and period, and hides the
     * institution-name, date and contact fields. "个性化培训" does the reverse and also hides the
     * enterprise field.
     */
    fun setBaomingLeixing(type: String?) {
        shenQingPeiXunLeiXing.value = type
        shenQingPeiXunLeiXing.enable = false
        shenQingXueXiao.enable = false
        // A null type becomes "", which matches neither type name, so the enterprise field and the
        // 个性化培训-only fields are hidden.
        baomingLeixing = if (type == null) "" else type
        shenQingQiye.visible = baomingLeixing == "订单式培训"
        shenQingXueXiao.visible = baomingLeixing != "个性化培训"
        zhuanye.visible = baomingLeixing != "个性化培训"
        peixunQiXian.visible = baomingLeixing != "个性化培训"
        shenQingPeiXunJiGou.visible = baomingLeixing == "个性化培训"
        peixunKaishiShijian.visible = baomingLeixing == "个性化培训"
        peixunjieshushijian.visible = baomingLeixing == "个性化培训"
        peixunjigoulianxiren.visible = baomingLeixing == "个性化培训"
        peixunjigoudianhua.visible = baomingLeixing == "个性化培训"
    }

    fun loadInfo() {
        // The repository calls run one after another in the coroutine. Fields are posted only
        // after all of them return, so the loading flag is cleared before the form fills.
        viewModelScope.launch {
            loading.postValue(true)
            baomingVisible.postValue(View.VISIBLE)
            val basicInfo = repository.getBasicInfo()
            val canJunInfo = repository.getCanJunInfo()
            val gzInfo = repository.getJiuyeInfo()
            // For 个性化培训 no training record is requested, so pxInfo stays null and the school,
            // major and enterprise fields below are posted as null.
            val pxInfo = if (baomingLeixing == "个性化培训") {
                null
            } else {
                repository.getTrainInfo(classId)
            }
            loading.postValue(false)
            name.postValue(basicInfo.xingming)
            gender.postValue(basicInfo.xingbie)
            // The birth date is parsed with the "yyyy-MM" pattern; a null birthday2 posts null.
            birthday.postValue(basicInfo.birthday2?.toDate("yyyy-MM"))
            wenHuaChengDu.postValue(basicInfo.wenhuachengdu)
            zhengZhiMianMao.postValue(basicInfo.zhengzhimianmao)
            anZhiDi.postValue(basicInfo.anzhidimengshi)
            anZhiQiXian.postValue(basicInfo.anzhidiqixian)
            // These are plain strings rather than LiveData; null becomes "", so baoming's isEmpty
            // checks catch a missing ID image or certificate.
            shenfenImg = basicInfo.usercertdoc ?: ""
            xilixinxi = basicInfo.certificate ?: ""
            ruWuShiJian.postValue(canJunInfo.ruwuriqi?.toDate("yyyy-MM"))
            tuiYiNianYue.postValue(canJunInfo.tuiyiriqi?.toDate("yyyy-MM"))
            tuiYiFangShi.postValue(canJunInfo.anzhifangshi)
            // The type is overwritten only when a training record exists, so for 个性化培训 the value
            // set by setBaomingLeixing stays.
            if (pxInfo != null) {
                shenQingPeiXunLeiXing.postValue(pxInfo.trainingType)
            }
            shenQingQiye.postValue(pxInfo?.enterpriseName)
            // The period is shown with a day suffix, e.g. trainingPeriod "30" is posted as "30天".
            // An empty or null period leaves the field unchanged.
            if (pxInfo?.trainingPeriod?.isNotEmpty() == true) {
                peixunQiXian.postValue("${pxInfo.trainingPeriod}天")
            }
            shenFenZhengHao.postValue(basicInfo.shenfenzheng)
            jiaTingZhuZhi.postValue(basicInfo.home)
            lianXiDianHua.postValue(basicInfo.tel2)
            gongzuoDanWei.postValue(gzInfo.ygzdw)
            shenQingXueXiao.postValue(pxInfo?.trainingInstitutions)
            zhuanye.postValue(pxInfo?.peixunzhuanye)
        }
    }

    fun loadingCLick() {
        Log.d("PeiXunBaoming", "loadingCLick: ")
    }

    fun baoming() {
        // A photo counts as present if either a local image was picked or the account already has
        // a head URL.
        if (imagePath.isNullOrEmpty() && AccountUtils.getUser()?.headUrl.isNullOrEmpty()) {
            baomingResultEvent.postValue(Event("请先选择照片"))
            return
        }
        // The combined check comes first so that, when both are missing, one message names both
        // instead of only the ID image.
        if (shenfenImg.isEmpty() && xilixinxi.isEmpty()) {
            baomingResultEvent.postValue(Event("获取证书,身份照片为空"))
            return
        }
        if (shenfenImg.isEmpty()) {
            baomingResultEvent.postValue(Event("身份照片为空"))
            return
        }

        if (xilixinxi.isEmpty()) {
            baomingResultEvent.postValue(Event("获取证书为空"))
            return
        }
        // Checks run in form order and stop at the first missing visible field, which posts one
        // prompt naming that field's title. Hidden fields pass even though init marks them all as
        // required.
        if (name.needComplete()) return
        if (gender.needComplete()) return
        if (birthday.needComplete()) return
        if (wenHuaChengDu.needComplete()) return
        if (zhengZhiMianMao.needComplete()) return
        if (anZhiDi.needComplete()) return
        if (anZhiQiXian.needComplete()) return
        if (ruWuShiJian.needComplete()) return
        if (tuiYiNianYue.needComplete()) return
        if (tuiYiFangShi.needComplete()) return
        if (shenFenZhengHao.needComplete()) return
        if (jiangKangZhuangKuang.needComplete()) return
        if (jiaTingZhuZhi.needComplete()) return
        if (jiuYeJiNengDengji.needComplete()) return
        if (lianXiDianHua.needComplete()) return
        if (jiaTingLianXiRenDianHua.needComplete()) return
        if (gongzuoDanWei.needComplete()) return
        if (shenQingPeiXunLeiXing.needComplete()) return
        if (shenQingXueXiao.needComplete()) return
        if (shenQingPeiXunJiGou.needComplete()) return
        if (zhuanye.needComplete()) return

        if (peixunQiXian.needComplete()) return
        if (shenQingQiye.needComplete()) return
        if (peixunjieshushijian.needComplete()) return
        if (peixunKaishiShijian.needComplete()) return
        if (peixunjigoulianxiren.needComplete()) return
        if (peixunjigoudianhua.needComplete()) return

        if (hasErrorValues()) return
        // The payload is built before the upload; applicantImg is filled in afterwards inside the
        // coroutine.
        val peixunBaoming = PeixunBaoming(
            anzhidi = anZhiDi.value,
            anzhiqixian = anZhiQiXian.value,
            birthday = birthday.value?.toFormat(),
            classcode = classId,
            shenqingpeixunleixing = shenQingPeiXunLeiXing.value,
            shenqingpeixunleixingid = shenQingPeiXunLeiXing.findFieldCode(),
            ruwushijian = ruWuShiJian.value?.toFormat(),
            tuiyininyue = tuiYiNianYue.value?.toFormat(),
            tuiyiFangshi = tuiYiFangShi.value,
            memberid = AccountUtils.sUserId,
            zhengzhimianmao = zhengZhiMianMao.value,
            zhengzhimianmaoid = zhengZhiMianMao.findFieldCode(),
            gongzuodanwei = gongzuoDanWei.value,
            wenhuachengdu = wenHuaChengDu.value,
            wenhuachengduid = wenHuaChengDu.findFieldCode(),
            xingming = name.value,
            shenfenzheng = shenFenZhengHao.value,
            benrenyijian = benrenyijian.value,
            jiankang = jiangKangZhuangKuang.value,
            jiankangid = jiangKangZhuangKuang.findFieldCode(),
            jiatingzhuzhi = jiaTingZhuZhi.value,
            peixunjigoulianxiren = peixunjigoulianxiren.value,
            peixunjigoudianhua = peixunjigoudianhua.value,
            lianxidianhu = lianXiDianHua.value,
            jiatingdianhua = jiaTingLianXiRenDianHua.value,//家庭电话
            shenqingqiye = shenQingQiye.value,
            peixunzhuanye = zhuanye.value,
            peixunshijian = peixunQiXian.value,
            jiuyejinengdengji = jiuYeJiNengDengji.value,
            shenQingPeiXunJiGou = if (baomingLeixing == "个性化培训") shenQingPeiXunJiGou.value else shenQingXueXiao.value,
            peixunjieshushijian = peixunjieshushijian.value?.toFormat(),
            peixunKaishiShijian = peixunKaishiShijian.value?.toFormat(),
            gender = gender.value,
            genderId = gender.findFieldCode(),
            usercertdoc = shenfenImg,
            certificate = xilixinxi
        )
        // Logs the whole payload serialised to JSON before submission.
        Log.d("PeixunBaomin", GsonUtil.GsonString(peixunBaoming))
        loading.postValue(true)
        // Hides the sign-up control while submitting; it is shown again only on failure.
        baomingVisible.postValue(View.GONE)
        viewModelScope.launch {
            var url: String? = null
            // Uploads the picked image if there is one. If there is no path, or the upload returns
            // null, the account head URL is used instead, which may itself be null.
            imagePath?.let {
                url = repository.uploadPic(it)
            }
            if (url == null) {
                url = AccountUtils.getUser()?.headUrl
            }
            peixunBaoming.applicantImg = url
            val result = repository.baoming(peixunBaoming)
            loading.postValue(false)
            // On success the control stays hidden, so the form cannot be submitted twice.
            if (!result) {
                baomingVisible.postValue(View.VISIBLE)
            }
            baomingResultEvent.postValue(Event(if (result) "报名成功" else "报名失败，请稍候再试"))
        }
    }


    val name: EditLiveData = EditLiveData("姓名")


    /**
     * 性别
     */
    val gender: OptionLiveData =
        OptionLiveData("性别", optionLoader = object : FieldCodeLoader("1600368768275148801") {
            // Same pattern as the other field-code loaders: its loading state goes to the shared
            // flag.
            override fun showLoading(show: Boolean) {
                loading.postValue(show)
            }
        })

    /**
     * 出生年月
     */
    val birthday: DateLiveData = DateLiveData("出生年月")

    /**
     * 文化程度
     */
    val wenHuaChengDu: OptionLiveData =
        OptionLiveData("文化程度", optionLoader = object : FieldCodeLoader("1601131531964477441") {
            override fun showLoading(show: Boolean) {
                loading.postValue(show)
            }
        })

    /**
     * 政治面貌
     */
    val zhengZhiMianMao: OptionLiveData =
        OptionLiveData("政治面貌", optionLoader = object : FieldCodeLoader("1601134176259239938") {
            override fun showLoading(show: Boolean) {
                loading.postValue(show)
            }
        })

    /**
     * 安置地
     */
    val anZhiDi = OptionLiveData(
        "安置地盟市",
        DataInfo.sChengShi.toList()
    )

    /**
     * 安置地
     */
    val anZhiQiXian = OptionLiveData(
        "安置地旗县",
        optionFactory = object : OptionFactory {
            // Rebuilt from the current 安置地盟市 value each time options are requested, so the county
            // list follows the chosen city.
            override fun buildOptions(): List<String> {
                return DataInfo.getXianQu(anZhiDi.value).toList()
            }

            // Tip text for when no county options are available, asking the user to pick the city
            // first.
            override fun noOptionTip(): String = "请先选择地盟市"
        })

    /**
     * 入伍时间
     */
    val ruWuShiJian: DateLiveData = DateLiveData("入伍时间").apply {
        dateIncludeDay = true
    }

    /**
     * 退役年月
     */
    val tuiYiNianYue: DateLiveData = DateLiveData("退役时间").apply {
        dateIncludeDay = true
    }

    /**
     * 退役方式
     */
    val tuiYiFangShi: OptionLiveData =
        OptionLiveData("退役方式", DataInfo.sAnZhiFangShi.toList())

    /**
     * 身份证号
     */
    val shenFenZhengHao: EditLiveData = EditLiveData("身份证号")

    /**
     * 健康状况
     */
    val jiangKangZhuangKuang: OptionLiveData =
        OptionLiveData("健康状况", optionLoader = object : FieldCodeLoader("1601130640658100225") {
            override fun showLoading(show: Boolean) {
                loading.postValue(show)
            }
        })

    /**
     * 家庭住址
     */
    val jiaTingZhuZhi: EditLiveData = EditLiveData("家庭住址")

    /**
     * 就业技能及等级
     */
    val jiuYeJiNengDengji: EditLiveData = EditLiveData("就业技能及等级")

    /**
     * 联系电话
     */
    val lianXiDianHua: EditLiveData = EditLiveData("联系电话")

    /**
     * 家庭联系人电话
     */
    val jiaTingLianXiRenDianHua: EditLiveData = EditLiveData("家庭联系人电话")

    /**
     * 工作单位
     */
    val gongzuoDanWei: EditLiveData = EditLiveData("工作单位")

    /**
     * 报名照片路径
     */
    var imagePath: String? = null

    /**
     * 身份证
     */
    var shenfenImg: String = ""

    /**
     * 获取证书
     */
    var xilixinxi: String = ""

    /**
     * 报名信息
     */
    val baomingInfoLiveData = MutableLiveData<PeixunBaoming>()

    /**
     * 报名时切换的可见性
     */
    val baomingVisible = MutableLiveData(View.VISIBLE)

    /**
     * Marks every form field as required and attaches format checks: a 20-character limit on name,
     * 80 on address, ID-card format, and phone format on three phone fields. Required-ness is
     * enforced only through needComplete, which ignores hidden fields.
     */
    init {
        name.check = LengthCheck(20)
        name.must = true
        gender.must = true
        birthday.must = true
        wenHuaChengDu.must = true
        zhengZhiMianMao.must = true
        anZhiDi.must = true
        anZhiQiXian.must = true
        ruWuShiJian.must = true
        tuiYiNianYue.must = true
        tuiYiFangShi.must = true
        shenFenZhengHao.check = IdCardValueCheck()
        shenFenZhengHao.must = true
        jiangKangZhuangKuang.must = true
        jiaTingZhuZhi.check = LengthCheck(80)
        jiaTingZhuZhi.must = true
        jiuYeJiNengDengji.must = true
        lianXiDianHua.check = PhoneValueCheck()
        lianXiDianHua.must = true
        jiaTingLianXiRenDianHua.check = PhoneValueCheck()
        jiaTingLianXiRenDianHua.must = true
        gongzuoDanWei.must = true
        shenQingPeiXunLeiXing.must = true
        shenQingXueXiao.must = true
        shenQingPeiXunJiGou.must = true
        zhuanye.must = true
        peixunQiXian.must = true
        shenQingQiye.must = true
        peixunjieshushijian.must = true
        peixunKaishiShijian.must = true
        peixunjigoulianxiren.must = true
        peixunjigoudianhua.must = true
        peixunjigoudianhua.check = PhoneValueCheck()
    }

    /**
     * Returns true, and posts "请填写" plus the title, only when the field is visible and its text is
     * null or empty. For example, an empty visible name posts "请填写姓名". Hidden fields always return
     * false.
     */
    private fun EditLiveData.needComplete(): Boolean {
        if (!this.visible) return false
        return this.value.isNullOrEmpty().also {
            if (it) {
                baomingResultEvent.postValue(Event("请填写${title}"))
            }
        }
    }

    /**
     * Same as the text variant, but for pickers: the prompt uses "请选择" and an empty or null
     * selection counts as missing.
     */
    private fun OptionLiveData.needComplete(): Boolean {
        if (!this.visible) return false
        return this.value.isNullOrEmpty().also {
            if (it) {
                baomingResultEvent.postValue(Event("请选择${title}"))
            }
        }
    }

    /**
     * Date fields count as missing only when their value is null; the prompt uses "请选择".
     */
    private fun DateLiveData.needComplete(): Boolean {
        if (!this.visible) return false
        return (this.value == null).also {
            if (it) {
                baomingResultEvent.postValue(Event("请选择${title}"))
            }
        }
    }

    /**
     * Must be called before loadInfo and baoming, since both use classId.
     */
    fun setClassId(intExtra: String) {
        classId = intExtra
    }
}
