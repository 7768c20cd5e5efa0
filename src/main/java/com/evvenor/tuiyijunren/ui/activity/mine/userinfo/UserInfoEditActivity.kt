/*
 * Lets the user edit one profile field, picked by a FiledEditConfig that arrives as JSON in the
 * "config" intent extra. The "性别" (gender) field gets two check boxes that exclude each other.
 * Every other field gets a text box filled with the old value, and phone and email input are
 * checked before saving. Saving sends a map of request keys to the new value through
 * ModifyUserInfoPresenter. On success it reloads the user through UserInfoPresenter and closes
 * only once that arrives; either failure hides the loading dialog and shows a toast. For "地址",
 * every resume opens an address picker that fills the text box.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.userinfo

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.UserInfo
import com.evvenor.tuiyijunren.databinding.ActivityUserinfoEditFieldBinding
import com.evvenor.tuiyijunren.presenter.ModifyUserInfoPresenter
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.uiinterface.IModifyUserInfoView
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView
import com.smarttop.library.widget.BottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserInfoEditActivity :
    BindingActivity<ActivityUserinfoEditFieldBinding>(), IModifyUserInfoView, IUserInfoView {

    /**
     * Both presenters report back through this activity's callbacks: onModifyUserInfoSuc/Err and
     * onReceiveUserInfo/oReceiveUserInfoErr.
     */
    private val presenter = ModifyUserInfoPresenter(this)
    private val userinfoPresenter = UserInfoPresenter(this)
    /**
     * Set in onCreate and read again in onResume, which the activity lifecycle runs after
     * onCreate.
     */
    private lateinit var config: FiledEditConfig


    override fun getLayoutId(): Int = R.layout.activity_userinfo_edit_field


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusbarColor("#FFFFFFFF")
        
        // Parsed before any view setup, because the title, the layout branch and the save handler
        // all read it.
        config = GsonUtil.GsonToBean(intent.getStringExtra("config"), FiledEditConfig::class.java)

        initTitleView()
        setTitle("修改${config.fieldName}")

        if (config.fieldName == "性别") {
            viewDb.editUserFieldSexLl.visibility = View.VISIBLE
            viewDb.editUserFieldEditLayout.visibility = View.GONE

            // An old value that is neither label leaves both boxes unchecked.
            viewDb.editUserFieldManCb.isChecked = config.filedOldValue == "男"
            viewDb.editUserFieldWomanCb.isChecked = config.filedOldValue == "女"

            viewDb.editUserFieldManFl.setOnClickListener {
                viewDb.editUserFieldManCb.isChecked = true
                viewDb.editUserFieldWomanCb.isChecked = false
            }

            viewDb.editUserFieldWomanFl.setOnClickListener {
                viewDb.editUserFieldManCb.isChecked = false
                viewDb.editUserFieldWomanCb.isChecked = true
            }

            viewDb.editUserFiledSaveBtn.setOnClickListener {
                // Both boxes stay unchecked only when the old value matched neither label; saving
                // then just closes and sends no request.
                if (viewDb.editUserFieldManCb.isChecked || viewDb.editUserFieldWomanCb.isChecked) {
                    mLoadingDialog.show()

                    presenter.modifyUserInfo(
                        mutableMapOf<String, String>().apply {
                            // After any tap exactly one box is checked, so this picks the label
                            // that matches the checked box.
                            put("sex", if (viewDb.editUserFieldManCb.isChecked) "男" else "女")
                        }
                    )
                } else {
                    finish()
                }
            }

        } else {
            viewDb.editUserFieldSexLl.visibility = View.GONE
            viewDb.editUserFieldEditLayout.visibility = View.VISIBLE

            setupEditView(config)

            viewDb.editUserFiledEdt.setText(config.filedOldValue)
            // Puts the cursor at the end of the prefilled text; a null old value gives position 0.
            viewDb.editUserFiledEdt.setSelection(config.filedOldValue?.length ?: 0)

            viewDb.editUserFiledSaveBtn.setOnClickListener {
                if (checkValue(config)) {
                    mLoadingDialog.show()

                    presenter.modifyUserInfo(
                        mutableMapOf<String, String>().apply {
                            // A label unknown to getFieldName gives no keys, so the map stays
                            // empty but modifyUserInfo is still called.
                            for (key in getFieldName(config.fieldName)) {
                                put(key, viewDb.editUserFiledEdt.text.toString())
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen reopens the picker after the 300
        // ms wait; lifecycleScope cancels it if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            if ("地址" == config.fieldName) {
                val dialog = BottomDialog(this@UserInfoEditActivity)
                dialog.setOnAddressSelectedListener { province, city, county, street ->
                    val fullIndex = "${province?.name ?: ""}${city?.name ?: ""}${county?.name ?: ""}${street?.name ?: ""}"
                    dialog.cancel()
                    viewDb.editUserFiledEdt.setText(fullIndex)
                    viewDb.editUserFiledEdt.setSelection(fullIndex.length)
                }
                dialog.show()
            }
        }
    }

    private fun checkValue(config: FiledEditConfig?): Boolean {
        if (config?.fieldName == "手机") {
            // Only the length is checked, and it must be exactly 11 characters; null text gives a
            // null length, which also fails.
            if (viewDb.editUserFiledEdt.text?.length != 11) {
                MyToast.show(this@UserInfoEditActivity, "请输入正确的手机号")
                return false
            }
        }

        if (config?.fieldName == "邮箱") {
            if (!RegexUtils.isEmail(viewDb.editUserFiledEdt.text)) {
                MyToast.show(this@UserInfoEditActivity, "请输入正确的邮箱")
                return false
            }
        }

        // All other fields pass without checks, including empty text.
        return true
    }

    private fun setupEditView(config: FiledEditConfig?) {
        if (config?.fieldName == "手机") {
            viewDb.editUserFiledEdt.inputType = InputType.TYPE_CLASS_PHONE
        }
    }

    /**
     * Maps a field label to request keys; a list lets one label fill several keys.
     */
    private fun getFieldName(fieldName: String): List<String> {
        return when (fieldName) {
            "昵称" -> listOf("nickName")
            "邮箱" -> listOf("email")
            "手机" -> listOf("mobile")
            "签名" -> listOf("signature")
            "单位" -> listOf("companyName")
            "地址" -> listOf("address")
            else -> listOf()
        }
    }


    /**
     * The loading dialog stays up while the refreshed user is fetched; the screen closes in
     * onReceiveUserInfo.
     */
    override fun onModifyUserInfoSuc() {
        userinfoPresenter.getUserInfo()
    }

    override fun onModifyUserInfoErr(msg: String) {
        mLoadingDialog.cancel()
        MyToast.show(this@UserInfoEditActivity, "出错了，请稍候再试")
    }

    /**
     * The returned user is not used here; its arrival only ends the save flow.
     */
    override fun onReceiveUserInfo(userInfo: UserInfo) {
        mLoadingDialog.cancel()
        finish()
    }

    override fun oReceiveUserInfoErr(msg: String) {
        mLoadingDialog.cancel()
        MyToast.show(this@UserInfoEditActivity, "出错了，请稍候再试")
    }
}
