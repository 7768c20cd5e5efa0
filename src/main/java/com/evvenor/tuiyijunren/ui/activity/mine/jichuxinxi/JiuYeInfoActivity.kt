/*
 * Shows and edits one employment record as a form. onCreate builds the views, wires a presenter
 * and asks it to load the record, and showJiuyeInfo fills the fields and shows or hides sections
 * from it. Choice fields share one options picker, fed either by fixed DataInfo arrays or by
 * FieldCode lists posted for a parentId and cached per parentId. The classDesc of a chosen
 * FieldCode is kept per parentId for saving. Date fields share one time picker, and mClickEditext
 * must name the target field before either picker opens. Commit runs checkValues over visible
 * fields before asking the presenter to addOrUpdate, and getJiuyeInfoFromEdit turns the form back
 * into a JiuyeInfo.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.DSBaseActivity
import com.evvenor.tuiyijunren.bean.JiuyeInfo
import com.evvenor.tuiyijunren.contract.JiuyeContract
import com.evvenor.tuiyijunren.presenter.JiuyePresenter
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.DataInfo
import com.evvenor.tuiyijunren.tools.FieldCode
import com.evvenor.tuiyijunren.tools.FieldCodeResponse
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date

import okhttp3.Call
import okhttp3.Response

/**
 * Acts as the JiuyeContract.View for its presenter; every view field below stays null until
 * setupView runs inside onCreate, which is why later code dereferences them with !!.
 */
class JiuYeInfoActivity : DSBaseActivity(), JiuyeContract.View {

    /**
     * Set once in setupPresenter before any use, so the !! calls after onCreate rely on that
     * order.
     */
    private var presenter: JiuyeContract.Presenter? = null

    private var edt_jijuye_zhuangtai: EditText? = null
    private var edt_weijiuye_zhuangtai: EditText? = null
    private var edt_xiangongzuodanwei: EditText? = null
    private var edt_jiuye_shijian: EditText? = null
    private var edt_shifou_qianding_hetong: EditText? = null
    private var edt_qianding_hetong_shijian: EditText? = null
    private var cb_yanglao: CheckBox? = null
    private var cb_yiliao: CheckBox? = null
    private var cb_shiye: CheckBox? = null
    private var cb_gongshang: CheckBox? = null
    private var cb_shengyu: CheckBox? = null
    private var cb_gongjijin: CheckBox? = null
    private var cb_qiye_nianjjin: CheckBox? = null
    private var edt_hetong_nianxian: EditText? = null
    private var edt_shifou_huangongzuo_xuqiu: EditText? = null
    private var edt_hangye_yixiang: EditText? = null
    private var edt_gangwei_yixiang: EditText? = null
    private var edt_xinzi_yixiang: EditText? = null
    private var edt_qiwang_jiuye_didian: EditText? = null
    private var jiuye_progress: ProgressBar? = null
    /**
     * This and the next two layout rows act as sections whose visibility the picker listener and
     * showJiuyeInfo toggle; isEmptyValue reads that visibility to decide which fields are
     * required.
     */
    private var ll_weijiuye_zhuangtai: View? = null
    private var ll_zaici_jiuye: View? = null
    private var ll_chucijiuye: View? = null

    /**
     * Target field of whichever picker is open; the listeners read it at selection time, so it has
     * to be set before each show.
     */
    private var mClickEditext: EditText? = null

    private var mTimePickerView: TimePickerView? = null

    /**
     * Built once and reused for every choice field; mList is its backing list and is refilled
     * before each show.
     */
    private var mPickerView: OptionsPickerView<String>? = null
    private val mList = mutableListOf<String>()

    /**
     * Cache of FieldCode lists keyed by parentId; an empty list is stored when the response has no
     * obj, so each parentId is fetched at most once per activity instance.
     */
    private val fieldCodeMap = mutableMapOf<String, List<FieldCode>>()
    /**
     * Maps a parentId to the classDesc of the chosen entry, or to the code loaded in
     * showJiuyeInfo, and is read back when the record is built for saving.
     */
    private  val fieldCodeValueMap = mutableMapOf<String, String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusbarColor("#ffffff")

        // The layout must be set before initTitleView and setupView, because both look up views in
        // it.
        setContentView(R.layout.activity_jiu_ye_info)

        initTitleView()
        setupView()

        tv_main_title.text = "就业信息"

        // The presenter has to exist before loadJiuyeInfo is called through presenter!!.
        setupPresenter()
        presenter!!.loadJiuyeInfo()
    }

    private fun setupPresenter() {
        presenter = JiuyePresenter()
        presenter?.setView(this)
        attachPresenter(presenter!!)
    }

    private fun setupView() {

        ll_weijiuye_zhuangtai = findViewById(R.id.ll_weijiuye_zhuangtai)
        // The lambda reads edt_weijiuye_zhuangtai when clicked, not now, so assigning that field a
        // few lines later still works.
        ll_weijiuye_zhuangtai?.setOnClickListener {
            onChooseClick(edt_weijiuye_zhuangtai, DataInfo.sWeiJiuYeZhuangTai)
        }

        ll_zaici_jiuye = findViewById(R.id.ll_zaici_jiuye)
        ll_chucijiuye = findViewById(R.id.ll_chucijiuye)

        edt_jijuye_zhuangtai = findViewById(R.id.edt_jijuye_zhuangtai)
        (edt_jijuye_zhuangtai?.parent as View).setOnClickListener {
            // This parentId string is also the key used in showJiuyeInfo and getJiuyeInfoFromEdit;
            // all three must match for the code to round-trip.
            onFieldCodeChooseClick(edt_jijuye_zhuangtai, "1601144243138293762")
        }

        edt_weijiuye_zhuangtai = findViewById(R.id.edt_weijiuye_zhuangtai)
        edt_xiangongzuodanwei = findViewById(R.id.edt_xiangongzuodanwei)
        edt_jiuye_shijian = findViewById(R.id.edt_jiuye_shijian)
        (edt_jiuye_shijian?.parent as View).setOnClickListener {
            // Both date fields share one time picker; setting mClickEditext first decides which
            // field receives the date.
            mClickEditext = edt_jiuye_shijian
            showBirthDayPickView()
        }

        edt_shifou_qianding_hetong = findViewById(R.id.edt_shifou_qianding_hetong)
        (edt_shifou_qianding_hetong?.parent as View).setOnClickListener {
            onChooseClick(edt_shifou_qianding_hetong, DataInfo.sYesOrNo)
        }

        edt_qianding_hetong_shijian = findViewById(R.id.edt_qianding_hetong_shijian)
        (edt_qianding_hetong_shijian?.parent as View).setOnClickListener {
            mClickEditext = edt_qianding_hetong_shijian
            showBirthDayPickView()
        }

        cb_yanglao = findViewById(R.id.cb_yanglao)
        cb_yiliao = findViewById(R.id.cb_yiliao)
        cb_shiye = findViewById(R.id.cb_shiye)
        cb_gongshang = findViewById(R.id.cb_gongshang)
        cb_shengyu = findViewById(R.id.cb_shengyu)
        cb_gongjijin = findViewById(R.id.cb_gongjijin)
        cb_qiye_nianjjin = findViewById(R.id.cb_qiye_nianjjin)
        edt_hetong_nianxian = findViewById(R.id.edt_hetong_nianxian)
        edt_shifou_huangongzuo_xuqiu = findViewById(R.id.edt_shifou_huangongzuo_xuqiu)
        (edt_shifou_huangongzuo_xuqiu?.parent as View).setOnClickListener {
            onChooseClick(edt_shifou_huangongzuo_xuqiu, DataInfo.sYesOrNo)
        }

        edt_hangye_yixiang = findViewById(R.id.edt_hangye_yixiang)
        (edt_hangye_yixiang?.parent as View).setOnClickListener {
            onFieldCodeChooseClick(edt_hangye_yixiang, "1602128396180746242")
        }

        edt_gangwei_yixiang = findViewById(R.id.edt_gangwei_yixiang)
        edt_xinzi_yixiang = findViewById(R.id.edt_xinzi_yixiang)
        edt_qiwang_jiuye_didian = findViewById(R.id.edt_qiwang_jiuye_didian)

        jiuye_progress = findViewById(R.id.jiuye_progress)

        findViewById<View>(R.id.tv_commit).setOnClickListener {
            // checkValues stops at the first missing visible field and has already shown a toast
            // for it, so nothing is sent.
            if (!checkValues()) {
                return@setOnClickListener
            }
            presenter!!.addOrUpdate()
        }
    }

    /**
     * Fixed-list choice: Arrays.asList wraps the array, and initCommonPicker copies it into mList.
     * Fields opened here carry no tag, so no code is recorded for them.
     */
    private fun onChooseClick(edit_hunyin: EditText?,sHuJi: Array<String>) {
        mClickEditext = edit_hunyin
        val list = Arrays.asList(*sHuJi)
        initCommonPicker(list)
    }

    /**
     * On a cache hit the picker opens at once; otherwise a loading indicator is shown, the list is
     * posted for, and the picker opens when the response arrives.
     */
    private fun onFieldCodeChooseClick(edit_hunyin: EditText?, parentId: String) {
        if(fieldCodeMap[parentId] != null) {
            mClickEditext = edit_hunyin;
            val list = fieldCodeMap[parentId]
            initCommonPicker(list!!.map {
                it.className!!
            })
            return
        }

        showLoading(true)

        // The tag marks the field as code-backed for the selection listener. Any cache hit comes
        // after a miss for the same field, so the tag is already present whenever it is needed.
        edit_hunyin!!.tag = parentId

        // Posts a JSON body with the single key parentId; the reply is expected to be a
        // FieldCodeResponse.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/metadata/class/tree",mapOf("parentId" to parentId), object : CallBackUTF8() {

            override fun onSuccess(response: Response, result: String) {
                Log.d("JiuyeTest", "onSuccess: $result")
                showLoading(false)
                // If obj is null, an empty list is cached, so later taps open an empty picker
                // without a new request.
                val response = Gson().fromJson(result, FieldCodeResponse::class.java)
                fieldCodeMap[parentId] = response.obj ?: listOf()
                mClickEditext = edit_hunyin;
                // Picker items are the className values; each entry needs a non-null className for
                // this map to succeed.
                initCommonPicker(fieldCodeMap[parentId]!!.map { it.className!! })
            }

            override fun onError(call: Call, e: IOException) {
                Log.e("JiuyeTest", "onError: ", e)
                showLoading(false)
                // Qualified so the activity's showError(Exception) is called from inside the
                // callback object.
                this@JiuYeInfoActivity.showError(e)
            }

            // Hides the loading indicator here as well, so it is cleared on this path too.
            override fun onComplete(msg: String) {
                Log.e("JiuyeTest", "onComplete: $msg")
                showLoading(false)
            }
        })
    }


    /**
     * The listener built below reads mList and mClickEditext only when an item is chosen, so one
     * picker instance serves every choice field.
     */
    private fun initCommonPicker(list: List<String>) {
        mList.clear()
        list.let { mList.addAll(it) }
        if (mPickerView == null) {
            //显示选择器
            mPickerView = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
                val item = mList[options1]
                val editText = mClickEditext
                if (editText != null) {
                    // Only code-backed fields have a tag. For them the chosen text is matched back
                    // to its FieldCode by className, and its classDesc is stored under the
                    // parentId. For example, choosing an entry named A in a list fetched for
                    // parentId P stores P to A's classDesc.
                    val fieldid = editText.tag
                    if(fieldid != null) {
                        val fieldId = fieldid as String
                        val list = fieldCodeMap[fieldId]!!;
                        val find = list.find {
                            it.className == item
                        }
                        fieldCodeValueMap.put(fieldId, find!!.classDesc)
                    }
                    editText.setText(item)
                }

                // The employment-status field drives the sections. Choosing 已就业 shows
                // ll_zaici_jiuye and hides ll_weijiuye_zhuangtai, and 未就业 does the reverse. Any
                // other value leaves both sections as they were.
                if(mClickEditext == edt_jijuye_zhuangtai) {
                    if(item == "已就业") {
                        ll_zaici_jiuye!!.visibility = View.VISIBLE
                        ll_weijiuye_zhuangtai!!.visibility = View.GONE
                    } else if(item == "未就业") {
                        ll_zaici_jiuye!!.visibility = View.GONE
                        ll_weijiuye_zhuangtai!!.visibility = View.VISIBLE
                    }
                }

                // Within the second status field, 初次就业 hides ll_zaici_jiuye and 再次就业 shows it.
                if(mClickEditext == edt_weijiuye_zhuangtai) {
                    if(item == "初次就业") {
                        ll_zaici_jiuye!!.visibility = View.GONE
                    } else if(item == "再次就业"){
                        ll_zaici_jiuye!!.visibility = View.VISIBLE
                    }
                }

            }).setDecorView(findViewById<View>(R.id.rl_memeber_root) as RelativeLayout)
                    .setTitleSize(20)
                    .setTitleColor(resources.getColor(R.color.main_title_blue))
                    .setCancelText("取消").setCancelColor(resources.getColor(R.color.main_title_blue))
                    .setSubmitText("确定").setSubmitColor(resources.getColor(R.color.main_title_blue)).setContentTextSize(20)
                    .setTextColorCenter(resources.getColor(R.color.black))
                    .setLineSpacingMultiplier(2f)
                    .setDividerColor(resources.getColor(R.color.line_e0e0e0))
                    .setSelectOptions(0)
                    .build<String>()

        }
        // The list is set on every call, so the reused picker shows the entries for the field just
        // tapped.
        mPickerView!!.setPicker(mList)
        mPickerView!!.show()


    }

    /**
     * Built lazily once, so its range ends at the time of first opening, and reopening it keeps
     * that upper bound.
     */
    private fun showBirthDayPickView() {
        if (mTimePickerView == null) {
            val startDate: Calendar = Calendar.getInstance() //系统当前时间
            val minDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()
            // Calendar months are zero-based, so this sets the lower bound to January 1, 1910.
            minDate.set(1910, 0, 1)

            mTimePickerView = TimePickerBuilder(this, OnTimeSelectListener { date: Date, v: View? ->//选中事件回调  
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // Writes the date as a four-digit year, two-digit month and two-digit day joined
                // by hyphens into the field that opened the picker.
                mClickEditext?.setText(sdf.format(date))
            })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setDecorView(findViewById<View>(R.id.rl_memeber_root) as RelativeLayout)
                    .setCancelText("取消") //取消按钮文字  
                    .setSubmitText("确认") //确认按钮文字  
                    .setContentTextSize(18) //滚轮文字大小  
                    .setTitleSize(20) //标题文字大小  
                    .setTitleText("") //标题文字  
                    .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示  
                    .isCyclic(false) //是否循环滚动  
                    .setTitleColor(resources.getColor(R.color.main_title_blue))//标题文字颜色  
                    .setSubmitColor(resources.getColor(R.color.main_title_blue)) //确定按钮文字颜色  
                    .setCancelColor(resources.getColor(R.color.color_909090)) //取消按钮文字颜色  
                    .setTitleBgColor(Color.WHITE) //标题背景颜色  
                    .setBgColor(Color.WHITE) //滚轮背景颜色 
                    .setDate(startDate)
                    .setRangDate(minDate, startDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。  
                    .isDialog(false) //是否显示为对话框样式 
                    .setOutSideCancelable(true) //点击外部dismiss  
                    .build()
        }
        mTimePickerView!!.show()
    }

    /**
     * Fills the form in layers. Shared fields come first, then the 初次就业 or 再次就业 branch overwrites
     * some of them with branch-specific values, and jyzt visibility runs last so it has the final
     * say. For example, wjy 初次就业 hides ll_zaici_jiuye, but jyzt 已就业 then shows it again.
     */
    override fun showJiuyeInfo(info: JiuyeInfo) {

        // Seeds the stored codes so that saving without picking again sends the codes that were
        // loaded.
        fieldCodeValueMap.put("1601144243138293762", info.jyztCode)
        fieldCodeValueMap.put("1602128396180746242", info.hyyxCode)

        edt_jijuye_zhuangtai!!.setText(info.jyzt)
        edt_weijiuye_zhuangtai!!.setText(info.wjy)
        if("初次就业" == info.wjy) {
            ll_zaici_jiuye!!.visibility = View.GONE
        } else if("再次就业" == info.wjy) {
            ll_zaici_jiuye!!.visibility = View.VISIBLE
        }

        edt_xiangongzuodanwei!!.setText(info.xgzzt)
        edt_jiuye_shijian!!.setText(info.jysj)
        edt_shifou_qianding_hetong!!.setText(info.afqdldht)
        edt_qianding_hetong_shijian!!.setText(info.qdhtsj)
        // Each box is checked when dybz contains its label as a substring; dybz must be non-null
        // here. For example, 养老,工伤 checks only 养老 and 工伤.
        cb_yanglao!!.isChecked = info.dybz!!.contains("养老")
        cb_yiliao!!.isChecked = info.dybz!!.contains("医疗")
        cb_shiye!!.isChecked = info.dybz!!.contains("失业")
        cb_gongshang!!.isChecked = info.dybz!!.contains("工伤")
        cb_shengyu!!.isChecked = info.dybz!!.contains("生育")
        cb_gongjijin!!.isChecked = info.dybz!!.contains("住房公积金")
        cb_qiye_nianjjin!!.isChecked = info.dybz!!.contains("企业年金")
        edt_hetong_nianxian!!.setText(info.htnx)
        edt_shifou_huangongzuo_xuqiu!!.setText(info.sfyhgzyq)
        edt_hangye_yixiang!!.setText(info.hyyx)
        edt_gangwei_yixiang!!.setText(info.gwyx)
        edt_xinzi_yixiang!!.setText(info.xcyx)
        edt_qiwang_jiuye_didian!!.setText(info.qwjydd)

        // For 初次就业 the intention fields show the first-employment values instead of the shared
        // ones.
        if("初次就业" == info.wjy) {
            edt_hangye_yixiang!!.setText(info.ccjxhyyx)
            edt_gangwei_yixiang!!.setText(info.ccjygwyx)
            edt_xinzi_yixiang!!.setText(info.ccjxxcyx)
        }


        // For 再次就业 several shared fields and all seven boxes are overwritten from the zcjy fields,
        // and zcjydybz must be non-null.
        if("再次就业" == info.wjy) {
            edt_shifou_qianding_hetong!!.setText(info.zcjyfyhgzyq)
            edt_hetong_nianxian!!.setText(info.zcjyhtnx)
            cb_yanglao!!.isChecked = info.zcjydybz!!.contains("养老")
            cb_yiliao!!.isChecked = info.zcjydybz!!.contains("医疗")
            cb_shiye!!.isChecked = info.zcjydybz!!.contains("失业")
            cb_gongshang!!.isChecked = info.zcjydybz!!.contains("工伤")
            cb_shengyu!!.isChecked = info.zcjydybz!!.contains("生育")
            cb_gongjijin!!.isChecked = info.zcjydybz!!.contains("住房公积金")
            cb_qiye_nianjjin!!.isChecked = info.zcjydybz!!.contains("企业年金")
            edt_hangye_yixiang!!.setText(info.zcjyyxhy)
            edt_xinzi_yixiang!!.setText(info.zcjyxcyx)
            edt_qiwang_jiuye_didian!!.setText(info.zcjyqwjydd)
        }

        // Runs after the wjy checks above, so the visibility set here wins.
        if("已就业" == info.jyzt) {
            ll_zaici_jiuye!!.visibility = View.VISIBLE
            ll_weijiuye_zhuangtai!!.visibility = View.GONE
        } else if("未就业" == info.jyzt) {
            ll_zaici_jiuye!!.visibility = View.GONE
            ll_weijiuye_zhuangtai!!.visibility = View.VISIBLE
        }



    }

    override fun showError(e: Exception) {
        MyToast.show(this, "错误:${e.message}")
    }

    override fun showLoading(show: Boolean) {
        // Shows or hides the progress bar; both the request callbacks and the cache-miss path call
        // this.
        jiuye_progress!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onSaveSucceed() {
        MyToast.show(this, "保存成功")
    }

    /**
     * Reads the form back into a new JiuyeInfo. An empty field becomes null through
     * getValueOrNull, and codes come from fieldCodeValueMap, which is null if a code was never
     * loaded or chosen.
     */
    override fun getJiuyeInfoFromEdit(): JiuyeInfo {
        var info = JiuyeInfo()
        info.jyzt = edt_jijuye_zhuangtai.getValueOrNull()
        info.jyztCode = fieldCodeValueMap.get("1601144243138293762")
        info.wjy = edt_weijiuye_zhuangtai.getValueOrNull()
        info.xgzzt = edt_xiangongzuodanwei.getValueOrNull()
        info.jysj = edt_jiuye_shijian.getValueOrNull()
        info.afqdldht = edt_shifou_qianding_hetong.getValueOrNull()
        info.qdhtsj = edt_qianding_hetong_shijian.getValueOrNull()

        // Builds a comma-joined list of checked box labels in fixed order, adding a comma only
        // after the first label. For example, 养老 and 失业 checked gives 养老,失业, while no box checked
        // leaves an empty string rather than null.
        info.dybz = ""
        if(cb_yanglao!!.isChecked) {
            info.dybz = "养老"
        }
        if(cb_yiliao!!.isChecked) {
            if(info.dybz!!.isEmpty()) {
                info.dybz = "医疗"
            } else {
                info.dybz += ",医疗"
            }
        }
        if(cb_shiye!!.isChecked) {
            if(info.dybz!!.isEmpty()) {
                info.dybz = "失业"
            } else {
                info.dybz += ",失业"
            }
        }
        if(cb_gongshang!!.isChecked) {
            if(info.dybz!!.isEmpty()) {
                info.dybz = "工伤"
            } else {
                info.dybz += ",工伤"
            }
        }
        if(cb_shengyu!!.isChecked) {
            if(info.dybz!!.isEmpty()) {
                info.dybz = "生育"
            } else {
                info.dybz += ",生育"
            }
        }
        if(cb_gongjijin!!.isChecked) {
            if(info.dybz!!.isEmpty()) {
                info.dybz = "住房公积金"
            } else {
                info.dybz += ",住房公积金"
            }
        }
        if(cb_qiye_nianjjin!!.isChecked) {
            if(info.dybz!!.isEmpty()) {
                info.dybz = "企业年金"
            } else {
                info.dybz += ",企业年金"
            }
        }

        info.htnx = edt_hetong_nianxian.getValueOrNull()
        info.sfyhgzyq = edt_shifou_huangongzuo_xuqiu.getValueOrNull()
        info.hyyx = edt_hangye_yixiang.getValueOrNull()
        info.hyyxCode = fieldCodeValueMap.get("1602128396180746242")
        info.gwyx = edt_gangwei_yixiang.getValueOrNull()
        info.xcyx = edt_xinzi_yixiang.getValueOrNull()
        info.qwjydd = edt_qiwang_jiuye_didian.getValueOrNull()


        // The branch copies read the same widgets as the shared fields, so both sets of properties
        // carry the same values.
        if("初次就业" == info.wjy) {
            info.ccjxhyyx = edt_hangye_yixiang.getValueOrNull()
            info.ccjxhyyxCode = fieldCodeValueMap.get("1602128396180746242")
            info.ccjygwyx = edt_gangwei_yixiang.getValueOrNull()
            info.ccjxxcyx = edt_xinzi_yixiang.getValueOrNull()
        }

        // For 再次就业 the zcjy fields are filled too, and zcjydybz is joined from the boxes in the
        // same way as dybz.
        if ("再次就业" == info.wjy) {
            info.zcjyfyhgzyq = edt_shifou_qianding_hetong.getValueOrNull()
            info.zcjyhtnx = edt_hetong_nianxian.getValueOrNull()
            info.zcjydybz = ""
            if(cb_yanglao!!.isChecked) {
                info.zcjydybz = "养老"
            }
            if(cb_yiliao!!.isChecked) {
                if(info.zcjydybz!!.isEmpty()) {
                    info.zcjydybz = "医疗"
                } else {
                    info.zcjydybz += ",医疗"
                }
            }
            if(cb_shiye!!.isChecked) {
                if(info.zcjydybz!!.isEmpty()) {
                    info.zcjydybz = "失业"
                } else {
                    info.zcjydybz += ",失业"
                }
            }
            if(cb_gongshang!!.isChecked) {
                if(info.zcjydybz!!.isEmpty()) {
                    info.zcjydybz = "工伤"
                } else {
                    info.zcjydybz += ",工伤"
                }
            }
            if(cb_shengyu!!.isChecked) {
                if(info.zcjydybz!!.isEmpty()) {
                    info.zcjydybz = "生育"
                } else {
                    info.zcjydybz += ",生育"
                }
            }
            if(cb_gongjijin!!.isChecked) {
                if(info.zcjydybz!!.isEmpty()) {
                    info.zcjydybz = "住房公积金"
                } else {
                    info.zcjydybz += ",住房公积金"
                }
            }
            if(cb_qiye_nianjjin!!.isChecked) {
                if(info.zcjydybz!!.isEmpty()) {
                    info.zcjydybz = "企业年金"
                } else {
                    info.zcjydybz += ",企业年金"
                }
            }
            // Uses the same stored industry code as hyyxCode.
            info.zcjyyxhyCode = fieldCodeValueMap.get("1602128396180746242")
            info.zcjyyxhy = edt_hangye_yixiang.getValueOrNull()
            info.zcjyxcyx = edt_xinzi_yixiang.getValueOrNull()
            info.zcjyqwjydd = edt_qiwang_jiuye_didian.getValueOrNull()
        }

        // Every saved record carries the current account's user id.
        info.userid = AccountUtils.getsUserId()

        return info
    }

    /**
     * The checks run in form order, so the first missing field in that order is the one reported,
     * and the method returns on it.
     */
    private fun checkValues(): Boolean {
        if(isEmptyValue(edt_jijuye_zhuangtai)) {
            return false
        }

        if(isEmptyValue(edt_weijiuye_zhuangtai)) {
            return false
        }

        if(isEmptyValue(edt_xiangongzuodanwei)) {
            return false
        }
        if(isEmptyValue(edt_jiuye_shijian)) {
            return false
        }

        if(isEmptyValue(edt_shifou_qianding_hetong)) {
            return false
        }

        if(isEmptyValue(edt_qianding_hetong_shijian)) {
            return false
        }

        if(isEmptyValue(edt_hetong_nianxian)) {
            return false
        }
        if(isEmptyValue(edt_shifou_huangongzuo_xuqiu)) {
            return false
        }
        if(isEmptyValue(edt_hangye_yixiang)) {
            return false
        }
        if(isEmptyValue(edt_gangwei_yixiang)) {
            return false
        }
        if(isEmptyValue(edt_xinzi_yixiang)) {
            return false
        }
        if(isEmptyValue(edt_qiwang_jiuye_didian)) {
            return false
        }
        return true
    }

    /**
     * A field counts as missing only if it, its nearest LinearLayout ancestor and the next
     * LinearLayout ancestor are all visible and its text is empty. This way, fields inside a
     * hidden section are never required.
     */
    fun isEmptyValue(view: EditText?) : Boolean {
        if(view!!.visibility == View.VISIBLE) {
            if(findParent(view!!,0).visibility == View.VISIBLE) {
                if(findParent(view!!,1).visibility == View.VISIBLE) {
                    if(view!!.isEmptyText()) {
                        showError(view!!)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Walks up the parent chain and returns the LinearLayout ancestor with index count, counting
     * from zero. For example, count 1 skips the first LinearLayout met and returns the second; the
     * loop ends only by returning.
     */
    private fun findParent(view: View, count: Int): LinearLayout {
        var parent = view
        var found = 0
        do {
            parent = parent.parent as View
            if(parent is LinearLayout) {
                if(found == count) {
                    return parent
                }
                found++
            }
        } while (true);

    }

    /**
     * Shows a toast with 请完善 followed by the row's label text.
     */
    fun showError(view: View) {
        val s = findTitle(view);
        MyToast.show("请完善"+s)
    }

    /**
     * Scans the EditText's siblings from the first child and stops at the first TextView. Since
     * EditText is itself a TextView, the label must come before the edit in its row to be the one
     * found.
     */
    private fun findTitle(view: View) : String {
        val parent = view.parent as ViewGroup
        var btn: View? = null
        var index = 0
        val childCount = parent.childCount
        if (childCount > 0) {
            do {
                btn = parent.getChildAt(index)
                index++
            } while (btn !is TextView && index < childCount)
        }
        if (btn is TextView) {
            return btn.text.toString()
        }
        return (btn as TextView).text.toString()
    }

    /**
     * Only zero length counts as empty, so a field holding just spaces passes.
     */
    fun EditText.isEmptyText() : Boolean {
        return this.text.toString().length == 0
    }

    /**
     * Returns null for empty text and the raw text otherwise, so a single space is kept as a
     * space.
     */
    fun EditText?.getValueOrNull() : String?{
        return if(this!!.text.toString().length == 0) null else this.text.toString()
    }

    companion object {
        private val TAG = "JiuyeTest"
    }
}
