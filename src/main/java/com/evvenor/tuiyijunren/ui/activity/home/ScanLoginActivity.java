/*
 * Confirms a login by QR code for the signed-in user. It shows the user's name and avatar and
 * keeps the server path that ScanActivity passes as URL_INFO. When the confirm button is pressed,
 * agreeLogin sends a GET request to the server base address joined with that path.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ScanLoginActivity extends DSBaseActivity{

    /**
     * Extra key for the scanned path; it matches the "url_info" key that ScanActivity puts on the
     * intent.
     */
    public static final String URL_INFO="url_info";
    private Button btn_commit;
    private MyCircleImageView iv_header;
    private TextView tv_name;
    private String mUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_scan_login);

        initTitleView();
        tv_main_title.setText("扫码登录");

        iv_header = (MyCircleImageView) findViewById(R.id.iv_header);
        tv_name = (TextView) findViewById(R.id.tv_name);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);

        tv_name.setText(AccountUtils.getUser().getTrueName());

        // An avatar URL that contains "http" is loaded as it is; any other value is treated as a
        // relative path and appended to the server base address.
        if (AccountUtils.getUser().getHeadUrl()!=null && AccountUtils.getUser().getHeadUrl().contains("http")){
            DSImageUtils.loadCenterCrop(this, AccountUtils.getUser().getHeadUrl(), iv_header);
        }else {
            DSImageUtils.loadCenterCrop(this, "http://203.0.113.10:8772/tyjrjypx" + AccountUtils.getUser().getHeadUrl(), iv_header);
        }

        Intent intent = getIntent();
        // mUrl stays null when the extra is missing, and agreeLogin then does nothing.
        if (intent.hasExtra(URL_INFO)){
            mUrl=intent.getStringExtra(URL_INFO);
        }

    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                agreeLogin();
                break;
        }
    }

    private void agreeLogin() {
        // No request is sent for a null or empty path.
        if (mUrl==null || mUrl.length()==0)return;

        // The request URL is the server base address followed by the scanned path, so the scanned
        // text must begin with a path, not a full URL.
        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx"+mUrl, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onSuccess(Response call, String response) {
                try {
                    // On success the response body is only written to the debug log; neither the
                    // screen nor the activity state changes.
                    Log.d("agreeLogin   result = ", response);
                } catch (Exception e) {

                }

            }

            @Override
            public void onComplete(String result) {
            }
        });
    }
}
