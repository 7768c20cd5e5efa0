/*
 * An Android screen that loads, shows, edits and saves one person's basic profile record and
 * education background through a BasicInfoContract presenter. onCreate builds the presenter, looks
 * up the form views, then asks the presenter to load the record, which comes back through
 * showBasicInfo and fills every field. Choice fields open a one-wheel options picker filled from
 * DataInfo arrays, and the birth date opens a date wheel that also keeps a timestamp string in
 * birthDay. commit checks the ID number before calling presenter.addOrUpdate, and
 * getBasicInfoFromEdit packs the current fields into a new BasicInfo for the contract side.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.BasicInfo;
import com.evvenor.tuiyijunren.contract.BasicInfoContract;
import com.evvenor.tuiyijunren.presenter.BasicInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.DataInfo;
import com.evvenor.tuiyijunren.ui.Dialog.PickerCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Row clicks registered with this land in onViewClick, while the commit button and the education
 * rows use their own lambdas.
 */
public class JichuInfoActivity extends DSBaseActivity implements BasicInfoContract.View {

    private ProgressBar progressBar;
    private LinearLayout ll_chengshi;
    private EditText edit_chengshi;

    private EditText edit_xianqu;
    private EditText edit_name;
    private LinearLayout ll_sex;
    private EditText edit_sex;
    private LinearLayout ll_minzu;
    private EditText edit_minzu;
    private LinearLayout ll_hunyin;
    private EditText edit_hunyin;
    private EditText edit_idcard;
    private LinearLayout ll_birthday;
    private EditText edit_birth_date;

    private LinearLayout ll_hujileibie;
    private EditText edit_hujileibie;
    private EditText edit_huji_dizhi;
    private EditText edit_phone;
    private LinearLayout ll_zhengzhi_mianmao;
    private EditText edit_zhengzhi_mianmao;
    private EditText edit_jiating_zhuzhi;


    private View commitBtn;

    private TimePickerView mTimePickerView;

    /**
     * Shared backing list for whichever options picker is open; each picker clears and refills it,
     * and the select callback indexes into it, so a selection always reads from the most recently
     * opened list.
     */
    private List<String> mList = new ArrayList<>();

    private BasicInfoContract.Presenter presenter;

    private EditText edit_wenhua_chengdu_xulie_peixun;
    private EditText edit_biye_yuanxiao_xulie_peixun;
    private EditText edit_zhuanye_xulie_peixun;
    private EditText edit_zhuanye_techang_xulie_peixun;
    /**
     * loadBasicInfo runs last because the loaded record is shown by writing into the views that
     * initView looks up, and it needs the presenter that setupPresenter creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_jichu_info);
        setupPresenter();
        initTitleView();
        initView();
        loadBasicInfo();
    }

    private void loadBasicInfo() {
        presenter.loadBasicInfo();
    }

    private void initView() {




        tv_main_title.setText("个人信息");

        progressBar = findViewById(R.id.basicinfo_progressbar);

        ll_chengshi = findViewById(R.id.ll_chengshi);
        edit_chengshi = (EditText) findViewById(R.id.edit_chengshi);

        edit_xianqu = (EditText) findViewById(R.id.edit_xianqu);
        edit_name = (EditText) findViewById(R.id.edit_name);
        ll_sex = findViewById(R.id.ll_sex);
        edit_sex = (EditText) findViewById(R.id.edit_sex);
        ll_minzu = (LinearLayout) findViewById(R.id.ll_minzu);
        edit_minzu = (EditText) findViewById(R.id.edit_minzu);
        ll_hunyin = (LinearLayout) findViewById(R.id.ll_hunyin);
        edit_hunyin = (EditText) findViewById(R.id.edit_hunyin);
        edit_idcard = (EditText) findViewById(R.id.edit_idcard);
        ll_birthday = (LinearLayout) findViewById(R.id.ll_birthday);
        ll_birthday.setOnClickListener(this);
        edit_birth_date = (EditText) findViewById(R.id.edit_birth_date);

        ll_hujileibie = (LinearLayout) findViewById(R.id.ll_hujileibie);
        edit_hujileibie = (EditText) findViewById(R.id.edit_hujileibie);
        edit_huji_dizhi = (EditText) findViewById(R.id.edit_huji_dizhi);
        edit_phone = (EditText) findViewById(R.id.edit_phone);
        ll_zhengzhi_mianmao = (LinearLayout) findViewById(R.id.ll_zhengzhi_mianmao);
        edit_zhengzhi_mianmao = (EditText) findViewById(R.id.edit_zhengzhi_mianmao);
        edit_jiating_zhuzhi = (EditText) findViewById(R.id.edit_jiating_zhuzhi);

        commitBtn = findViewById(R.id.tv_commit);
        // The commit button uses its own lambda rather than onViewClick, so it is not handled in
        // the switch below.
        commitBtn.setOnClickListener( view -> commit());


        ll_chengshi.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_minzu.setOnClickListener(this);
        ll_hunyin.setOnClickListener(this);
        ll_hujileibie.setOnClickListener(this);
        ll_zhengzhi_mianmao.setOnClickListener(this);
        // The district and household-place rows have no fields of their own here; they are looked
        // up only to register clicks.
        findViewById(R.id.ll_xianqu).setOnClickListener(this);
        findViewById(R.id.ll_hujidi).setOnClickListener(this);

        // 学历背景
        edit_wenhua_chengdu_xulie_peixun = findViewById(R.id.edit_wenhua_chengdu_xulie_peixun);
        edit_biye_yuanxiao_xulie_peixun = findViewById(R.id.edit_biye_yuanxiao_xulie_peixun);
        edit_zhuanye_xulie_peixun= findViewById(R.id.edit_zhuanye_xulie_peixun);
        edit_zhuanye_techang_xulie_peixun = findViewById(R.id.edit_zhuanye_techang_xulie_peixun);


        // The education pickers call onChooseClick directly; the loaded record is null-checked
        // because the user can tap before loading finishes, in which case no value is preselected.
        findViewById(R.id.ll_biye_yuanxiao_xulie_peixun).setOnClickListener(v -> {
            onChooseClick(edit_biye_yuanxiao_xulie_peixun, presenter.getBasicInfo() == null ? null : presenter.getBasicInfo().getByyx(), DataInfo.sXueXiao);
        });

        findViewById(R.id.ll_zhuanye_xulie_peixun).setOnClickListener(v -> {
            onChooseClick(edit_zhuanye_xulie_peixun, presenter.getBasicInfo() == null ? null : presenter.getBasicInfo().getZy(), DataInfo.zhiyeZhuanye);
        });

        ((View)edit_wenhua_chengdu_xulie_peixun.getParent()).setOnClickListener(v -> {
            // The education-level row has no id of its own in use here; the listener is set on the
            // parent view of the EditText instead. The professional-specialty field gets no picker
            // and stays free text.
            onChooseClick(edit_wenhua_chengdu_xulie_peixun, presenter.getBasicInfo() == null ? null : presenter.getBasicInfo().getWenhuachengdu(), DataInfo.sXueLi);
        });

    }

    /**
     * Thin wrapper over initCommonPicker that writes the picked string straight into the given
     * field.
     */
    private void onChooseClick(EditText edit, String value, String[] listValue) {
        initCommonPicker(Arrays.asList(listValue), value, newValue -> {
            edit.setText(newValue);
        });
    }

    /**
     * Creates the presenter, gives it this activity as its view, and registers it with the base
     * activity.
     */
    private void setupPresenter() {
        presenter = new BasicInfoPresenter();
        presenter.setView(this);
        attachPresenter(presenter);
    }

    /**
     * Only the ID number is checked before saving; the other fields may be empty. The empty check
     * comes first so a blank field gets its own message. The number passes if any one of the three
     * RegexUtils checks accepts it, so a 15-digit number that matches isIDCard15 goes through even
     * though both 18-digit checks reject it.
     */
    private void commit() {
        String idCardNo = edit_idcard.getText().toString();
        if  (TextUtils.isEmpty(idCardNo)) {
            MyToast.show("请填写身份证号");
            return;
        }

        if (!RegexUtils.isIDCard18(idCardNo) && !RegexUtils.isIDCard15(idCardNo) && !RegexUtils.isIDCard18Exact(idCardNo)) {
            MyToast.show("请填写正确的身份证号");
            return;
        }

        presenter.addOrUpdate();
    }

    /**
     * Each case preselects the value from the presenter's loaded record, not the field's current
     * text, so reopening a picker after a change starts at the loaded value.
     */
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.ll_chengshi:
                initCommonPicker(Arrays.asList(DataInfo.sChengShi), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getAnzhidimengshi() : null, newValue -> {
                    edit_chengshi.setText(newValue);
                    // The district list depends on the city, so a new city clears any district
                    // picked for the old one.
                    edit_xianqu.setText("");
                });
                break;
            case R.id.ll_xianqu:
                // Without a city there is no district list to offer, so the user is told to pick a
                // city first.
                if (edit_chengshi.getText().toString().isEmpty()) {
                    MyToast.show(this, "请先选择城市");
                    return;
                }
                // The district choices come from DataInfo.getXianQu keyed by the city text
                // currently shown.
                initCommonPicker(Arrays.asList(DataInfo.getXianQu(edit_chengshi.getText().toString())), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getAnzhidiqixian() : null, newValue -> {
                    edit_xianqu.setText(newValue);
                });
                break;
            case R.id.ll_hujidi:
                // The household place uses the same city list as the placement city.
                initCommonPicker(Arrays.asList(DataInfo.sChengShi), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getHujidi() : null, newValue -> {
                    edit_huji_dizhi.setText(newValue);
                });
                break;
            case R.id.ll_sex:
                initCommonPicker(Arrays.asList(DataInfo.sSex), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getXingbie() : null, newValue -> {
                    edit_sex.setText(newValue);
                });
                break;
            case R.id.ll_minzu:
                initCommonPicker(Arrays.asList(DataInfo.sMinZu), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getNationality() : null, newValue -> {
                    edit_minzu.setText(newValue);
                });
                break;
            case R.id.ll_hunyin:
                initCommonPicker(Arrays.asList(DataInfo.sHunYin), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getMarriage() : null, newValue -> {
                    edit_hunyin.setText(newValue);
                });
                break;
            case R.id.ll_birthday:
                showBirthDayPickView();
                break;
            case R.id.ll_hujileibie:
                initCommonPicker(Arrays.asList(DataInfo.sHuJi), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getDomicile() : null, newValue -> {
                    edit_hujileibie.setText(newValue);
                });
                break;
            case R.id.ll_zhengzhi_mianmao:
                initCommonPicker(Arrays.asList(DataInfo.sZhengZhiMianMao), presenter.getBasicInfo() != null ?presenter.getBasicInfo().getZhengzhimianmao() : null, newValue -> {
                    edit_zhengzhi_mianmao.setText(newValue);
                });
                break;
        }
    }

    /**
     * Hides the soft keyboard and clears focus so an edit field does not stay in typing mode
     * behind the picker. A new picker is built on every call. The builder starts at index 0; if
     * selectedText is in the list it is moved there, so for a list of A, B, C and selectedText B
     * the wheel opens on index 1, while an empty, null or unknown value leaves it on A.
     */
    private void initCommonPicker(List<String> listData, String selectedText, PickerCallback callback) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        if (getWindow().getDecorView().findFocus() != null) {
            getWindow().getDecorView().findFocus().clearFocus();
        }
        // Clearing first keeps entries from the previous picker out of this one.
        mList.clear();

        mList.addAll(listData);

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            callback.onNewValue(mList.get(options1));
            if (getWindow().getDecorView().findFocus() != null) {
                getWindow().getDecorView().findFocus().clearFocus();
            }
        })
                .setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.main_title_blue))
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.main_title_blue))
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.main_title_blue))//确定按钮文字颜色
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.black))
                // 滚轮的距离 2:1，数越大，滚轮的分割线距离距大
                .setLineSpacingMultiplier(2)
                // 滚轮的分割线颜色
                .setDividerColor(getResources().getColor(R.color.line_e0e0e0))
                // 设置默认选中项
                .setSelectOptions(0)
                .build();
        optionsPickerView.setPicker(mList);//一级选择器
        if (selectedText != null && !selectedText.isEmpty() && mList.contains(selectedText)) {
            optionsPickerView.setSelectOptions(mList.indexOf(selectedText));
        }
        optionsPickerView.show();
    }

    @Override
    public void showBasicInfo(BasicInfo basicInfo) {
        // These setters take the record's values as they are, so a field whose value is null is
        // shown empty.
        edit_chengshi.setText(basicInfo.getAnzhidimengshi());
        edit_xianqu.setText(basicInfo.getAnzhidiqixian());
        if (basicInfo.getBirthday2() != null) {
            // The server value is parsed as yyyy-MM-dd HH:mm:ss, kept in birthDay in the ISO form
            // with a zone offset that is used when saving, and shown as a plain date. For example
            // 1990-05-01 00:00:00 shows as 1990-05-01, and birthDay becomes
            // 1990-05-01T00:00:00.000 followed by the device zone's offset. If parsing fails, both
            // birthDay and the field keep their previous values.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss.SSSZ");
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(basicInfo.getBirthday2());
                birthDay = sdf.format(date);
                edit_birth_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        edit_name.setText(basicInfo.getXingming());
        edit_sex.setText(basicInfo.getXingbie());
        edit_minzu.setText(basicInfo.getNationality());
        edit_hunyin.setText(basicInfo.getMarriage());
        edit_idcard.setText(basicInfo.getShenfenzheng());
        edit_hujileibie.setText(basicInfo.getDomicile());
        edit_huji_dizhi.setText(basicInfo.getHujidi());
        edit_phone.setText(basicInfo.getTel2());
        edit_zhengzhi_mianmao.setText(basicInfo.getZhengzhimianmao());
        edit_jiating_zhuzhi.setText(basicInfo.getHome());
        edit_wenhua_chengdu_xulie_peixun.setText(basicInfo.getWenhuachengdu());
        edit_biye_yuanxiao_xulie_peixun.setText(basicInfo.getByyx());
        edit_zhuanye_xulie_peixun.setText(basicInfo.getZy());
        // The certificate value from the record is shown in the professional-specialty field.
        edit_zhuanye_techang_xulie_peixun.setText(basicInfo.getCertificate());


    }

    @Override
    public void showError(Exception e) {
        // Shows the exception message prefixed with the word for error.
        Toast.makeText(this, "错误:" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new BasicInfo on every call from the current text. Empty fields become null through
     * getValueOrNull, the birthday comes from birthDay rather than the date field's text, and the
     * user id comes from AccountUtils.
     */
    @Override
    public BasicInfo getBasicInfoFromEdit() {
        // 个人信息
        BasicInfo basicInfo = new BasicInfo();
        basicInfo.setAnzhidimengshi(getValueOrNull(edit_chengshi));
        basicInfo.setAnzhidiqixian(getValueOrNull(edit_xianqu));
        basicInfo.setBirthday2(birthDay == null || birthDay.isEmpty() ? null : birthDay);
        basicInfo.setXingming(getValueOrNull(edit_name));
        basicInfo.setXingbie(getValueOrNull(edit_sex));
        basicInfo.setNationality(getValueOrNull(edit_minzu));
        basicInfo.setMarriage(getValueOrNull(edit_hunyin));
        basicInfo.setShenfenzheng(getValueOrNull(edit_idcard));
        basicInfo.setDomicile(getValueOrNull(edit_hujileibie));
        basicInfo.setHujidi(getValueOrNull(edit_huji_dizhi));
        basicInfo.setTel2(getValueOrNull(edit_phone));
        basicInfo.setZhengzhimianmao(getValueOrNull(edit_zhengzhi_mianmao));
        basicInfo.setHome(getValueOrNull(edit_jiating_zhuzhi));
        basicInfo.setUserid1(AccountUtils.getsUserId());

        // 学历背景
        basicInfo.setWenhuachengdu(getValueOrNull(edit_wenhua_chengdu_xulie_peixun));
        basicInfo.setByyx(getValueOrNull(edit_biye_yuanxiao_xulie_peixun));
        basicInfo.setZy(getValueOrNull(edit_zhuanye_xulie_peixun));
        basicInfo.setCertificate(getValueOrNull(edit_zhuanye_techang_xulie_peixun));


        return basicInfo;
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onUploadPicError(String errorMsg) {

    }

    @Override
    public void onAddSucceed() {
        // Adding and updating show the same saved message.
        MyToast.show(this, "保存成功");
    }

    @Override
    public void onUpdateSucceed() {
        MyToast.show(this, "保存成功");
    }

    /**
     * Only an empty string becomes null; whitespace such as a single space is returned as it is.
     */
    String getValueOrNull(EditText editText) {
        return editText.getText().toString().isEmpty() ? null : editText.getText().toString();
    }

    /**
     * Timestamp form of the chosen birth date, which is the value saved; edit_birth_date only
     * displays the date. It stays null until a record is loaded or a date is picked.
     */
    private String birthDay;

    /**
     * The date picker is built once and reused, so its starting date comes from birthDay only on
     * the first open, or today if birthDay is null. The range runs from 1 January 1910 up to the
     * moment the picker is first built.
     */
    private void showBirthDayPickView() {
        if (mTimePickerView == null) {
            Calendar currentTime = Calendar.getInstance();
            if (birthDay != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                try {
                    currentTime.setTime(sdf.parse(birthDay));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();

            //  设置时间范围
            startDate.set(1910, 0, 1);
            // Only the year, month and day wheels are shown, per the setType flags.
            mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A pick updates both the displayed date and the timestamp form in birthDay,
                    // so the saved value follows the last choice.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    edit_birth_date.setText(sdf.format(date));
                    sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                    birthDay = sdf.format(date);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确认")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setTitleText("")//标题文字
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(false)//是否循环滚动
                    .setTitleColor(getResources().getColor(R.color.main_title_blue))//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.main_title_blue))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color_909090))//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .setBgColor(Color.WHITE)//滚轮背景颜色
                    .setDate(currentTime)//默认选中日期
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setOutSideCancelable(true)//点击外部dismiss
                    .build();
        }
        // Later opens show the same instance with its last wheel position.
        mTimePickerView.show();
    }

}
