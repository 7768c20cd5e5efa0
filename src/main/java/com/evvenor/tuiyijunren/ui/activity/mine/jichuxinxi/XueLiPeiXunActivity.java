/*
 * Shows and edits a user's education and training record through a presenter, with one form
 * section for each training type. A top-level training-type field decides which of four sub-panels
 * is visible; both the loaded record and a new picker choice apply the same rule: hide all four,
 * then show the one whose label matches. Every choice field opens one shared options picker,
 * retargeted on each click through mList and mClickEditext. getEducationTrainingInfoFromEdit
 * builds the record from the form and keeps only the fields that belong to the chosen type.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo;
import com.evvenor.tuiyijunren.contract.EducationTrainingContract;
import com.evvenor.tuiyijunren.presenter.EducationTrainingPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.DataInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XueLiPeiXunActivity extends DSBaseActivity implements EducationTrainingContract.View{
    private ProgressBar progressBar;
    private EducationTrainingContract.Presenter presenter;
    private EditText edit_peixnun_leixun_xulie_peixun;
    private View ll_xuelijianyu_leixing;//学历教育  层
    private EditText edit_xuelijianyu_licanjia_leixing;//学校    输入框
    private EditText edit_xuelijianyu_yixiangzhuanye_leixing;//专业
    private EditText edit_xuelijianyu_jiaoyu_leixing_leixing;       //学历教育类型
    //职业技能培训  操作
    private View ll_zhiye_jineng_leixing;   //职业技能  层
    private EditText edit_nicanjia_zhiye_jineng_leixing;   //学校
    private EditText edit_zhiye_jineng_zhuaye_leixing;   //专业
    private EditText edit_zhiye_jineng_xueshi_leixing;   //学时  学制
    //订单式培训
    private View ll_dingdanshi_leixing;
    private EditText edit_dingdanshi_xiangmuzhi_leixing;
    //创业培训
    private View ll_chuangye_peixun_leixing;
    private EditText edit_chuangye_peixun_fangxiang_leixing;
    /**
     * Built lazily on the first picker click and reused for every choice field, so its select
     * listener must not capture per-field data.
     */
    private OptionsPickerView mPickerView;
    /**
     * Holds the options currently shown in the picker; the listener turns the selected index back
     * into text through this list, so it must hold exactly what was passed to setPicker.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * The field that opened the picker most recently; the shared listener writes into it and
     * compares it by reference to decide whether panels switch.
     */
    private EditText mClickEditext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setupView runs before loadData, so every field and panel has already been found if the
        // presenter reports the record back through showEducationTrainingInfo.
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_xue_li_pei_xun);

        initTitleView();
        setupPresenter();
        setupView();
        loadData();
    }

    private void loadData() {
        presenter.loadEducationTrainingInfo();
    }

    private void setupPresenter() {
        presenter = new EducationTrainingPresenter();
        presenter.setView(this);
        attachPresenter(presenter);
    }

    private void setupView() {
        tv_main_title.setText("学历培训，培训意见");
        progressBar = findViewById(R.id.xueli_peixun_progressbar);

        edit_peixnun_leixun_xulie_peixun = findViewById(R.id.edit_peixnun_leixun_xulie_peixun);
        // 参加培训 的 类型选择
        View viewParent = (View) edit_peixnun_leixun_xulie_peixun.getParent();
        // The click goes to the EditText's parent row, not the EditText itself. The preselected
        // value comes from the record the presenter last loaded, read at click time, and is null
        // before any load. It does not reflect a choice made earlier in this session.
        viewParent.setOnClickListener(v -> onChooseClick(edit_peixnun_leixun_xulie_peixun
                , presenter.getEducationTrainingInfo() == null ? null : presenter.getEducationTrainingInfo().trainingType
                , DataInfo.sPeiXunLeiXing));

        // 学历教育
        ll_xuelijianyu_leixing = findViewById(R.id.ll_xuelijianyu_leixing);
        edit_xuelijianyu_licanjia_leixing = findViewById(R.id.edit_xuelijianyu_licanjia_leixing);
        // The school and major fields of this panel get no picker and are edited as plain text.
        edit_xuelijianyu_yixiangzhuanye_leixing = findViewById(R.id.edit_xuelijianyu_yixiangzhuanye_leixing);
        //学历教育类型 下拉列表
        edit_xuelijianyu_jiaoyu_leixing_leixing = findViewById(R.id.edit_xuelijianyu_jiaoyu_leixing_leixing);
        View viewParent2 = (View) edit_xuelijianyu_jiaoyu_leixing_leixing.getParent();
        viewParent2.setOnClickListener(v -> onChooseClick(edit_xuelijianyu_jiaoyu_leixing_leixing
                , presenter.getEducationTrainingInfo() == null ? null : presenter.getEducationTrainingInfo().xljylx
                , DataInfo.sXueLiJiaoYuLeixing));

        //职业技能培训 显示
        ll_zhiye_jineng_leixing = findViewById(R.id.ll_zhiye_jineng_leixing);
        edit_nicanjia_zhiye_jineng_leixing = findViewById(R.id.edit_nicanjia_zhiye_jineng_leixing);
        edit_zhiye_jineng_zhuaye_leixing = findViewById(R.id.edit_zhiye_jineng_zhuaye_leixing);
        // Hours and study length are typed directly; only school and major below open a picker.
        edit_zhiye_jineng_xueshi_leixing = findViewById(R.id.edit_zhiye_jineng_xueshi_leixing);
        //学校
        View viewParent3 = (View) edit_nicanjia_zhiye_jineng_leixing.getParent();
        viewParent3.setOnClickListener(v -> onChooseClick(edit_nicanjia_zhiye_jineng_leixing
                , presenter.getEducationTrainingInfo() == null ? null : presenter.getEducationTrainingInfo().yxjg
                , DataInfo.sXueXiao));
        //专业
        View viewParent4 = (View) edit_zhiye_jineng_zhuaye_leixing.getParent();
        viewParent4.setOnClickListener(v -> {
            onChooseClick(edit_zhiye_jineng_zhuaye_leixing
                    , presenter.getEducationTrainingInfo() == null ? null : presenter.getEducationTrainingInfo().zyjnpxyxzy
                    , DataInfo.zhiyeZhuanye);

        });
        //订单式培训
        ll_dingdanshi_leixing = findViewById(R.id.ll_dingdanshi_leixing);
        edit_dingdanshi_xiangmuzhi_leixing = findViewById(R.id.edit_dingdanshi_xiangmuzhi_leixing);
        View viewParent6 = (View) edit_dingdanshi_xiangmuzhi_leixing.getParent();
        viewParent6.setOnClickListener(v ->
                onChooseClick(edit_dingdanshi_xiangmuzhi_leixing
                        , presenter.getEducationTrainingInfo() == null ? null : presenter.getEducationTrainingInfo().xmzlx
                        , DataInfo.sXiangMuZhiPeiXunLeiXing));
        //创业培训
        ll_chuangye_peixun_leixing = findViewById(R.id.ll_chuangye_peixun_leixing);
        edit_chuangye_peixun_fangxiang_leixing = findViewById(R.id.edit_chuangye_peixun_fangxiang_leixing);
        View viewParent7 = (View) edit_chuangye_peixun_fangxiang_leixing.getParent();
        viewParent7.setOnClickListener(v ->
                onChooseClick(edit_chuangye_peixun_fangxiang_leixing
                        , presenter.getEducationTrainingInfo() == null ? null : presenter.getEducationTrainingInfo().yxcyhy
                        , DataInfo.sChuangYePeiXunFangXiang));

        // The argument 1 is passed through unchanged to the presenter.
        findViewById(R.id.tv_commit).setOnClickListener(v -> presenter.addOrUpdate(1));
    }

    /**
     * Remembers the target field before opening the picker, because the select listener reads
     * mClickEditext only when the user confirms.
     */
    private void onChooseClick(EditText editTextClick, String selectedValue, String[] values) {
        mClickEditext = editTextClick;
        initCommonPicker(Arrays.asList(values), selectedValue);
    }

    /**
     * 初始化pickerView
     *
     * @param list
     */
    private void initCommonPicker(List<String> list, String selectText) {
        // Refilled in place rather than replaced, because the listener created on the first call
        // reads this same list instance.
        mList.clear();
        mList.addAll(list);
        if (mPickerView == null) {
            // The builder's setSelectOptions(0) only sets the initial highlight of this single
            // instance; later calls are preselected in the lines after this block.
            mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Only the first column is used. For example, index 2 maps to the third entry
                    // of whichever array the last onChooseClick passed in.
                    String tx = mList.get(options1);
                    if (mClickEditext != null) {
                        mClickEditext.setText(tx);
                    }

                    // Reference comparison, so only the training-type field switches panels;
                    // picking in any other field just fills its text.
                    if (mClickEditext == edit_peixnun_leixun_xulie_peixun) {
                        ll_xuelijianyu_leixing.setVisibility(View.GONE);
                        ll_zhiye_jineng_leixing.setVisibility(View.GONE);
                        ll_dingdanshi_leixing.setVisibility(View.GONE);
                        ll_chuangye_peixun_leixing.setVisibility(View.GONE);

                        // If the text matches none of the four labels, all panels stay hidden.
                        if ("学历教育".equals(tx)) {
                            ll_xuelijianyu_leixing.setVisibility(View.VISIBLE);
                        }
                        if ("职业技能培训".equals(tx)) {
                            ll_zhiye_jineng_leixing.setVisibility(View.VISIBLE);
                        }
                        if ("订单式培训".equals(tx)) {
                            ll_dingdanshi_leixing.setVisibility(View.VISIBLE);
                        }
                        if ("创业培训".equals(tx)) {
                            ll_chuangye_peixun_leixing.setVisibility(View.VISIBLE);
                        }
                    }

                }
            })
                    .setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                    .setTitleSize(20)
                    .setTitleColor(getResources().getColor(R.color.main_title_blue))
                    .setCancelText("取消")//取消按钮文字
                    .setCancelColor(getResources().getColor(R.color.main_title_blue))//取消按钮文字颜色
                    .setSubmitText("确定")//确认按钮文字
                    .setSubmitColor(getResources().getColor(R.color.main_title_blue))//确定按钮文字颜色
                    .setContentTextSize(20)
                    .setTextColorCenter(getResources().getColor(R.color.black)) //设置选中项的颜色
                    .setLineSpacingMultiplier(2)
                    .setDividerColor(getResources().getColor(R.color.line_e0e0e0))
                    .setSelectOptions(0)
                    .build();
        }
        // Called on every open so the wheel shows the current field's options, not those from the
        // first build.
        mPickerView.setPicker(mList);
        // Without a known saved value the wheel keeps whatever position it already had.
        if (selectText != null) {
            mPickerView.setSelectOptions(mList.indexOf(selectText));
        }

        mPickerView.show();
    }

    @Override
    public void showEducationTrainingInfo(EducationTrainingInfo educationEducInfo) {
        // Fills every panel's fields whatever the type, then shows only the matching panel. Values
        // that belong to other types stay in hidden fields and are not shown.
        edit_peixnun_leixun_xulie_peixun.setText(educationEducInfo.trainingType);
        //学历教育
        ll_xuelijianyu_leixing.setVisibility(View.GONE);
        ll_zhiye_jineng_leixing.setVisibility(View.GONE);
        ll_dingdanshi_leixing.setVisibility(View.GONE);
        ll_chuangye_peixun_leixing.setVisibility(View.GONE);

        edit_xuelijianyu_licanjia_leixing.setText(educationEducInfo.yxxx);
        edit_xuelijianyu_yixiangzhuanye_leixing.setText(educationEducInfo.yxzy);
        edit_xuelijianyu_jiaoyu_leixing_leixing.setText(educationEducInfo.xljylx);
        // equals is called on the literal, so a null trainingType just fails the test instead of
        // throwing.
        if ("学历教育".equals(educationEducInfo.trainingType)) {
            ll_xuelijianyu_leixing.setVisibility(View.VISIBLE);
        }

        //职业培训技能
        edit_nicanjia_zhiye_jineng_leixing.setText(educationEducInfo.yxjg);
        edit_zhiye_jineng_zhuaye_leixing.setText(educationEducInfo.zyjnpxyxzy);
        edit_zhiye_jineng_xueshi_leixing.setText(educationEducInfo.xsxz);
        if ("职业技能培训".equals(educationEducInfo.trainingType)) {
            ll_zhiye_jineng_leixing.setVisibility(View.VISIBLE);
        }

        //订单式培训
        edit_dingdanshi_xiangmuzhi_leixing.setText(educationEducInfo.xmzlx);
        if ("订单式培训".equals(educationEducInfo.trainingType)) {
            ll_dingdanshi_leixing.setVisibility(View.VISIBLE);
        }

        //创业培训
        edit_chuangye_peixun_fangxiang_leixing.setText(educationEducInfo.yxcyhy);
        if ("创业培训".equals(educationEducInfo.trainingType)) {
            ll_chuangye_peixun_leixing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(Exception e) {
        // Shows the exception's message text, which may be null and then appears after the prefix
        // as "null".
        MyToast.show(this, "错误:" + e.getMessage());
    }

    @Override
    public void showLoading(boolean show) {
        // GONE rather than INVISIBLE, so the bar takes no layout space when hidden.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveSucceed() {
        MyToast.show(this, "保存成功");
    }

    @Override
    public EducationTrainingInfo getEducationTrainingInfoFromEdit() {
        // Starts from a fresh object, so fields of types that are not selected keep their defaults
        // (null for the String fields). For example, with type "订单式培训" only xmzlx is read from the
        // form; text typed into hidden panels is dropped.
        EducationTrainingInfo educationTrainingInfo = new EducationTrainingInfo();
        // The user id comes from AccountUtils, not from the loaded record.
        educationTrainingInfo.userid1 = AccountUtils.getsUserId();

        educationTrainingInfo.trainingType = getValueOrNull(edit_peixnun_leixun_xulie_peixun);
        // Each type block checks the same trainingType value, so at most one block runs.
        if ("学历教育".equals(educationTrainingInfo.trainingType)) {
            educationTrainingInfo.yxxx = getValueOrNull(edit_xuelijianyu_licanjia_leixing);
            educationTrainingInfo.yxzy = getValueOrNull(edit_xuelijianyu_yixiangzhuanye_leixing);
            educationTrainingInfo.xljylx = getValueOrNull(edit_xuelijianyu_jiaoyu_leixing_leixing);
        }
        if ("职业技能培训".equals(educationTrainingInfo.trainingType)) {
            educationTrainingInfo.yxjg = getValueOrNull(edit_nicanjia_zhiye_jineng_leixing);
            educationTrainingInfo.zyjnpxyxzy = getValueOrNull(edit_zhiye_jineng_zhuaye_leixing);
            educationTrainingInfo.xsxz = getValueOrNull(edit_zhiye_jineng_xueshi_leixing);
        }
        if ("订单式培训".equals(educationTrainingInfo.trainingType)) {
            educationTrainingInfo.xmzlx = getValueOrNull(edit_dingdanshi_xiangmuzhi_leixing);
        }

        if ("创业培训".equals(educationTrainingInfo.trainingType)) {
            educationTrainingInfo.yxcyhy = getValueOrNull(edit_chuangye_peixun_fangxiang_leixing);
        }
        return   educationTrainingInfo;

    }

    /**
     * Turns an empty field into null, so blank inputs are sent as absent rather than as ""; text
     * made only of spaces is kept as is.
     */
    String getValueOrNull(EditText editText) {
        return editText.getText().toString().isEmpty() ? null : editText.getText().toString();
    }

}
