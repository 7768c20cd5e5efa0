/*
 * Shows the activity_modify_birth layout; the activity adds no behaviour beyond setting that
 * content view.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evvenor.tuiyijunren.R;

public class ModifyBirthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_birth);
    }
}
