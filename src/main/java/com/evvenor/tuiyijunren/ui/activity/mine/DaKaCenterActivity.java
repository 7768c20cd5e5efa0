/*
 * Shows a check-in screen for the start and end of a class. onCreate binds the views, shows the
 * current date and calls getList, which posts a paged query filtered by a stored identity value.
 * getList fills both check-in cards and the rating line from the first returned record. Tapping
 * the check-in button opens a confirm dialog, then a success dialog. Closing the success dialog
 * with either button moves isShangban from the start phase to the end phase, so the next tap goes
 * through the end-of-class path.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.DaKaInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.DSDateUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.MessageDialog;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class DaKaCenterActivity extends DSBaseActivity {

    private RelativeLayout rl_main_title;
    private TextView tv_date,tv_shijian;
    private TextView tv_ke_youxiu,tv_ke_liang,tv_ke_yiban,tv_ke_cha;
    private TextView tv_jianshi_youxiu,tv_jianshi_liang,tv_jianshi_yiban,tv_jianshi_cha;
    private LinearLayout ll_daka_btn;
    private RelativeLayout rl_shangban,rl_xiaban,rl_pingjian;
    private TextView tv_weiqiandao,tv_yiqiandao,tv_pingjia;
    private TextView tv_time1,tv_date1,tv_daka_1;//上班打卡
    private TextView tv_time2,tv_date2,tv_daka_2;//下班打卡

    /**
     * Starts true, so the first check-in is the class-start one. Only showDakaSucc changes it,
     * always to false and never back, so every later tap takes the class-end path.
     */
    private boolean isShangban = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_blue));
        setContentView(R.layout.activity_da_ka_center);
        initTitleView();
        tv_main_title.setText("打卡中心");
        rl_main_title = findViewById(R.id.rl_main_title);
        rl_main_title.setBackgroundColor(getResources().getColor(R.color.main_blue));
        view_top_title_line.setVisibility(View.GONE);
        ll_daka_btn = findViewById(R.id.ll_daka_btn);
        ll_daka_btn.setOnClickListener(this);
        rl_shangban = findViewById(R.id.rl_shangban);
        rl_xiaban = findViewById(R.id.rl_xiaban);
        // Both cards stay hidden until getList finds a record or a check-in dialog is completed.
        rl_shangban.setVisibility(View.GONE);
        rl_xiaban.setVisibility(View.GONE);
        tv_weiqiandao = findViewById(R.id.tv_weiqiandao);
        tv_yiqiandao = findViewById(R.id.tv_yiqiandao);
        //评价
        rl_pingjian = findViewById(R.id.rl_pingjian);
        tv_ke_youxiu = findViewById(R.id.tv_ke_youxiu);
        tv_ke_liang = findViewById(R.id.tv_ke_liang);
        tv_ke_yiban = findViewById(R.id.tv_ke_yiban);
        tv_ke_cha = findViewById(R.id.tv_ke_cha);
        tv_jianshi_youxiu = findViewById(R.id.tv_jianshi_youxiu);
        tv_jianshi_liang = findViewById(R.id.tv_jianshi_liang);
        tv_jianshi_yiban = findViewById(R.id.tv_jianshi_yiban);
        tv_jianshi_cha = findViewById(R.id.tv_jianshi_cha);

        tv_daka_1 = findViewById(R.id.tv_daka_1);
        tv_time1 = findViewById(R.id.tv_time1);
        tv_date1 = findViewById(R.id.tv_date1);

        tv_daka_2 = findViewById(R.id.tv_daka_2);
        tv_time2 = findViewById(R.id.tv_time2);
        tv_date2 = findViewById(R.id.tv_date2);

        tv_pingjia = findViewById(R.id.tv_pingjia);
        // Clicks on these rating views reach onViewClick, which acts here only on the check-in
        // button and leaves other ids to the base class.
        tv_ke_youxiu.setOnClickListener(this);
        tv_ke_liang.setOnClickListener(this);
        tv_ke_yiban.setOnClickListener(this);
        tv_ke_cha.setOnClickListener(this);

        tv_jianshi_youxiu.setOnClickListener(this);
        tv_jianshi_liang.setOnClickListener(this);
        tv_jianshi_yiban.setOnClickListener(this);
        tv_jianshi_cha.setOnClickListener(this);

        tv_date = findViewById(R.id.tv_date);
        tv_shijian = findViewById(R.id.tv_shijian);

        // Both labels are computed once here and are not refreshed while the screen stays open.
        String today = DSDateUtils.getDay();
        String chineseDateTime = DSDataUtil.getHanZIDateTime() + " " + DSDataUtil.getWeek();

        tv_date.setText(today);
        tv_shijian.setText(chineseDateTime);

        // Runs after every view is bound, because the success callback writes straight into these
        // fields.
        getList();
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // The dialog chosen depends on isShangban, which showDakaSucc flips after the first
        // completed check-in.
        if (view.getId() == R.id.ll_daka_btn) {
            if (isShangban) {
                showShangBanDaka();
            } else {
                showXiaBandaka();
            }
        }
    }

    /**
     * Posts one request per call, using the base class page size and current page, and returns
     * before the response arrives; the callback then copies the first record into the cards.
     */
    private void getList() {
        Log.d("DakaCenter", "getList: ..................");
        Map<Object,Object> model = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();

        model.put("pager", pager);
        model.put("entity", entity);
        // The filter value is read from shared preferences under the key shenfenzheng.
        entity.put("flowUser", SPUtils.getInstance().getString("shenfenzheng"));
        pager.put("size", PAGE_SIZE);
        pager.put("current", mCurrentPage);

        OkHttpManager.getInstance()
                .postJson("http://203.0.113.1:8772/tyjrjypx/zenggu/xueyuandaka/listing",  model,
                        new CallBackUTF8() {

                            @Override
                            public void onSuccess(Response response, String string) {
                                try {
                                    com.tencent.mm.opensdk.utils.Log.d("getList", string);
                                    DaKaInfo homeInfo = GsonUtil.GsonToBean(string, DaKaInfo.class);

                                    // A null bean ends the callback with no view changes, and only
                                    // the string status "200" counts as success.
                                    if (homeInfo == null) return;
                                    if ("200".equals(homeInfo.getStatus())) {
                                        List<DaKaInfo.ObjDTO.RecordsDTO> list = homeInfo.getObj().getRecords();
                                        if (list != null) {
                                            // Only the first record is shown. An empty list throws
                                            // here, and the catch below leaves every view as it
                                            // was.
                                            DaKaInfo.ObjDTO.RecordsDTO cb = list.get(0);

                                            // The offsets expect a timestamp laid out as
                                            // yyyy-MM-dd HH:mm:ss: characters 11 to 15 give HH:mm
                                            // and characters 5 to 9 give MM-dd.
                                            tv_time1.setText(cb.getDakaTime().substring(11, 16));
                                            tv_date1.setText(cb.getDakaTime().substring(5, 10));
                                            tv_daka_1.setText(cb.getClassAdd());

                                            // Both cards become visible before the end-of-class
                                            // fields are filled. If reading the finish time
                                            // throws, the cards appear with only the start fields
                                            // set.
                                            rl_shangban.setVisibility(View.VISIBLE);
                                            rl_xiaban.setVisibility(View.VISIBLE);

                                            tv_time2.setText(cb.getFinishClassTime().substring(11, 16));
                                            tv_date2.setText(cb.getFinishClassTime().substring(5, 10));
                                            tv_daka_2.setText(cb.getFinishClassAdd());

                                            // Produces one line such as "课程评价：<course rating>
                                            // 教师评价：<teacher rating>", with three spaces between
                                            // the two parts.
                                            tv_pingjia.setText("课程评价：" + cb.getCurriculumEvaluation() + "   教师评价：" + cb.getTutorEvaluation());
                                        }

                                    }

                                } catch (Exception e) {

                                }

                            }

                            // Failures and completion are ignored, so a failed request leaves the
                            // cards hidden and shows no message.
                            @Override
                            public void onError(Call call, IOException exception) {

                            }

                            @Override
                            public void onComplete(String string) {

                            }

                        });
    }

    /**
     * Asks the user to confirm the class-start check-in. setAutoDismiss(false) means each button
     * must dismiss the dialog itself, which both listeners do.
     */
    private void showShangBanDaka() {
        MessageDialog.Builder mMessageDialog = new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("您确定要上课打卡？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel("取消")
                .setAutoDismiss(false);
        mMessageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                showDakaSucc();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
        mMessageDialog.show();
    }

    /**
     * Same flow as showShangBanDaka with the class-end message; confirming also leads to
     * showDakaSucc, which reads isShangban to decide what changes.
     */
    private void showXiaBandaka() {
        MessageDialog.Builder mMessageDialog = new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("您确定要下课打卡？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel("取消")
                .setAutoDismiss(false);
        mMessageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                showDakaSucc();
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }
        });
        mMessageDialog.show();
    }

    /**
     * Both buttons of this dialog run the same state change, so pressing cancel still counts as
     * completing the check-in.
     */
    private void showDakaSucc() {
        MessageDialog.Builder mMessageDialog = new MessageDialog.Builder(this)
                .setTitle("")
                .setMessage("打卡成功")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel("取消")
                .setAutoDismiss(false);
        mMessageDialog.setListener(new MessageDialog.OnListener() {
            @Override
            public void onConfirm(BaseDialog dialog) {
                dialog.dismiss();
                // On the first completion, the start card is marked as signed by hiding the
                // not-signed label and showing the signed one, and the phase switches to class
                // end. Any later completion only reveals the end card.
                if (isShangban) {
                    isShangban = false;
                    rl_shangban.setVisibility(View.VISIBLE);
                    tv_weiqiandao.setVisibility(View.GONE);
                    tv_yiqiandao.setVisibility(View.VISIBLE);
                } else {
                    rl_xiaban.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
                if (isShangban) {
                    isShangban = false;
                    rl_shangban.setVisibility(View.VISIBLE);
                    tv_weiqiandao.setVisibility(View.GONE);
                    tv_yiqiandao.setVisibility(View.VISIBLE);
                } else {
                    rl_xiaban.setVisibility(View.VISIBLE);
                }
            }
        });
        mMessageDialog.show();
    }

}
