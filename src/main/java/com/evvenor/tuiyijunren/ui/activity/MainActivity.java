/*
 * Main screen of the app, with a bottom bar of tabs that swap fragments inside one frame
 * container. onCreate caches the user passed in the launching intent, fetches the logged-in user's
 * card id in the background, then binds views, click listeners and the initial home tab, in that
 * order, because each step reads fields the one before it filled. Tab switches all go through
 * switchFragment, which keeps every fragment alive and only hides and shows them. A socket
 * listener turns incoming JSON records into system notifications, and a timer thread with a weakly
 * held handler can periodically ping or reconnect the socket.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.MsgInfo;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.FileUtils;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.PermissionUtils;
import com.evvenor.tuiyijunren.tools.okhttp.EmptyClient;
import com.evvenor.tuiyijunren.tools.okhttp.IOnReceiveMessage;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.fragement.AddressBookFragment;
import com.evvenor.tuiyijunren.ui.fragement.LearnFragment;
import com.evvenor.tuiyijunren.ui.fragement.MineFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.NewsFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.ServiceFragment;
import com.evvenor.tuiyijunren.ui.fragement.newhome.NewHomeFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

public class MainActivity extends DSBaseActivity {
    /**
     * 首页
     */
    private FrameLayout fl_home_fragment_parent;
    private LinearLayout ll_bottom_nav;
    private LinearLayout ll_home_btn_parent;
    private ImageView iv_home;
    private TextView tv_home;

    /**
     * 新闻
     */
    private LinearLayout ll_recommend_btn_parent;
    private ImageView iv_recommend;
    private TextView tv_recommend;

    /**
     * 任务
     */
    private LinearLayout ll_discover_btn_parent;
    private ImageView iv_discover;
    private TextView tv_discover;

    /**
     * 服务
     */
    private LinearLayout ll_complain_btn_parent;
    private ImageView iv_complain;
    private TextView tv_complain;

    /**
     * 我的
     */
    private LinearLayout ll_mine_btn_parent;
    private ImageView iv_mine;
    private TextView tv_mine;

    /**
     * Text labels in tab order: home, news, task, service, mine, so list index i is the tab index
     * that changePageSelect highlights.
     */
    private ArrayList<TextView> tv_list;

    private FragmentManager mFragmentManager;
    /**
     * Fragment currently shown; null until the first switch, and used as the one to hide on the
     * next switch.
     */
    private Fragment mCurrentFragment;
    private NewHomeFragment mHomePageFragment;
    private NewsFragment mNewsFragment;
    private TaskFragment mTaskFragment;
    private ServiceFragment mServiceFragment;
    private AddressBookFragment mRecruitFragment;
    private LearnFragment mLearnFragment;
    private MineFragment mMineFragment;

    /**
     * Filled by PermissionUtils.addPermission during requestPermission and then passed as one
     * array to requestPermissions.
     */
    private List<String> mPermissionsList = new ArrayList<>();

    /**
     * Message code the timer thread posts and MyHandler matches before calling reconnectWebSocket.
     */
    private static final int RE_CONNER_ID = 10000;
    /**
     * Random per class load, so each process run gets a fresh channel id; because every notice is
     * posted under this one id, a new notice replaces the previous one.
     */
    private static final int NOTIFICATION_ID = UUID.randomUUID().hashCode();
    private Thread mThread;
    private MyHandler mMyHandler;
    private EmptyClient mEmptyClient;

    private IOnReceiveMessage mIOnReceiveMessage = new IOnReceiveMessage() {
        @Override
        public void onMessage(String message) {
            // Empty frames and "ping" keep-alive echoes are dropped before parsing, so only real
            // payloads reach the JSON parser.
            if (message == null || message.equals("") || message.equals("ping")) {
                return;
            }
            // The message is expected to be one notice record in JSON; a null parse result
            // produces no notification.
            MsgInfo.ObjBean.RecordsBean noticeResponse1 = GsonUtil.GsonToBean(message, MsgInfo.ObjBean.RecordsBean.class);
            if (noticeResponse1 != null) {
                showNotice(noticeResponse1);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            // Any close, remote or local, triggers an immediate reconnect attempt.
            mEmptyClient.reconnect();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("");

        setContentView(R.layout.activity_main);

        Intent intent = getIntent();
        // When the launching intent carries a user it is stored, so the AccountUtils lookups at
        // the end of onCreate read that user.
        UserInfo userInfo = (UserInfo) intent.getSerializableExtra("user");
        if (userInfo != null) {
            AccountUtils.saveUserInfo(userInfo);
        }
        // Runs asynchronously; the views below are built without waiting for the response.
        getCardId();
        initViews();
        initListeners();

        /**
         * 初始化 页面数据
         */
        initData();

        setSocketInfo();

        Log.i("SHA1 = ", MyUtil.getSHA1(this));
        MyApplication.getInstance().initXiaoyu(AccountUtils.getsUserId(), AccountUtils.getUser().getNickName());
    }

    /**
     * Requests the logged-in user's record and, only when the response's success flag is true,
     * stores the card id in SPUtils under "shenfenzheng". Boolean.TRUE.equals treats a null flag
     * as failure, and any parse error or missing nested object is caught and printed, leaving the
     * stored value unchanged.
     */
    private void getCardId() {
        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/user/getLoginUser", new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                Log.e("ArmyInfoPresenter", "update error", e);
            }

            @Override
            public void onSuccess(Response response, String result) {
                Log.d("ArmyInfoPresenter", "update result received");
                try {
                    CurrentUserInfo currentUserInfo = GsonUtil.GsonToBean(result, CurrentUserInfo.class);
                    if (Boolean.TRUE.equals(currentUserInfo.getSuccess())) {
                        SPUtils.getInstance().put("shenfenzheng", currentUserInfo.getObj().getUser().getCardId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    /**
     * Starts an endless background loop that, every 10 seconds, posts RE_CONNER_ID to mMyHandler
     * so reconnectWebSocket runs on the handler's thread. Exceptions, including interruption, are
     * swallowed, so the loop keeps running.
     */
    private void initThread() {
        mThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(10000);
                        Message message = mMyHandler.obtainMessage();
                        message.what = RE_CONNER_ID;
                        mMyHandler.sendMessage(message);
                    } catch (Exception e) {
                    }
                }
            }
        };

        mThread.start();
    }

    /**
     * Posts a notification for one notice record; tapping it opens NoticeMessageDetailActivity
     * with the record in the "msg_info" extra. The record's HTML content is flattened to plain
     * text for the notification body.
     */
    private void showNotice(MsgInfo.ObjBean.RecordsBean noticeResponse1) {
        Intent intent = new Intent();
        int requestCode = 0;
        intent.setClass(this, NoticeMessageDetailActivity.class);
        intent.putExtra("msg_info", noticeResponse1);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, 0);

        String title = noticeResponse1.getTitle();
        String content = Html.fromHtml(noticeResponse1.getContent()).toString();

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        Notification.Builder builder1;
        // From Android O a notification needs a channel, so one is created with NOTIFICATION_ID as
        // its id and the notice title as its name before the builder is bound to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("" + NOTIFICATION_ID, title, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(NOTIFICATION_ID + "");
            notificationManager.createNotificationChannel(notificationChannel);
            builder1 = new Notification.Builder(this)
                    .setChannelId(NOTIFICATION_ID + "")
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher);

        } else {
            // Before Android O no channel is needed; these notifications are marked ongoing, so
            // the user cannot swipe them away.
            builder1 = new Notification.Builder(this).setContentTitle(title)
                    .setContentText(content)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true);
        }

        //判断app图标是否存在
        Drawable icon = getAppIcon(MainActivity.this);
        Bitmap iconToBitmap = null;

        if (icon != null) {
            iconToBitmap = drawableToBitmap(icon);//将drawable转换为bitmap
        }

        // With an app icon bitmap, the launcher mipmap stays as the small icon and the bitmap
        // becomes the large icon; otherwise the application's own icon resource is used as the
        // small icon.
        if (iconToBitmap != null) {
            builder1.setSmallIcon(R.mipmap.ic_launcher);
            builder1.setLargeIcon(iconToBitmap);
        } else {
            builder1.setSmallIcon(getApplicationInfo().icon);
        }
        notificationManager.notify(NOTIFICATION_ID, builder1.build());
    }

    /**
     * 将图片drawable转换为bitmap
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        //获取drawable长宽
        int width = drawable.getIntrinsicWidth();
        // The bitmap takes the drawable's intrinsic size, and setBounds makes draw fill exactly
        // that area.
        int heigh = drawable.getIntrinsicHeight();

        drawable.setBounds(0, 0, width, heigh);

        //获取drawable的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        //创建bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, heigh, config);
        //创建bitmap画布
        Canvas canvas = new Canvas(bitmap);
        //将drawable中画到canvas上
        drawable.draw(canvas);
        // Non-opaque drawables get ARGB_8888 (4 bytes per pixel) to keep transparency, and opaque
        // ones RGB_565 (2 bytes); a 96 by 96 transparent icon thus takes 96 × 96 × 4 = 36864
        // bytes.
        return bitmap;
    }

    /**
     * 获取应用程序图标，如果应用程序图标存在，则返回其图标，否则返回 null;
     */
    public Drawable getAppIcon(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationIcon(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package name lookup fails, so callers must handle null.
        return null;
    }

    /**
     * On Android 6.0 and above, when any of the six permissions is missing, the runtime prompt is
     * shown at most once, because the persisted "alreadyRequest" flag returns early on every later
     * call. Request code 4 must match the check in onRequestPermissionsResult. When all
     * permissions are already held, or below Android 6.0, it goes straight to file creation and
     * the update check.
     */
    private void requestPermission() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //判断是否6.0以上
            if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                if (SPUtils.getInstance().getBoolean("alreadyRequest")) {
                    return;
                }
                SPUtils.getInstance().put("alreadyRequest", true);
                //Android6.0申请权限
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.WRITE_EXTERNAL_STORAGE_PERMISSION);
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.ACCESS_FINE_LOCATION_PERMISSION);
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.READ_PHONE_STATE_PERMISSION);
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.ACCESS_CAMERA_PERMISSION);
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.RECORD_AUDIO_PERMISSION);
                PermissionUtils.addPermission(this, mPermissionsList, Manifest.permission.FOREGROUND_SERVICE);

                if (mPermissionsList.size() > 0) {
                    requestPermissions(mPermissionsList.toArray(new String[mPermissionsList.size()]),
                            4);
                }
            } else {
                //文件读写权限权限 创建文件
                FileUtils.createFiles();
                checkUpdateInfo();


            }
        } else {//6.0以下
            checkUpdateInfo();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the fine-location result matters here: once it is granted, the home fragment starts
        // locating; the loop stops at the first match.
        if (requestCode == 4) {
            for (int i = 0; i < permissions.length; i++) {
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //首页 去定位
                        mHomePageFragment.requestLocation();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only when the network is available, reads the installed versionName; a missing package is
     * printed and ignored.
     */
    private void checkUpdateInfo() {
        if (MyUtil.isNetworkAvailable(this)) {
            Map<String, Object> requestData = new HashMap<>();
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                String currentVersion = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reconnects a closed socket, or sends "ping" on an open one, which the listener above drops
     * when echoed. Exceptions are swallowed so a failing tick cannot crash the timer path.
     */
    private void reconnectWebSocket() {
        try {
            if (mEmptyClient != null) {
                if (mEmptyClient.isClosed()) {
                    mEmptyClient.reconnect();
                } else if (!mEmptyClient.isClosed() && mEmptyClient.isOpen()) {
                    mEmptyClient.send("ping");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        fl_home_fragment_parent = findViewById(R.id.fl_home_fragment_parent);
        ll_bottom_nav = findViewById(R.id.ll_bottom_nav);
        ll_home_btn_parent = findViewById(R.id.ll_home_btn_parent);
        iv_home = findViewById(R.id.iv_home);
        tv_home = findViewById(R.id.tv_home);

        ll_recommend_btn_parent = findViewById(R.id.ll_recommend_btn_parent);
        iv_recommend = findViewById(R.id.iv_recommend);
        tv_recommend = findViewById(R.id.tv_recommend);

        ll_discover_btn_parent = findViewById(R.id.ll_discover_btn_parent);
        iv_discover = findViewById(R.id.iv_discover);
        tv_discover = findViewById(R.id.tv_discover);

        ll_complain_btn_parent = findViewById(R.id.ll_complain_btn_parent);
        iv_complain = findViewById(R.id.iv_complain);
        tv_complain = findViewById(R.id.tv_complain);

        ll_mine_btn_parent = findViewById(R.id.ll_mine_btn_parent);
        iv_mine = findViewById(R.id.iv_mine);
        tv_mine = findViewById(R.id.tv_mine);
        // All icons start in their normal state; changePageFragment later sets the selected one.
        setImageViewBg();

    }

    /**
     * 初始化底部的imagview图片
     */
    private void setImageViewBg() {
        iv_home.setImageResource(R.drawable.home_normal);
        iv_recommend.setImageResource(R.drawable.news_normal);
        iv_discover.setImageResource(R.drawable.tuijian_nomal);
        iv_complain.setImageResource(R.drawable.service_normal);
        iv_mine.setImageResource(R.drawable.mine_normal);
    }

    /**
     * 初始化监听事件
     */
    public void initListeners() {
        // The activity is the listener for all five tabs; clicks arrive at onViewClick and are
        // routed by view id.
        ll_home_btn_parent.setOnClickListener(this);
        ll_recommend_btn_parent.setOnClickListener(this);
        ll_discover_btn_parent.setOnClickListener(this);
        ll_complain_btn_parent.setOnClickListener(this);
        ll_mine_btn_parent.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        mFragmentManager = getSupportFragmentManager();
        tv_list = new ArrayList<>();
        tv_list.add(tv_home);
        tv_list.add(tv_recommend);
        tv_list.add(tv_discover);
        tv_list.add(tv_complain);
        tv_list.add(tv_mine);
        // The label index here and the home button id below both select the home tab, whose
        // fragment is created on first use.
        changePageSelect(0);
        //默认设置第一个为选中
        changePageFragment(R.id.ll_home_btn_parent);
    }

    @Override
    public void onViewClick(View view) {
        // Each tab container's id is the switch key in changePageFragment, so a new tab needs a
        // matching case there.
        changePageFragment(view.getId());
    }

    /**
     * 页面切换
     */
    public void changePageFragment(int id) {
        // Each case creates its fragment only the first time, then highlights the label by tab
        // index, swaps the icon and shows the fragment. Ids without a case do nothing.
        switch (id) {
            case R.id.ll_complain_btn_parent:
                switchToService();
                break;
            case R.id.ll_discover_btn_parent://任务
                gotoTask();
                break;
            case R.id.ll_home_btn_parent://首页
                if (mHomePageFragment == null)
                    mHomePageFragment = new NewHomeFragment();
                changePageSelect(0);
                changeImage(iv_home, R.drawable.home_selected);
                switchFragment(mCurrentFragment, mHomePageFragment);
                break;
            case R.id.ll_recommend_btn_parent://公告
                if (mNewsFragment == null)
                    mNewsFragment = NewsFragment.newInstance("2", "22");
                changePageSelect(1);
                changeImage(iv_recommend, R.drawable.news_selected);
                switchFragment(mCurrentFragment, mNewsFragment);
                break;


            case R.id.ll_mine_btn_parent://我的
                if (mMineFragment == null)
                    mMineFragment = MineFragment.newInstance("5", "55");
                changePageSelect(4);
                changeImage(iv_mine, R.drawable.mine_selected);
                switchFragment(mCurrentFragment, mMineFragment);
                break;

        }
    }

    /**
     * Service tab, index 3; public so other code can jump straight to it.
     */
    public void switchToService() {
        if (mServiceFragment == null)
            mServiceFragment = ServiceFragment.newInstance("4", "44");
        changePageSelect(3);
        changeImage(iv_complain, R.drawable.service_selected);
        switchFragment(mCurrentFragment, mServiceFragment);
    }

    private void changeImage(ImageView imageView, int resId) {
        setImageViewBg();
        imageView.setImageResource(resId);
    }

    /**
     * Colours the label at the given tab index with the selected colour and every other label with
     * the normal colour; an index outside 0 to 4 leaves all labels normal.
     */
    private void changePageSelect(int resId) {
        for (int i = 0; i < tv_list.size(); i++) {
            if (resId == i) {
                tv_list.get(i).setTextColor(getResources().getColor(R.color.color_navgate_btn));
            } else {
                tv_list.get(i).setTextColor(getResources().getColor(R.color.color_navgate_btn_nomarl));

            }
        }
    }

    /**
     * 切换到当前的frament
     */
    public void switchFragment(Fragment from, Fragment to) {

        // A null target is ignored, so the current fragment stays visible.
        if (to == null) {
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // A fragment is added to the container only the first time; after that it is just hidden
        // or shown, which keeps its state. The very first add has nothing to hide.
        if (!to.isAdded()) {
            if (from == null) {
                fragmentTransaction.add(R.id.fl_home_fragment_parent, to).show(to).commit();
            } else {
                fragmentTransaction.hide(from).add(R.id.fl_home_fragment_parent, to).show(to).commitAllowingStateLoss();
            }
        } else {
            fragmentTransaction.hide(from).show(to).commit();
        }
        // Recorded after the transaction is queued so the next switch hides this fragment.
        mCurrentFragment = to;
    }

    /**
     * 查看更多推荐的项目
     */
    public void seeMoreProject() {
        // gotoTask must run first, because it creates mTaskFragment on first use; page 0 of the
        // task tab is then selected.
        gotoTask();
        mTaskFragment.setCurrentIndex(0);
    }

    /**
     * 查看更多推荐的任务
     */
    public void seeMoreTask() {
        gotoTask();
        // Same as seeMoreProject, but selects page 1 of the task tab.
        mTaskFragment.setCurrentIndex(1);
    }

    /**
     * Task tab, index 2, reached from the tab bar and from the two see-more entry points.
     */
    private void gotoTask() {
        if (mTaskFragment == null)
            mTaskFragment = TaskFragment.newInstance("2", "22");
        changePageSelect(2);
        changeImage(iv_discover, R.drawable.tuijian_select);
        switchFragment(mCurrentFragment, mTaskFragment);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * in memory.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MainActivity> mReference;

        public MyHandler(MainActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mReference == null) {
                return;
            }

            final MainActivity activity = mReference.get();

            // Only RE_CONNER_ID is handled; other message codes are ignored.
            if (msg.what == RE_CONNER_ID) {
                activity.reconnectWebSocket();
            }
        }
    }

    private void setSocketInfo() {
    }
}
