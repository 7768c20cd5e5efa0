/*
 * Runs the training-registration form: it reads the class, registration type, period and workflow
 * id from the launching intent into PeixunBaomingViewModel, binds that view model to the layout,
 * and reloads the form's data each time the screen resumes. The avatar row leads to a permission
 * check and then to a one-photo picker, whose chosen path is stored on the view model for later
 * submission. String results from the view model either open dialogs that send the user to the
 * profile or education screens, or show a toast and close the screen once registration succeeds.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming

import android.content.Context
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
import com.evvenor.tuiyijunren.base.LoadingView
import com.evvenor.tuiyijunren.databinding.ActivityPeixunBaomingBinding
import com.evvenor.tuiyijunren.event.EventObserver
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.GlideEngine2
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.JiChuXinXIActivity
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment
import com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoFragment
import com.permissionx.guolindev.PermissionX
import com.jalrovik.uisdk.dialog.CustomAlertDialog
import java.io.File

class PeixunBaomingActivity : BindingActivity<ActivityPeixunBaomingBinding>() {
    override fun getLayoutId(): Int { return layoutId }
    private val layoutId = R.layout.activity_peixun_baoming
    /**
     * The NONE lazy mode drops synchronization, so the view model must only be first touched from
     * the main thread, as onCreate does.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(PeixunBaomingViewModel::class.java)
    }
    /**
     * Only onRequestPermissionsResult compares against this code; the PermissionX requests in
     * showPermissions deliver their results through their own callbacks.
     */
    private val READ_EXTERNAL_STORAGE_REQUEST_CODE = 119
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#FFFFFFFF")
        val type = intent.getStringExtra("type")
        // The type extra may be null: openGeXingHua sets it, and open passes whatever registration
        // type its caller gives.
        viewModel.setBaomingLeixing(type)

        // Routes the view model's loading state to the activity's own loading indicator, so this
        // must be bound before any request is started.
        viewModel.bindLoading(this, object : LoadingView {
            override fun showLoading(show: Boolean) {
                this@PeixunBaomingActivity.showLoading(show)
            }
        })
        // A missing classId or workflowId becomes an empty string, as when launched through
        // openGeXingHua, which sets neither.
        viewModel.setClassId(intent.getStringExtra("classId") ?: "")
        // postValue queues the period for the main thread rather than setting it at once; a
        // missing extra posts null.
        viewModel.peixunQiXian.postValue(intent.getStringExtra("peixinqixian"))
        viewModel.workflowId = intent.getStringExtra("workflowId") ?: ""

        viewDb.vm = viewModel
        initTitleView()
        setTitle("培训报名信息填写")
        setupObserver()
        setupView()
    }

    /**
     * Reloads on every resume, so coming back from the profile or education screens opened by the
     * result dialogs fetches fresh data.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInfo()
    }

    private fun setupView() {
        //头像
        val imgUrl = AccountUtils.getUser()?.headUrl
        // The stored relative head path is appended to a fixed server prefix; with no path the
        // placeholder-free default image in the layout stays.
        if (null != imgUrl) {
            Glide.with(this)
                .load("http://203.0.113.10:8772/tyjrjypx" + imgUrl)
                .placeholder(R.drawable.ic_placeholder)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(viewDb.baomingImageIv)
        }
        viewDb.baomingImageLl.setOnClickListener { showPermissions() }
    }

    /**
     * Goes straight to the picker only when camera, read and write storage are all granted;
     * otherwise two saved counters pick the stage: phoyo_permission 0 shows the first request,
     * sign_permission 1 shows a second request, and any other value only tells the user to use
     * system settings.
     */
    fun showPermissions() {
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 已经有权限
            chosePhoto()
        } else {
            //首次申请或者申请流程中被拒绝
            if (SPUtils.getInstance().getInt("phoyo_permission", 0) == 0) {
                // First stage: both agreeing and then being denied, or pressing the refuse button,
                // set phoyo_permission and sign_permission to 1, which sends the next tap to the
                // second stage.
                val dialog = CustomAlertDialog(this).builder()
                dialog.setMsg("获取您的相机和读写文件的权限，更换图片需要去读您的图片，拍摄照片需要获取您的拍照和写入图片的权限，是否获取拍照和读写权限？")
                dialog.setPositiveButton("同意") {
                    PermissionX.init(this).permissions(
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            chosePhoto()
                        } else {
                            SPUtils.getInstance().put("sign_permission", 1)
                            SPUtils.getInstance().put("phoyo_permission", 1)
                            ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                        }
                    }
                }
                    .setNegativeButton("拒绝") {
                        //拒绝一次后，更改标签
                        SPUtils.getInstance().put("sign_permission", 1)
                        SPUtils.getInstance().put("phoyo_permission", 1)
                    }
                    .setCancelable(false)
                    .show()
            } else if (SPUtils.getInstance().getInt("sign_permission", 0) == 1) {
                //拒绝获取权限一次，继续申请
                val dialog = CustomAlertDialog(this).builder()
                // Second stage: a denial or refusal here sets sign_permission to 2, so every later
                // tap falls to the final toast and no further request is made.
                dialog.setMsg("您已拒绝获取拍照和读写权限，如您仍需更换图片，您确定要再次授予拍照和读写权限吗？")
                dialog.setPositiveButton("同意") {
                    PermissionX.init(this).permissions(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA
                    ).request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            chosePhoto()
                        } else {
                            SPUtils.getInstance().put("sign_permission", 2)
                            ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                        }
                    }
                }
                    .setNegativeButton("拒绝") {
                        //拒绝一次后，更改标签
                        SPUtils.getInstance().put("sign_permission", 2)
                    }
                    .setCancelable(false)
                    .show()
            } else {
                // Reached when phoyo_permission is 1 and sign_permission is not 1, e.g. after the
                // second stage stored 2.
                ToastUtils.showShort("您已拒绝获取拍照和读写文件的权限,请到设置中手动设置")
            }
        }
    }

    /**
     * Handles only the result for READ_EXTERNAL_STORAGE_REQUEST_CODE, and judges it by the first
     * grant result alone.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chosePhoto()
            } else {
                MyToast.show(this, "获取读取照片权限失败，请手动开启")
            }
        }
    }

    private fun chosePhoto() {
        // Opens the album with the camera option enabled, limited to one still image with no video
        // or GIF, using the given file provider authority for captured photos.
        EasyPhotos.createAlbum(this, true, false, GlideEngine2.getInstance())
            .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")
            .setCount(1)//参数说明：最大可选数
            .setVideo(false)//参数说明：是否选择视频，
            .setGif(false)//参数说明：是否显示gif图
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    Log.d("SelectPhoto", Gson().toJson(photos))
                    // Only the first selected photo is used; its path is kept on the view model
                    // and the same file is shown cropped to a circle in the avatar view.
                    viewModel.imagePath = photos?.get(0)?.path
                    Glide.with(this@PeixunBaomingActivity).load(File(photos?.get(0)?.path))
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(viewDb.baomingImageIv)
                }

                override fun onCancel() {
                    Log.d("SelectPhoto", "cancel")
                }
            })
    }

    /**
     * The info observer keeps baomingInfoLiveData observed while the activity is active, though it
     * acts on nothing itself.
     */
    private fun setupObserver() {
        viewModel.baomingInfoLiveData.observe(this) {
        }
        // Results are matched by exact string: three known messages for a missing identity photo,
        // a missing certificate or both each open a dialog, and any other text is shown as a
        // toast.
        viewModel.baomingResultEvent.observe(this, EventObserver {
            when (it) {
                "获取证书,身份照片为空" -> {
                    val dialog = CustomAlertDialog(this).builder()
                    dialog.setMsg("您暂未上传身份照片和获取证书，是否前往个人基础信息上传身份照片，前往个人学历信息上传获取证书？")
                    dialog.setPositiveButton("前往") {
                        val intent = Intent(this,JiChuXinXIActivity::class.java)
                        // Type 1 is passed to the basic-info activity for the case where both the
                        // photo and the certificate are missing.
                        intent.putExtra("type",1)
                        this.startActivity(intent)
                    }
                        .setNegativeButton("拒绝") {
                        }
                        .setCancelable(false)
                        .show()
                }
                "身份照片为空"->{
                    val dialog = CustomAlertDialog(this).builder()
                    dialog.setMsg("您暂未上传身份照片，是否前往个人基础信息上传身份照片？")
                    dialog.setPositiveButton("前往") {
                        // Opens BasicInfoFragment inside the generic fragment container so the
                        // user can upload the identity photo.
                        FragmentContainerActivity.newExecutor(
                            this,
                            BasicInfoFragment::class.java
                        ).open()
                    }
                        .setNegativeButton("拒绝") {
                        }
                        .setCancelable(false)
                        .show()
                }
                "获取证书为空"->{
                    val dialog = CustomAlertDialog(this).builder()
                    dialog.setMsg("您暂未上传获取证书，是否前往个人学历信息上传获取证书？")
                    dialog.setPositiveButton("前往") {

                        // Opens BasicXueliInfoFragment in the container so the user can upload the
                        // certificate.
                        FragmentContainerActivity.newExecutor(
                            this,
                            BasicXueliInfoFragment::class.java
                        ).open()
                    }
                        .setNegativeButton("拒绝") {
                        }
                        .setCancelable(false)
                        .show()
                }
                else -> {
                    MyToast.show(this, it)
                    // Only this exact success text closes the form; any other message leaves it
                    // open for another attempt.
                    if(it == "报名成功"){
                        finish()
                    }
                }
            }
        })
    }

    companion object{
        /**
         * Starts a registration for a specific class, passing all four extras that onCreate reads.
         */
        fun open(context: Context,classId: String,peixingLeixing: String,peixinqixian: String,workflowId: String) {
            val intent = Intent()
            intent.setClass(context, PeixunBaomingActivity::class.java)
            intent.putExtra("classId",classId)
            intent.putExtra("type",peixingLeixing)
            intent.putExtra("peixinqixian",peixinqixian)
            intent.putExtra("workflowId",workflowId)
            context.startActivity(intent)
        }
        /**
         * Starts the form for the fixed personalised-training type only, so onCreate falls back to
         * empty classId and workflowId and posts a null period.
         */
        fun openGeXingHua(context: Context) {
            val intent = Intent()
            intent.setClass(context, PeixunBaomingActivity::class.java)
            intent.putExtra("type", "个性化培训")
            context.startActivity(intent)
        }
    }
 }
