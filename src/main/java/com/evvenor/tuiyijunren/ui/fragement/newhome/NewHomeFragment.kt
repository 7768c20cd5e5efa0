/*
 * Shows the home screen: a pull-to-refresh list fed by NewHomeRepository, a check for a newer app
 * version, and the user's current city. When the view is created, the refresh fires once on its
 * own, and location permission is asked for. Once permission is granted, initLoc starts a one-shot
 * AMap location request. A successful result is saved under the "city" preference and in
 * currentCity, then passed to the adapter. After each list refresh, updateCityView passes the city
 * to the adapter again, and onResume keeps the message red dot in step.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentNewHomeBinding
import com.evvenor.tuiyijunren.tools.CheckAppVersionHelper
import com.evvenor.tuiyijunren.tools.MessageStatusHelper
import com.evvenor.tuiyijunren.tools.PermissionUtil
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.MainActivity
import com.evvenor.tuiyijunren.ui.fragement.JunRenFengCaiFenLeiFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The fragment is its own AMapLocationListener, so the client built in initLoc reports back to
 * onLocationChanged here.
 */
class NewHomeFragment : BindingFragment<FragmentNewHomeBinding>(), AMapLocationListener {
    override fun getLayoutId(): Int = R.layout.fragment_new_home
    /**
     * Only the two event types matched in the when below lead anywhere from this listener.
     */
    private val adapter = NewHomeAdapter(object : OnHomeItemClickListener {
        override fun onClick(event: HomeClickEvent) {
            when (event) {
                is AllServicesClickEvent -> {
                    (requireActivity() as MainActivity).switchToService()

                }

                is JunRenMoreClickEvent -> {
                    FragmentContainerActivity.newExecutor(
                        requireContext(),
                        JunRenFengCaiFenLeiFragment::class.java
                    ).setStatusBarColor(R.color.white).open()
                }
            }
        }
    }, this)
    private val repository = NewHomeRepository()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version check runs on the IO dispatcher, so the dialog has to be shown on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            if (CheckAppVersionHelper.hasNewVersion()) {

                withContext(Dispatchers.Main) {
                    ConfirmDialog(requireContext()).show(
                        "发现新版本，请更新！",
                        false,
                        "更新"
                    ) {
                        try {
                            // The market URI asks an installed store app to open this package's
                            // listing. If nothing handles it, startActivity throws, the catch logs
                            // it, and finishAllActivities is skipped.
                            val uri = Uri.parse("market://details?id=${requireActivity().packageName}")
                            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(goToMarket)
                            // Closes every activity once the store has been opened, so the
                            // outdated app does not keep running behind it.
                            ActivityUtils.finishAllActivities()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }

                }

            }
        }

        viewDb.newHomeRcv.adapter = adapter
        viewDb.newHomeSrf.setOnRefreshListener {
            fetchHome()
        }
        // autoRefresh calls the refresh listener, so fetchHome runs on first display without the
        // user pulling.
        viewDb.newHomeSrf.autoRefresh()
        showPermissions()
    }

    fun isHuaweiDevice(): Boolean {
        return android.os.Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
    }

    fun showPermissions() {

        // The callback starts location through initLoc, using the permission prompt texts passed
        // in.
        PermissionUtil.checkPermission(
            activity!!,
            context!!,
            "location_permission",
            "获取您的定位权限，以便于获取您当前的城市，为您更好的推送相关消息，您确定要授予定位权限吗？",
            "您已拒绝获取定位权限，获取定位权限来获取您当前的城市，为您更好的推送相关消息，您确定要再次授予定位权限吗？",
            "您拒绝了获取位置信息的权限",
            "您已经拒绝了获取位置信息的权限,请到设置中手动设置",
            Manifest.permission.ACCESS_FINE_LOCATION,
            false,
            callback = {
                initLoc()
            }
        )

    }


    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 0x77

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this fragment's own request code is handled. Only the first grant result is
        // checked, and an empty array counts as denied.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLoc()
            } else {
                MyToast.show(activity!!, "获取位置权限失败，请手动开启")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The top bar may not be shown yet on the first resume: the sync still runs, and the
        // adapter carries the result to the top bar whenever it is bound.
        view?.findViewById<View>(R.id.new_message_dot_iv).let { dotView ->
            // 设置红点
            MessageStatusHelper.setupRedDot(dotView)
            // 同步消息状态
            MessageStatusHelper.syncMessageStatus {
                adapter.syncNewMessageStatus(MessageStatusHelper.hasNewMessage())
            }
        }
    }


    /**
     * Runs when the user pulls to refresh and once from autoRefresh. It loads the list, refreshes
     * the adapter, reapplies the city, then ends the refresh animation.
     */
    private fun fetchHome() {
        lifecycleScope.launch {
            val data = repository.getHomeList()
            withContext(Dispatchers.Main) {
                adapter.refresh(data)
                // The city is applied after adapter.refresh, so the newly loaded data shows it as
                // well.
                updateCityView()
                viewDb.newHomeSrf.finishRefresh()
            }
        }
    }

    private fun updateCityView() {

        // A fix from this session wins. Otherwise the value saved by an earlier fix is used, and
        // "" (no fix yet) skips the update. For example, on first launch before any fix nothing is
        // sent, while after a fix on an earlier run the saved city shows at once.
        val cacheCity = currentCity ?: SPUtils.getInstance()
            .getString("city", "")
        if (cacheCity.isNotEmpty()) {
            adapter.uploadCity(cacheCity)
        }
    }

    /**
     * Stays null until onLocationChanged gets a successful fix.
     */
    private var currentCity: String? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null


    private fun initLoc() {
        Log.d(TAG, "initLoc: ")
        // initLoc can run from several paths, so the earlier client is stopped and destroyed
        // before it is replaced.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
//初始化client
        mLocationClient = AMapLocationClient(requireActivity().applicationContext)

// 设置定位回调
        mLocationClient?.setLocationListener(this)
        // A new option object is built on every initLoc call, so no setting carries over from the
        // previous client.
        mLocationOption = AMapLocationClientOption()
// 设置定位模式为低功耗模式
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving

// 设置返回地址信息
        mLocationOption?.isNeedAddress = true

// 设置只定位一次
        mLocationOption?.isOnceLocation = true

// 设置强制刷新WIFI
        mLocationOption?.isWifiActiveScan = true

// 设置不允许模拟位置
        mLocationOption?.isMockEnable = false

// 设置定位间隔,单位毫秒
        mLocationOption?.interval = 3000

// 给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)
// 启动定位
        mLocationClient?.startLocation()
    }


    override fun onLocationChanged(amapLocation: AMapLocation?) {
        Log.d(TAG, "onLocationChanged " + amapLocation)
        Log.d(TAG, "onLocationChanged: " + amapLocation?.city)
        Log.d(TAG, "onLocationChanged: " + amapLocation?.errorCode)

        if (amapLocation != null) {
            // Only a successful result updates the city; other error codes are just logged above.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                SPUtils.getInstance().put("city", amapLocation.city)
                currentCity = amapLocation.city
                val cacheCity = amapLocation.city
                adapter.uploadCity(cacheCity)
                // Stops the client after a good fix, so later updates do not overwrite the city.
                mLocationClient?.stopLocation()
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client when the fragment is destroyed.
        mLocationClient?.onDestroy()

    }


    /**
     * Public entry point that rebuilds the client and asks for a new one-shot fix.
     */
    fun requestLocation() {
        Log.d(TAG, "requestLocation: ")
        initLoc()
    }


}
