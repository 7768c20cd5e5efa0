/*
 * Builds a training-information menu on a shared home template. initView fills the base class's
 * label and icon arrays and then builds the list, and onItemViewClick turns a tapped position into
 * a screen to open. Positions 0 to 4 open TrainActivity with the matching label as both location
 * and type, position 5 opens a fragment screen, and position 6 opens a consultation list.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.view.View;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.HomeBaseActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TrainActivity;
import com.evvenor.tuiyijunren.ui.fragement.GeXingPeiXunFragment;

/*训练列表模板*/
public class JobHuntingActivity extends HomeBaseActivity {
    @Override
    protected void onItemViewClick(int pos) {
        // Case numbers follow the order of mStrArr; for example, tapping the third entry gives pos
        // 2, which opens TrainActivity with type "职业技能培训" and newUi set to true. Any position
        // without a case does nothing.
        switch (pos) {
            case 0:
                Intent intent = new Intent(this, TrainActivity.class);
                intent.putExtra("param_loction", "学历教育");
                intent.putExtra("type", "学历教育");
                startActivity(intent);
                break;
            case 1:
                Intent intent2 = new Intent(this, TrainActivity.class);
                intent2.putExtra("param_loction", "适应性培训");
                intent2.putExtra("type", "适应性培训");
                // Only positions 1, 2 and 4 set newUi, and only position 1 also sets hideLocation;
                // the others leave both extras unset.
                intent2.putExtra("newUi", true);
                intent2.putExtra("hideLocation", true);
                startActivity(intent2);
                break;
            case 2:
                Intent intent3 = new Intent(this, TrainActivity.class);
                intent3.putExtra("param_loction", "职业技能培训");
                intent3.putExtra("type", "职业技能培训");
                intent3.putExtra("newUi", true);
                startActivity(intent3);
                break;
            case 3:
                Intent intent4 = new Intent(this, TrainActivity.class);
                intent4.putExtra("param_loction", "订单式培训");
                intent4.putExtra("type", "订单式培训");
                startActivity(intent4);
                break;
            case 4:
                Intent intent5 = new Intent(this, TrainActivity.class);
                intent5.putExtra("param_loction", "创业培训");
                intent5.putExtra("type", "创业培训");
                intent5.putExtra("newUi", true);
                startActivity(intent5);
                break;
            case 5:
                // Position 5 goes through FragmentContainerActivity's builder instead of a plain
                // Intent, passing GeXingPeiXunFragment and the white color resource id.
                FragmentContainerActivity.newExecutor(this, GeXingPeiXunFragment.class)
                        .setStatusBarColor(R.color.white)
                        .open();
                break;
            case 6:
                Intent intent6 = new Intent(this, JiuYeZiXunListActivity.class);
                intent6.putExtra("title", "就业服务咨询");
                intent6.putExtra("questionType", "就业");
                startActivity(intent6);
                break;

        }
    }

    @Override
    public int getContentView() {
        return R.layout.home_top_second_commen_view;
    }

    @Override
    public void initView() {
        super.initView();
        initTopView();
        view_top_title_line.setVisibility(View.VISIBLE);
        iv_demo_pic.setImageResource(R.drawable.job_page_icon);
        setTitleName("培训信息");
        // mStrArr and mRedIds are parallel arrays of six entries, so a label and its icon share an
        // index; both are assigned before initRecyclerView is called.
        mStrArr = new String[]{"学历教育", "适应性培训", "职业技能培训", "订单式培训", "创业培训", "个性化培训"};
        mRedIds = new int[]{R.drawable.xueli_icon,
                R.drawable.shiying_train_icon,
                R.drawable.jineng_icon,
                R.drawable.xiangmu_train_icon,
                R.drawable.chuangye_train_icon,
                R.drawable.jiuye_zixun_icon};
        initRecyclerView();
        tv_intro.setText("欢迎使用就业培训业务");
    }
}
