/*
 * Serves as the abstract base for screens that show a list of items plus one or two phone-number
 * rows. A subclass supplies the layout through getContentView and handles taps on list items
 * through onItemViewClick. onCreate inflates the layout and binds only the title view, so a
 * subclass has to call initRecyclerView after assigning mStrArr and mRedIds, and initTopView to
 * bind the header. Tapping a phone row stores its displayed number, checks the CALL_PHONE
 * permission, asks for it if needed, and then shows a confirmation dialog that places the call.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.HomeItemListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.ui.Dialog.Dialog_Model;

/**
 * 带列表和电话入口的Activity基类
 */
public abstract class HomeBaseActivity extends DSBaseActivity{
        /**
         * Request code used to recognise the CALL_PHONE permission result in
         * onRequestPermissionsResult.
         */
        private static final int REQUESTCODE_CALL = 8;
        protected RecyclerView mRecyclerView;
        protected HomeItemListAdapter mHomeItemListAdapter;
        /**
         * Item texts and their image resource ids; they are handed to the adapter only inside
         * initRecyclerView, so they must be set before that call.
         */
        protected String[] mStrArr = null;
        protected int[] mRedIds = null;
        protected TextView tv_big_title;
        protected TextView tv_intro;
        protected TextView tv_phone_info;
        protected ImageView iv_demo_pic;
        protected TextView tv_address_info;
        protected TextView tv_phone_num;
        protected LinearLayout ll_phone_parent;
        protected TextView tv_phone_info2;
        protected TextView tv_phone_num2;
        protected LinearLayout ll_phone_parent2;
        /**
         * Keeps the number chosen by the last phone-row tap, because the call may continue later
         * in the asynchronous permission callback.
         */
        protected String mPhoneNum;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                setStatusbarColor("#ffffff");
                super.onCreate(savedInstanceState);
                // initView runs after setContentView because the lookups it triggers need the
                // inflated layout.
                setContentView(getContentView());
                initView();
        }

        /**
         * Binds only the title bar; subclasses override this to add initRecyclerView or
         * initTopView.
         */
        public void initView() {
               initTitleView(); // head
        }

        public void setTitleName(String title) {
                // Does nothing while tv_main_title is null, so calling it before the title view is
                // bound has no effect.
                if (tv_main_title != null) {
                        tv_main_title.setText(title);
                }
        }


        public void initRecyclerView() {
                mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                mRecyclerView.setLayoutManager(layoutManager);
                // The listener field is already set by the time this runs, because field
                // initializers run before onCreate.
                mHomeItemListAdapter = new HomeItemListAdapter(this,mOnItemViewClickedListener);
                mRecyclerView.setAdapter(mHomeItemListAdapter);
                mHomeItemListAdapter.setmArrText(mStrArr);
                mHomeItemListAdapter.setmResIds(mRedIds);
        }

        public void initTopView() {

                tv_big_title = (TextView) findViewById(R.id.tv_big_title);
                // DSDataUtil.getDateInfo is given the big title view to fill.
                DSDataUtil.getDateInfo(tv_big_title);
                tv_intro = (TextView) findViewById(R.id.tv_intro);
                tv_phone_info = (TextView) findViewById(R.id.tv_phone_info);

                iv_demo_pic = (ImageView) findViewById(R.id.iv_demo_pic);

                tv_address_info = (TextView) findViewById(R.id.tv_address_info);
                tv_address_info.setVisibility(View.GONE); // 隐藏地址部分
                tv_phone_num = (TextView) findViewById(R.id.tv_phone_num);

                ll_phone_parent = (LinearLayout) findViewById(R.id.ll_phone_parent);
                // The activity itself is the click listener for both phone rows; onViewClick tells
                // them apart by view id.
                ll_phone_parent.setOnClickListener(this);

                ll_phone_parent2 = (LinearLayout) findViewById(R.id.ll_phone_parent2);
                ll_phone_parent2.setOnClickListener(this);

                tv_phone_info2 = (TextView) findViewById(R.id.tv_phone_info2);
                tv_phone_num2 = (TextView) findViewById(R.id.tv_phone_num2);

                // The second phone row starts hidden; a subclass must make it visible to offer a
                // second number.
                ll_phone_parent2.setVisibility(View.GONE);
        }
        @Override
        public void onViewClick(View view) {
                super.onViewClick(view);
                switch (view.getId()) {
                        case R.id.img_back:
                                finish();
                                break;
                        case R.id.ll_phone_parent:
                                if (tv_phone_num != null) {
                                        // The number is read from the displayed text at tap time;
                                        // if the view is null, the previously stored number is
                                        // used.
                                        mPhoneNum = tv_phone_num.getText().toString();
                                }
                                requestPermission();
                                break;
                        case R.id.ll_phone_parent2:
                                if (tv_phone_num2 != null) {
                                        mPhoneNum = tv_phone_num2.getText().toString();
                                }
                                requestPermission();
                                break;
                }
        }

        /**
         * With the permission granted, it goes straight to the confirmation dialog; otherwise the
         * dialog is reached only through onRequestPermissionsResult.
         */
        public void requestPermission() {
                String[] permissions = {Manifest.permission.CALL_PHONE};
                int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, permissions, REQUESTCODE_CALL);
                } else {
                        callPhone(mPhoneNum);
                }
        }


        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                switch (requestCode) {
                        case REQUESTCODE_CALL: // 打电话
                                // Only the first result is checked because only CALL_PHONE is
                                // requested; an empty array (an interrupted request) counts as
                                // denied.
                                if (grantResults == null || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                                        MyToast.show("请在设置->授权管理 里面授予通话权限");
                                } else {
                                        callPhone(mPhoneNum);
                                }
                                break;
                }
        }

        public void callPhone(final String num) {
                Dialog_Model.Builder builder = new Dialog_Model.Builder(this);
                // The dialog cannot be cancelled, so it closes only through one of its two
                // buttons.
                builder.setCannel(false);
                builder.setTitle("确定呼叫");
                builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                try {
                                        // ACTION_CALL dials at once without opening the dialer;
                                        // any exception while starting it is swallowed and the
                                        // dialog still closes.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + num));
                                        startActivity(intent);
                                        dialog.dismiss();
                                } catch (Exception e) {
                                        dialog.dismiss();
                                }
                        }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                        }
                });
                // Skips showing the dialog while the activity is finishing, since its window is
                // going away.
                if (!isFinishing()) {
                        Dialog_Model dialog = builder.create();
                        if (!dialog.isShowing()) {
                                dialog.show();
                        }
                }
        }
        /**
         * Passes the adapter's item position to the subclass's onItemViewClick.
         */
        private HomeItemListAdapter.OnItemViewClickedListener mOnItemViewClickedListener = new HomeItemListAdapter.OnItemViewClickedListener() {
                @Override
                public void onItemClick(int position) {
                        onItemViewClick(position);
                }
        };

        protected abstract void onItemViewClick(int position);

        /**
         * Returns the layout resource id that onCreate inflates.
         */
        public abstract int getContentView();
}
