/*
 * A form screen with three image slots (fapiao, zizhi and jieye). Tapping a slot opens a
 * single-photo album picker, stores the chosen path on the shared view model and shows it in that
 * slot's preview. Only the jieye slot first checks for read-storage permission. It reaches its
 * picker either directly in showPermissions or after the grant in onRequestPermissionsResult.
 * Confirm runs vm.commit in a lifecycle coroutine, shows the returned message, and closes the
 * activity only when that message equals the success text.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentPeixunBaoxiaoBinding
import com.evvenor.tuiyijunren.tools.GlideEngine2
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * The base class supplies viewDb and showLoading; the layout id from getLayoutId tells it which
 * binding to inflate.
 */
class PeixunBaoXiaoFragment : BindingFragment<FragmentPeixunBaoxiaoBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }


    private val layoutId = R.layout.fragment_peixun_baoxiao

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_main_title).text = "个性化培训"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }

        // The `!!` throws when the fragment has no arguments or no "baomingId" string, so whoever
        // opens this screen must supply it.
        vm.baomingId = arguments?.getString("baomingId")!!
        // Assigning the view model to the binding lets the layout's expressions read it.
        viewDb.vm = vm

        // Picks one still image with a camera option, excluding video and GIF; the path goes to
        // vm.fapiaoPath and the file is loaded into the fapiao preview.
        viewDb.peixunBaoxiaoFapiaoFl.setOnClickListener {
            EasyPhotos.createAlbum(this, true, false, GlideEngine2.getInstance())//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
                .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")//参数说明：包名.fileprovider，即可完成配置
                .setCount(1)//单选
                .setVideo(false)//不选视频
                .setGif(false)//不选GIF
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        Log.d("SelectPhoto", Gson().toJson(photos))
                        //选图片/视频结果回调方法，photos即选中的图片/视频信息集合，如果设置了分割请求原图功能，isOriginal才有意义，否则返回结果都是false
                        vm.fapiaoPath = photos?.get(0)?.path
                        Glide.with(requireActivity()).load(File(photos?.get(0)?.path ?: "")).into(viewDb.peixunBaoxiaoFapiaoIv)
                    }

                    // Cancelling leaves any path stored by an earlier pick unchanged on the view
                    // model.
                    override fun onCancel() {
                        Log.d("SelectPhoto", "cancel")

                    }

                })
        }
        // Same picker setup as the fapiao slot, but the result goes to vm.zizhiPath and the zizhi
        // preview.
        viewDb.peixunBaoxiaoZizhiFl.setOnClickListener {
            EasyPhotos.createAlbum(
                this, true, false, GlideEngine2.getInstance()
            )//参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快）
                .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")//参数说明：包名.fileprovider，即可完成配置
                .setCount(1)//单选
                .setVideo(false)//不选视频
                .setGif(false)//不选GIF
                .start(object : SelectCallback() {
                    override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                        Log.d("SelectPhoto", Gson().toJson(photos))
                        //选图片/视频结果回调方法，photos即选中的图片/视频信息集合，如果设置了分割请求原图功能，isOriginal才有意义，否则返回结果都是false
                        vm.zizhiPath = photos?.get(0)?.path
                        Glide.with(requireActivity()).load(
                            File(photos?.get(0)?.path ?: "")
                        ).into(viewDb.peixunBaoxiaoZizhiIv)
                    }

                    override fun onCancel() {
                        Log.d("SelectPhoto", "cancel")

                    }

                })
        }
        // Unlike the other two slots, this one reaches its picker only through the permission
        // check.
        viewDb.peixunBaoxiaoJieyeFl.setOnClickListener {
            showPermissions()//先拿存储权限，再调用chosePhoto
        }

        viewDb.cancelTv.setOnClickListener {
            requireActivity().finish()
        }
        // The loading indicator is shown before the coroutine starts and hidden once commit
        // returns, whatever message it gives.
        viewDb.confirmTv.setOnClickListener {
            showLoading(true)
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed, so
            // finish and the toast are skipped if the screen is already gone.
            lifecycleScope.launch(Dispatchers.Main) {
                val msg = vm.commit()
                showLoading(false)
                MyToast.show(msg)
                // Success is detected by exact string match; any other message is shown and the
                // form stays open for another try.
                if(msg=="提交成功"){
                    requireActivity().finish()
                }
            }
        }

    }

    /**
     * Obtained through a ViewModelProvider, so it is kept in the fragment's ViewModelStore across
     * configuration changes. NONE skips locking because it is only touched on the main thread.
     */
    internal val vm: PeixunBaoxiaoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(PeixunBaoxiaoViewModel::class.java)
    }

    /**
     * Ties the permission request made in showPermissions to the branch that handles it in
     * onRequestPermissionsResult.
     */
    private val READ_EXTERNAL_STORAGE_REQUEST_CODE = 119
    /**
     * If permission is already held, the picker opens at once. Otherwise Huawei devices get an
     * explanatory toast first, and the request's outcome arrives later in
     * onRequestPermissionsResult.
     */
    fun showPermissions() {
        fun isHuaweiDevice(): Boolean {
            return Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
        }
        // `activity!!` throws if the fragment is not attached when this runs.
        if (ActivityCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (isHuaweiDevice()) {
                ToastUtils.showShort("更换头像需要读取您手机的图片信息")
            }
            // 如果没有读取外部存储权限，则请求权限
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_EXTERNAL_STORAGE_REQUEST_CODE
            )
        } else {
            // 已经拥有读取外部存储权限，可以进行相关操作
            chosePhoto()
        }
    }
    /**
     * Only results carrying this fragment's request code are handled. An empty grantResults array,
     * as from an interrupted request, falls into the denial toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予了READ_EXTERNAL_STORAGE权限
                // 可以进行相关操作
                chosePhoto()
            } else {
                // 用户拒绝了READ_EXTERNAL_STORAGE权限请求
                // 可以提供相关信息或引导用户手动开启权限
                MyToast.show(activity!!, "获取读取照片权限失败，请手动开启")
            }
        }
    }

    /**
     * Same single-image picker as the other slots; here the result goes to vm.jieyePath and the
     * jieye preview.
     */
    private fun chosePhoto() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine2.getInstance())
            .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")
            .setCount(1)//单选
            .setVideo(false)//不选视频
            .setGif(false)//不选GIF
            .start(object : SelectCallback() {
                override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                    Log.d("SelectPhoto", Gson().toJson(photos))
                    vm.jieyePath = photos?.get(0)?.path
                    Glide.with(requireActivity()).load(File(photos?.get(0)?.path ?: "")).into(viewDb.peixunBaoxiaoJieyeIv)
                }

                override fun onCancel() {
                    Log.d("SelectPhoto", "cancel")
                }
            })
    }

}
