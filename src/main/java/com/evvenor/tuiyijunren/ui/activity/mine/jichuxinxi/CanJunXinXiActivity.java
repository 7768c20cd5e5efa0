/*
 * Edits a user's military-service record through an ArmyInfoContract presenter. onCreate attaches
 * the presenter, finds the fields and asks it to load data; the presenter answers through
 * showArmyInfo, which turns server date strings into Date fields and fills the text fields.
 * Tapping a row opens either an options wheel fed from DataInfo arrays, preselected with the
 * loaded value, or a year-month-day picker that writes back to one of the three Date fields. The
 * commit button hands saving to the presenter, and getArmyInfoFromEdit builds the outgoing record
 * from the current form, with empty fields sent as null. The loading, success and error callbacks
 * drive the progress bar and toasts.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ArmyInfo;
import com.evvenor.tuiyijunren.contract.ArmyInfoContract;
import com.evvenor.tuiyijunren.presenter.ArmyInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.DataInfo;
import com.evvenor.tuiyijunren.ui.Dialog.DatePickerCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CanJunXinXiActivity extends DSBaseActivity implements ArmyInfoContract.View {

    private EditText edit_ruwu_shijian;
    private EditText edit_quit_date;
    private EditText edit_ruwu_shengfen;
    private EditText edit_ruwu_chengshi;
    private EditText edit_ruwu_xianqu;
    private EditText edit_tuiyi_zhengjian_bianhao;
    private EditText edit_anzhi_fangshi_canjun;
    private EditText edit_beizhu_canjun;
    private EditText edit_anzhidi_baodao_canjun;
    private EditText edit_tuiyi_huji_leibie_canjun;
    private EditText edit_tuiyi_daxuesheng_canjun;
    private EditText edit_ruwu_leixing_canjun;
    private EditText edit_xueli_tisheng_canjun;
    private EditText edit_fuxue_canjun;
    /**
     * One picker is rebuilt on every row tap; mList is its backing data, and the selection
     * listener reads it by index.
     */
    private OptionsPickerView mPickerView;
    private List<String> mList = new ArrayList<>();
    private View commitBtn;
    private ArmyInfoContract.Presenter presenter;
    /**
     * These Dates, not the text in the date fields, are what getArmyInfoFromEdit sends; the text
     * fields only display them.
     */
    private Date ruwuDate;
    private Date tuiyiDate;
    private Date baodaoDate;
    private View progressBar;
    private TimePickerView mTimePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_can_jun_xin_xi);
        initTitleView();
        // The presenter is created first because loadData calls it, and setupViews runs before
        // loadData so the fields exist when showArmyInfo fills them.
        setupPresenter();
        setupViews();
        loadData();
    }

    private void loadData() {
        presenter.loadArmyInfo();
    }

    private void setupViews() {
        tv_main_title.setText("参军信息");
        commitBtn = findViewById(R.id.tv_commit);
        progressBar = findViewById(R.id.canjun_progressbar);
        edit_ruwu_shijian = findViewById(R.id.edit_ruwu_shijian_canjun);
        edit_quit_date = findViewById(R.id.edit_quit_date);
        edit_ruwu_shengfen = findViewById(R.id.edit_ruwu_shengfen_canjun);
        edit_ruwu_chengshi = findViewById(R.id.edit_ruwu_chengshi_canjun);
        edit_ruwu_xianqu = findViewById(R.id.edit_ruwu_quxian_canjun);
        edit_tuiyi_zhengjian_bianhao = findViewById(R.id.edit_tuiyi_zhengjian_canjun);
        edit_anzhi_fangshi_canjun = findViewById(R.id.edit_anzhi_fangshi_canjun);
        edit_beizhu_canjun = findViewById(R.id.edit_beizhu_canjun);
        edit_anzhidi_baodao_canjun = findViewById(R.id.edit_anzhidi_baodao_canjun);
        edit_tuiyi_huji_leibie_canjun = findViewById(R.id.edit_tuiyi_huji_leibie_canjun);
        edit_tuiyi_daxuesheng_canjun = findViewById(R.id.edit_tuiyi_daxuesheng_canjun);
        edit_ruwu_leixing_canjun = findViewById(R.id.edit_ruwu_leixing_canjun);
        edit_xueli_tisheng_canjun = findViewById(R.id.edit_xueli_tisheng_canjun);
        edit_fuxue_canjun = findViewById(R.id.edit_fuxue_canjun);
        // The click does no checks of its own; saving is left to the presenter, and
        // getArmyInfoFromEdit is the contract method that yields the form's values.
        findViewById(R.id.tv_commit).setOnClickListener(view -> {
            presenter.addOrUpdateArmyInfo();
        });
    }

    private void setupPresenter() {
        presenter = new ArmyInfoPresenter();
        presenter.setView(this);
        attachPresenter(presenter);
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // For wheel rows, the value to preselect comes from the presenter's loaded ArmyInfo, or
        // null if nothing has loaded. A choice made in this session is therefore not what the
        // wheel opens on; it opens on the server value.
        switch (view.getId()) {
            case R.id.ll_ruwu_shengfen_canjun:
                onChooseClick(edit_ruwu_shengfen, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getEnlistProvince():null, DataInfo.province);
                break;
            case R.id.ll_ruwu_leixing_canjun:
                onChooseClick(edit_ruwu_leixing_canjun, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getTypesEnlistment():null, DataInfo.sRuWuLeiBie);
                break;
            case R.id.ll_anzhi_fangshi_canjun:
                onChooseClick(edit_anzhi_fangshi_canjun, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getAnzhifangshi():null, DataInfo.sAnZhiFangShi);
                break;
            case R.id.ll_fuxue_canjun:
                onChooseClick(edit_fuxue_canjun, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getReturnSchool():null, DataInfo.sYesOrNo);
                break;
            case R.id.ll_ruwu_chengshi_canjun:
                onChooseClick(edit_ruwu_chengshi, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getEnlistCity():null, DataInfo.sChengShi);
                break;
            case R.id.ll_ruwu_quxian_canjun:
                // County options depend on the city, so with no city chosen a toast appears and no
                // picker opens.
                if (edit_ruwu_chengshi.getText().toString().isEmpty()) {
                    MyToast.Companion.show("请先选择城市");
                    return;
                }
                // The county list is looked up by the city text currently in the form, not by the
                // loaded record's city.
                onChooseClick(edit_ruwu_xianqu, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getEnlistCounty():null, DataInfo.getXianQu(edit_ruwu_chengshi.getText().toString()));
                break;
            case R.id.ll_tuiyi_daxuesheng_canjun:
                onChooseClick(edit_tuiyi_daxuesheng_canjun, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getCollegeStudentSoldier():null, DataInfo.sYesOrNo);
                break;
            case R.id.ll_tuiyi_huji_leibie_canjun:
                onChooseClick(edit_tuiyi_huji_leibie_canjun, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getRetireDomicile():null, DataInfo.sHuJi);
                break;
            case R.id.ll_ruwu_shijian_canjun:
                // Each date row passes its stored Date as the starting point and a lambda that
                // saves the chosen date back into the same field.
                showBirthDayPickView(ruwuDate, edit_ruwu_shijian, date -> ruwuDate = date);
                break;
            case R.id.ll_quit_date:
                showBirthDayPickView(tuiyiDate, edit_quit_date, date -> tuiyiDate = date);
                break;
            case R.id.ll_anzhidi_baodao_canjun:
                showBirthDayPickView(baodaoDate, edit_anzhidi_baodao_canjun, date -> baodaoDate = date);
                break;
            case R.id.ll_xueli_tisheng_canjun:
                onChooseClick(edit_xueli_tisheng_canjun, presenter.getArmyInfo() != null ? presenter.getArmyInfo().getEducationPromotionNeeds():null, DataInfo.sYesOrNo);
                break;
            default:
                break;
        }
    }

    private void onChooseClick(EditText editText, String value, String[] data) {
        initCommonPicker(Arrays.asList(data), editText, value);
    }

    private void initCommonPicker(List<String> list, EditText editText, String value) {
        // Clearing and refilling mList replaces the options of any earlier picker, since every
        // listener reads this one list at selection time.
        mList.clear();
        mList.addAll(list);
        mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = mList.get(options1);
                editText.setText(tx);
                // Choosing a city empties the county field because its options were tied to the
                // old city; this also happens when the same city is picked again.
                if (editText == edit_ruwu_chengshi) {
                    edit_ruwu_xianqu.setText("");
                }
            }
        }).setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                .setTitleSize(20)
                .setTitleColor(getResources().getColor(R.color.main_title_blue))
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.main_title_blue))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.main_title_blue))//确定按钮文字颜色
                .setContentTextSize(20)
                .setTextColorCenter(getResources().getColor(R.color.black)) //设置选中项文字颜色
                .setLineSpacingMultiplier(2f)
                .setDividerColor(getResources().getColor(R.color.line_e0e0e0))
                .setSelectOptions(0)
                .build();

        mPickerView.setPicker(mList); //添加数据源

        // A wheel is preselected only when the value is one of the options. For example, a value
        // at index 2 of the list opens the wheel at 2; a null or unknown value leaves it at index
        // 0, set in the builder.
        if (value != null && mList.contains(value)) {
            mPickerView.setSelectOptions(mList.indexOf(value));
        }

        mPickerView.show();
    }

    private void showBirthDayPickView(Date currentDate, EditText edittext, DatePickerCallback callback) {
        Calendar selectedDate = Calendar.getInstance();
        // With no stored date, the picker opens on the current date.
        if (currentDate == null) {
            currentDate = new Date();
        }
        selectedDate.setTime(currentDate);
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1 January 1910 to the moment of the call (endDate keeps
        // getInstance's current time). Calendar months count from zero, so 0 is January.
        startDate.set(1910, 0, 1);

        // setType turns on only the year, month and day wheels. On confirm, the callback first
        // updates the matching Date field, then the text field shows the day as yyyy-MM-dd. Of the
        // two setOutSideCancelable calls in the chain, the later one, true, is what the builder
        // keeps.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                callback.onNewDate(date);
                edittext.setText(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDecorView((RelativeLayout) findViewById(R.id.rl_memeber_root))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(getResources().getColor(R.color.main_title_blue))
                .setSubmitColor(getResources().getColor(R.color.main_title_blue))
                .setCancelColor(getResources().getColor(R.color.color_909090))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setOutSideCancelable(true)
                .build();
        mTimePickerView.show();
    }

    @Override
    public void showArmyInfo(ArmyInfo info) {
        // Dates that are missing, empty or not in the full date-time form parse to null, and the
        // text of their fields is left as it was.
        ruwuDate = parseDate(info.getRuwuriqi());
        tuiyiDate = parseDate(info.getTuiyiriqi());
        baodaoDate = parseDate(info.getBaodaoshijian());
        if (ruwuDate != null) {
            edit_ruwu_shijian.setText(formatServerDate(ruwuDate));
        }
        if (tuiyiDate != null) {
            edit_quit_date.setText(formatServerDate(tuiyiDate));
        }
        if (baodaoDate != null) {
            edit_anzhidi_baodao_canjun.setText(formatServerDate(baodaoDate));
        }
        edit_ruwu_shengfen.setText(info.getEnlistProvince());
        edit_ruwu_chengshi.setText(info.getEnlistCity());
        edit_ruwu_xianqu.setText(info.getEnlistCounty());
        edit_tuiyi_zhengjian_bianhao.setText(info.getTuiyizhengbianhao());
        edit_anzhi_fangshi_canjun.setText(info.getAnzhifangshi());
        edit_tuiyi_huji_leibie_canjun.setText(info.getRetireDomicile());
        edit_tuiyi_daxuesheng_canjun.setText(info.getCollegeStudentSoldier());
        edit_ruwu_leixing_canjun.setText(info.getTypesEnlistment());
        edit_xueli_tisheng_canjun.setText(info.getEducationPromotionNeeds());
        edit_fuxue_canjun.setText(info.getReturnSchool());

    }

    /**
     * Expects the server form "yyyy-MM-dd HH:mm:ss". A date-only string throws ParseException,
     * whose stack trace is printed before null is returned.
     */
    Date parseDate(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Display form for the date fields: day only, with the time of day dropped.
     */
    String formatServerDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public ArmyInfo getArmyInfoFromEdit() {
        // A new ArmyInfo is built from the form; the record loaded by the presenter is not
        // changed, and any field not set here keeps the bean's default.
        ArmyInfo info = new ArmyInfo();
        info.setRuwuriqi(getDateStringOrNull(ruwuDate));
        info.setTuiyiriqi(getDateStringOrNull(tuiyiDate));
        info.setBaodaoshijian(getDateStringOrNull(baodaoDate));
        info.setEnlistProvince(getValueOrNull(edit_ruwu_shengfen));
        info.setEnlistCity(getValueOrNull(edit_ruwu_chengshi));
        info.setEnlistCounty(getValueOrNull(edit_ruwu_xianqu));
        info.setTuiyizhengbianhao(getValueOrNull(edit_tuiyi_zhengjian_bianhao));
        info.setAnzhifangshi(getValueOrNull(edit_anzhi_fangshi_canjun));
        info.setRetireDomicile(getValueOrNull(edit_tuiyi_huji_leibie_canjun));
        info.setCollegeStudentSoldier(getValueOrNull(edit_tuiyi_daxuesheng_canjun));
        info.setTypesEnlistment(getValueOrNull(edit_ruwu_leixing_canjun));
        info.setEducationPromotionNeeds(getValueOrNull(edit_xueli_tisheng_canjun));
        info.setReturnSchool(getValueOrNull(edit_fuxue_canjun));
        info.setUserid(AccountUtils.getsUserId());
        return info;
    }

    /**
     * Only a completely empty field becomes null; whitespace-only text is sent as it is.
     */
    String getValueOrNull(EditText edit) {
        return edit.getText().toString().isEmpty() ? null : edit.getText().toString();
    }

    String getDateStringOrNull(Date date) {
        if (date == null) {
            return null;
        }
        // Outgoing dates use a different form from incoming ones: a literal T between date and
        // time, milliseconds, and a numeric zone offset such as +0800 from the device's default
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return format.format(date);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // true makes the progress bar visible; false removes it from layout with GONE.
        progressBar.setVisibility(pullToRefresh ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSucceed() {
        MyToast.Companion.show("保存成功");
    }

    @Override
    public void showError(Exception e) {
        // The exception message is appended after the prefix; a null message shows as the text
        // "null".
        MyToast.Companion.show("错误:" + e.getMessage());
    }
}
