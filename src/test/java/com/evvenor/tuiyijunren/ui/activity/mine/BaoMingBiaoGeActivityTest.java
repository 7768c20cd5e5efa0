/*
 * Opens the sign-up form list and checks its title. It then clicks each of the four template rows
 * and expects every one to start BaoMingBiaoGeDetailActivity. The detail page is then built on its
 * own, and its visible texts are searched for the form heading and the training-type label.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvenor.tuiyijunren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-up form templates: each of the four rows opens the blank form. */
@RunWith(RobolectricTestRunner.class)
public class BaoMingBiaoGeActivityTest {

    @Test
    public void eachTemplateRowOpensTheForm() {
        BaoMingBiaoGeActivity activity = Robolectric.buildActivity(BaoMingBiaoGeActivity.class).setup().get();
        assertEquals("报名表格", texts(activity.findViewById(R.id.tv_main_title)).get(0));
        for (int row : new int[]{R.id.baoming_biaoge_shiying_rl, R.id.baoming_biaoge_zhiye_jineng_rl,
                R.id.baoming_biaoge_chuangye_rl, R.id.baoming_biaoge_dingdanshi_rl}) {
            activity.findViewById(row).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(BaoMingBiaoGeDetailActivity.class.getName(), next.getComponent().getClassName());
        }
        // The form is built without the row's intent. Its checks need only the fixed layout texts.
        BaoMingBiaoGeDetailActivity form = Robolectric.buildActivity(BaoMingBiaoGeDetailActivity.class).setup().get();
        // texts() gives the view texts as a list, so contains needs an exact entry, while the
        // joined string lets the label sit inside a longer text.
        assertTrue(texts(form.findViewById(android.R.id.content)).contains("培训报名信息填写"));
        assertTrue(String.join("", texts(form.findViewById(android.R.id.content))).contains("申请培训类型："));
    }
}
