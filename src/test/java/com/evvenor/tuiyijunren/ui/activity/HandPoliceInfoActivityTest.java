/*
 * Checks that an alarm record parsed from a JSON answer appears in the record list adapter and
 * that clicking its row starts the handling screen showing that record. The list is built by hand
 * inside a bare host activity, so no backend takes part. The Intent recorded from the click is
 * then used to build the detail activity, which is how the record reaches it.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.clickRow;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.PoliceRecordListAdapter;
import com.evvenor.tuiyijunren.bean.PoliceRecordInfo;
import com.evvenor.tuiyijunren.tools.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Handling an alarm record: its row opens the handling screen with the record's details. */
@RunWith(RobolectricTestRunner.class)
public class HandPoliceInfoActivityTest {

    @Test
    public void aRecordRowOpensItsDetails() {
        // The JSON puts one record under obj.records, the shape that getObj().getRecords() reads
        // below.
        PoliceRecordInfo info = GsonUtil.GsonToBean("{\"status\":\"200\",\"obj\":{\"records\":[{\"title\":\"仓库门禁报警\","
                + "\"policetime\":\"2020-06-01 08:30\",\"name\":\"周杰\",\"mobile\":\"13800000804\",\"policedesc\":\"北门门禁异常打开\"}]}}",
                PoliceRecordInfo.class);
        // A plain AppCompatActivity hosts the RecyclerView so the adapter is tested on its own;
        // setup() brings it to resumed so views can lay out.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        PoliceRecordListAdapter adapter = new PoliceRecordListAdapter(host);
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setList(info.getObj().getRecords());
        // Idling the main looper lets the layout pass run, so the rows exist before texts() reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        // texts() returns visible non-empty texts in layout order, so index 1 is the second text
        // on screen: the time with its label prefix.
        assertEquals("报警时间：2020-06-01 08:30", texts(list).get(1));

        clickRow(list, "仓库门禁报警");
        // Robolectric records the launch rather than running it, and getNextStartedActivity hands
        // that Intent back.
        Intent toDetail = shadowOf(host).getNextStartedActivity();
        assertEquals(HandPoliceInfoActivity.class.getName(), toDetail.getComponent().getClassName());
        HandPoliceInfoActivity detail = Robolectric.buildActivity(HandPoliceInfoActivity.class, toDetail).setup().get();
        assertEquals("处理警情", ((TextView) detail.findViewById(R.id.tv_main_title)).getText().toString());
        // containsAll ignores order and extra texts, so labels placed around these values do not
        // matter.
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList(
                "仓库门禁报警", "周杰", "13800000804", "2020-06-01 08:30", "北门门禁异常打开")));
    }
}
