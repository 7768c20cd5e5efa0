/*
 * Hosts the recording-transcription screen. On first creation it adds a LuYinFragment to the
 * container. On Android 6.0 and later it then asks at runtime for storage and audio-recording
 * permissions, if any of a wider set of five permissions is not yet granted. The activity itself
 * only sets up the title bar and this permission request.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.tools.PermissionUtils;
import com.evvenor.tuiyijunren.ui.fragement.home.LuYinFragment;

import java.util.ArrayList;
import java.util.List;

public class LuYinActivity extends DSBaseActivity {


    private FrameLayout fl_parent;
    /**
     * Collects the permissions still to request. PermissionUtils.addPermission fills it.
     */
    private List<String> mPermissionsList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_lu_yin);
        initTitleView();
        tv_main_title.setText("录音转写");

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            LuYinFragment luYinFragment = LuYinFragment.newInstance("","");
            getSupportFragmentManager().beginTransaction().add(R.id.fl_luyin_parent,luYinFragment).show(luYinFragment).commit();
        }
        requestPermission();
    }

    private void requestPermission() {
        // Runtime permission requests exist only from API 23 (Android 6.0) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.WRITE_EXTERNAL_STORAGE_PERMISSION);
                PermissionUtils.addPermission(this, mPermissionsList, GlobalConstants.RECORD_AUDIO_PERMISSION);
                // The request is skipped when nothing was added. Request code 4 tags the result
                // delivered back to the activity.
                if (mPermissionsList.size() > 0) {
                    this.requestPermissions(mPermissionsList.toArray(new String[mPermissionsList.size()]), 4);
                }
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
    }
}
