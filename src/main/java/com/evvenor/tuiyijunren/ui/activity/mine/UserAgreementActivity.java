package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.CommonUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 用户协议：与隐私政策页（PrivacyActivity）同一布局，正文取自 assets 的 user_agreement.txt
 */
public class UserAgreementActivity extends DSBaseActivity {

    TextView user_agreement_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_user_agreement);
        initTitleView();
        tv_main_title.setText("用户协议");
        user_agreement_text = findViewById(R.id.user_agreement_text);
        user_agreement_text.setText(readAssetsString());
    }

    public String readAssetsString() {
        try (InputStream is = getAssets().open("user_agreement.txt")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer, "GBK");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }
}
