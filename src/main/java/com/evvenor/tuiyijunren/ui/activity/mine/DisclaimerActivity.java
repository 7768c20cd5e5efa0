/*
 * Shows a disclaimer page whose text is read from the disclaimer.txt asset and decoded as GBK when
 * the view is set up. The back icon closes the page, and rapid repeat taps are ignored.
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

public class DisclaimerActivity extends DSBaseActivity {

    TextView user_agreement_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        // Must run after initTitleView, because initView writes into tv_main_title.
        initView();
    }

    /*
     *初始化控件
     */
    public void initView() {
        tv_main_title.setText("免责声明");
        user_agreement_text = findViewById(R.id.user_agreement_text);
        user_agreement_text.setText(readAssetsString());

    }

    /*
     *返回assets 文件夹中的disclaimer.txt文件的内容
     */
    public String readAssetsString() {
        // Stays null if opening or reading the asset throws, and in that case the TextView
        // receives null.
        String userAgreementString = null;
        try {
            //打开assets中的disclaimer.txt文件
            InputStream inputStream = getAssets().open("disclaimer.txt");
            //得到输入的内容有多少
            int size = inputStream.available();
            //创建一个对应的字节数组对象
            byte[] bytes = new byte[size];
            //读取具体内容
            inputStream.read(bytes);
            //关闭流
            inputStream.close();
            // The asset must be stored as GBK for this decoding to work. The buffer size comes
            // from available(), and the single read above fills it.
            userAgreementString= new String(bytes,"GBK");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return userAgreementString;
    }


    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // A second tap within the interval CommonUtils checks is dropped, so finish() is not run
        // twice.
        if (CommonUtils.isFastDoubleClick())
            return;
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
