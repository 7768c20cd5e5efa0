/*
 * Lets a user clock in from a map screen. On start it shows today's date, refreshes a clock label
 * every second, takes one location fix, and asks the server for the check-in area around that fix,
 * which it draws as a circle. Tapping the check-in button first checks that the bound device name
 * matches this phone, then repeats the area request; when the server reports the user inside,
 * signIn posts the record and the presenter reloads today's history. The first area request, made
 * automatically after the fix, only draws the circle, and the isFirst flag enforces this. History
 * results arrive through onSignInSuc, which splits the first record into a sign-in row and a
 * sign-out row and shows the time between them.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.SignInHistoryListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.AreaInfo;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.SignInInfo;
import com.evvenor.tuiyijunren.presenter.SignInPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.Dialog_Model;
import com.evvenor.tuiyijunren.uiinterface.ISignInView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SignInActivity extends DSBaseActivity implements AMapLocationListener, ISignInView {
    private LinearLayout ll_sign_in;
    private TextView tv_remark;
    private TextView tv_riqi;
    private TextView tv_number;
    private RecyclerView recycler_view;
    private SignInHistoryListAdapter mSignInHistoryListAdapter;
    private SignInPresenter mSignInPresenter;
    private MapView map_view;
    private AMap aMap;
    private TextView tv_loaction;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Last successful fix. It stays null until onLocationChanged succeeds, and both getArea and
     * signIn refuse to run while it is null.
     */
    private AMapLocation mAMapLocation;
    private TextView tv_time;
    private TextView tv_sign_in_time;
    MyLocationStyle myLocationStyle;
    /**
     * The ticker thread posts to this handler once per second, and isTime is the thread's loop
     * condition; onDestroy clears isTime so the loop ends.
     */
    private MyHandler mMyHandler;
    private Thread mThread;
    private boolean isTime = true;
    /**
     * Message code the ticker sends and MyHandler checks before refreshing the clock label.
     */
    private static final int RE_CONNER_ID = 10000;
    /**
     * True until the first area response is parsed, so the automatic request after the first fix
     * draws the circle without signing in.
     */
    private boolean isFirst = true;
    /**
     * Zoom level used for every camera move on this map.
     */
    private static final int MAP_LEVEL = 18;
    /**
     * Remark sent with the next sign-in; it stays empty until the remark dialog is confirmed.
     */
    private String mRemark = "";
    /**
     * Circle currently drawn for the check-in area, kept so a new area response can remove it
     * first and leave at most one circle on the map.
     */
    private Circle mAreaCircle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("签到");
        img_right.setImageResource(R.drawable.white_menu_icon);
        img_right1.setImageResource(R.drawable.white_setting_icon);
        ll_sign_in = (LinearLayout) findViewById(R.id.ll_sign_in);
        ll_sign_in.setOnClickListener(this);
        tv_remark = (TextView) this.findViewById(R.id.tv_remark);
        tv_remark.setOnClickListener(this);
        tv_riqi = (TextView) this.findViewById(R.id.tv_riqi);
        tv_number = (TextView) this.findViewById(R.id.tv_number);
        tv_time = this.findViewById(R.id.tv_time);
        tv_sign_in_time = this.findViewById(R.id.tv_sign_in_time);
        tv_riqi.setText(DSDataUtil.getDateTime() + "  " + DSDataUtil.getWeek());
        // The large number label shows the day of the month, e.g. 7 on the seventh.
        Calendar cd = Calendar.getInstance();//获取一个日历对象
        int day = cd.get(Calendar.DATE);//获取日期中的天

        tv_number.setText(String.valueOf(day));

        tv_loaction = this.findViewById(R.id.tv_loaction);

        initMap(savedInstanceState);

        // With fine location already granted, location starts at once; otherwise permission is
        // requested with code 2 and onRequestPermissionsResult starts location after the prompt.
        int checkSelfPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
        } else {
            showLocation();
        }
        // Fills the clock label now so it is not blank during the ticker's first one-second sleep.
        setTimeInfo();
        // The handler must exist before initThread starts the ticker, because the thread's loop
        // dereferences mMyHandler on every tick.
        mMyHandler = new MyHandler(this);
        initThread();

        mSignInPresenter = new SignInPresenter(this);
        // Loads today's history; the records come back through onSignInSuc.
        mSignInPresenter.getHistoryList(DSDataUtil.getDateTime());


        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mSignInHistoryListAdapter = new SignInHistoryListAdapter(this);
        recycler_view.setAdapter(mSignInHistoryListAdapter);
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle savedInstanceState) {
        map_view = findViewById(R.id.map_view);
        // The MapView must receive onCreate with the saved state before getMap is called; its
        // other lifecycle calls are forwarded in onResume, onPause and onDestroy.
        map_view.onCreate(savedInstanceState);
        aMap = map_view.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_LEVEL));
        int checkSelfPermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The my-location layer is enabled here only when permission is already held; otherwise
        // onRequestPermissionsResult enables it.
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            showMyLocaton();
        }
    }

    /**
     * Styles the my-location layer and then turns it on; any exception from the map is printed and
     * the screen carries on without the layer.
     */
    private void showMyLocaton() {
        try {
            setupLocationStyle();
            setupMapView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ui开关
     */
    private void setupMapView() {
        //是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //地图是否可视化
        aMap.setMyLocationEnabled(true);
        // 设置定位监听
        AMap.OnMyLocationChangeListener onMyLocationChangeListener = new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {

            }
        };
        aMap.setOnMyLocationChangeListener(onMyLocationChangeListener);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_LEVEL));
    }

    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);

        //去掉定位精度圈的边框和填充
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        aMap.setMyLocationStyle(myLocationStyle);
        //是否展示小蓝点
        myLocationStyle.showMyLocation(true);
    }

    private void initThread() {
        mThread = new Thread() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        // Sleeps before each post, so the first tick lands one second after start;
                        // an interrupt is caught and the loop keeps going for as long as isTime
                        // holds.
                        sleep(1000);
                        Message msg = mMyHandler.obtainMessage();
                        msg.what = RE_CONNER_ID;
                        mMyHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mThread.start();
    }

    /**
     * Runs on the main thread, once from onCreate and then from MyHandler on each tick.
     */
    private void setTimeInfo() {
        tv_sign_in_time.setText(DSDataUtil.getDateHour());
    }

    /**
     * Requests high-accuracy fixes every 5000 ms with address data and this activity as listener;
     * onLocationChanged stops the client after the first successful fix, so later intervals do not
     * occur.
     */
    private void showLocation() {
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.High_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(5000);
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Null fixes and fixes with a non-success error code leave mAMapLocation unchanged and
        // keep the client running, so reporting continues until one fix succeeds.
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    mAMapLocation = amapLocation;

                    // The AOI name is the place label shown on screen, and signIn later sends it
                    // as locationinfo.
                    tv_loaction.setText(amapLocation.getAoiName());


                    Log.i("定位类型", amapLocation.getLocationType() + "");
                    Log.i("获取纬度", amapLocation.getLatitude() + "");
                    Log.i("获取经度", amapLocation.getLongitude() + "");
                    Log.i("获取精度信息", amapLocation.getAccuracy() + "");


                    Log.i("地址", amapLocation.getAddress());


                    Log.i("国家信息", amapLocation.getCountry());

                    Log.i("省信息", amapLocation.getProvince());

                    Log.i("城市信息", amapLocation.getCity());

                    Log.i("城区信息", amapLocation.getDistrict());
                    Log.i("街道信息", amapLocation.getStreet());
                    Log.i("街道门牌号信息", amapLocation.getStreetNum());

                    Log.i("城市编码", amapLocation.getCityCode());


                    Log.i("地区编码", amapLocation.getAdCode());
                    Log.i("获取当前定位点的AOI信息", amapLocation.getAoiName());
                    Log.i("获取当前室内定位的建筑物Id", amapLocation.getBuildingId());
                    Log.i("获取当前室内定位的楼层", amapLocation.getFloor());
                    Log.i("获取GPS的当前状态", amapLocation.getGpsAccuracyStatus() + "");

                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(amapLocation.getTime());
                    Log.i("获取定位时间", df.format(date));


                    // Centres the map on the fix, then stops updates so this stored fix is the one
                    // used for sign-in, then fetches the check-in area; while isFirst is still
                    // true, that request only draws the circle.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mAMapLocation.getLatitude(),
                            mAMapLocation.getLongitude()), MAP_LEVEL));
                    mlocationClient.stopLocation();
                    getArea();
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" +
                            amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the request code used in onCreate; this starts both the location client and
        // the map's location layer, which onCreate and initMap skipped.
        if (requestCode == 2) {
            showLocation();
            showMyLocaton();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_view.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops updates while the screen is hidden; the client object is kept and is only released
        // in destroyLocation.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
        }
    }

    private void destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the location client, lets the ticker loop end after its current sleep, and
        // destroys the map before the base class tears down.
        destroyLocation();
        isTime = false;
        map_view.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                startActivity(new Intent(SignInActivity.this, SignInHistoryActivity.class));
                break;
            case R.id.img_right1:
                startActivity(new Intent(SignInActivity.this, BindDeviceIdActivity.class));
                break;
            case R.id.tv_remark:
                showInfo();
                break;
            case R.id.ll_sign_in:
                // Sign-in requires a bound device name; when it is null or empty, the user is told
                // to bind this phone first and nothing is sent.
                if (AccountUtils.getUser().getQqname() == null || "".equals(AccountUtils.getUser().getQqname())) {
                    ZJToastUtil.showShort("您还没有绑定设备，请点击右上角按钮进行绑定");
                    return;
                }
                // The bound name must equal the device name from MyUtil. Only then does getArea
                // run, and it signs in because isFirst is already false after the first parsed
                // area response.
                if (AccountUtils.getUser().getQqname() != null && !MyUtil.getDeviceName().equals(AccountUtils.getUser().getQqname())) {
                    ZJToastUtil.showShort("您绑定的不是该设备，如果想绑定该设备，请先解绑之前的设备");
                    return;
                }
                getArea();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the user id and the fix's coordinates to fetch the check-in area and redraws it; on
     * every call after the first parsed response, it also signs in when the server's success flag
     * says the user is inside.
     */
    private void getArea() {
        if (mAMapLocation == null) {
            ZJToastUtil.showShort("获取位置信息失败");
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        map.put("userid", AccountUtils.getsUserId());
        map.put("lon", mAMapLocation.getLongitude());
        map.put("lat", mAMapLocation.getLatitude());
        OkHttpManager.getInstance()
                .postJson("http://203.0.113.10:8772/tyjrjypx/anbao/signin/signarea",
                        map,
                        new CallBackUTF8() {
                            @Override
                            public void onSuccess(Response arg0, String s) {
                                try {
                                    Log.d("getArea", s);
                                    AreaInfo mAreaInfo = GsonUtil.GsonToBean(s, AreaInfo.class);
                                    if (mAreaInfo != null) {
                                        // Range holds longitude, then latitude, separated by a
                                        // comma; e.g. "116.39,39.90" gives a centre at latitude
                                        // 39.90, longitude 116.39. A range with fewer than two
                                        // parts draws nothing and never signs in.
                                        String mRange = mAreaInfo.getObj().getRange();
                                        String[] mS = mRange.split(",");
                                        if (mS != null && mS.length >= 2) {
                                            LatLng center = new LatLng(Double.valueOf(mS[1]), Double.valueOf(mS[0]));
                                            if (mAreaCircle != null) {
                                                mAreaCircle.remove();
                                            }
                                            // The area value from the response becomes the
                                            // circle's radius around that centre.
                                            mAreaCircle = aMap.addCircle(
                                                    new CircleOptions().center(center)
                                                            .radius(mAreaInfo.getObj().getArea())//半径
                                                            .fillColor(Color.parseColor("#801381F0"))//填充颜色
                                                            .strokeColor(Color.parseColor("#1381F0"))//边线颜色
                                                            .strokeWidth(1));//边框宽度
                                            if (!isFirst) {
                                                if (mAreaInfo.isSuccess()) {
                                                    signIn();
                                                } else {
                                                    ZJToastUtil.showLong("您不在打卡范围内");
                                                }
                                            }
                                        }
                                        // Cleared on any parsed response, even one whose range was
                                        // unusable, so the next call is allowed to sign in.
                                        isFirst = false;
                                    }
                                } catch (Exception e) {
                                    // A missing obj, a null range or a non-numeric coordinate ends
                                    // up here and shows a failure toast without signing in.
                                    e.printStackTrace();
                                    ZJToastUtil.showShort("获取打卡范围失败");
                                }
                            }

                            @Override
                            public void onComplete(String s) {

                            }

                            @Override
                            public void onError(Call call, IOException e) {
                                ZJToastUtil.showShort("获取打卡范围失败，请检查网络");
                            }
                        });
    }

    /**
     * Sends the remark, coordinates, full address, AOI name, user id and the build fingerprint as
     * device id; success requires the response status to be the string 200.
     */
    private void signIn() {
        if (mAMapLocation == null) {
            ZJToastUtil.showShort("获取位置信息失败");
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        map.put("remark", mRemark);
        map.put("lon", mAMapLocation.getLongitude());
        map.put("lat", mAMapLocation.getLatitude());
        map.put("completeInfo", mAMapLocation.getAddress());
        map.put("locationinfo", mAMapLocation.getAoiName());
        map.put("userid", AccountUtils.getsUserId());
        map.put("deviceid", Build.FINGERPRINT);
        OkHttpManager.getInstance()
                .postJson("http://203.0.113.10:8772/tyjrjypx/anbao/signin/addentity",
                        map,
                        new CallBackUTF8() {
                            @Override
                            public void onSuccess(Response arg0, String s) {
                                try {
                                    HttpResBean mHttpResBean = GsonUtil.GsonToBean(s, HttpResBean.class);
                                    if (mHttpResBean != null) {
                                        if ("200".equals(mHttpResBean.getStatus())) {
                                            ZJToastUtil.showShort("打卡成功");
                                            //重新加载列表
                                            mSignInPresenter.getHistoryList(DSDataUtil.getDateTime());

                                        } else {
                                            // Any other status shows the server's own message.
                                            ZJToastUtil.showShort(mHttpResBean.getMsg());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete(String s) {

                            }

                            @Override
                            public void onError(Call call, IOException e) {
                                ZJToastUtil.showShort("打卡失败，请检查网络");
                            }
                        });
    }

    /**
     * Opens a dialog with a text field; confirming stores the text in mRemark for the next signIn
     * and echoes it in the remark label.
     */
    private void showInfo() {
        final Dialog_Model.Builder builder = new Dialog_Model.Builder(this);
        builder.setTitle("填写备注");
        builder.setCannel(false);
        builder.showEditText();
        builder.setMidButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                mRemark = builder.getEditTextInfo();
                tv_remark.setText("备注：" + mRemark);

            }
        });
        builder.create().show();
    }

    @Override
    public void onSignInSuc(List<SignInInfo.ObjBean.RecordsBean> list) {
        // Only the first record is shown. When its off-work address is non-empty, its off-work
        // time, remark and address are copied into a second record, so the list holds a sign-in
        // row and a sign-out row.
        List<SignInInfo.ObjBean.RecordsBean> mRecordsBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            SignInInfo.ObjBean.RecordsBean mRecordsBean = list.get(0);
            mRecordsBeans.add(mRecordsBean);
            if (mRecordsBean.getOffworkaddr() != null && mRecordsBean.getOffworkaddr().length() > 0) {
                SignInInfo.ObjBean.RecordsBean mR = new SignInInfo.ObjBean.RecordsBean();
                mR.setSignTime(mRecordsBean.getOffworktime());
                mR.setRemark(mRecordsBean.getOffremark());
                mR.setLocationinfo(mRecordsBean.getOffworkaddr());
                mRecordsBeans.add(mR);
            }
        }

        if (mRecordsBeans.size() >= 2) {
            SignInInfo.ObjBean.RecordsBean mRecordsBean1 = mRecordsBeans.get(0);
            SignInInfo.ObjBean.RecordsBean mRecordsBean2 = mRecordsBeans.get(1);
            // Both times are parsed as HH:mm:ss on the same day. For 08:30:00 and 17:45:00 the
            // difference is 555 minutes, which is over 60, so the label reads 9 hours because
            // integer division drops the rest. For 10:00:00 and 10:40:00 it reads 40 minutes, and
            // exactly 60 minutes still reads in minutes. A parse failure leaves the label
            // unchanged.
            try {

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                Date beginTime = simpleDateFormat.parse(mRecordsBean1.getSignTime());
                Date endTime = simpleDateFormat.parse(mRecordsBean2.getSignTime());
                long diff = endTime.getTime() - beginTime.getTime();//这样得到的差值是毫秒级别
                long minutes = diff / 1000 / 60;
                long hours = diff / 1000 / 60 / 60;
                if (minutes > 60) {
                    tv_time.setText(hours + "小时");
                } else {
                    tv_time.setText(minutes + "分钟");
                }

            } catch (Exception e) {
            }
        } else {
            // With no sign-out row yet, the duration reads zero hours.
            tv_time.setText("0" + "小时");
        }

        // The adapter receives zero, one or two rows built above.
        mSignInHistoryListAdapter.setList(mRecordsBeans);
    }

    @Override
    public void onSignInErr() {

    }


    /**
     * Runs on the main thread that created it in onCreate, and holds the activity weakly so queued
     * ticks do not keep a finished activity alive; a cleared reference or any other message code
     * is ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference<SignInActivity> mReference;

        public MyHandler(SignInActivity mReference) {
            this.mReference = new WeakReference<>(mReference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mReference != null) {
                SignInActivity mSignInActivity = mReference.get();
                if (mSignInActivity != null && msg.what == RE_CONNER_ID) {
                    mSignInActivity.setTimeInfo();
                }
            }

        }
    }
}
