/*
 * Lets the user bind this phone to their account or remove the binding. The cached user's qqname
 * decides the state: non-empty means bound and shows the unbind button, empty shows the bind
 * button. Both buttons send the fields qqname and nation through ModifyUserInfoPresenter. On
 * success, onModifyUserInfoSuc decides from the visible button whether a bind or an unbind
 * finished. It then updates and saves the cached user and redraws through setDeviceInfo.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.presenter.ModifyUserInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.uiinterface.IModifyUserInfoView;

import java.util.HashMap;
import java.util.Map;

public class BindDeviceIdActivity extends DSBaseActivity implements IModifyUserInfoView {

    private TextView tv_btn_binding;
    private TextView tv_btn_unbinding;
    private TextView tv_binding_device;

    private ModifyUserInfoPresenter mModifyUserInfoPresenter;

    /**
     * 创建Activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_device_id);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("绑定设备");

        tv_binding_device = (TextView) findViewById(R.id.tv_binding_device);
        tv_btn_binding = (TextView) findViewById(R.id.tv_btn_binding);
        tv_btn_unbinding = (TextView) findViewById(R.id.tv_btn_unbinding);
        tv_btn_binding.setOnClickListener(this);
        tv_btn_unbinding.setOnClickListener(this);

        setDeviceInfo();

        mModifyUserInfoPresenter = new ModifyUserInfoPresenter(this);
    }

    /**
     * Exactly one of the two buttons is visible after this runs, and onModifyUserInfoSuc relies on
     * that to tell which request succeeded.
     */
    private void setDeviceInfo() {
        if (AccountUtils.getUser().getQqname() != null && !AccountUtils.getUser().getQqname().equals("")) {
            tv_binding_device.setText(AccountUtils.getUser().getQqname());
            tv_btn_unbinding.setVisibility(View.VISIBLE);
            tv_btn_binding.setVisibility(View.GONE);
        } else {
            tv_binding_device.setText("暂未绑定设备");
            tv_btn_unbinding.setVisibility(View.GONE);
            tv_btn_binding.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_btn_binding:
                bindingDevice();
                break;
            case R.id.tv_btn_unbinding:
                unBindingDevice();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the device name as "qqname" and the build fingerprint as "nation". On success, the
     * same two values are written to the cached user.
     */
    private void bindingDevice() {
        Map<Object, Object> paramsArray = new HashMap<>();
        String deviceName = MyUtil.getDeviceName();
        String fingerprint = Build.FINGERPRINT;
        paramsArray.put("qqname", deviceName);
        paramsArray.put("nation", fingerprint);
        mModifyUserInfoPresenter.modifyUserInfo(paramsArray);
    }

    /**
     * Unbinding sends empty strings for both fields, which setDeviceInfo then reads as the unbound
     * state.
     */
    private void unBindingDevice() {
        Map<Object, Object> paramsArray = new HashMap<>();
        paramsArray.put("qqname", "");
        paramsArray.put("nation", "");
        mModifyUserInfoPresenter.modifyUserInfo(paramsArray);
    }

    @Override
    public void onModifyUserInfoSuc() {
        // The unbind button is visible only when the device is bound, so its visibility shows that
        // the request that just succeeded was an unbind. setDeviceInfo then sets both buttons
        // again from the updated qqname.
        if (tv_btn_unbinding.getVisibility() == View.VISIBLE) {
            tv_btn_unbinding.setVisibility(View.GONE);
            MyToast.show("解绑成功");
            AccountUtils.getUser().setQqname("");
            AccountUtils.getUser().setNation("");
            AccountUtils.saveUserInfo(MyApplication.sUserInfoBean);
            setDeviceInfo();
        } else {
            tv_btn_unbinding.setVisibility(View.VISIBLE);
            MyToast.show("绑定成功");
            AccountUtils.getUser().setQqname(MyUtil.getDeviceName());
            AccountUtils.getUser().setNation(Build.FINGERPRINT);
            AccountUtils.saveUserInfo(MyApplication.sUserInfoBean);
            setDeviceInfo();
        }
    }

    @Override
    public void onModifyUserInfoErr(String message) {
        // On failure only the message is shown; the cached user and the buttons stay as they were.
        MyToast.show(message);

    }
}
