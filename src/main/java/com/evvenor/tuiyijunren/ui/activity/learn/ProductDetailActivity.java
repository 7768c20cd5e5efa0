/*
 * Displays a product's details as a fixed set of labelled rows. onCreate finds each
 * MultiRelativeLayout row and gives it its label, then setDataOnView reads the serialized product
 * record from the intent extra DETAL_INFO and fills each row's value from the matching getter.
 * Rows and getters are paired one to one by field, so adding an attribute needs a row view, a
 * label in onCreate and a value in setDataOnView. The back button finishes the activity.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.ProductInfo;
import com.evvenor.tuiyijunren.ui.widget.MultiRelativeLayout;

/**
 * 产品详情
 */
public class ProductDetailActivity extends DSBaseActivity {
    /**
     * Each row field holds one product attribute; its label is set in onCreate and its value in
     * setDataOnView, and the two must stay paired on the same field.
     */
    private MultiRelativeLayout rl_hetong_title;
    private MultiRelativeLayout rl_duiying_kehu;
    private MultiRelativeLayout rl_yuyue_baifang_riqi;
    private MultiRelativeLayout rl_duiying_shangji;
    private MultiRelativeLayout rl_hetong_total_price;
    private MultiRelativeLayout rl_lvyue_money;
    private MultiRelativeLayout rl_hetong_start_date;
    private MultiRelativeLayout rl_hetong_end_date;
    private MultiRelativeLayout rl_yihuikuan_money;
    private MultiRelativeLayout rl_wei_huikuan_money;
    private MultiRelativeLayout rl_yikaipiao_money;
    private MultiRelativeLayout rl_weikaipiao_money;
    private MultiRelativeLayout rl_fukuan_money;
    private MultiRelativeLayout rl_sign_date;
    private MultiRelativeLayout rl_sign_tiaojian;

    private RecyclerView recycler_view;

    /**
     * Intent extra key holding the product record; callers must put a serializable
     * ProductInfo.ObjBean.RecordsBean under this exact key.
     */
    public static final String DETAL_INFO = "detail";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_product_detail);
        initTitleView();
        tv_main_title.setText("产品详情");
        // Labels are assigned here, before setDataOnView runs, so each row already shows its
        // caption when its value is written; the rows stay label-only if the extra is missing.
        rl_hetong_title = (MultiRelativeLayout) findViewById(R.id.rl_hetong_title);
        rl_hetong_title.setViewContext("产品名称：");
        rl_duiying_kehu = (MultiRelativeLayout) findViewById(R.id.rl_duiying_kehu);
        rl_duiying_kehu.setViewContext("产品编号：");
        rl_yuyue_baifang_riqi = (MultiRelativeLayout) findViewById(R.id.rl_yuyue_baifang_riqi);
        rl_yuyue_baifang_riqi.setViewContext("所属阶梯：");
        rl_duiying_shangji = (MultiRelativeLayout) findViewById(R.id.rl_duiying_shangji);
        rl_duiying_shangji.setViewContext("标准单价：");
        rl_hetong_total_price = (MultiRelativeLayout) findViewById(R.id.rl_hetong_total_price);
        rl_hetong_total_price.setViewContext("销售单位：");
        rl_lvyue_money = (MultiRelativeLayout) findViewById(R.id.rl_lvyue_money);
        rl_lvyue_money.setViewContext("单位成本：");
        rl_hetong_start_date = (MultiRelativeLayout) findViewById(R.id.rl_hetong_start_date);
        rl_hetong_start_date.setViewContext("毛利率：");
        rl_hetong_end_date = (MultiRelativeLayout) findViewById(R.id.rl_hetong_end_date);
        rl_hetong_end_date.setViewContext("产品是否退税：");
        rl_yihuikuan_money = (MultiRelativeLayout) findViewById(R.id.rl_yihuikuan_money);
        rl_yihuikuan_money.setViewContext("产品分类：");
        rl_wei_huikuan_money = (MultiRelativeLayout) findViewById(R.id.rl_wei_huikuan_money);
        rl_wei_huikuan_money.setViewContext("软件著作权：");
        rl_yikaipiao_money = (MultiRelativeLayout) findViewById(R.id.rl_yikaipiao_money);
        rl_yikaipiao_money.setViewContext("产品证书：");
        rl_weikaipiao_money = (MultiRelativeLayout) findViewById(R.id.rl_weikaipiao_money);
        rl_weikaipiao_money.setViewContext("产品介绍：");
        rl_fukuan_money = (MultiRelativeLayout) findViewById(R.id.rl_fukuan_money);
        rl_fukuan_money.setViewContext("docker仓库：");
        rl_sign_date = (MultiRelativeLayout) findViewById(R.id.rl_sign_date);
        rl_sign_date.setViewContext("测试及培训负责人：");
        rl_sign_tiaojian = (MultiRelativeLayout) findViewById(R.id.rl_sign_tiaojian);
        rl_sign_tiaojian.setViewContext("服务器配置：");

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);

        // Called last, after every row is found, because it writes into all fifteen row fields and
        // would hit null references if it ran earlier.
        setDataOnView();
    }

    /**
     * Copies the product record from the intent into the rows, one getter per row, e.g. getPrice
     * fills the row labelled as standard unit price and getGrossmargin the gross-margin row. Does
     * nothing if the extra is absent.
     */
    private void setDataOnView(){
        Intent intent = getIntent();
        // The whole record travels as a Serializable extra, so this screen needs no network call.
        if(intent.hasExtra(DETAL_INFO)){
            ProductInfo.ObjBean.RecordsBean productInfo = (ProductInfo.ObjBean.RecordsBean) intent.getSerializableExtra(DETAL_INFO);
            rl_hetong_title.setViewIntro(productInfo.getProductname());
            rl_duiying_kehu.setViewIntro(productInfo.getProductnumber());
            rl_yuyue_baifang_riqi.setViewIntro(productInfo.getLeveltype());
            rl_duiying_shangji.setViewIntro(productInfo.getPrice());
            rl_hetong_total_price.setViewIntro(productInfo.getSalesunit());
            rl_lvyue_money.setViewIntro(productInfo.getUnitcost());
            rl_hetong_start_date.setViewIntro(productInfo.getGrossmargin());
            rl_hetong_end_date.setViewIntro(productInfo.getProductisrefunded());
            rl_yihuikuan_money.setViewIntro(productInfo.getProducttype());
            rl_wei_huikuan_money.setViewIntro(productInfo.getCopyright());
            rl_yikaipiao_money.setViewIntro(productInfo.getProductcertificate());
            rl_weikaipiao_money.setViewIntro(productInfo.getProductinto());
            rl_fukuan_money.setViewIntro(productInfo.getDockerstore());
            rl_sign_date.setViewIntro(productInfo.getPersonincharge());
            rl_sign_tiaojian.setViewIntro(productInfo.getServerset());
        }
    }

    /**
     * Only the back image is handled here; every click is passed to the base class first.
     */
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
