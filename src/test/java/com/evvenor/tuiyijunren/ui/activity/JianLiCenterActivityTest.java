/*
 * Builds the résumé hub without any server and checks that its four section lists hold two items
 * each. It then clicks each edit icon in turn and builds the editor from the recorded Intent to
 * check its title. Finally it checks that the skills icon starts nothing. The icons, editors and
 * titles arrays are paired by index, so they must keep the same length and order.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.EditEducationActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.EditJianLiActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.EditYouShiActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.WorkJingLiActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.WorkProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The résumé hub shows its sections and each edit icon opens its editor (the skills icon opens none). */
@RunWith(RobolectricTestRunner.class)
public class JianLiCenterActivityTest {

    @Test
    public void eachSectionIconOpensItsEditor() {
        JianLiCenterActivity hub = Robolectric.buildActivity(JianLiCenterActivity.class).setup().get();
        assertEquals("我的在线简历", ((TextView) hub.findViewById(R.id.tv_main_title)).getText().toString());
        for (int list : new int[]{R.id.work_list, R.id.work_project_list, R.id.education_list, R.id.zhuanye_jineng_list}) {
            // No backend is started in this test, so these two items per list come from the hub
            // itself.
            assertEquals(2, ((RecyclerView) hub.findViewById(list)).getAdapter().getItemCount());
        }

        int[] icons = {R.id.iv_edit_person, R.id.iv_youshi, R.id.iv_work_info, R.id.iv_work_project, R.id.iv_education};
        Class<?>[] editors = {EditJianLiActivity.class, EditYouShiActivity.class, WorkJingLiActivity.class,
                WorkProjectActivity.class, EditEducationActivity.class};
        String[] titles = {"编辑简历", "个人优势", "工作经历", "项目经验", "教育经历"};
        for (int i = 0; i < icons.length; i++) {
            hub.findViewById(icons[i]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // launch from its own click.
            Intent opened = shadowOf(hub).getNextStartedActivity();
            assertEquals(editors[i].getName(), opened.getComponent().getClassName());
            // The array holds Class<?> while buildActivity needs an Activity class; each entry is
            // an Activity subclass, so the cast holds.
            @SuppressWarnings("unchecked")
            Activity editor = Robolectric.buildActivity((Class<Activity>) editors[i], opened).setup().get();
            assertEquals(titles[i], ((TextView) editor.findViewById(R.id.tv_main_title)).getText().toString());
        }

        hub.findViewById(R.id.iv_jineng).performClick();
        // Null means the click started no activity; the loop already took every earlier Intent, so
        // no leftover can hide a launch here.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }
}
