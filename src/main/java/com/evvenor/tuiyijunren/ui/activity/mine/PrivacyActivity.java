/*
 * Displays a privacy policy as plain text in a single TextView. onCreate sets up the title bar and
 * calls initView, which fills the view with the privacy.txt asset read by readAssetsString. The
 * back button closes the screen through onViewClick.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.CommonUtils;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyActivity extends DSBaseActivity {

    TextView user_agreement_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_user_agreement);
        initTitleView();
        initView();
    }

    public void initView(){
        tv_main_title.setText("隐私政策");
        user_agreement_text = findViewById(R.id.user_agreement_text);
        user_agreement_text.setText(readAssetsString());
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as GBK, so the asset
     * must be GBK-encoded to display correctly. If opening or reading throws an IOException, the
     * trace is printed and null is returned.
     */
    public String readAssetsString() {
        String Result = null;
        try {
            InputStream is= getAssets().open("privacy.txt");
            int len= 0;
            len = is.available();
            byte[] buffer= new byte[len];
            is.read(buffer);
            is.close();
            Result = new String(buffer, "GBK");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }


    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // A click that arrives too soon after the previous one is dropped before its view id is
        // checked.
        if(CommonUtils.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
