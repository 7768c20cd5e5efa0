/*
 * Shows the signed-in user's profile screen and lets the user replace the avatar. Tapping the
 * avatar row runs a permission check that remembers earlier refusals in SPUtils, then opens a
 * single-photo picker. The chosen file goes through a chain of presenter calls: upload, then
 * profile update with the returned URL, then a profile refetch. Each step's callback starts the
 * next, and every error callback closes the loading dialog. The view model owns the displayed
 * data, and its observers redraw the avatar, toggle loading and open the edit screen.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.userinfo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo
import com.evvenor.tuiyijunren.bean.UserInfo
import com.evvenor.tuiyijunren.databinding.ActivityUserInfoBinding
import com.evvenor.tuiyijunren.event.EventObserver
import com.evvenor.tuiyijunren.presenter.ModifyUserInfoPresenter
import com.evvenor.tuiyijunren.presenter.UplaodOnePicPresenter
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter
import com.evvenor.tuiyijunren.tools.GlideEngine2
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.uiinterface.IModifyUserInfoView
import com.evvenor.tuiyijunren.uiinterface.IUploadOnePicView
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView
import com.permissionx.guolindev.PermissionX
import com.jalrovik.uisdk.dialog.CustomAlertDialog
import kotlin.LazyThreadSafetyMode

class UserInfoActivity : BindingActivity<ActivityUserInfoBinding>(), IUploadOnePicView,
    IModifyUserInfoView,IUserInfoView {
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private val READ_EXTERNAL_STORAGE_REQUEST_CODE = 0x77

    /**
     * Created on first access, which is in onCreate, on the main thread. NONE skips locking, so it
     * must not be read from other threads. ViewModelProvider hands back the same instance across
     * configuration changes.
     */
    val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(UserInfoViewModel::class.java)
    }
    /**
     * Each presenter gets this activity as its view, so results come back through the interface
     * overrides below.
     */
    private val modifyUserInfoPresenter: ModifyUserInfoPresenter = ModifyUserInfoPresenter(this)
    private val userinfoPresenter: UserInfoPresenter = UserInfoPresenter(this)
    private val uploadPicPresenter: UplaodOnePicPresenter = UplaodOnePicPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#FFFFFFFF")
        // Gives the data-binding layout the view model so its bound fields can read it directly.
        viewDb.vm = vm
        initTitleView()
        tv_main_title.text = "个人信息"
        setupViews()
        // Observers are registered before the first load below.
        setupObservers()
        vm.loadUserInfo()

    }

    override fun onRestart() {
        super.onRestart()
        vm.loadUserInfo()

    }

    private fun setupViews() {
        viewDb.userInfoAvatarLl.setOnClickListener {
            showPermissions()
        }
    }

    /**
     * Skips all dialogs when camera, read and write storage are already granted. Otherwise it uses
     * two stored values. phoyo_permission counts refusals. sign_permission goes 0, then 1 after
     * the first refusal, then 2 after the second. Example: first tap, count 0, explanation dialog;
     * user refuses, so sign=1 and count=1. Second tap: count 1 and sign 1, retry dialog; refusing
     * sets sign=2. Third tap: only the toast sending the user to settings.
     */
    fun showPermissions() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this@UserInfoActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this@UserInfoActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            chosePhoto()
        } else {
            // Read once per tap; the lambdas below write count + 1 from this captured value.
            var count = SPUtils.getInstance().getInt("phoyo_permission", 0)
            if (count == 0) {
                CustomAlertDialog(this)
                    .builder()
                    .setMsg("获取您的相机和读写文件的权限，更换图片需要去读您的图片，拍摄照片需要获取您的拍照和写入图片的权限，是否获取拍照和读写权限？")
                    .setPositiveButton("同意") {
                        PermissionX.init(this)
                            .permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    chosePhoto()
                                } else {
                                    SPUtils.getInstance().put("sign_permission", 1);
                                    SPUtils.getInstance().put("phoyo_permission", count + 1)
                                    ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                                }
                            }
                    }
                    .setNegativeButton("拒绝") {
                        SPUtils.getInstance().put("sign_permission", 1);
                        SPUtils.getInstance().put("phoyo_permission", count + 1)
                    }.setCancelable(false).show()
            } else if (SPUtils.getInstance().getInt("sign_permission", 0) == 1) {
                CustomAlertDialog(this)
                    .builder()
                    .setMsg("您已拒绝获取拍照和读写权限，如您仍需更换图片，您确定要再次授予拍照和读写权限吗？")
                    .setPositiveButton("同意") {
                        PermissionX.init(this)
                            .permissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                            .request { allGranted, grantedList, deniedList ->

                                if (allGranted) {
                                    chosePhoto()
                                } else {
                                    SPUtils.getInstance().put("sign_permission", 2);
                                    ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                                }
                            }

                    }
                    .setNegativeButton("拒绝") {
                        SPUtils.getInstance().put("sign_permission", 2);
                    }.setCancelable(false).show()
            } else {
                ToastUtils.showShort("您已拒绝获取拍照和读写文件的权限,请到设置中手动设置")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result is checked; an empty result array counts as a failure.
            READ_EXTERNAL_STORAGE_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chosePhoto()
            } else MyToast.show(
                this@UserInfoActivity,
                "获取读取照片权限失败，请手动开启"
            )
        }
    }

    // 选择照片
    private fun chosePhoto() {
        // Limited to one still picture (no video, no GIF). The FileProvider authority lets the
        // picker hand out a content URI for photos it captures.
        EasyPhotos.createAlbum(
            this, true, false,
            GlideEngine2.getInstance()
        )
            .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")
            .setCount(1)
            .setVideo(false)
            .setGif(false)
            .start(object : SelectCallback() {
                override fun onResult(
                    photos: ArrayList<Photo>?,
                    isOriginal: Boolean
                ) {
                    Log.d("SelectPhoto", Gson().toJson(photos))
                    // With setCount(1) the first entry is the only pick. A null list gives a null
                    // path to the presenter.
                    uploadPicPresenter.uploadPic(photos?.get(0)?.path)
                    // Stays open until one of the result callbacks below cancels it.
                    mLoadingDialog.show()
                }

                override fun onCancel() {
                    Log.d("SelectPhoto", "cancel")
                }
            })
    }

    private fun setupObservers() {
        // 监听头像地址
        vm.imageUrl.observe(this) {
            // The emitted value is appended to a fixed server prefix. The picture is cropped to a
            // circle, and the placeholder is shown both while loading and on failure.
            Glide.with(this)
                .load("http://203.0.113.10:8772/tyjrjypx"+it)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(viewDb.userInfoAvatarIv)
        }

        // 监听的loading状态
        vm.loading.observe(this) {
            showLoading(it)
        }
        // 监听编辑事件
        vm.editEvent.observe(this, EventObserver {
            // The emitted value is serialized to JSON and passed as the "config" string extra for
            // the edit screen to parse.
            val intent = Intent(this, UserInfoEditActivity::class.java)
            intent.putExtra("config", GsonUtil.GsonString(it))
            startActivity(intent)
        })
    }

    override fun onUploadPicSuc(upLoadHeadInfo: UpLoadHeadInfo?) {
        // Second step of the chain: saves the uploaded image's URL as headUrl. The value is null
        // if the response or its obj is null.
        modifyUserInfoPresenter.modifyUserInfo(mutableMapOf("headUrl" to upLoadHeadInfo?.obj?.url))
    }



    /**
     * The chain stops here, so the dialog shown in chosePhoto must be closed.
     */
    override fun onUploadPicError(msg: String?) {
        mLoadingDialog.cancel()
        MyToast.show(this,"上传失败")
    }

    /**
     * Third step: refetches the profile to confirm the update.
     */
    override fun onModifyUserInfoSuc() {
        userinfoPresenter.getUserInfo()
    }

    override fun onModifyUserInfoErr(msg: String?) {
        mLoadingDialog.cancel()
        MyToast.show(this,"修改失败")
    }

    /**
     * Last step: closes the dialog, then reloads through the view model. That updates imageUrl,
     * and the observer redraws the avatar.
     */
    override fun onReceiveUserInfo(user: UserInfo?) {
        mLoadingDialog.cancel()
        MyToast.show(this,"上传成功")
        vm.loadUserInfo()
    }

    /**
     * Refetch failed after a successful update; the dialog still has to close.
     */
    override fun oReceiveUserInfoErr(msg: String?) {
        mLoadingDialog.cancel()
        MyToast.show(this,"修改失败")
    }

}
