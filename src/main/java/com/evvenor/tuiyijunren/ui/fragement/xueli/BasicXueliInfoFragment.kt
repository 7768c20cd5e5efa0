/*
 * Shows, edits and saves one education record: education level, graduating school, major and
 * certificate images. onViewCreated binds the view model to the layout, registers this fragment
 * with the presenter and asks it to load. showEducationTrainingInfo copies a loaded record into
 * the view model's LiveData fields. Tapping the certificate area checks permissions and then opens
 * the photo album. save validates the form, uploads the picked photos on a background coroutine
 * and calls the presenter. getEducationTrainingInfoFromEdit builds the outgoing record from the
 * same view model, which is the state shared by the picker, the preview and the save path.
 */
package com.evvenor.tuiyijunren.ui.fragement.xueli

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo
import com.evvenor.tuiyijunren.contract.EducationTrainingContract
import com.evvenor.tuiyijunren.databinding.FragmentBasicXueliInfoNewBinding
import com.evvenor.tuiyijunren.presenter.EducationTrainingPresenter
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.GlideEngine2
import com.evvenor.tuiyijunren.tools.UserViewInfo
import com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBaomingRepository
import com.permissionx.guolindev.PermissionX
import com.previewlibrary.GPreviewBuilder
import com.jalrovik.uisdk.dialog.CustomAlertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BasicXueliInfoFragment : BindingFragment<FragmentBasicXueliInfoNewBinding>(), EducationTrainingContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_basic_xueli_info_new

    /**
     * The view model comes from the fragment's ViewModelStore on first access, without
     * synchronization.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(BasicXueliInfoViewModel::class.java)
    }

    private val presenter = EducationTrainingPresenter()

    /**
     * Created lazily, the first time save uploads a picked photo.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) { PeixunBaomingRepository() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_main_title).text = "学历信息"
        requireView().findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        // The binding gets the view model before bindLoading, so the layout's bound fields already
        // point at it when loading starts.
        viewDb.vm = vm
        vm.bindLoading(this, this)

        viewDb.xueliSave.setOnClickListener {
            save()
        }
        requireView().findViewById<LinearLayout>(R.id.zhengshu_image_ll).setOnClickListener {
            showPermissions()
        }
        requireView().findViewById<TextView>(R.id.zhengshu_result).setOnClickListener {
            // Newly picked local photos win over saved certificate URLs, so after a pick the
            // preview shows the local files even though zhengshuResultImg still holds the old
            // server string.
            if (!vm.shenfenImagePath.isNullOrEmpty()) {
                val imgs = java.util.ArrayList<UserViewInfo>()
                vm.shenfenImagePath?.forEach {
                    imgs.add(UserViewInfo(it.path))
                }
                GPreviewBuilder.from(this)
                    .setData(imgs)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            } else if (!vm.zhengshuResultImg.isNullOrEmpty()) {
                // The saved string is comma-joined with a trailing comma, so "a,b," splits into
                // ["a","b",""] and the filter drops the empty entry.
                val list = vm.zhengshuResultImg?.split(",")?.filter { !it.isNullOrEmpty() }
                val imgs = java.util.ArrayList<UserViewInfo>()
                list?.forEach {
                    imgs.add(UserViewInfo(it))
                }
                GPreviewBuilder.from(this)
                    .setData(imgs)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
        presenter.setView(this)
        presenter.loadEducationTrainingInfo()
    }

    fun showPermissions() {
        // Only when all three permissions are already granted does the album open with no dialog.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            chosePhoto()
        } else {
            // sign_permission counts refusals: 0 means never asked, 1 means refused once and 2
            // means refused twice. Refusing in the app dialog or the system prompt advances it, so
            // a user who refuses twice gets only the settings toast from then on.
            if (SPUtils.getInstance().getInt("sign_permission", 0) == 0) {
                CustomAlertDialog(activity).builder()
                    .setMsg("获取您的相机和读写文件的权限，更换图片需要去读您的图片，拍摄照片需要获取您的拍照和写入图片的权限，是否获取拍照和读写权限？")
                    .setPositiveButton("同意", View.OnClickListener {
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
                                    SPUtils.getInstance().put("sign_permission", 1)
                                    ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                                }
                            }
                    }).setNegativeButton(
                        "拒绝"
                    ) { SPUtils.getInstance().put("sign_permission", 1) }.setCancelable(false).show()
            } else if (SPUtils.getInstance().getInt("sign_permission", 0) == 1) {
                CustomAlertDialog(activity).builder()
                    .setMsg("您已拒绝获取拍照和读写权限，如您仍需更换图片，您确定要再次授予拍照和读写权限吗？")
                    .setPositiveButton("同意", View.OnClickListener {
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
                                    SPUtils.getInstance().put("sign_permission", 2)
                                    ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                                }
                            }
                    }).setNegativeButton(
                        "拒绝"
                    ) { SPUtils.getInstance().put("sign_permission", 2) }.setCancelable(false).show()
            } else {
                ToastUtils.showShort("您已拒绝获取拍照和读写文件的权限,请到设置中手动设置")
            }
        }
    }

    private fun chosePhoto() {
        // Up to 10 images, with the camera button shown and videos and GIFs excluded.
        EasyPhotos.createAlbum(this, true, false, GlideEngine2.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
            .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")//参数说明：FileProvider的authority
            .setCount(10)//参数说明：最大选择图片数目
            .setVideo(false)//参数说明：是否选择视频
            .setGif(false)//参数说明：是否显示Gif图
            .start(object : SelectCallback() {

                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    Log.d("SelectPhoto", Gson().toJson(photos))
                    // A new pick replaces the earlier selection instead of adding to it. Changing
                    // the label to "点击查看" is what lets save's certificate check pass.
                    vm.shenfenImagePath = photos
                    vm.zhengshuResult.postValue("点击查看")
                }

                // Cancelling keeps the previous selection and label as they were.
                override fun onCancel() {
                    //取消
                    Log.d("SelectPhoto", "cancel")
                }

            })

    }

    private fun save() {
        // "请上传毕业证、学位证、退役证等" is the placeholder label. Both a loaded certificate and a
        // picked photo replace it with "点击查看", so this check only fails when neither exists.
        if (vm.zhengshuResult.value == "请上传毕业证、学位证、退役证等") {
            ToastUtils.showShort("请上传身份证件")
            return
        }
        // The checks run in order and stop at the first empty field, so only one toast shows per
        // tap.
        if (vm.wenhuachengdu.value.isNullOrEmpty()) {
            MyToast.show("请选择文化程度")
            return
        }
        if (vm.biyeyuanxiao.value.isNullOrEmpty()) {
            MyToast.show("请输入毕业院校")
            return
        }
        if (vm.zhuanye.value.isNullOrEmpty()) {
            MyToast.show("请输入专业")
            return
        }
        // Loading is shown on the main thread here and hidden from the coroutine once the
        // presenter call returns.
        showLoading(true)

        GlobalScope.launch {
            // Builds "url1,url2," with a trailing comma. If no photos were picked it stays empty,
            // so the certificate string loaded from the server is saved again unchanged.
            var imgPath = ""
            vm.shenfenImagePath?.forEach {
                val path = it.path
                // Photos are uploaded in selection order, and each returned value is appended in
                // that order.
                val s = repository.uploadPic(path)
                imgPath = "$imgPath$s,"
            }
            if (!TextUtils.isEmpty(imgPath)) {
                // This must happen before addOrUpdate, because getEducationTrainingInfoFromEdit
                // takes the certificate from vm.zhengshuResultImg.
                vm.zhengshuResultImg = imgPath
            }
            // This call is made from the GlobalScope background coroutine, not the main thread.
            presenter.addOrUpdate(1)


            // showLoading touches views, so it is switched back to the main dispatcher.
            withContext(Dispatchers.Main) {
                showLoading(false)
            }
        }
    }

    override fun showEducationTrainingInfo(educationTrainingInfo: EducationTrainingInfo) {
        // The code is written straight into fieldCode, while getEducationTrainingInfoFromEdit
        // reads it back through findFieldCode.
        vm.wenhuachengdu.fieldCode = educationTrainingInfo.whcdwenhuachengduCode
        // postValue hands the value to the main thread, so this works whichever thread runs the
        // callback.
        vm.wenhuachengdu.postValue(educationTrainingInfo.whcdwenhuachengdu)
        // Only a non-empty certificate changes the label, so a record that already has one can be
        // saved without picking new photos.
        if (educationTrainingInfo.certificate != null && educationTrainingInfo.certificate.length > 0) {
            vm.zhengshuResult.postValue("点击查看")
        }
        vm.zhengshuResultImg = educationTrainingInfo.certificate
        vm.biyeyuanxiao.postValue(educationTrainingInfo.byyx)
        vm.zhuanye.postValue(educationTrainingInfo.zy)

    }

    /**
     * Every error gets the same generic toast, and the exception itself is ignored.
     */
    override fun showError(e: Exception?) {
        MyToast.show("出错了，请稍候重试")
    }

    /**
     * After a successful save the hosting activity is closed, which also removes this fragment.
     */
    override fun onSaveSucceed() {
        MyToast.show("保存成功")
        requireActivity().finish()
    }

    override fun getEducationTrainingInfoFromEdit(): EducationTrainingInfo {
        // Starts from the presenter's record when there is one, so any fields this form does not
        // set keep their loaded values. Otherwise a blank record is used.
        var educationTrainingInfo: EducationTrainingInfo?
        educationTrainingInfo = presenter.getEducationTrainingInfo()
        if (educationTrainingInfo == null) {
            educationTrainingInfo = EducationTrainingInfo()
        }
        educationTrainingInfo.whcdwenhuachengduCode = vm.wenhuachengdu.findFieldCode()
        educationTrainingInfo.whcdwenhuachengdu = vm.wenhuachengdu.value
        educationTrainingInfo.certificate = vm.zhengshuResultImg
        educationTrainingInfo.byyx = vm.biyeyuanxiao.value
        educationTrainingInfo.zy = vm.zhuanye.value
        // The user id is filled in from the current account every time a record is built, whether
        // or not the record was loaded.
        educationTrainingInfo.userid1 = AccountUtils.getsUserId()
        return educationTrainingInfo
    }
}
