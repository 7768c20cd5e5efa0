/*
 * Holds one LiveData per field of the enlistment form and converts between these fields and an
 * ArmyInfo record. start gives the presenter its view and begins loading, and showCanjunInfo posts
 * each field of a loaded record into its LiveData. The armyInfo getter copies every field back
 * into a record, formatting dates as yyyy-MM-dd. Some option lists depend on another field: county
 * and banner lists follow the chosen city, and placement choices appear only once a military type
 * is set.
 */
package com.evvenor.tuiyijunren.ui.fragement.canjun

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.evvenor.tuiyijunren.base.BaseViewModel
import com.evvenor.tuiyijunren.bean.ArmyInfo
import com.evvenor.tuiyijunren.contract.ArmyInfoContract
import com.evvenor.tuiyijunren.presenter.ArmyInfoPresenter
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.tools.DateUtils
import com.evvenor.tuiyijunren.tools.FieldCodeLoader
import com.evvenor.tuiyijunren.ui.widget.DateLiveData
import com.evvenor.tuiyijunren.ui.widget.OptionFactory
import com.evvenor.tuiyijunren.ui.widget.OptionLiveData
import java.text.SimpleDateFormat

class CanjunViewModel : BaseViewModel() {

    /**
     * Set to include the day, because the record stores full yyyy-MM-dd dates in both directions.
     */
    val ruwushijian = DateLiveData("入伍时间").apply {
        dateIncludeDay = true
    }

    val ruwushengfen = OptionLiveData(
        title = "入伍省份",
        options = DataInfo.province.toList()
    )

    val ruwuchengshi = OptionLiveData(
        title = "入伍城市",
        options = DataInfo.sChengShi.toList()
    )

    val ruwuquxian = OptionLiveData(
        title = "入伍区县",
        optionFactory = object : OptionFactory {
            override fun noOptionTip(): String {
                return "请先选择城市"
            }

            // Runs each time options are built, so it follows the city currently chosen; with no
            // city it returns an empty list.
            override fun buildOptions(): List<String> {
                return ruwuchengshi.value?.let {
                    DataInfo.getXianQu(it).toList()
                } ?: emptyList()
            }
        }
    )

    val tuiyishijian = DateLiveData("退伍时间").apply {
        dateIncludeDay = true
    }

    /**
     * Options come from a field-code loader keyed by a fixed id. postValue lets it report loading
     * state to the shared loading LiveData from a background thread.
     */
    val junrenleixing =
        OptionLiveData("军人类型", optionLoader = object : FieldCodeLoader("1601139921725911041") {
            override fun showLoading(isLoading: Boolean) {
                loading.postValue(isLoading)
            }
        })

    val anzhifangshi =
        OptionLiveData(
            "安置方式",
            optionFactory = object : OptionFactory {
                override fun noOptionTip(): String {
                    return "请先选择军人类型"
                }

                // The list depends only on whether a type is chosen, not on which type it is.
                override fun buildOptions(): List<String> {
                    return if (junrenleixing.value == null) emptyList()
                    else listOf("逐月领取退役金", "自主就业", "安排工作", "退休", "供养")
                }
            }
        )

    val anpaigongzuo =
        OptionLiveData("安排工作情况", options = listOf("安置后在岗", "安置后下岗失业", "安置后未上岗", "应安置未安置", "自谋职业"))
    val youfuduixiang = OptionLiveData("优抚对象", options = listOf("是", "否"))
    val youfuduileibie = OptionLiveData(
        "优抚对象类别", options = listOf(
            "伤残人员",
            "在乡老复原军人",
            "带病回乡退役军人",
            "参战退役人员",
            "参战（涉核）退役人员",
            "烈士老年子女",
            "年满60周岁农村退役士兵",
            "烈士遗属",
            "因公牺牲军人遗属",
            "其他"
        )
    )

    val anzhimengshi = OptionLiveData(
        "安置地盟市",
        options = DataInfo.sChengShi.toList()
    )

    val anzhiqixian = OptionLiveData(
        "安置地旗县",
        optionFactory = object : OptionFactory {
            override fun noOptionTip(): String {
                return "请先选择安置盟市"
            }

            override fun buildOptions(): List<String> {
                return anzhimengshi.value?.let {
                    DataInfo.getXianQu(it).toList()
                } ?: emptyList()
            }
        }
    )

    val anzhishijian = DateLiveData("安置地报道时间").apply {
        dateIncludeDay = true
    }
    val shifoudaxuesheng = OptionLiveData("是否为大学生士兵", options = listOf("是", "否"))
    val daxueshengruwuleixing =
        OptionLiveData("入伍类型", options = listOf("毕业后入伍", "入学后入伍"))

    /**
     * Has no option list or date handling, unlike the fields above, and its value is copied
     * straight to retireDomicile.
     */
    val ligongshoujiang = MutableLiveData<String>()

    /**
     * Holds the loaded record; the armyInfo getter reuses it when present.
     */
    private val presenter = ArmyInfoPresenter()

    /**
     * Passes no record itself; the fragment exposes the current form through getArmyInfoFromEdit,
     * which returns armyInfo below.
     */
    fun save() {
        presenter.addOrUpdateArmyInfo()
    }

    fun showCanjunInfo(
        armyInfo: ArmyInfo?
    ) {
        // Dates are posted only when non-empty, so an empty or null date leaves the current value
        // in place. Every other field is posted even when null, which clears it.
        if (armyInfo?.ruwuriqi?.isNotEmpty() == true) {
            ruwushijian.postValue(DateUtils.parse("yyyy-MM-dd", armyInfo?.ruwuriqi, true))
        }
        if (armyInfo?.tuiyiriqi?.isNotEmpty() == true) {
            tuiyishijian.postValue(DateUtils.parse("yyyy-MM-dd", armyInfo?.tuiyiriqi, true))
        }
        ruwushengfen.postValue(armyInfo?.enlistProvince)
        ruwuchengshi.postValue(armyInfo?.enlistCity)
        ruwuquxian.postValue(armyInfo?.enlistCounty)
        anzhifangshi.postValue(armyInfo?.anzhifangshi)
        // fieldCode is assigned immediately, while postValue delivers later, so the code is
        // already in place when observers see the new type name.
        junrenleixing.fieldCode = armyInfo?.militaryTypeCode
        junrenleixing.postValue(armyInfo?.militaryType)
        anpaigongzuo.postValue(armyInfo?.workOrganization)
        youfuduixiang.postValue(armyInfo?.helpObject)
        youfuduileibie.postValue(armyInfo?.helpObjectClass)
        anzhimengshi.postValue(armyInfo?.anzhidimengshi)
        anzhiqixian.postValue(armyInfo?.anzhidiqixian)
        if (armyInfo?.baodaoshijian?.isNotEmpty() == true) {
            anzhishijian.postValue(DateUtils.parse("yyyy-MM-dd", armyInfo?.baodaoshijian, true))
        }
        ligongshoujiang.postValue(armyInfo?.retireDomicile)
        shifoudaxuesheng.postValue(armyInfo?.collegeStudentSoldier)
        daxueshengruwuleixing.postValue(armyInfo?.typesEnlistment)
    }

    /**
     * Recomputed on every read: current field values are written into the presenter's loaded
     * record, or into a new ArmyInfo when none was loaded. In both cases a null field overwrites
     * whatever the record held.
     */
    val armyInfo: ArmyInfo
        get() {
            return presenter.armyInfo?.also { info ->
                info.userid = AccountUtils.sUserId
                info.anzhidimengshi = anzhimengshi.value
                info.anzhidiqixian = anzhiqixian.value
                // Uses the same yyyy-MM-dd pattern that showCanjunInfo parses, so a date survives
                // a load followed by a save unchanged.
                info.ruwuriqi = ruwushijian.value?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }
                info.tuiyiriqi =
                    tuiyishijian.value?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }
                info.enlistProvince = ruwushengfen.value
                info.enlistCity = ruwuchengshi.value
                info.enlistCounty = ruwuquxian.value
                info.anzhifangshi = anzhifangshi.value
                info.militaryType = junrenleixing.value
                info.militaryTypeCode = junrenleixing.findFieldCode()
                info.workOrganization = anpaigongzuo.value
                info.helpObject = youfuduixiang.value
                info.helpObjectClass = youfuduileibie.value
                info.baodaoshijian =
                    anzhishijian.value?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }
                info.retireDomicile = ligongshoujiang.value
                info.collegeStudentSoldier = shifoudaxuesheng.value
                info.typesEnlistment = daxueshengruwuleixing.value
            } ?: ArmyInfo().apply {
                userid = AccountUtils.sUserId
                shenfenzheng = SPUtils.getInstance().getString("shenfenzheng")
                anzhidimengshi = anzhimengshi.value
                anzhidiqixian = anzhiqixian.value
                ruwuriqi = ruwushijian.value?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }
                tuiyiriqi = tuiyishijian.value?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }
                enlistProvince = ruwushengfen.value
                enlistCity = ruwuchengshi.value
                enlistCounty = ruwuquxian.value
                // Qualified with this@CanjunViewModel because inside apply the bare name would
                // refer to ArmyInfo's own anzhifangshi property.
                anzhifangshi = this@CanjunViewModel.anzhifangshi.value
                militaryType = junrenleixing.value
                militaryTypeCode = junrenleixing.findFieldCode()
                workOrganization = anpaigongzuo.value
                helpObject = youfuduixiang.value
                helpObjectClass = youfuduileibie.value
                baodaoshijian = anzhishijian.value?.let { SimpleDateFormat("yyyy-MM-dd").format(it) }
                retireDomicile = ligongshoujiang.value
                collegeStudentSoldier = shifoudaxuesheng.value
                typesEnlistment = daxueshengruwuleixing.value
            }
        }

    fun start(view: ArmyInfoContract.View) {
        // setView comes before loadArmyInfo so that the load's callbacks have a view to reach.
        presenter.setView(view)
        presenter.loadArmyInfo()
    }
}
