/*
 * Shows the consultation form, fills the contact fields from the stored account, checks the fields
 * in a fixed order on submit, and posts a JiuyeZiXunBean to the backend. onCreate binds the
 * ViewModel and calls vm.start(this), so the presenter calls back into this activity through the
 * BasicInfoContract.View methods. showBasicInfo then replaces the name and phone with the loaded
 * basic info. The consultation type comes either from the intent extra, which hides the type
 * picker, or from the picker itself. A loading dialog is shown while the request runs and is
 * cancelled in each callback.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.RegexUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.bean.HttpResBean
import com.evvenor.tuiyijunren.bean.JiuyeZiXunBean
import com.evvenor.tuiyijunren.contract.BasicInfoContract
import com.evvenor.tuiyijunren.databinding.ActivityJiuYeZiXunBinding
import com.evvenor.tuiyijunren.ext.toFormat
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.io.IOException
import java.util.Calendar
import kotlin.LazyThreadSafetyMode.NONE
import okhttp3.Call
import okhttp3.Response

/**
 * description 就业咨询，用作政策咨询、就业咨询、教育培训咨询
 */
class JiuYeZiXunActivity : BindingActivity<ActivityJiuYeZiXunBinding>(), BasicInfoContract.View {
    override fun getLayoutId() = layoutId
    private val layoutId = R.layout.activity_jiu_ye_zi_xun
    /**
     * With NONE the lazy has no locking, so it must only be read on the main thread;
     * ViewModelProvider returns the same ViewModel after the activity is recreated.
     */
    private val vm by lazy(NONE) { ViewModelProvider(this).get(JiuYeZiViewModel::class.java) }
    /**
     * Empty means no type came with the intent, so the user must pick one.
     */
    private var questionType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound before the fields are filled, so the layout shows the values set below.
        viewDb.vm = vm
        vm.start(this)

        setStatusbarColor("#ffffff")
        initTitleView()
        questionType = intent.getStringExtra("questionType") ?: ""
        viewDb.questionTypeOption.setVisible(questionType.isEmpty())
        val title = intent.getStringExtra("title")
        setTitle(title)

        val user = AccountUtils.getUser()
        Log.d("ZiXun", "onCreate: user = ${GsonUtils.toJson(user)}")

        // These values are set directly; a later showBasicInfo from the presenter may overwrite
        // name and phone through postValue.
        vm.name.value = user.nickName
        vm.lianXiDianHua.value = user.mobile
        vm.email.value = user.email

        // Each check stops at the first failure with a toast. The order is name, phone, feedback
        // type, feedback content, email, title, public choice, content, then consultation type.
        viewDb.tvCommitZixun.setOnClickListener {
            val data = JiuyeZiXunBean()
            data.questioner = vm.name.value
            if (data.questioner.isNullOrEmpty()) {
                MyToast.show(this, "请输入姓名")
                return@setOnClickListener
            }
            data.tel2 = vm.lianXiDianHua.value
            // Only the length is checked: a 10-digit number is rejected, and a null value also
            // fails because null is never equal to 11.
            if (data.tel2?.length != 11) {
                MyToast.show(this, "请输入正确的手机号")
                return@setOnClickListener
            }
            if (vm.fankuiType.value.isNullOrEmpty()) {
                MyToast.show(this, "请选择反馈类型")
                return@setOnClickListener
            }
            data.feedbackType = vm.fankuiType.value ?: ""
            data.feedbackContent = vm.fankuineirong.value
            if (data.feedbackContent.isNullOrEmpty()) {
                MyToast.show(this, "请输入反馈内容")
                return@setOnClickListener
            }
            data.email = vm.email.value
            if (!RegexUtils.isEmail(data.email)) {
                MyToast.show(this, "请输入正确的邮箱")
                return@setOnClickListener
            }
            data.questionName = vm.zixunbiaoti.value
            if (data.questionName.isNullOrEmpty()) {
                MyToast.show(this, "请输入标题")
                return@setOnClickListener
            }
            if (vm.isPublic.value == null) {
                MyToast.show(this, "请选择是否公开")
                return@setOnClickListener
            }
            data.consultationContent = vm.zixunneirong.value
            if (data.consultationContent.isNullOrEmpty()) {
                MyToast.show(this, "请输入内容")
                return@setOnClickListener
            }

            if (questionType.isNotEmpty()) {
                data.quesType = questionType
            }

            // The type option is only shown (and required) when no type came with the intent
            if (questionType.isEmpty()){
                if (vm.questionType.value.isNullOrEmpty()) {
                    MyToast.show(this, "请选择咨询类型")
                    return@setOnClickListener
                }
            }

            // An intent extra always wins. For example, an extra of "就业咨询" is sent even if the
            // hidden picker holds another value. Without an extra, the picker value is used, and
            // the check above has already ensured it is not empty.
            data.quesType = if (questionType.isNotEmpty()) questionType else (vm.questionType.value ?: "")

            // Both timestamps use the same pattern, for example "2000-01-01 09:30:00".
            data.createTime = Calendar.getInstance().time.toFormat("yyyy-MM-dd HH:mm:ss")
            data.questionTime = Calendar.getInstance().time.toFormat("yyyy-MM-dd HH:mm:ss")
            data.problemStatus = "未回复"

            data.is_public = vm.isPublic.value

            commitQuestion(data)
        }
    }
    /**
     * The user id is added here, just before sending, rather than during the field checks.
     */
    private fun commitQuestion(data: JiuyeZiXunBean){
        mLoadingDialog.show()
        data.userid = AccountUtils.getsUserId()
        val url = "http://203.0.113.10:8772/tyjrjypx/zenggu/userconsultation"
        val tag = "jiuyezixun"
        Log.d(tag, "start commit.....")
        OkHttpManager.getInstance().postBean(url, data, object : CallBackUTF8() {
            override fun onSuccess(response: Response?, result: String?) {
                Log.d(tag, "commit succeed result = $result")
                // A submission counts as successful only when the result parses to an HttpResBean
                // whose isSuccess is true. A null or unparsable result shows the error toast and
                // leaves the form open.
                if (GsonUtils.fromJson(result, HttpResBean::class.java)?.isSuccess != true) {
                    MyToast.show(this@JiuYeZiXunActivity, "出错了，请稍候再试")
                    mLoadingDialog.cancel()
                    return
                }
                MyToast.show(this@JiuYeZiXunActivity, "提交成功")
                mLoadingDialog.cancel()
                // The activity closes only after a confirmed success, so the user's input is kept
                // on any error.
                finish()
            }

            // Network failure: the form stays open so the user can submit again.
            override fun onError(call: Call?, e: IOException?) {
                Log.d(tag, "commit failed")
                MyToast.show(this@JiuYeZiXunActivity, "出错了，请稍候再试")
                mLoadingDialog.cancel()
            }

            override fun onComplete(msg: String?) {
                Log.d(tag, "commit comlete")
                MyToast.show(this@JiuYeZiXunActivity, "出错了，请稍候再试")
                mLoadingDialog.cancel()
            }

        })

    }

    /**
     * postValue lets the presenter call this from a background thread. A null basicInfo posts null
     * to both fields.
     */
    override fun showBasicInfo(basicInfo: BasicInfo?) {
        vm.name.postValue(basicInfo?.xingming)
        vm.lianXiDianHua.postValue(basicInfo?.tel2)
    }

    override fun onAddSucceed() {

    }

    override fun onUpdateSucceed() {

    }

    override fun onUploadPicError(msg: String?) {
    }

    /**
     * A null exception or message shows an empty toast.
     */
    override fun showError(e: Exception?) {
        MyToast.show(e?.message?:"")
    }

    /**
     * Lets the presenter read the ViewModel's BasicInfo, which is never null.
     */
    override fun getBasicInfoFromEdit(): BasicInfo {
        return vm.getBasicInfo()
    }

    override fun showLoading() {
        showLoading(true)
    }

    override fun hideLoading() {
        showLoading(false)
    }
}
