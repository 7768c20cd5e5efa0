/*
 * Shows a map screen where a student checks in at the start and end of a class. The class's
 * allowed area is drawn as a circle, and the user's live position is tracked. On creation it loads
 * today's check-in records and the class's area on an IO coroutine. From the latest record it
 * works out whether the next action is a class-start or a class-end check-in, then refreshes the
 * button label every second. When the button is tapped, the server first checks that the current
 * fix is inside the area. It then submits the check-in (a class-end check-in also carries a course
 * and tutor rating from a dialog), reloads the records and shows them. Location starts only after
 * the location permissions are granted, and each fix updates `locLatLng` and redraws the circle.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.KaoQin
import com.evvenor.tuiyijunren.bean.MyClass
import com.evvenor.tuiyijunren.databinding.ActivitySignInMapBinding
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog
import com.permissionx.guolindev.PermissionX
import com.jalrovik.uisdk.dialog.CustomAlertDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Timer
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the map's location source and as the location client's listener. The map hands over its
 * listener in `activate`, and the client pushes fixes into `onLocationChanged`.
 */
class SignInMapActivity : BindingActivity<ActivitySignInMapBinding>(), AMapLocationListener,
    LocationSource {
    /**
     * Compared only in `onRequestPermissionsResult`.
     */
    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 119
    private val layoutId = R.layout.activity_sign_in_map
    private lateinit var timer: Timer
    private lateinit var classId: String
    /**
     * Fallback circle radius in metres, used when the class data has no `distance`.
     */
    private val radius = 200f
    /**
     * Today's check-in records, set from the status query in both `initKoaqinStatus` and
     * `onCreate`.
     */
    private var kaoqinData: KaoQin? = null
    /**
     * The next action to offer: "上课" (class start) or "下课" (class end). When it equals "结束",
     * `updateSignTime` hides the button. `signin` flips it after each successful check-in.
     */
    private var kaoqinStatus: String? = null
    /**
     * Address of the first successful fix only. It is sent as the class or finish address by
     * `addDaka`.
     */
    private var locationAddress: String? = null
    private var myClass: MyClass? = null
    private var circle: Circle? = null
    /**
     * Latest fix, replaced on every successful location update. While it is null, `signin` does
     * nothing.
     */
    private var locLatLng: LatLng? = null
    private lateinit var aMap: AMap
    private lateinit var mLocationClient: AMapLocationClient
    private lateinit var mLocationOption: AMapLocationClientOption
    /**
     * Listener the map supplies through `activate`. It is cleared in `deactivate` and is called
     * only on the first fix.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null;
    override fun getLayoutId() = layoutId;
    /**
     * True until the first successful fix has centred the camera and stored the address.
     */
    private var isFirstLoc = true;
    /**
     * Created on first access with no locking, so it must only be touched from the main thread.
     */
    val vm: SignInMapViewModel by lazy(LazyThreadSafetyMode.NONE) {
        defaultViewModelProviderFactory.create(SignInMapViewModel::class.java)
    }
    /**
     * Runs once after loading and then every second from the timer, which keeps the shown time
     * current. Example: at 14:05 with status "下课", the label reads "14:05" followed by "下课打卡" on a
     * second line; any other status gives "上课打卡".
     */
    private fun updateSignTime() {
        val status = kaoqinStatus
        // Ended classes hide both the label and the icon, and return before the time is formatted.
        if (status == "结束") {
            viewDb.signInBtnTv.visibility = View.GONE
            viewDb.signInBtnIv.visibility = View.GONE
            return
        }
        viewDb.signInBtnTv.visibility = View.VISIBLE
        viewDb.signInBtnIv.visibility = View.VISIBLE
        var time = SimpleDateFormat("HH:mm").format(Calendar.getInstance().time)
        val formatted =
            "$time\n${if (kaoqinStatus == "下课") "下课打卡" else "上课打卡"}"
        viewDb.signInBtnTv.text = formatted
    }
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // `initView` must run before the coroutine below, because it assigns `aMap`, which
        // `drawCircle` needs.
        super.onCreate(savedInstanceState)
        setStatusbarColor("#2B59AD")
        // Throws if the caller did not pass a `classId` extra.
        classId = intent.getStringExtra("classId")!!
        viewDb.vm =this.vm;
        // The map view must receive `onCreate` with the saved state before `initView` reads its
        // `map`.
        viewDb.signInMapView.onCreate(savedInstanceState);
        initView();
        showLoading(true);
        // The two requests run one after the other on the IO dispatcher. All view work is switched
        // back to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val kaoqinStatusResult = initKoaqinStatus(classId)
            // `initDakaRange` rethrows its failure as an `IllegalStateException` through `await`.
            // Turning it into null here means no circle is drawn, and loading still finishes.
            myClass = try {
                initDakaRange(classId)
            } catch (e: IllegalStateException) {
                null
            }
            // The circle is drawn as soon as the area is known, before the status is applied.
            withContext(Dispatchers.Main) {
                drawCircle()
            }
            // If the status query fails, both values are null, so the button shows "上课打卡".
            val (status, kaoqin) = kaoqinStatusResult
            Log.d("SignInMap", "onCreate: $status, $kaoqin");
            kaoqinStatus = status
            kaoqinData = kaoqin
            withContext(Dispatchers.Main) {
                showLoading(false)
                updateSignTime()
            }
            // The timer is created only after the status is set, so its first tick already shows
            // the right label. It ticks on its own thread, so the label update is posted to the UI
            // thread. `onDestroy` cancels it only if it was created.
            timer = fixedRateTimer(initialDelay = 100, period = 1000) {
                runOnUiThread {
                    updateSignTime()
                }
            }
        }
    }
    // 添加圆圈方法
    private fun drawCircle(): Unit {
        // Also called on every location fix. It returns quietly until the class area has loaded.
        if (myClass == null) {
            return;
        }
        // The centre comes from the class's `lat` and `lon` strings. The radius is the class's
        // `distance`, or 200 m when that is null.
        val circleOptions = CircleOptions()
            .center(LatLng(myClass!!.lat!!.toDouble(), myClass!!.lon!!.toDouble()))
            .radius(myClass!!.distance?.toDouble() ?: radius.toDouble())
            .fillColor(Color.parseColor("#667cb2e9"))
            .strokeColor(Color.parseColor("#1485f5"))
            .strokeWidth(2f)

        // Removing the previous circle first keeps a single circle on the map across the repeated
        // calls from `onLocationChanged`.
        circle?.remove()
        circle = aMap.addCircle(circleOptions)
    }
    /**
     * Turns the callback request into a suspend call: the `CompletableDeferred` is completed by
     * the callback, and `await` resumes the caller. Both a failure and a null body complete it
     * exceptionally.
     */
    private suspend fun initDakaRange(classId: String): MyClass {
        val deferred = CompletableDeferred<MyClass>()
        Log.d("initDakaRange", "initDakaRange: $classId")
        val dakaRangeQuery = HashMap<String, Any>();
        val groupId = HashMap<String, Any>();
        val pager = HashMap<String, Any>();
        // Asks for one row on the first page, with `CRTIME` as the sort key and its flag set to
        // false. The row is the class matching `classId`.
        pager["current"] = 1;
        pager["size"] = 1;
        groupId["id"] = classId;
        val sortProps = HashMap<String, Any>();
        sortProps["key"] = "CRTIME";
        sortProps["value"] = false;
        pager["sortProps"] = listOf(sortProps);
        dakaRangeQuery["entity"] = groupId;
        dakaRangeQuery["pager"] = pager;
        // The callback is typed with a `TypeToken` so the response body is parsed into `MyClass`.
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/jypxbjb/listing",
            dakaRangeQuery,
            object : OkHttpManager.QueryCallback<MyClass>(
                (object : TypeToken<MyClass>() {}).type
            ) {

                override fun onFailure(Result: String) {
                    Log.d("bi-initDakaRange", "onFailure: $Result");
                    // Completing exceptionally makes `await` throw this exception in `onCreate`,
                    // where it is caught.
                    deferred.completeExceptionally(IllegalStateException(Result))
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onSuccess(result: MyClass?) {
                    Log.d("bi-initDakaRange", "onSuccess: $result");
                    if (result != null) deferred.complete(result) else deferred.completeExceptionally(IllegalStateException("No range data"))
                }

            }
        )
        // Suspends until either callback runs.
        return deferred.await()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun initView() {
        // Fills the header with a date of the form year年month月day日 followed by "星期" and a weekday
        // numeral. Sunday maps to "七".
        val currentDate = Calendar.getInstance().time
        val paserDate = SimpleDateFormat("yyyy年MM月dd日").format(currentDate)
        val weekDays =
            when (Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "七"
                Calendar.MONDAY -> "一"
                Calendar.TUESDAY -> "二"
                Calendar.WEDNESDAY -> "三"
                Calendar.THURSDAY -> "四"
                Calendar.FRIDAY -> "五"
                Calendar.SATURDAY -> "六"
                else -> ""
            }
        val weekDay = "星期$weekDays"
        viewDb.signInMapCalendarTitleTv.text = "$paserDate $weekDay"
        viewDb.signInMapCalendarDayTv.text = Calendar.getInstance().get(Calendar.DATE).toString()
        viewDb.signInMapClassName.text = intent.getStringExtra("className")
        viewDb.signInMapBackIv.setOnClickListener {
            finish()
        }
        // `aMap` is assigned only here. Both `drawCircle` and `onLocationChanged` rely on it.
        aMap = viewDb.signInMapView.map
        val settings: UiSettings = aMap.getUiSettings()
        // Registering this activity as the location source makes the map call `activate`, which
        // supplies `mListener`.
        aMap.setLocationSource(this)
        settings.isMyLocationButtonEnabled = true
        settings.isCompassEnabled = true;
        // The blue dot uses a custom icon with transparent accuracy fill and stroke, so only the
        // class circle shows an area.
        aMap.isMyLocationEnabled = true;
        val myLocationStyle = MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));
        myLocationStyle.radiusFillColor(
            ContextCompat.getColor(this, android.R.color.transparent)
        )
        myLocationStyle.strokeColor(
            ContextCompat.getColor(this, android.R.color.transparent)
        );
        aMap.myLocationStyle = myLocationStyle;
        // On Android 6.0 and above, location starts only after the permission flow in
        // `showPermissions`. Older versions start it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showPermissions()
        } else {
            initLoc()
        }
        viewDb.signInBtnTv.setOnClickListener {
            // The button's action follows `kaoqinStatus` at tap time. A class-end check-in first
            // collects both ratings, while a class-start check-in sends none.
            if (kaoqinStatus == "下课") {
                // 下课打卡
                ConfirmDialog(this).show("您确定要下课打卡？", false, "确定", {
                    lifecycleScope.launch {
                        // Suspends until the rating dialog has both choices, then submits them.
                        val (courseJudge, teacherJudge) = showJudgeDialog()
                        signin(courseJudge, teacherJudge)
                    }
                })
            } else {
                // 上课打卡
                ConfirmDialog(this).show("您确定要上课打卡？", false, "确定", {
                    signin(null, null)
                })
            }
        }
    }
    /**
     * Shows the rating dialog and suspends until one course rating and one tutor rating have been
     * picked. The dialog closes as soon as the second group gets a choice.
     */
    private suspend fun showJudgeDialog(): Pair<String, String> {
        val result = CompletableDeferred<Pair<String, String>>()
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create();
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.dialog_judge_course, null);
        val couserJudges = listOf(
            contentView.findViewById<TextView>(R.id.course_judge_super_good),
            contentView.findViewById<TextView>(R.id.course_judge_good),
            contentView.findViewById<TextView>(R.id.course_judge_normal),
            contentView.findViewById<TextView>(R.id.course_judge_bad)
        );
        val teacherJudges = listOf(
            contentView.findViewById<TextView>(R.id.course_teacher_super_good),
            contentView.findViewById<TextView>(R.id.course_teacher_good),
            contentView.findViewById<TextView>(R.id.course_teacher_normal),
            contentView.findViewById<TextView>(R.id.course_teacher_bad)
        );
        // Empty means "not chosen yet". Each group's handler checks the other group's string to
        // see whether both are set.
        var couserJudgeStr = ""
        var teacherJudgeStr = ""
        couserJudges.forEach {
            // Choosing an option highlights it, resets the other options in the same group to the
            // outlined style, and records its text as the rating. If the tutor rating is already
            // set, the dialog closes with both values.
            it.setOnClickListener { _ ->
                couserJudgeStr = it.text.toString();
                it.background = resources.getDrawable(R.drawable.blue_soild_bg)
                it.setTextColor(ContextCompat.getColor(this, R.color.white))
                if (teacherJudgeStr.isNotEmpty()) {
                    dialog.cancel();
                    result.complete(Pair(couserJudgeStr, teacherJudgeStr))
                }
                // Restyling the rest of the group allows the user to change their choice before
                // the other group is picked.
                couserJudges.forEach { view ->
                    if (view != it) {
                        view.background = resources.getDrawable(R.drawable.blue_stroke_bg)
                        view.setTextColor(ContextCompat.getColor(this, R.color.main_blue))
                    }
                }
            }
        }
        teacherJudges.forEach {
            it.setOnClickListener { _ ->
                teacherJudgeStr = it.text.toString();
                it.background = resources.getDrawable(R.drawable.blue_soild_bg)
                it.setTextColor(ContextCompat.getColor(this, R.color.white))
                if (couserJudgeStr.isNotEmpty()) {
                    dialog.cancel();
                    result.complete(Pair(couserJudgeStr, teacherJudgeStr))
                }
                teacherJudges.forEach { view ->
                    if (view != it) {
                        view.background = resources.getDrawable(R.drawable.blue_stroke_bg)
                        view.setTextColor(ContextCompat.getColor(this, R.color.main_blue))
                    }
                }
            }
        }
        dialog.setView(contentView)
        dialog.show()
        // Returns the text of the two chosen options as course rating first, then tutor rating.
        return result.await()
    }
    private fun signin(first: String?, second: String?) {
        // Before the first successful fix, a tap does nothing.
        if (locLatLng == null) {
            return;
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // The area check is made by the server against the current fix. If it rejects the fix,
            // a toast is shown and nothing is submitted.
            val canSign = isCurrentInPosition();
            if (!canSign) {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("您当前不在规定范围内，请去规定范围内打卡");
                }
                return@launch;
            }
            // The record list is reloaded whether or not the submit succeeded, so the dialog
            // always shows the server's current state.
            val success =
                addDaka(first, second)
            // 从接口获取打卡记录
            val kaoqins = getKaoqin(classId)
            withContext(Dispatchers.Main) {
                if (success) {
                    // Only a successful check-in advances the next action. Example: "上课" becomes
                    // "下课", so the next tap asks for ratings; a failure leaves the status
                    // unchanged.
                    kaoqinStatus = if (kaoqinStatus == "下课") "上课" else "下课"
                    ToastUtils.showShort("打卡成功");
                } else {
                    ToastUtils.showShort("打卡失败");
                }
                showKaoqinListDialog(layoutInflater, kaoqins)
            }
        }

    }

    /**
     * Posts one check-in with the class, current coordinates, user id and name. It returns false
     * when the request fails or the body is null.
     */
    private suspend fun addDaka(courseJudge: String?, teacherJudge: String?): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/addentity",
            mutableMapOf(
                "classId" to classId,
                "lat" to (locLatLng?.latitude ?: 0),
                "lon" to (locLatLng?.longitude ?: 0),
                "userid" to AccountUtils.sUserId,
                "xingming" to AccountUtils.getUser().name
            ).apply {
                if (courseJudge != null) this["curriculumEvaluation"] = courseJudge;
                if (teacherJudge != null) this["tutorEvaluation"] = teacherJudge;
                // The first-fix address goes under the class-start key unless the current action
                // is a class-end check-in.
                if (kaoqinStatus != "下课"){
                    this["classAdd"] = locationAddress?: "";
                } else {
                    this["finishClassAdd"] = locationAddress?: "";
                }
            },
            object : OkHttpManager.QueryCallback<Boolean?>(
                (object : TypeToken<Boolean>() {}.type)
            ) {
                // A failure is reported as false rather than thrown, so `signin` always reaches
                // the record reload.
                override fun onFailure(Result: String) {
                    deferred.complete(false);
                }

                // A null body counts as a failed check-in.
                override fun onSuccess(result: Boolean?) {
                    deferred.complete(result ?: false)
                }
            }
        )
        return deferred.await()

    }

    // 是否在签到规定范围类
    private suspend fun isCurrentInPosition(): Boolean {
        // Asks the server whether the current coordinates are inside the class area. A failure or
        // a null body gives false.
        val deferred = CompletableDeferred<Boolean>()
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/signarea",
            mutableMapOf(
                "classId" to classId,
                "lat" to (locLatLng?.latitude ?: 0),
                "lon" to (locLatLng?.longitude ?: 0)
            ),
            object : OkHttpManager.QueryCallback<Boolean?>((object : TypeToken<Boolean>() {}.type)) {
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onFailure(Result: String) {
                    // A request failure is shown as being out of range, in addition to the generic
                    // message shown by `signin`.
                    ToastUtils.showShort("当前区域超出打卡范围")
                    deferred.complete(false)
                }

                override fun onSuccess(result: Boolean?) {
                    deferred.complete(result ?: false)
                }
            })
        return deferred.await()

    }

    /**
     * android 6.0 以上需要动态申请权限
     */
    fun showPermissions() {
        // Starts location right away only if coarse location, fine location and phone state are
        // all granted. Otherwise the stored `photo_permission` count selects the prompt: 0 shows
        // the first explanation, 1 shows a second request, and any other value only points to the
        // system settings.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // Only this branch and the granted-request callbacks start location.
            initLoc()
        } else if (SPUtils.getInstance().getInt("photo_permission", 0) == 0) {
            // 弹窗告知用户需要授权
            val dialog = CustomAlertDialog(this)
            // Refusing either here or in the system prompt stores 1, so the next visit shows the
            // second prompt instead of this one.
            dialog.builder()
                .setMsg("获取您的定位权限上传打卡信息，您确定要授予定位权限吗？")
                .setPositiveButton("同意") { v ->
                    PermissionX.init(this).permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                    )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                initLoc()
                            } else {
                                SPUtils.getInstance().put(
                                    "photo_permission",
                                    1
                                )
                                ToastUtils.showShort("您拒绝了获取位置信息的权限")
                            }
                        }
                }.setNegativeButton("拒绝") { v ->
                    SPUtils.getInstance().put(
                        "photo_permission",
                        1
                    )
                }.setCancelable(false).show()
        } else if (SPUtils.getInstance().getInt("photo_permission", 0) == 1) {
            // A refusal at this stage stores 2, after which only the settings toast is shown.
            val dialog = CustomAlertDialog(this)
            dialog.builder()
                .setMsg("您已拒绝获取定位权限，如您仍需打卡需要获取您的位置信息，您确定要再次授予定位权限吗？")
                .setPositiveButton("同意") { v ->
                    PermissionX.init(this).permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                    )
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                initLoc()
                            } else {
                                SPUtils.getInstance().put(
                                    "photo_permission",
                                    2
                                )
                                ToastUtils.showShort("您拒绝了获取位置信息的权限")
                            }
                        }
                }
                .setNegativeButton("拒绝") { v ->
                    SPUtils.getInstance().put(
                        "photo_permission",
                        2
                    )
                }.setCancelable(false).show()
        } else {
            // No further system prompt is made once two refusals have been recorded.
            ToastUtils.showShort("您已经拒绝了获取位置信息的权限,请到设置中手动设置")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results carrying request code 119 are handled here.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE) {
            // Only the first grant result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLoc()
            } else {
                MyToast.show(this, "获取位置权限失败，请手动开启")
            }
        }
    }

    /**
     * 初始化定位
     */
    private fun initLoc() {
        //初始化定位
        mLocationClient = AMapLocationClient(applicationContext)
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //初始化定位参数
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.locationMode = AMapLocationMode.Hight_Accuracy
        //设置是否返回地址信息
        mLocationOption.isNeedAddress = true
        //设置是否只定位一次
        mLocationOption.isOnceLocation = false
        //设置是否强制刷新WIFI
        mLocationOption.isWifiActiveScan = true
        //设置是否允许模拟位置
        mLocationOption.isMockEnable = false
        //设置定位间隔,单位毫秒
        mLocationOption.interval = 3000
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()
    }

    /**
     * Runs every 3000 ms once `initLoc` has started the client. Failed fixes are only logged.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            // Only a successful fix moves the camera or updates the saved position.
            if (amapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                //定位成功回调信息，设置相关消息
                val locationType =
                    amapLocation.locationType //获取当前定位结果来源，如网络定位结果，详见定位类型表
                val latitude = amapLocation.latitude //获取纬度
                val longitude = amapLocation.longitude //获取经度
                val accuracy = amapLocation.accuracy //获取精度信息

                @SuppressLint("SimpleDateFormat") val df =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val getDate: Date = Date(amapLocation.getTime())
                val date = df.format(getDate) //定位时间
                val address: String? = amapLocation.getAddress()
                val country = amapLocation.getCountry() //国家信息
                val province = amapLocation.getProvince() //省信息
                val city = amapLocation.getCity() //城市信息
                val district = amapLocation.getDistrict() //城区信息
                val street = amapLocation.getStreet() //街道信息
                val streetNum = amapLocation.getStreetNum() //街道门牌号信息
                val cityCode = amapLocation.getCityCode() //城市编码
                val adCode = amapLocation.getAdCode() //地区编码
                // The first fix zooms to level 16 and centres there. Later fixes leave the camera
                // where the user put it.
                if (isFirstLoc) {
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16f))
                    aMap.moveCamera(
                        CameraUpdateFactory.changeLatLng(
                            LatLng(
                                amapLocation.latitude,
                                amapLocation.longitude
                            )
                        )
                    )
                    // The map's own location dot is fed only this first fix.
                    mListener?.onLocationChanged(amapLocation)
                    // The address is captured once, so later check-ins send the first-fix address
                    // even if the user has moved.
                    locationAddress = amapLocation.address
                    isFirstLoc = false
                }
                // Every successful fix replaces the position used by `signin`, `addDaka` and
                // `isCurrentInPosition`.
                locLatLng = LatLng(amapLocation.latitude, amapLocation.longitude)
                // Redraws the class circle on each fix, which is a no-op until the area has
                // loaded.
                drawCircle()

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e(
                    "AmapError",
                    "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo()
                )
            }
        }
    }

    /**
     * 获取考勤列表
     */
    private suspend fun getKaoqin(classId: String): KaoQin {
        // Same query as `initKoaqinStatus`, but it never throws. A failure or a null body yields
        // an empty `KaoQin`, so the record dialog still opens.
        val deferred = CompletableDeferred<KaoQin>()
        val request = HashMap<String, Any>();
        val entity = HashMap<String, Any>();
        val pager = HashMap<String, Any>();
        // The user filter is the value stored under "shenfenzheng" in preferences.
        val current: String = SPUtils.getInstance().getString("shenfenzheng")
        entity["flowUser"] = current;
        entity["classId"] = classId;
        val today = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time);
        entity["dakaTime"] = today;
        // First page of 20 records for today, sorted by `modifyTime` with its flag set to false.
        pager["current"] = 1;
        pager["size"] = 20;
        pager["sortProps"] = listOf(mapOf("key" to "modifyTime", "value" to false));
        request["entity"] = entity;
        request["pager"] = pager;
        val instance = OkHttpManager.getInstance();
        instance.postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/listing", request,
            object : OkHttpManager.QueryCallback<KaoQin>(
                (object : TypeToken<KaoQin>() {}).type
            ) {
                override fun onFailure(Result: String) {
                    Log.d("bi-initKaoqinStatus", "onFailure: $Result")
                    // An empty record set stands in for a failed request.
                    deferred.complete(KaoQin());
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onSuccess(kaoqins: KaoQin?) {
                    Log.d("bi-initKaoqinStatus", "onSuccess: $kaoqins");
                    deferred.complete(kaoqins ?: KaoQin())
                }
            }
        )
        return deferred.await()
    }

    /**
     * Loads today's records and decides the next action from the record's `curriculumStatus`. "上课"
     * leads to "下课", and anything else, including null data, leads to "上课". A failure gives a null
     * status and null data.
     */
    private suspend fun initKoaqinStatus(classId: String): Pair<String?, KaoQin?> {
        val deferred = CompletableDeferred<Pair<String?, KaoQin?>>()
        val request = HashMap<String, Any>();
        val entity = HashMap<String, Any>();
        val pager = HashMap<String, Any>();
        val current: String = SPUtils.getInstance().getString("shenfenzheng")
        entity["flowUser"] = current;
        entity["classId"] = classId;
        val today = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time);
        entity["dakaTime"] = today;
        pager["current"] = 1;
        pager["size"] = 20;
        pager["sortProps"] = listOf(mapOf("key" to "modifyTime", "value" to false));
        request["entity"] = entity;
        request["pager"] = pager;
        val instance = OkHttpManager.getInstance();
        instance.postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/xueyuandaka/listing", request,
            object : OkHttpManager.QueryCallback<KaoQin>(
                (object : TypeToken<KaoQin>() {}.type)
            ) {
                override fun onFailure(Result: String) {
                    Log.d("bi-initKaoqinStatus", "onFailure: $Result")
                    deferred.complete(Pair(null, null));
                }

                @RequiresApi(Build.VERSION_CODES.O)
                override fun onSuccess(kaoqins: KaoQin?) {
                    Log.d("bi-initKaoqinStatus", "onSuccess: $kaoqins");
                    // Also stored here, from the callback thread. `onCreate` then assigns the same
                    // value again.
                    kaoqinData = kaoqins;
                    if (kaoqins != null) {
                        val lastKaoqin = kaoqins
                        val lastStatus = lastKaoqin.curriculumStatus
                        // Example: a record whose status is "上课" means class has started, so the
                        // next check-in is the class-end one.
                        if (lastStatus == "上课") {
                            deferred.complete(Pair("下课", kaoqins))
                        } else {
                            deferred.complete(Pair("上课", kaoqins))
                        }
                    } else {
                        // No records for today means the next check-in is the class-start one.
                        deferred.complete(Pair("上课", kaoqins))
                    }
                }
            }
        )
        return deferred.await()

    }
    /**
     * Called by the map after `setLocationSource(this)`. The listener is kept for the first-fix
     * update.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        mListener = listener;
    }

    /**
     * After this, the first-fix forward to the map is skipped.
     */
    override fun deactivate() {
        mListener = null;
    }

    /**
     * The map view follows the activity lifecycle only through these forwarded calls.
     */
    override fun onResume() {
        super.onResume()
        viewDb.signInMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewDb.signInMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewDb.signInMapView.onSaveInstanceState(outState)
    }

    /**
     * Stops the label timer and the location client before destroying the map view. The
     * `isInitialized` checks cover exits before loading finished or before permission was granted.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The timer exists only if loading in `onCreate` completed.
        if (::timer.isInitialized) {
            timer.cancel()
        }
        // The client exists only if `initLoc` ran, which needs the permissions.
        if (::mLocationClient.isInitialized) {
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }
        viewDb.signInMapView.onDestroy()
    }
}
