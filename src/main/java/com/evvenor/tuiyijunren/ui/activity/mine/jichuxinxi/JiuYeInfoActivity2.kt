/*
 * One screen loads, edits and saves two records at once. The first is a JiuyeInfo held in
 * hand-wired EditTexts and CheckBoxes. The second is a ChuangyeInfoBean kept in
 * NewChuangyeViewModel and bound into the layout. onCreate finds the views, creates both
 * presenters and asks each to load; loaded data comes back through showJiuyeInfo and
 * showChuangyeInfoBean, and on commit it is read back through getJiuyeInfoFromEdit and
 * getChuangyeInfoBeanFromEdit. Choice fields share one options picker and one date picker, and
 * mClickEditext names the field each pick is written into. Two fields take their options from a
 * list fetched remotely by parent id and cached, and the code of each chosen option is sent with
 * the record.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi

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

import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.ChuangyeInfoBean
import com.evvenor.tuiyijunren.bean.JiuyeInfo
import com.evvenor.tuiyijunren.contract.ChuangyeContract
import com.evvenor.tuiyijunren.contract.JiuyeContract
import com.evvenor.tuiyijunren.databinding.FragmentJiuyeChuangyeXinxiBinding
import com.evvenor.tuiyijunren.presenter.ChuangyePresenter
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

import okhttp3.Call
import okhttp3.Response

/**
 * Acts as the View for two presenters at once: JiuyeContract for the employment part, which it
 * builds and reads field by field, and ChuangyeContract for the entrepreneurship part, which it
 * hands to and takes from the ViewModel.
 */
class JiuYeInfoActivity2 : BindingActivity<FragmentJiuyeChuangyeXinxiBinding>(), JiuyeContract.View, ChuangyeContract.View {
    /**
     * Created on first access. setupView touches it first when it binds it into the layout, so the
     * same instance later serves showChuangyeInfoBean, getChuangyeInfoBeanFromEdit and
     * checkValues.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(NewChuangyeViewModel::class.java)
    }
    /**
     * Backing list of the shared options picker. Its contents are replaced on every open, and the
     * selection listener indexes into it, so it always matches the options last shown.
     */
    private val mList = ArrayList<String>()
    /**
     * Cache of remote option lists, keyed by parent id. An entry is stored once a fetch succeeds,
     * even as an empty list, so later clicks on the same field open the picker without another
     * request.
     */
    private val fieldCodeMap = mutableMapOf<String, List<FieldCode>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        Log.d(TAG, "onCreate: " + this.javaClass.simpleName)
        // The views must exist before the presenters are created and asked to load, because
        // showJiuyeInfo writes into them without null checks.
        initTitleView()
        setupView()
        tv_main_title.setText("就业创业信息")
        // Must come before the two load calls below, because presenter is lateinit and
        // chuangyePresenter is read with !!.
        setupPresenter()
        presenter.loadJiuyeInfo()
        chuangyePresenter!!.loadChuangyeInfoBean()
    }

    private fun setupPresenter() {
        chuangyePresenter = ChuangyePresenter()
        chuangyePresenter?.setView(this)
        presenter = JiuyePresenter()
        presenter.setView(this)
        attachPresenter(presenter)
    }

    private fun setupView() {
        // Gives the layout's vm variable the shared ViewModel. The entrepreneurship fields
        // therefore read from and write to the ViewModel instead of to fields of this class.
        viewDb.vm = vm
        ll_weijiuye_zhuangtai = findViewById(R.id.ll_weijiuye_zhuangtai)
        // This row opens the fixed option list DataInfo.sWeiJiuYeZhuangTai. A pick from it then
        // shows or hides ll_zaici_jiuye in the picker's listener.
        ll_weijiuye_zhuangtai!!.setOnClickListener(View.OnClickListener {
            onChooseClick(edt_weijiuye_zhuangtai, DataInfo.sWeiJiuYeZhuangTai)
        })
        ll_zaici_jiuye = findViewById(R.id.ll_zaici_jiuye)
        ll_chucijiuye = findViewById(R.id.ll_chucijiuye)
        edt_jijuye_zhuangtai = findViewById(R.id.edt_jijuye_zhuangtai)
        (edt_jijuye_zhuangtai!!.parent as View).setOnClickListener(
                fun(view: View?) {
                    // A click anywhere on the row, meaning the EditText's parent, opens the remote
                    // option list for this parent id. The same id is used in showJiuyeInfo and
                    // getJiuyeInfoFromEdit as the key for the chosen code.
                    onFieldCodeChooseClick(edt_jijuye_zhuangtai, "1601144243138293762")
                })
        edt_weijiuye_zhuangtai = findViewById(R.id.edt_weijiuye_zhuangtai)
        edt_xiangongzuodanwei = findViewById(R.id.edt_xiangongzuodanwei)
        edt_jiuye_shijian = findViewById(R.id.edt_jiuye_shijian)
        (edt_jiuye_shijian!!.parent as View).setOnClickListener {
            // The date picker is shared, so the target field is set first. The picked date,
            // formatted yyyy-MM-dd, is then written here and not into the contract-date field.
            mClickEditext = edt_jiuye_shijian
            showBirthDayPickView()
        }
        edt_shifou_qianding_hetong = findViewById(R.id.edt_shifou_qianding_hetong)
        (edt_shifou_qianding_hetong!!.parent as View).setOnClickListener {
            onChooseClick(edt_shifou_qianding_hetong, DataInfo.sYesOrNo)
        }
        edt_qianding_hetong_shijian = findViewById(R.id.edt_qianding_hetong_shijian)
        (edt_qianding_hetong_shijian!!.parent as View).setOnClickListener {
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
        (edt_shifou_huangongzuo_xuqiu!!.parent as View).setOnClickListener {
            onChooseClick(edt_shifou_huangongzuo_xuqiu, DataInfo.sYesOrNo)
        }
        edt_hangye_yixiang = findViewById(R.id.edt_hangye_yixiang)
        (edt_hangye_yixiang!!.parent as View).setOnClickListener(
                fun(view: View?) {
                    onFieldCodeChooseClick(edt_hangye_yixiang, "1602128396180746242")
                })
        edt_gangwei_yixiang = findViewById(R.id.edt_gangwei_yixiang)
        edt_xinzi_yixiang = findViewById(R.id.edt_xinzi_yixiang)
        edt_qiwang_jiuye_didian = findViewById(R.id.edt_qiwang_jiuye_didian)
        jiuye_progress = findViewById(R.id.jiuye_progress)
        // On commit, nothing is sent unless checkValues passes. After that, the employment
        // presenter saves first and the entrepreneurship presenter second; each reads its data
        // back through the matching get...FromEdit method.
        findViewById<View>(R.id.tv_commit).setOnClickListener(View.OnClickListener {
            if (!checkValues())
                return@OnClickListener
            presenter.addOrUpdate()
            chuangyePresenter!!.addOrUpdate()
        })
    }

    /**
     * Code (the option's classDesc) of the option last chosen for each remote-list field, keyed by
     * parent id. It is seeded from loaded data in showJiuyeInfo, so saving without a new pick
     * keeps the stored code.
     */
    private val fieldCodeValueMap = mutableMapOf<String, String?>()
    /**
     * Opens a picker filled with the className of each option under parentId. It shows the cached
     * list if there is one, and otherwise posts {"parentId": parentId} as JSON and opens the
     * picker when the reply arrives.
     */
    private fun onFieldCodeChooseClick(edit_hunyin: EditText?, parentId: String) {
        if (fieldCodeMap[parentId] != null) {
            mClickEditext = edit_hunyin
            // The tag was set when this list was first fetched, so the picker listener can still
            // map the chosen name back to its code.
            initCommonPicker(fieldCodeMap[parentId]!!.map { it.className!! })
            return
        }
        showLoading(true)
        // The parent id is stored as the EditText's tag. The options picker's listener reads it to
        // tell remote-list fields from fixed-list fields and to find the list the picked name came
        // from.
        edit_hunyin!!.tag = parentId
        OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/metadata/class/tree",
                mapOf("parentId" to parentId),
                object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, result: String?) {
                        Log.d(TAG, "onSuccess: $result")
                        showLoading(false)
                        val fieldCodeResponse = Gson().fromJson(result, FieldCodeResponse::class.java)
                        // A reply with no obj is cached as an empty list, so the picker opens with
                        // no options and the request is not repeated.
                        fieldCodeMap.put(parentId, fieldCodeResponse.obj ?: emptyList())
                        // The target is set only when the reply arrives, so a pick made in between
                        // on another field's picker has already been written by the time this
                        // picker opens.
                        mClickEditext = edit_hunyin
                        initCommonPicker(fieldCodeMap[parentId]!!.map { it.className!! })
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        Log.e(TAG, "onError: ", e)
                        showLoading(false)
                        // Calls the Exception overload of showError, which shows the message as a
                        // toast.
                        e?.let { showError(it) }
                    }

                    // The spinner is also hidden here, so it never stays visible whichever
                    // callbacks the request ends with.
                    override fun onComplete(msg: String?) {
                        Log.e(TAG, "onComplete: " + msg)
                        showLoading(false)
                    }
                }
        )
    }

    private fun onChooseClick(edit_hunyin: EditText?, sHuJi: Array<String>) {
        mClickEditext = edit_hunyin
        // Spreads the array into a list. Fixed-list fields carry no tag, so their picks skip the
        // code lookup in the listener.
        initCommonPicker(Arrays.asList(*sHuJi))
    }

    /**
     * The two pickers are built once and reused. The listeners they capture read mList and
     * mClickEditext at pick time, so later opens write into the current field.
     */
    private var mPickerView: OptionsPickerView<String>? = null
    private var mTimePickerView: TimePickerView? = null
    private var mClickEditext: EditText? = null
    /**
     * Replaces mList's contents in place instead of assigning a new list, because the listener
     * built on the first call indexes this same instance.
     */
    private fun initCommonPicker(list: List<String>) {
        mList.clear()
        mList.addAll(list)
        if (mPickerView == null) {
            val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, view ->
                var picked = mList[options1]
                // The tag check comes before setText. A tagged field records the chosen option's
                // classDesc under its parent id, found by matching className against the picked
                // text; for example, picking the second name stores the classDesc of the first
                // option whose className equals it.
                if (mClickEditext != null) {
                    // Field-code pickers carry their parent id as tag; remember the chosen code
                    mClickEditext!!.tag?.let { tag ->
                        val parentId = tag as String
                        val fieldCodeList = fieldCodeMap[parentId]!!
                        val selectedFieldCode = fieldCodeList.firstOrNull { it.className == picked }
                        fieldCodeValueMap[parentId] = selectedFieldCode!!.classDesc
                    }
                    mClickEditext!!.setText(picked)
                }
                // Choosing "已就业" for employment status shows the ll_zaici_jiuye section and hides
                // the ll_weijiuye_zhuangtai row; choosing "未就业" does the opposite. Any other value
                // leaves visibility as it was.
                if (mClickEditext == edt_jijuye_zhuangtai) {
                    if (picked == "已就业") {
                        ll_zaici_jiuye!!.visibility = View.VISIBLE
                        ll_weijiuye_zhuangtai!!.visibility = View.GONE
                    } else if (picked == "未就业") {
                        ll_zaici_jiuye!!.visibility = View.GONE
                        ll_weijiuye_zhuangtai!!.visibility = View.VISIBLE
                    }
                }
                // On the ll_weijiuye_zhuangtai row, "初次就业" hides ll_zaici_jiuye and "再次就业" shows
                // it. Because isEmptyValue skips hidden sections, this also decides which fields
                // checkValues requires.
                if (mClickEditext == edt_weijiuye_zhuangtai) {
                    if (picked == "初次就业") {
                        ll_zaici_jiuye!!.visibility = View.GONE
                    } else if (picked == "再次就业") {
                        ll_zaici_jiuye!!.visibility = View.VISIBLE
                    }
                }
            }).setDecorView(findViewById<View>(R.id.rl_memeber_root) as RelativeLayout)
                    .setTitleSize(20)
                    .setTitleColor(resources.getColor(R.color.main_title_blue))
                    .setCancelText("取消")
                    .setCancelColor(resources.getColor(R.color.main_title_blue))
                    .setSubmitText("确定")
                    .setSubmitColor(resources.getColor(R.color.main_title_blue))
                    .setContentTextSize(20).setTextColorCenter(resources.getColor(R.color.black))
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerColor(resources.getColor(R.color.line_e0e0e0))
                    .setSelectOptions(0).build<String>()
            mPickerView = pvOptions
        }
        // The options are set again on every open, because the same picker instance serves every
        // choice field.
        mPickerView!!.setPicker(mList)
        mPickerView!!.show()
    }

    private fun showBirthDayPickView() {
        // Built on first use. The range runs from 1910-01-01 to the moment of the first build, and
        // the picker opens on that same moment; since the picker is reused, the upper bound is not
        // moved forward later in the session.
        if (mTimePickerView == null) {
            val dateNow = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            // Calendar months are zero-based, so 0 here is January.
            startDate.set(1910, 0, 1)

            mTimePickerView = TimePickerBuilder(this) { date, v ->
                val format = "yyyy-MM-dd"
                val simpleDateFormat = SimpleDateFormat(format)
                // The date goes into whichever field set mClickEditext last; both date rows set it
                // just before calling this method.
                if (mClickEditext != null) {
                    mClickEditext!!.setText(simpleDateFormat.format(date))
                }
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                    .setDecorView(findViewById<View>(R.id.rl_memeber_root) as RelativeLayout)
                    .setCancelText("取消")
                    .setSubmitText("确认").setContentTextSize(18).setTitleSize(20).setTitleText("")
                    .setOutSideCancelable(false).isCyclic(false).setTitleColor(resources.getColor(R.color.main_title_blue)).setSubmitColor(resources.getColor(R.color.main_title_blue))
                    .setCancelColor(resources.getColor(R.color.color_909090))
                    .setTitleBgColor(-0x1).setBgColor(-0x1).setDate(dateNow).setRangDate(startDate, dateNow)
                    .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false)
                    .isDialog(false).setOutSideCancelable(true).build()
        }

        // Each open reuses the same picker, so it starts on the last date that was picked, not on
        // today.
        mTimePickerView!!.show()
    }

    /**
     * Copies a loaded record into the form. The two codes are stored in fieldCodeValueMap so that
     * saving without a new pick sends them back unchanged.
     */
    override fun showJiuyeInfo(info: JiuyeInfo) {
        fieldCodeValueMap["1601144243138293762"] = info.jyztCode
        fieldCodeValueMap["1602128396180746242"] = info.hyyxCode
        edt_jijuye_zhuangtai!!.setText(info.jyzt)
        edt_weijiuye_zhuangtai!!.setText(info.wjy)
        // Visibility here follows the ll_weijiuye_zhuangtai value, but the jyzt check at the end
        // runs later and wins where both apply: with jyzt "已就业" the section ends up visible even
        // if wjy is "初次就业".
        if (info.wjy =="初次就业"){
            ll_zaici_jiuye!!.visibility = View.GONE
        }
        else if (info.wjy =="再次就业"){
            ll_zaici_jiuye!!.visibility = View.VISIBLE
        }
        edt_xiangongzuodanwei!!.setText(info.xgzzt)
        edt_jiuye_shijian!!.setText(info.jysj)
        edt_shifou_qianding_hetong!!.setText(info.afqdldht)
        edt_qianding_hetong_shijian!!.setText(info.qdhtsj)
        // dybz is matched by substring, so a stored "养老,生育" checks exactly those two boxes and
        // leaves the rest unchecked.
        cb_yanglao!!.isChecked = info.dybz.contains("养老")
        cb_yiliao!!.isChecked = info.dybz.contains("医疗")
        cb_shiye!!.isChecked = info.dybz.contains("失业")
        cb_gongshang!!.isChecked = info.dybz.contains("工伤")
        cb_shengyu!!.isChecked = info.dybz.contains("生育")
        cb_gongjijin!!.isChecked = info.dybz.contains("住房公积金")
        cb_qiye_nianjjin!!.isChecked = info.dybz.contains("企业年金")
        edt_hetong_nianxian!!.setText(info.htnx)
        edt_shifou_huangongzuo_xuqiu!!.setText(info.sfyhgzyq)
        edt_hangye_yixiang!!.setText(info.hyyx)
        edt_gangwei_yixiang!!.setText(info.gwyx)
        edt_xinzi_yixiang!!.setText(info.xcyx)
        edt_qiwang_jiuye_didian!!.setText(info.qwjydd)
        // For a "初次就业" record, its own intention fields overwrite the general ones just set,
        // reusing the same EditTexts.
        if ("初次就业"==info.wjy){
            edt_hangye_yixiang!!.setText(info.ccjxhyyx)
            edt_gangwei_yixiang!!.setText(info.ccjygwyx)
            edt_xinzi_yixiang!!.setText(info.ccjxxcyx)
        }
        // For a "再次就业" record, the zcjy-prefixed values overwrite the shared EditTexts and
        // checkbox states filled above.
        if ("再次就业"==info.wjy){
            edt_shifou_qianding_hetong!!.setText(info.zcjyfyhgzyq)
            edt_hetong_nianxian!!.setText(info.zcjyhtnx)
            cb_yanglao!!.isChecked = info.zcjydybz.contains("养老")
            cb_yiliao!!.isChecked = info.zcjydybz.contains("医疗")
            cb_shiye!!.isChecked = info.zcjydybz.contains("失业")
            cb_gongshang!!.isChecked = info.zcjydybz.contains("工伤")
            cb_shengyu!!.isChecked = info.zcjydybz.contains("生育")
            cb_gongjijin!!.isChecked = info.zcjydybz.contains("住房公积金")
            cb_qiye_nianjjin!!.isChecked = info.zcjydybz.contains("企业年金")
            edt_hangye_yixiang!!.setText(info.zcjyyxhy)
            edt_xinzi_yixiang!!.setText(info.zcjyxcyx)
            edt_qiwang_jiuye_didian!!.setText(info.zcjyqwjydd)
        }
        // Applied last, so employment status decides the final visibility of both sections.
        if ("已就业" == info.jyzt) {
            ll_zaici_jiuye!!.visibility = View.VISIBLE
            ll_weijiuye_zhuangtai!!.visibility = View.GONE
        } else if ("未就业" == info.jyzt) {
            ll_zaici_jiuye!!.visibility = View.GONE
            ll_weijiuye_zhuangtai!!.visibility = View.VISIBLE
        }
    }

    override fun showChuangyeInfoBean(info: ChuangyeInfoBean?) {
        // The entrepreneurship record, which may be null, is handed to the ViewModel unchanged;
        // the layout shows it from there.
        vm.showChuangyeInfo(info)
    }

    override fun showError(e: Exception) {
        MyToast.show(this, "错误:" + e.message)
    }

    override fun showLoading(show: Boolean) {
        // Shared by field-code fetches and the presenters, so whichever caller finishes last
        // decides the spinner's final state.
        jiuye_progress!!.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onSaveSucceed() {
        MyToast.show(this, "保存成功")
    }

    private lateinit var presenter: JiuyeContract.Presenter
    private var ll_weijiuye_zhuangtai: View? = null
    private var chuangyePresenter: ChuangyeContract.Presenter? = null
    /**
     * The entrepreneurship part is read from the ViewModel that the bound layout writes into.
     */
    override fun getChuangyeInfoBeanFromEdit(): ChuangyeInfoBean {
        return vm.getChuangYeInfo()
    }

    /**
     * Builds the employment record from the form. Empty texts become null through getValueOrNull,
     * and checkboxes become a comma-joined string in a fixed order.
     */
    override fun getJiuyeInfoFromEdit(): JiuyeInfo {
        var jiuyeInfo = JiuyeInfo()
        jiuyeInfo.jyzt = getValueOrNull(edt_jijuye_zhuangtai)
        jiuyeInfo.jyztCode = fieldCodeValueMap["1601144243138293762"]
        jiuyeInfo.wjy = getValueOrNull(edt_weijiuye_zhuangtai)
        jiuyeInfo.xgzzt = getValueOrNull(edt_xiangongzuodanwei)
        jiuyeInfo.jysj = getValueOrNull(edt_jiuye_shijian)
        jiuyeInfo.afqdldht = getValueOrNull(edt_shifou_qianding_hetong)
        jiuyeInfo.qdhtsj = getValueOrNull(edt_qianding_hetong_shijian)
        // Both lists start empty, so a record with no checked boxes sends "" and not null.
        // zcjydybz stays "" unless wjy is "再次就业".
        jiuyeInfo.dybz = ""
        jiuyeInfo.zcjydybz = ""
        if (cb_yanglao!!.isChecked) {
            jiuyeInfo.dybz = "养老"
        }
        // Each later box appends ",name" unless the string is still empty. For example, with only
        // 医疗 and 生育 checked, dybz becomes "医疗,生育".
        if (cb_yiliao!!.isChecked) {
            if (jiuyeInfo.dybz.isEmpty()) {
                jiuyeInfo.dybz = "医疗"
            } else {
                jiuyeInfo.dybz = jiuyeInfo.dybz + "," + "医疗"
            }
        }
        if (cb_shiye!!.isChecked) {
            if (jiuyeInfo.dybz.isEmpty()) {
                jiuyeInfo.dybz = "失业"
            } else {
                jiuyeInfo.dybz = jiuyeInfo.dybz + "," + "失业"
            }
        }
        if (cb_gongshang!!.isChecked) {
            if (jiuyeInfo.dybz.isEmpty()) {
                jiuyeInfo.dybz = "工伤"
            } else {
                jiuyeInfo.dybz = jiuyeInfo.dybz + "," + "工伤"
            }
        }
        if (cb_shengyu!!.isChecked) {
            if (jiuyeInfo.dybz.isEmpty()) {
                jiuyeInfo.dybz = "生育"
            } else {
                jiuyeInfo.dybz = jiuyeInfo.dybz + "," + "生育"
            }
        }
        if (cb_gongjijin!!.isChecked) {
            if (jiuyeInfo.dybz.isEmpty()) {
                jiuyeInfo.dybz = "住房公积金"
            } else {
                jiuyeInfo.dybz = jiuyeInfo.dybz + "," + "住房公积金"
            }
        }
        if (cb_qiye_nianjjin!!.isChecked) {
            if (jiuyeInfo.dybz.isEmpty()) {
                jiuyeInfo.dybz = "企业年金"
            } else {
                jiuyeInfo.dybz = jiuyeInfo.dybz + "," + "企业年金"
            }
        }
        jiuyeInfo.htnx = getValueOrNull(edt_hetong_nianxian)
        jiuyeInfo.sfyhgzyq = getValueOrNull(edt_shifou_huangongzuo_xuqiu)

        jiuyeInfo.hyyx = getValueOrNull(edt_hangye_yixiang);
        // Sends the code last chosen or loaded for the industry field. That code can belong to an
        // earlier value if the text was changed some other way.
        jiuyeInfo.hyyxCode = fieldCodeValueMap["1602128396180746242"]
        jiuyeInfo.gwyx = getValueOrNull(edt_gangwei_yixiang);
        jiuyeInfo.xcyx = getValueOrNull(edt_xinzi_yixiang);
        jiuyeInfo.qwjydd = getValueOrNull(edt_qiwang_jiuye_didian);


        // Compared with the text field's value just read; if the field was empty, wjy is null and
        // neither branch runs.
        if (("初次就业" == jiuyeInfo.wjy)) {
            jiuyeInfo.ccjxhyyxCode = fieldCodeValueMap["1602128396180746242"]
            jiuyeInfo.ccjxhyyx = getValueOrNull(edt_hangye_yixiang)
            jiuyeInfo.ccjygwyx = getValueOrNull(edt_gangwei_yixiang)
            jiuyeInfo.ccjxxcyx = getValueOrNull(edt_xinzi_yixiang)
            jiuyeInfo.ccjxqwjxdd = getValueOrNull(edt_qiwang_jiuye_didian)
        }
        // The same checkbox states that built dybz are joined again into zcjydybz, so both strings
        // match for a re-employment record.
        if (("再次就业" == jiuyeInfo.wjy)) {
            jiuyeInfo.zcjyfyhgzyq = getValueOrNull(edt_shifou_qianding_hetong)
            jiuyeInfo.zcjyhtnx = getValueOrNull(edt_hetong_nianxian)
            if (cb_yanglao!!.isChecked) {
                jiuyeInfo.zcjydybz = "养老"
            }
            if (cb_yiliao!!.isChecked) {
                if (jiuyeInfo.zcjydybz.isEmpty()) {
                    jiuyeInfo.zcjydybz = "医疗"
                } else {
                    jiuyeInfo.zcjydybz = jiuyeInfo.zcjydybz + "," + "医疗"
                }
            }
            if (cb_shiye!!.isChecked) {
                if (jiuyeInfo.zcjydybz.isEmpty()) {
                    jiuyeInfo.zcjydybz = "失业"
                } else {
                    jiuyeInfo.zcjydybz = jiuyeInfo.zcjydybz + "," + "失业"
                }
            }
            if (cb_gongshang!!.isChecked) {
                if (jiuyeInfo.zcjydybz.isEmpty()) {
                    jiuyeInfo.zcjydybz = "工伤"
                } else {
                    jiuyeInfo.zcjydybz = jiuyeInfo.zcjydybz + "," + "工伤"
                }
            }
            if (cb_shengyu!!.isChecked) {
                if (jiuyeInfo.zcjydybz.isEmpty()) {
                    jiuyeInfo.zcjydybz = "生育"
                } else {
                    jiuyeInfo.zcjydybz = jiuyeInfo.zcjydybz + "," + "生育"
                }
            }
            if (cb_gongjijin!!.isChecked) {
                if (jiuyeInfo.zcjydybz.isEmpty()) {
                    jiuyeInfo.zcjydybz = "住房公积金"
                } else {
                    jiuyeInfo.zcjydybz = jiuyeInfo.zcjydybz + "," + "住房公积金"
                }
            }
            if (cb_qiye_nianjjin!!.isChecked) {
                if (jiuyeInfo.zcjydybz.isEmpty()) {
                    jiuyeInfo.zcjydybz = "企业年金"
                } else {
                    jiuyeInfo.zcjydybz = jiuyeInfo.zcjydybz + "," + "企业年金"
                }
            }
            jiuyeInfo.zcjyyxhyCode = fieldCodeValueMap["1602128396180746242"]
            jiuyeInfo.zcjyyxhy = getValueOrNull(edt_hangye_yixiang)
            jiuyeInfo.zcjyxcyx = getValueOrNull(edt_xinzi_yixiang)
            jiuyeInfo.zcjyqwjydd = getValueOrNull(edt_qiwang_jiuye_didian)
        }

        // The user id comes from AccountUtils and not from the form, so every saved record is tied
        // to the current account.
        jiuyeInfo.userid = AccountUtils.getsUserId()
        return jiuyeInfo
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_jiuye_chuangye_xinxi
    }

    /**
     * The first check is on the entrepreneurship part: if the ViewModel says "是" for intent but
     * the industry is still "未明确", saving stops with a toast. The employment fields are then
     * checked in screen order, and checking stops at the first missing one, so only one toast
     * shows at a time.
     */
    private fun checkValues(): Boolean {
        if (vm.shifouyouchaungyeyiyuan.value == "是"){
            if (vm.chuangyeyixianghangye.value =="未明确"){
                ToastUtils.showShort("请选择创业意向行业")
                return false
            }
        }

        if (isEmptyValue(edt_jijuye_zhuangtai)) return false
        if (isEmptyValue(edt_weijiuye_zhuangtai)) return false
        if (isEmptyValue(edt_xiangongzuodanwei)) return false
        if (isEmptyValue(edt_jiuye_shijian)) return false
        if (isEmptyValue(edt_shifou_qianding_hetong)) return false
        if (isEmptyValue(edt_qianding_hetong_shijian)) return false
        if (isEmptyValue(edt_hetong_nianxian)) return false
        if (isEmptyValue(edt_shifou_huangongzuo_xuqiu)) return false
        if (isEmptyValue(edt_hangye_yixiang)) return false
        if (isEmptyValue(edt_gangwei_yixiang)) return false
        if (isEmptyValue(edt_xinzi_yixiang)) return false
        if (isEmptyValue(edt_qiwang_jiuye_didian)) return false
        return true
    }

    /**
     * Returns true, and shows a toast naming the row, only when the field is visible, both of its
     * nearest LinearLayout ancestors are visible, and its text is empty. Fields in a hidden
     * section never block saving.
     */
    fun isEmptyValue(view: EditText?): Boolean {
        if (view!!.visibility != View.VISIBLE) return false
        var layout: LinearLayout? = findParent(view,0)
        if (layout!!.visibility != View.VISIBLE) return false
        layout = findParent(view,1)
        if (layout!!.visibility != View.VISIBLE) return false
        if (isEmptyText(view)) {
            showError(view)
            return true
        } else {
            return false
        }

    }
    /**
     * Overload of the Exception version. It builds a "请完善" toast from the row's title text.
     */
    fun showError(view: View?){
        var str = findTitle(view)
        MyToast.show("请完善$str")
    }

    // Title of a row: the first TextView among the view's siblings
    private fun findTitle(view: View?): String {
        var parent = view!!.parent as ViewGroup
        var view1:View?=null
        var childCount = parent.childCount
        var i=0
        if (childCount>0){
            while (true){
                view1 = parent.getChildAt(i)
                if (view1 is TextView || i+1>=childCount) break
                i++
            }
        }
        val titleTextView = view1 as TextView?
        return titleTextView!!.text.toString()
    }

    // Returns the LinearLayout ancestor at the given depth (0 = nearest)
    private fun findParent(view:View?,count:Int):LinearLayout?{
        // Walks up the parent chain and counts only LinearLayout ancestors, skipping other parent
        // types. count 0 returns the first one and count 1 the second.
        var current = view
        var i=0
        while (true){
            current = current!!.parent as View
            if (current is LinearLayout){
                if (i == count) return current
                i++
            }
        }
    }
    fun isEmptyText(editText: EditText?): Boolean {
        // Only zero-length text counts as empty, so a field that holds only spaces passes
        // validation.
        return editText!!.text.toString().isEmpty()
    }

    fun getValueOrNull(editText: EditText?): String? {
        // Maps empty text to null, so unset fields are null in JiuyeInfo instead of "".
        return if (editText!!.text.toString().isEmpty()) null else editText.text.toString()
    }

    /**
     * Filled by findViewById in setupView. They stay null until then, which is why onCreate runs
     * setupView before any loading starts.
     */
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
     * Section shown or hidden by the employment-status and ll_weijiuye_zhuangtai picks and by
     * showJiuyeInfo.
     */
    private var ll_zaici_jiuye: View? = null
    private var ll_chucijiuye: View? = null

    companion object {
        private const val TAG = "JiuyeTest"
    }

}
