/*
 * Shows and edits the signed-in user's entrepreneurship profile. onCreate builds the views,
 * attaches a ChuangyePresenter and asks it to load the saved record, which comes back through
 * showChuangyeInfoBean. The selectable fields share one options picker: tapping a field's row
 * first stores that EditText in mClickEditext, so the picker's selection callback knows which
 * field to fill. Three option lists come from DataInfo arrays, while the industry list is fetched
 * with a JSON POST. The commit button calls presenter.addOrUpdate, and the presenter can read the
 * form back through getChuangyeInfoBeanFromEdit.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ChuangyeInfoBean;
import com.evvenor.tuiyijunren.contract.ChuangyeContract;
import com.evvenor.tuiyijunren.presenter.ChuangyePresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DataInfo;
import com.evvenor.tuiyijunren.tools.FieldCode;
import com.evvenor.tuiyijunren.tools.FieldCodeResponse;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Response;

public class ChuangYeXinXiActivity extends DSBaseActivity implements ChuangyeContract.View {
    private EditText edt_shifou_chuangye, edt_chuangye_fangshi, edt_chuangye_yixiang, edt_xixiang_chuangye_fangshi, edt_chuangye_peixun_fangxiang;
    private ProgressBar progressBar;
    private LinearLayout ll_parent;

    /**
     * The field the next picker selection is written into. Each row listener sets it before
     * opening the picker, and the selection callback compares it by reference.
     */
    private EditText mClickEditext;
    /**
     * Backs the picker. It is cleared and refilled on each open, so the selected index always
     * refers to the list currently shown.
     */
    private List<String> mList = new ArrayList<>();

    private ChuangyeContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_chuang_ye_xin_xi);

        // setupView runs before the load request because the loaded result is written straight
        // into the EditTexts and ll_parent.
        initTitleView();
        setupView();
        setupPresenter();
        presenter.loadChuangyeInfoBean();
    }

    private void setupPresenter() {
        presenter = new ChuangyePresenter();
        presenter.setView(this);
        attachPresenter(presenter);
    }

    private void setupView() {
        tv_main_title.setText("创业信息");

        ll_parent = findViewById(R.id.ll_parent);
        // Stays hidden until the yes/no field reads "是", either from a picker choice or from
        // loaded data.
        ll_parent.setVisibility(View.GONE);

        edt_shifou_chuangye = findViewById(R.id.edt_shifou_chuangye);
        edt_chuangye_fangshi = findViewById(R.id.edt_chuangye_fangshi);
        edt_chuangye_yixiang = findViewById(R.id.edt_chuangye_yixiang);
        edt_xixiang_chuangye_fangshi = findViewById(R.id.edt_xixiang_chuangye_fangshi);
        edt_chuangye_peixun_fangxiang = findViewById(R.id.edt_chuangye_peixun_fangxiang);

        ((View)edt_shifou_chuangye.getParent()).setOnClickListener(view -> {
            // The listener sits on the EditText's parent, so a tap anywhere on the row opens the
            // picker.
            mClickEditext = edt_shifou_chuangye;
            initCommonPicker(Arrays.asList(DataInfo.sYesOrNo));
        });

        ((View)edt_chuangye_yixiang.getParent()).setOnClickListener(v -> {
            mClickEditext = edt_chuangye_yixiang;
            // The progress bar is shown here and hidden again in each of the success, error and
            // complete callbacks.
            showLoading(true);

            Map<Object, Object> vParams = new HashMap<>();
            vParams.put("parentId","1602128396180746242"); //创业意向行业
            OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx/metadata/class/tree", vParams, new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String result) {
                    showLoading(false);
                    FieldCodeResponse vResponse = new Gson().fromJson(result, FieldCodeResponse.class);
                    // Each FieldCode in obj contributes its className, so a response with two
                    // entries produces a two-item picker.
                    initCommonPicker(vResponse.getObj().stream().map(FieldCode::getClassName).collect(Collectors.toList()));
                }

                @Override
                public void onError(Call call, IOException e) {
                    showLoading(false);
                    showError(e);
                }

                @Override
                public void onComplete(String result) {
                    showLoading(false);
                }
            });
        });

        ((View)edt_xixiang_chuangye_fangshi.getParent()).setOnClickListener(v -> {
            mClickEditext = edt_xixiang_chuangye_fangshi;
            initCommonPicker(Arrays.asList(DataInfo.sYiXiangChuangYeFangShi));
        });

        ((View)edt_chuangye_peixun_fangxiang.getParent()).setOnClickListener(v -> {
            mClickEditext = edt_chuangye_peixun_fangxiang;
            initCommonPicker(Arrays.asList(DataInfo.sChuangYePeiXunFangXiang));
        });


        progressBar = findViewById(R.id.chuangye_progress);

        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            presenter.addOrUpdate();
        });
    }

    private OptionsPickerView mPickerView;

    /**
     * Replaces the shared option list and shows the picker for whichever field last set
     * mClickEditext.
     */
    final void initCommonPicker(List<String> datas) {
        mList.clear();
        mList.addAll(datas);

        // The picker is built once and then reused. Its listener reads mList and mClickEditext
        // when a choice is made, not when the picker is built, so one instance serves every field.
        if (mPickerView == null) {
            mPickerView = new OptionsPickerBuilder(ChuangYeXinXiActivity.this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the selected row's index in mList.
                    String city = mList.get(options1);
                    if(mClickEditext != null) {
                        mClickEditext.setText(city);
                    }

                    // Only the yes/no field toggles the detail section. Choosing "是" shows
                    // ll_parent, and any other value hides it.
                    if(mClickEditext == edt_shifou_chuangye) {
                        ll_parent.setVisibility("是".equals(city) ? View.VISIBLE : View.GONE);
                    }
                }
            })
                    .setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                    .setTitleSize(20)
                    .setTitleColor(getResources().getColor(R.color.main_title_blue))
                    .setCancelText("取消")
                    .setCancelColor(getResources().getColor(R.color.main_title_blue))
                    .setSubmitText("确定")
                    .setSubmitColor(getResources().getColor(R.color.main_title_blue))
                    .setContentTextSize(20)
                    .setTextColorCenter(getResources().getColor(R.color.black))
                    .setLineSpacingMultiplier(2)
                    .setDividerColor(getResources().getColor(R.color.line_e0e0e0))
                    .setSelectOptions(0).build();
        }
        // The list is passed again on every open because mList's contents change between fields.
        mPickerView.setPicker(mList);
        mPickerView.show();
    }

    @Override
    public void showChuangyeInfoBean(ChuangyeInfoBean bean) {
        edt_shifou_chuangye.setText(bean.cyyxzt);
        // Applies the same visibility rule as the picker callback, so a loaded "是" reveals the
        // detail fields.
        ll_parent.setVisibility("是".equals(bean.cyyxzt) ? View.VISIBLE : View.GONE);
        edt_chuangye_fangshi.setText(bean.cyfs);
        edt_chuangye_yixiang.setText(bean.pxyxhy);
        edt_xixiang_chuangye_fangshi.setText(bean.cyyxfs);
        edt_chuangye_peixun_fangxiang.setText(bean.cypxfx);
    }

    @Override
    public void showError(Exception e) {
        MyToast.show(this, "错误:" + e.getMessage());
    }

    @Override
    public void showLoading(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveSucceed() {
        MyToast.show(this, "保存成功");
    }

    @Override
    public ChuangyeInfoBean getChuangyeInfoBeanFromEdit() {
        ChuangyeInfoBean bean = new ChuangyeInfoBean();
        // The user id comes from AccountUtils, not from the form, so every save is tied to the
        // current account.
        bean.userid = AccountUtils.getsUserId();
        bean.cyyxzt = getValueOrNull(edt_shifou_chuangye);
        bean.cyfs= getValueOrNull(edt_chuangye_fangshi);
        bean.pxyxhy = getValueOrNull(edt_chuangye_yixiang);
        bean.cyyxfs = getValueOrNull(edt_xixiang_chuangye_fangshi);
        bean.cypxfx = getValueOrNull(edt_chuangye_peixun_fangxiang);

        return bean;
    }

    String getValueOrNull(EditText edit) {
        // Blank fields become null instead of an empty string. For example, an empty field yields
        // null, while "是" stays "是".
        return edit.getText().toString().isEmpty() ? null : edit.getText().toString();
    }
}
