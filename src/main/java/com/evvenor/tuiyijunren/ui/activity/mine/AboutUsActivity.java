/*
 * Shows the app name and version and handles taps on its rows: three open the agreement, privacy
 * and disclaimer screens, and one runs an update check. Clicks arrive through onViewClick, which
 * the base activity calls for views that registered this activity as their listener. The update
 * check calls a Kotlin suspend function from Java and answers its Boolean result with either a
 * confirm dialog or a toast.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.CheckAppVersionHelper;
import com.evvenor.tuiyijunren.tools.VersionHelper;
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

public class AboutUsActivity  extends DSBaseActivity {
    private ImageView img_back;
    private TextView tv_title;
    private RelativeLayout rl_check_update;
    private TextView tv_app_name;
    private TextView tv_version;
    private RelativeLayout rl_service_tiaokuan;
    private RelativeLayout rl_service_privacy;
    private RelativeLayout rl_disclaimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_about);
        // initTitleView runs before initView, which writes to the base class's tv_main_title.
        initTitleView();
        initView();
    }


    private void initView() {
        tv_main_title.setText("关于我们");
        tv_version = findViewById(R.id.tv_version);
        tv_version.setText(VersionHelper.getVerName(this));
        rl_check_update = findViewById(R.id.rl_check_update);
        rl_check_update.setOnClickListener(this);
        tv_app_name = findViewById(R.id.tv_app_name);
        tv_app_name.setText(getString(R.string.app_name));
        rl_service_tiaokuan = findViewById(R.id.rl_service_tiaokuan);
        rl_service_tiaokuan.setOnClickListener(this);
        rl_service_privacy = findViewById(R.id.rl_service_privacy);
        rl_service_privacy.setOnClickListener(this);
        rl_disclaimer = findViewById(R.id.rl_disclaimer);
        rl_disclaimer.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_service_tiaokuan:
                startActivity(new Intent(this, UserAgreementActivity.class));
                break;
            case R.id.rl_service_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.rl_disclaimer:
                startActivity(new Intent(this, DisclaimerActivity.class));
                break;
            case R.id.rl_check_update:
                checkUpdate();
                break;
        }
    }

    /**
     * The version check of 设置 (a suspend call): its answer comes back on the main thread.
     */
    private void checkUpdate() {
        // A hand-built continuation for hasNewVersion. resumeWith receives either the plain result
        // or a Kotlin failure object, and anything other than Boolean.TRUE ends in the up-to-date
        // toast.
        Continuation<Boolean> answer = new Continuation<Boolean>() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object hasNew) {
                if (Boolean.TRUE.equals(hasNew)) {
                    // The update button opens this package's store page and then finishes every
                    // activity. finishAllActivities is inside the try, so if starting the market
                    // link throws, the exception is printed and the screens stay open.
                    new ConfirmDialog(AboutUsActivity.this).show("发现新版本，请更新！", false, "更新", () -> {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            ActivityUtils.finishAllActivities();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The dialog callback is a Kotlin function type, so the lambda must return
                        // Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });
                } else {
                    MyToast.show("已是最新版本");
                }
            }
        };
        Object hasNew = CheckAppVersionHelper.INSTANCE.hasNewVersion(answer);
        // A suspend call returns COROUTINE_SUSPENDED when it will answer later through answer. Any
        // other value is the finished result, which is passed to resumeWith here so both paths
        // reach the same code.
        if (hasNew != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            answer.resumeWith(hasNew);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
