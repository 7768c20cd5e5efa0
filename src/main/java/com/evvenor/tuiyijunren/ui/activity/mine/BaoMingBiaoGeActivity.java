/*
 * Lists four sign-up form types. Each row opens the same BaoMingBiaoGeDetailActivity with no
 * extras, so the detail screen cannot tell from the Intent which row was tapped.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BindingActivity;
import com.evvenor.tuiyijunren.databinding.ActivityBaoMingBiaoGeBinding;

public class BaoMingBiaoGeActivity extends BindingActivity<ActivityBaoMingBiaoGeBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding base class inflates the layout named by getLayoutId during super.onCreate,
        // so viewDb is ready on the following lines.
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        initTitleView();
        tv_main_title.setText("报名表格");
        viewDb.baomingBiaogeShiyingRl.setOnClickListener(v -> startActivity(new Intent(BaoMingBiaoGeActivity.this, BaoMingBiaoGeDetailActivity.class)));
        viewDb.baomingBiaogeZhiyeJinengRl.setOnClickListener(v -> startActivity(new Intent(BaoMingBiaoGeActivity.this, BaoMingBiaoGeDetailActivity.class)));
        viewDb.baomingBiaogeChuangyeRl.setOnClickListener(v -> startActivity(new Intent(BaoMingBiaoGeActivity.this, BaoMingBiaoGeDetailActivity.class)));
        viewDb.baomingBiaogeDingdanshiRl.setOnClickListener(v -> startActivity(new Intent(BaoMingBiaoGeActivity.this, BaoMingBiaoGeDetailActivity.class)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bao_ming_biao_ge;
    }
}
