/*
 * Builds the about-us screen: a map centred on one fixed point with a marker, the app version, and
 * links to a privacy page, a WeChat QR page and outside navigation apps. The embedded map view
 * gets the fragment's lifecycle forwarded to it: onCreate here, then onResume, onPause and
 * onDestroy in the matching callbacks, so those calls must stay paired. The version is read on the
 * IO dispatcher and written to its label on the main thread. Navigation only offers map apps found
 * installed, and it targets a coordinate pair separate from the one the marker uses.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.AppUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentAboutUsBinding
import com.evvenor.tuiyijunren.tools.MapUtil
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 关于我们
 */
class AboutUsFragment : BindingFragment<FragmentAboutUsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_about_us

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDb.aboutUsMap.map.apply {
            isTrafficEnabled = false // 关闭路况
            mapType = AMap.MAP_TYPE_NORMAL
            moveCamera(CameraUpdateFactory.changeLatLng(LatLng(40.823021, 111.674013))) // 设置地图中心点
            moveCamera(CameraUpdateFactory.zoomTo(16f)) // 设置缩放级别
            addMarker(getMarkerOptions()) // 添加Marker
        }
        // Starts the map view's lifecycle, which the later overrides continue.
        viewDb.aboutUsMap.onCreate(savedInstanceState)

        // 获取app版本名称
        lifecycleScope.launch(Dispatchers.IO) {
            // Read off the main thread, then the result moves to Main because views may only be
            // touched there.
            val appVersionName = AppUtils.getAppVersionName()
            withContext(Dispatchers.Main) {
                viewDb.appVersionTv.text = "版本：$appVersionName"
            }
        }

        // 返回
        view.findViewById<View>(R.id.img_back).setOnClickListener { requireActivity().finish() }

        // 隐私政策
        viewDb.yinsiZhengce.setOnClickListener {
            startActivity(Intent(requireContext(), CommonWebActivity::class.java).apply {
                putExtra("useOkHttp", true)
                putExtra("url", "http://203.0.113.1:8772/tyjrjypx/pub/html/education/html/app_yinsi.html")
            })
        }

        // 微信公众号
        viewDb.wechatCodeLl.setOnClickListener {
            FragmentContainerActivity.newExecutor(requireContext(), WeChatQrCodeFragment::class.java).setStatusBarColor(R.color.white).open()
        }

        // 导航
        viewDb.jumpNavLl.setOnClickListener {
            // Holds display labels only for apps detected by package name, with Baidu first, then
            // Gaode.
            val list = ArrayList<String>()
            if (MapUtil.checkMapAppsIsExist(requireContext(), "com.baidu.BaiduMap")) {
                list.add("百度地图")
            }
            if (MapUtil.checkMapAppsIsExist(requireContext(), "com.autonavi.minimap")) {
                list.add("高德地图")
            }
            // With neither app installed, only a toast appears and no dialog is built.
            if (list.isEmpty()) {
                MyToast.show("您的手机上没有安装地图应用")
                return@setOnClickListener
            }
            val builder = AlertDialog.Builder(requireContext())
            // which indexes the labels list, so dispatch compares the label. For example, with
            // only Gaode installed the list is ["高德地图"], which is 0 and the else branch opens
            // Gaode. Any entry that is not Baidu goes to Gaode, since only those two labels exist.
            builder.setItems(list.toTypedArray()) { dialog, which ->
                if (list[which] == "百度地图") {
                    MapUtil.openBaidu(requireContext(), 40.831106, 111.681950)
                } else {
                    MapUtil.openGaoDe(requireContext(), 40.831106, 111.681950)
                }
                // Closes the chooser once the external app has been launched.
                dialog.cancel()
            }.show()
        }
    }

    /**
     * 构建Marker
     */
    private fun getMarkerOptions(): MarkerOptions {
        return MarkerOptions().apply {
            icon(BitmapDescriptorFactory.defaultMarker()) // 设置Marker图标
            // Same point as the camera centre set in onViewCreated, so the marker opens in view.
            position(LatLng(40.823021, 111.674013)) // 经纬度对象
            period(60) // 设置Marker动画效果
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the map resumes rendering with the fragment.
        viewDb.aboutUsMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwarded so the map pauses while the fragment is not visible.
        viewDb.aboutUsMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Last of the forwarded calls, letting the map release its resources.
        viewDb.aboutUsMap.onDestroy()
    }

}
