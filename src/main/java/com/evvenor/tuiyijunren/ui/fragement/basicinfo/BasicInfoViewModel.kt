/*
 * Holds the state of a basic-information form as one LiveData wrapper per field: option pickers,
 * text edits, and a birth-month date. start attaches the view to the presenter and asks it to load
 * the record. showBasicInfo posts each BasicInfo property into its field. getBasicInfo copies the
 * current field values back onto the presenter's BasicInfo, or onto a new one. save validates a
 * few fields, uploads the selected ID photos in a coroutine, and then calls presenter.addOrUpdate.
 * shenfenImg, shenfenImagePath and mUsercertdoc carry the ID-document state between these steps.
 */
package com.evvenor.tuiyijunren.ui.fragement.basicinfo

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evvenor.tuiyijunren.base.BaseViewModel
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.contract.BasicInfoContract
import com.evvenor.tuiyijunren.presenter.BasicInfoPresenter
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.tools.FieldCodeLoader
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingRepository
import com.evvenor.tuiyijunren.ui.widget.AddressOptionFactory
import com.evvenor.tuiyijunren.ui.widget.DateLiveData
import com.evvenor.tuiyijunren.ui.widget.EditLiveData
import com.evvenor.tuiyijunren.ui.widget.IdCardValueCheck
import com.evvenor.tuiyijunren.ui.widget.LengthCheck
import com.evvenor.tuiyijunren.ui.widget.OptionFactory
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import com.evvenor.tuiyijunren.ui.widget.OptionLoader
import com.evvenor.tuiyijunren.ui.widget.PhoneValueCheck

import java.text.SimpleDateFormat

import kotlinx.coroutines.launch

class BasicInfoViewModel : BaseViewModel() {
    /**
     * The lazy block runs without locking, so the repository is built on the first photo upload in
     * save and never before.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { PeixunBaomingRepository() }


    private val presenter: BasicInfoContract.Presenter = BasicInfoPresenter()
    /**
     * Starts as the loaded usercertdoc, is replaced by the comma-joined upload results in save,
     * and is written back to BasicInfo by getBasicInfo.
     */
    var shenfenImg: String? = null
    /**
     * Photos picked for upload. When this is null or empty, save uploads nothing and shenfenImg
     * keeps its current value.
     */
    var shenfenImagePath: ArrayList<Photo>? = null

    /**
     * save compares this label against its initial text to decide that no ID document exists yet.
     * Only showBasicInfo changes it, and only when usercertdoc is non-empty.
     */
    var mUsercertdoc: MutableLiveData<String> = MutableLiveData("请上传")


    //确定地址 采集盟市
    val caiJiMengShi = OptionLiveData(
        "采集盟市",
        DataInfo.sChengShi.toList()
    )

    //确定地址 采集区县
    val caiJiQuXian = OptionLiveData(
        "采集区县",
        options = null,
        optionFactory = object : OptionFactory {
            // Options are rebuilt from whatever city caiJiMengShi currently holds. With no city
            // selected the list is empty.
            override fun buildOptions(): List<String> {
                return caiJiMengShi.value?.let {
                    DataInfo.getXianQu(it).toList()
                } ?: listOf()
            }

            override fun noOptionTip() = "请先选择采集盟市"


        }
    )

    //确定地址 详细地址
    val xiangXiDiZhi = EditLiveData("详细地址")

    //基本信息 姓名
    val xingMing = EditLiveData("姓名").apply {
        check = LengthCheck()
    }

    //基本信息 性别
    val xingBie = OptionLiveData(
        "性别",
        null,
        null,
        null,
        object : FieldCodeLoader("1600368768275148801"), OptionLoader {
            // postValue lets the loader report progress from any thread. It drives the shared
            // loading flag, which save also sets.
            override fun showLoading(state: Boolean) {
                loading.postValue(state)
            }
        }
    )

    //基本信息 民族
    val mingZu = OptionLiveData(
        "民族",
        null,
        null,
        null,
        object : FieldCodeLoader("1601029546347032578"), OptionLoader {
            override fun showLoading(state: Boolean) {
                loading.postValue(state)
            }
        }
    )

    //基本信息 婚姻状态
    val hunYing = OptionLiveData(
        "婚姻状况",
        null,
        null,
        null,
        object : FieldCodeLoader("1601133171501133825"), OptionLoader {
            override fun showLoading(state: Boolean) {
                loading.postValue(state)
            }
        }
    )
    //基本信息 身份证
    val shenFenZheng = EditLiveData("身份证号").apply {
        check = IdCardValueCheck()
    }

    //基本信息 出生日期
    val shengRi = DateLiveData("出生年月")

    //户籍类别
    val huJi = OptionLiveData(
        "户籍类别", null, null, null,
        object : FieldCodeLoader("1601139676501733377"), OptionLoader {
            override fun showLoading(state: Boolean) {
                loading.postValue(state)
            }
        }
    )

    //户籍地
    val huJiDi = EditLiveData("户籍地")

    //联系电话 电话2
    val lianXiDianHua = EditLiveData("联系电话").apply {
        check = PhoneValueCheck()
    }

    //政治面貌
    val zhengZhiMianMao = OptionLiveData(
        "政治面貌",
        null, null, null,
        object : FieldCodeLoader("1601134176259239938"), OptionLoader {
            override fun showLoading(state: Boolean) {
                loading.postValue(state)
            }
        }
    )


    //居住住址
    val jiatingdizhi =
        OptionLiveData(
            "家庭住址",
            null,
            null,
            object : AddressOptionFactory {
                // The first level lists cities and the second comes from DataInfo.getJiating().
                // The selected value is a single "city,district" string, joined in showBasicInfo
                // and split in getBasicInfo.
                override fun buildOptions1() = DataInfo.sChengShi.toList()
                override fun buildOptions2() = DataInfo.getJiating()
            }
        )


    //家庭住址 所属盟市
    val jiaTingZhuZhiChengshi =
        OptionLiveData(
            "家庭住址",
            options = DataInfo.sChengShi.toList()
        )

    //家庭住址 所属区县
    val jiaTingZhuZhiQuXian = OptionLiveData(
        "",
        options = null,
        optionFactory = object : OptionFactory {
            override fun buildOptions(): List<String> {
                return jiaTingZhuZhiChengshi.value?.let {
                    DataInfo.getXianQu(it).toList()
                } ?: listOf()
            }

            override fun noOptionTip(): String = "请先选择城市"
        },

        )

    //现在住址
    val juZhuXiangXiDiZhi = EditLiveData("居住详细地址")


    //文化程度
    val wenHuaChengdu = OptionLiveData(
        "文化程度",
        null,
        null,
        null,
        object : FieldCodeLoader("1601131531964477441"), OptionLoader {
            override fun showLoading(state: Boolean) {
                loading.postValue(state)
            }
        }
    ).apply {
        // Hidden from the form by default, but it is still filled and read like the other fields.
        visible = false
    }

    //毕业院校
    val biYeYuanXiao = EditLiveData("毕业院校").apply {
        visible = false
    }

    /**
     * Call this before relying on getBasicInfo, which reads presenter.basicInfo.
     */
    fun start(view: BasicInfoContract.View) {
        presenter.setView(view)
        presenter.loadBasicInfo()
    }


    /**
     * With a null basicInfo every field receives null, except huJiDi, which falls back to a fixed
     * default. Code-backed pickers get their fieldCode set before their text value.
     */
    fun showBasicInfo(basicInfo: BasicInfo?) {
        //确定地址
        caiJiMengShi.postValue(basicInfo?.anzhidimengshi)
        caiJiQuXian.postValue(basicInfo?.anzhidiqixian)
        xiangXiDiZhi.postValue(basicInfo?.anzhidixiangxidizhi)
        //基本信息
        xingMing.postValue(basicInfo?.xingming)
        xingBie.fieldCode = basicInfo?.xingbieCode
        xingBie.postValue(basicInfo?.xingbie)
        mingZu.fieldCode = basicInfo?.nationalityCode
        mingZu.postValue(basicInfo?.nationality)
        hunYing.fieldCode = basicInfo?.marriageCode
        hunYing.postValue(basicInfo?.marriage)
        shenFenZheng.postValue(basicInfo?.shenfenzheng)
        // birthday2 is stored as "yyyy-MM". A value that fails to parse is logged, and shengRi
        // keeps its old date.
        if (!basicInfo?.birthday2.isNullOrEmpty()) {
            try {
                val sdf = SimpleDateFormat("yyyy-MM")
                val date = sdf.parse(basicInfo?.birthday2!!)
                shengRi.postValue(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The birth month taken from the ID number takes precedence
        if (!basicInfo?.shenfenzheng.isNullOrEmpty()) {
            try {
                // An 18-character ID such as "110101199003071234" gives year "1990" and month
                // "03". Because this post comes after the birthday2 post, the date derived from
                // the ID is the one that remains. An ID shorter than 12 characters throws here,
                // and the exception is caught.
                val year = basicInfo?.shenfenzheng?.substring(6, 10)
                val month = basicInfo?.shenfenzheng?.substring(10, 12)
                val sdf = SimpleDateFormat("yyyy-MM")
                val date = sdf.parse("$year-$month")
                shengRi.postValue(date)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        huJi.fieldCode = basicInfo?.domicileCode
        huJi.postValue(basicInfo?.domicile)

        // The fixed address is used only when hujidi is null. An empty string is posted as it is.
        huJiDi.postValue(
            basicInfo?.hujidi ?: "内蒙古自治区,呼和浩特市,新城区"
        )
        lianXiDianHua.postValue(basicInfo?.tel2)

        //政治面貌
        zhengZhiMianMao.fieldCode = basicInfo?.zhengzhimianmaoCode
        zhengZhiMianMao.postValue(basicInfo?.zhengzhimianmao)


        //家庭住址
        jiaTingZhuZhiChengshi.postValue(basicInfo?.zhuzhimengshi)
        // listOfNotNull drops missing parts. A city and a district give "A,B", a city alone gives
        // "A", and neither gives an empty string.
        jiatingdizhi.postValue(listOfNotNull(basicInfo?.zhuzhimengshi, basicInfo?.zhuzhiqixian).joinToString(","))


        jiaTingZhuZhiQuXian.postValue(basicInfo?.zhuzhiqixian)
        juZhuXiangXiDiZhi.postValue(basicInfo?.home)

        //文化程度
        wenHuaChengdu.fieldCode = basicInfo?.wenhuachengduCode
        wenHuaChengdu.postValue(basicInfo?.wenhuachengdu)

        //毕业院校
        biYeYuanXiao.postValue(basicInfo?.byyx)

        // A null or empty usercertdoc leaves the label unchanged, so a document left over from an
        // earlier load still counts as uploaded.
        if (basicInfo?.usercertdoc != null) {
            if (basicInfo.usercertdoc!!.isNotEmpty()) {
                mUsercertdoc.postValue("点击查看")
            }
        }
        shenfenImg = basicInfo?.usercertdoc
    }

    /**
     * Reusing the presenter's instance keeps the properties this form does not edit and mutates
     * that instance in place.
     */
    fun getBasicInfo(): BasicInfo {
        var basicInfo = presenter.basicInfo
        basicInfo = basicInfo ?: BasicInfo()

        //确定地址
        basicInfo.anzhidimengshi = caiJiMengShi.value
        basicInfo.anzhidiqixian = caiJiQuXian.value
        basicInfo.anzhidixiangxidizhi = xiangXiDiZhi.value
        //基本信息
        basicInfo.xingming = xingMing.value
        basicInfo.xingbie = xingBie.value
        // Each picker loaded through FieldCodeLoader writes both its display text and the code
        // found for that text.
        basicInfo.xingbieCode = xingBie.findFieldCode()
        basicInfo.nationality = mingZu.value
        basicInfo.nationalityCode = mingZu.findFieldCode()
        basicInfo.marriage = hunYing.value
        basicInfo.marriageCode = hunYing.findFieldCode()

        basicInfo.shenfenzheng = shenFenZheng.value

        var birthday2: String? = null
        // The birth month is taken from the ID number first. For "110101199003071234" it becomes
        // "1990-03". An ID shorter than 12 characters throws, birthday2 stays null, and the
        // shengRi date is used instead.
        basicInfo.shenfenzheng?.let {
            try {
                val year = it.substring(6, 10)
                val month = it.substring(10, 12)
                birthday2 = "$year-$month"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (birthday2 == null) {
            shengRi.value?.also {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM")
                    birthday2 = sdf.format(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Null when both the ID number and the date picker give nothing.
        basicInfo.birthday2 = birthday2

        basicInfo.domicile = huJi.value
        basicInfo.domicileCode = huJi.findFieldCode()
        basicInfo.hujidi = huJiDi.value

        basicInfo.tel2 = lianXiDianHua.value

        basicInfo.zhengzhimianmao = zhengZhiMianMao.value
        basicInfo.zhengzhimianmaoCode = zhengZhiMianMao.findFieldCode()

        basicInfo.home = juZhuXiangXiDiZhi.value
        //家庭住址
        val dizhi = jiatingdizhi.value

        // Only a value containing a comma is split, and only its first two parts are used. "A,"
        // gives city "A" and an empty district. Without a comma, the city and district already on
        // basicInfo are kept.
        if (!dizhi.isNullOrEmpty()) {
            if (dizhi.contains(",")) {
                val address = dizhi.split(",")

                basicInfo.zhuzhimengshi = address[0]
                basicInfo.zhuzhiqixian = address[1]
            }
        }


        basicInfo.wenhuachengdu = wenHuaChengdu.value

        basicInfo.wenhuachengduCode = wenHuaChengdu.findFieldCode()

        basicInfo.byyx = biYeYuanXiao.value

        // The owner is always taken from the current account, whatever the loaded record held.
        basicInfo.userid1 = AccountUtils.sUserId

        basicInfo.usercertdoc = shenfenImg

        Log.d("BasicInfo", "getBasicInfo: ${GsonUtil.GsonString(basicInfo)}")
        return basicInfo
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast or a field error.
     * checkAndShowError returns true when its field is invalid.
     */
    fun save() {
        //校验 上传身份证
        if (mUsercertdoc.value == "请上传") {
            ToastUtils.showShort("请上传身份证件")
            return
        }
        if (shenFenZheng.checkAndShowError()) return

        if (zhengZhiMianMao.value.isNullOrEmpty()) {
            ToastUtils.showShort("请上传政治面貌")
            return
        }
        if (xingMing.checkAndShowError()) return

        if (lianXiDianHua.checkAndShowError()) return


//上传图片
        viewModelScope.launch {
            loading.postValue(true)

            // Photos are uploaded one after another, and each result is appended with a trailing
            // comma, so two uploads give "a,b,".
            var string_img_tem = ""
            shenfenImagePath?.forEach { photo ->
                val uploadPic = photo?.let { repository.uploadPic(it.path) }
                string_img_tem += "$uploadPic,"
            }
            // An empty string means no photo was uploaded, so the document that was loaded or
            // uploaded earlier is saved unchanged.
            if (!TextUtils.isEmpty(string_img_tem)) {
                shenfenImg = string_img_tem
            }
            //真正的保存
            presenter.addOrUpdate()
            //结束了
            loading.postValue(false)
        }


    }

}
