/*
 * Opens the message centre. Its two rows, system messages and my messages, both start
 * NoticeMessageActivity with no extras, so they lead to the same screen.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;

public class MessageActivity extends DSBaseActivity {

    private RelativeLayout rl_system_msg_root;
    private RelativeLayout rl_my_msg_root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_message);
        initTitleView();
        tv_main_title.setText("消息中心");

        rl_system_msg_root = (RelativeLayout) findViewById(R.id.rl_system_msg_root);
        // The activity is registered as the click listener. onViewClick below branches on the
        // clicked view's id.
        rl_system_msg_root.setOnClickListener(this);
        rl_my_msg_root = (RelativeLayout) findViewById(R.id.rl_my_msg_root);
        rl_my_msg_root.setOnClickListener(this);

        // Shows the divider line under the title bar on this screen.
        view_top_title_line.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.rl_system_msg_root:
                startActivity(new Intent(this, NoticeMessageActivity.class));
                break;
            // Same target and no extras as the system-message row, so the two rows open identical
            // screens.
            case R.id.rl_my_msg_root:
                startActivity(new Intent(this, NoticeMessageActivity.class));

                break;



        }
    }
}
