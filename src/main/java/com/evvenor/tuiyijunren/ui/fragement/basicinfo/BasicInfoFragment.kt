/*
 * Lets the user view and edit a basic-info record: it starts the view model, binds its loading
 * state and its layout binding, and then wires clicks for the household-region picker, the
 * ID-photo selection and the photo preview. Photos the user picks are stored in
 * vm.shenfenImagePath, and a label is posted to vm.mUsercertdoc. A picked region is written as a
 * comma-joined string into vm.huJiDi and also into its TextView. The permission prompts keep their
 * state across launches in the SPUtils keys "phoyo_permission" and "sign_permission". The contract
 * callbacks show toasts, toggle loading and finish the activity after a save.
 */
package com.evvenor.tuiyijunren.ui.fragement.basicinfo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.base.LoadingView
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.contract.BasicInfoContract
import com.evvenor.tuiyijunren.databinding.FragmentBasicInfoNewBinding
import com.evvenor.tuiyijunren.tools.GlideEngine2
import com.evvenor.tuiyijunren.tools.UserViewInfo
import com.evvenor.tuiyijunren.ui.activity.MainActivity
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.permissionx.guolindev.PermissionX
import com.previewlibrary.GPreviewBuilder
import com.jalrovik.uisdk.dialog.CustomAlertDialog
import kotlin.LazyThreadSafetyMode

class BasicInfoFragment : BindingFragment<FragmentBasicInfoNewBinding>(), BasicInfoContract.View {

    /**
     * Read from the arguments in onViewCreated; onAddSucceed uses it to decide whether to clear
     * the whole task and relaunch MainActivity.
     */
    private var backToMain: Boolean = false

    /**
     * Built on first access by calling the factory's create directly, so the instance belongs to
     * this fragment object rather than a ViewModelStore; NONE means no locking, so it must first
     * be touched on the main thread.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        defaultViewModelProviderFactory.create(BasicInfoViewModel::class.java)
    }
    override fun getLayoutId(): Int = R.layout.fragment_basic_info_new

    /**
     * Shared by onViewCreated, which calls init, and showHujiDi, which configures and shows it;
     * init has to run before showCityPicker.
     */
    val mPicker = CityPickerView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * 基础信息初始化
         */
        vm.start(this)
        /**
         * 加载中效果
         */
        vm.bindLoading(this as LifecycleOwner, (this as LoadingView))
        // Exposes vm to the layout's binding expressions, so fields bound there read and write the
        // view model directly.
        viewDb.vm = vm

        // A missing arguments bundle and a missing key both give false.
        backToMain = arguments?.getBoolean("backToMain", false) ?: false

        view.findViewById<TextView>(R.id.tv_main_title).text = "基础信息"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }

        requireView().findViewById<ConstraintLayout>(R.id.hujidi_view).setOnClickListener {
            showHujiDi()
        }
        requireView().findViewById<LinearLayout>(R.id.shenfen_image_ll).setOnClickListener {
            showPermissions()
        }

        // Freshly picked photos take priority over the saved comma-separated image string; if both
        // are empty, the tap does nothing.
        requireView().findViewById<TextView>(R.id.shenfen_result).setOnClickListener {
            if (!vm.shenfenImagePath.isNullOrEmpty()) {
                val images: ArrayList<UserViewInfo> = arrayListOf()
                vm.shenfenImagePath?.forEach {
                    images.add(UserViewInfo(it.path))
                }
                GPreviewBuilder.from(this@BasicInfoFragment)
                    .setData(images)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()

            } else if (!vm.shenfenImg.isNullOrEmpty()) {
                val images: ArrayList<UserViewInfo> = arrayListOf()
                // Empty segments are dropped, so "a,,b," yields two preview images.
                vm.shenfenImg?.split(",")?.filter {it.isNotEmpty()}?.forEach {
                    images.add(UserViewInfo(it))
                }
                GPreviewBuilder.from(this@BasicInfoFragment)
                    .setData(images)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start()
            }
        }
        // Registered after the listeners but before any tap can reach showHujiDi, which needs the
        // picker initialised.
        mPicker.init(requireContext());
    }

    /**
     * If camera, read and write are all granted, it goes straight to the album. Otherwise it steps
     * through states: while phoyo_permission is 0, a first rationale dialog is shown, and a
     * refusal there (or a denial in the request) sets both keys to 1. On the next call,
     * sign_permission 1 shows a second dialog, and a refusal sets it to 2. Any value other than 1
     * only shows a toast pointing to the system settings.
     */
    fun showPermissions() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            chosePhoto()
        } else {
            val  phoyoPermission = SPUtils.getInstance().getInt("phoyo_permission", 0)
            if (phoyoPermission == 0){
                CustomAlertDialog(activity as Context).builder()
                    .setMsg("获取您的相机和读写文件的权限，更换图片需要去读您的图片，拍摄照片需要获取您的拍照和写入图片的权限，是否获取拍照和读写权限？")
                    .setPositiveButton("同意") { view: View ->
                        PermissionX.init(this@BasicInfoFragment)
                            .permissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .request {
                                    allGranted, _, _ ->
                                if (allGranted) {
                                    chosePhoto()
                                }else{
                                    // Both keys are set so that the next call skips the first
                                    // dialog and lands in the second-chance branch.
                                    SPUtils.getInstance().put("sign_permission",1)
                                    SPUtils.getInstance().put("phoyo_permission",1)
                                    ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                                }
                            }
                    }
                    .setNegativeButton("拒绝") {
                            view: View -> SPUtils.getInstance().put("sign_permission",1)
                        SPUtils.getInstance().put("phoyo_permission",1)
                    }
                    .setCancelable(false)
                    .show()
            }else{
                val  signPermission = SPUtils.getInstance().getInt("sign_permission", 0)
                if (signPermission == 1){
                    CustomAlertDialog(activity as Context).builder()
                        .setMsg("您已拒绝获取拍照和读写权限，如您仍需更换图片，您确定要再次授予拍照和读写权限吗？")
                        .setPositiveButton("同意") { view: View ->
                            PermissionX.init(this@BasicInfoFragment)
                                .permissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                                )
                                .request {
                                        allGranted, _, _ ->
                                    if (allGranted) {
                                        chosePhoto()
                                    }else{
                                        // Value 2 ends the dialogs; later calls only show the
                                        // settings toast.
                                        SPUtils.getInstance().put("sign_permission",2)
                                        ToastUtils.showShort("您拒绝了获取拍照和读写文件的权限")
                                    }
                                }
                        }
                        .setNegativeButton("拒绝") {
                                view: View -> SPUtils.getInstance().put("sign_permission",2)
                        }
                        .setCancelable(false)
                        .show()
                }else{
                    ToastUtils.showShort("您已拒绝获取拍照和读写文件的权限,请到设置中手动设置")
                }
            }

        }

    }


    /**
     * Opens the album with a camera button, at most two photos, and no videos or GIFs. The
     * authority string has to match the FileProvider declared for the app, or camera capture
     * cannot hand over its file URI. On cancel, the earlier selection stays untouched.
     */
    private fun chosePhoto() {

        EasyPhotos.createAlbum(this, true, false, GlideEngine2.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），图片加载引擎
            .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")//参数说明：权限提供者
            .setCount(2)//参数说明：最大可选数
            .setVideo(false)//选择照片时，是否显示视频
            .setGif(false)//选择照片时，是否显示Gif
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>, isOriginal: Boolean) {
                    Log.d("SelectPhoto", Gson().toJson(photos))
                    // The list is replaced rather than appended to, so picking again discards the
                    // previous selection; the preview click then shows these photos.
                    vm.shenfenImagePath = photos
                    vm.mUsercertdoc.postValue("点击查看")
                }

                override fun onCancel() {
                    //如果你从选择页面返回
                    Log.d("SelectPhoto", "cancel")
                }
            })
    }

    /**
     * Preselects the picker from vm.huJiDi. Two parts, such as "北京市,朝阳区", use the first part as
     * both province and city. Three parts map in order. A comma with any other count leaves the
     * builder's defaults. Without a comma, a fixed default region is used.
     */
    fun showHujiDi(){
        val cityConfigBuilder = CityConfig.Builder();
        if (vm.huJiDi.value?.contains(",") == true){
            //如有需要，请修改默认属性配置
            val hj = vm.huJiDi.value?.split(",")
            when(hj?.size){
                2 -> {
                    cityConfigBuilder.province(hj.first()).city(hj.first()).district(hj[1])
                }
                3 -> {
                    cityConfigBuilder.province(hj.first()).city(hj[1]).district(hj.last())
                }
            }

        }else{
            cityConfigBuilder.province("内蒙古自治区").city("呼和浩特市").district("新城区")
        }
        //保存配置信息
        val cityConfig = cityConfigBuilder.build()
        //设置调用
        mPicker.setConfig(cityConfig)
        mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean?, city: CityBean?, district: DistrictBean?) {
                //省份
                val sb: StringBuilder? = StringBuilder()
                    .append(province?.name).append(",")
                // This mirrors the two-part parsing above: province "A", city "A", district "B"
                // becomes "A,B", which reads back as a two-part value.
                if(province?.name != city?.name){
                    sb?.append(city?.name)?.append(",")
                }
                sb?.append(district?.name)
                // postValue updates asynchronously, so the visible label is also set directly on
                // the next line.
                vm.huJiDi.postValue(sb.toString())
                view?.findViewById<TextView>(R.id.option_hujidi_view_value_tv)?.text = sb.toString()
            }

            override fun onCancel() {

            }
        })
        mPicker.showCityPicker();
    }


    /**
     * The view model fills its fields from the record, while the region label is written here by
     * hand, as the picker callback does.
     */
    override fun showBasicInfo(basicInfo: BasicInfo?) {
        vm.showBasicInfo(basicInfo)
        requireView().findViewById<TextView>(R.id.option_hujidi_view_value_tv).text = basicInfo?.hujidi
    }


    /**
     * A null exception or message shows an empty toast text.
     */
    override fun showError(e: Exception?) {
        MyToast.show(e?.message?:"")
    }


    /**
     * The caller reads the edited form through the view model rather than through the views.
     */
    override fun getBasicInfoFromEdit(): BasicInfo? {
        return vm.getBasicInfo()
    }

    /**
     * These contract methods forward to the inherited showLoading(Boolean) overload.
     */
    override fun showLoading() {
        showLoading(true)
    }

    override fun hideLoading() {
        showLoading(false)
    }

    /**
     * With backToMain set, all activities are finished and MainActivity is started with SINGLE_TOP
     * and CLEAR_TOP. The current activity is finished in both cases.
     */
    override fun onAddSucceed() {
        MyToast.show(requireContext(),"保存成功")
        if(backToMain == true){
            ActivityUtils.finishAllActivities()
            val intent = Intent(requireContext(),MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        requireActivity().finish()
    }

    /**
     * Keeps the current ID-number value in preferences under "shenfenzheng" before closing.
     */
    override fun onUpdateSucceed() {
        MyToast.show(requireContext(),"保存成功")
        SPUtils.getInstance().put("shenfenzheng", vm.shenFenZheng.value)
        requireActivity().finish()
    }

    /**
     * Only clears the loading state; msg is not shown.
     */
    override fun onUploadPicError(msg: String?) {
        showLoading(false)
    }
}
