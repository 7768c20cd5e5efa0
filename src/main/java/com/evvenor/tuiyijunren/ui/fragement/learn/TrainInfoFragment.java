/*
 * Renders the HTML body of one training record in a text view. The record can arrive through
 * setTrainInfo before or after the view exists. Both initView and setTrainInfo call showContent,
 * which draws only when the view and non-null content are both present, so whichever of the two
 * runs second does the rendering.
 */
package com.evvenor.tuiyijunren.ui.fragement.learn;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;

/**
 * 培训详情：培训正文（HTML）
 */
public class TrainInfoFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private TextView tv_content;
    private TrainInfo.ObjBean.RecordsBean mTrainInfo;

    public TrainInfoFragment() {
        // Required empty public constructor
    }

    public static TrainInfoFragment newInstance(String param1, String param2) {
        TrainInfoFragment fragment = new TrainInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_train_info;
    }

    @Override
    protected void initView() {
        tv_content = findViewById(R.id.tv_content);
        showContent();
    }

    /**
     * Called by the host with the chosen record. Storing it first lets a later initView pick it up
     * if the view is not built yet.
     */
    public void setTrainInfo(TrainInfo.ObjBean.RecordsBean trainInfo) {
        this.mTrainInfo = trainInfo;
        showContent();
    }

    /** 页面和数据都有了才显示 */
    private void showContent() {
        if (tv_content != null && mTrainInfo != null && mTrainInfo.getContent() != null) {
            // Html.fromHtml turns the markup into styled text; a later setTrainInfo call replaces
            // what is shown.
            tv_content.setText(Html.fromHtml(mTrainInfo.getContent()));
        }
    }
}
