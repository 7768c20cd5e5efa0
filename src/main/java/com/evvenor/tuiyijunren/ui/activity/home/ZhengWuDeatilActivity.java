/*
 * Subclass of HomeBaseActivity that shows a fixed menu of nine government-affairs categories.
 * initView hides rl_root, shows the title line, sets the title, then fills the mStrArr labels and
 * mRedIds icons before calling initRecyclerView. Item taps are received in onItemViewClick, which
 * is empty here.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;

import com.evvenor.tuiyijunren.R;

public class ZhengWuDeatilActivity extends HomeBaseActivity {
    private RelativeLayout rl_root;

    @Override
    public void initView() {
        super.initView();
        rl_root = findViewById(R.id.rl_root);
        rl_root.setVisibility(View.GONE);
        view_top_title_line.setVisibility(View.VISIBLE);
        setTitleName("政务公开");
        // Both arrays hold nine entries and are filled before initRecyclerView runs; when editing
        // one, keep it the same length as the other.
        mStrArr = new String[]{"通知公告", "权责事项", "人事信息", "党建工作", "政策法规", "行政许可", "财务公开专栏", "人大议案政协提案办理", "基层政务公开"};
        mRedIds = new int[]{R.drawable.shiying_train_icon, R.drawable.jineng_icon, R.drawable.chuangye_train_icon,
                R.drawable.xiangmu_train_icon, R.drawable.xueli_icon, R.drawable.chuangye_zhengce, R.drawable.jiuye_zixun_icon, R.drawable.chuangye_zhengce, R.drawable.jiuye_zixun_icon};
        initRecyclerView();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zheng_wu_deatil;
    }

    @Override
    protected void onItemViewClick(int position) {

    }
}
