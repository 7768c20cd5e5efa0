/*
 * Runs the search screen in FragmentContainerActivity against a local BackendServer, signed in
 * through NoticeTestSupport. Each test types a keyword into the search box and fires the
 * keyboard's search action. It then waits for either the result list or the empty hint before
 * making its assertions. The server is started before the activity is built and is stopped after
 * every test.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome;

import static com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.home.NoticeTestSupport;
import com.evvenor.tuiyijunren.ui.activity.service.ServiceDetialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Searching services by name from the home search box and opening a result. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private BackendServer server;
    private FragmentContainerActivity activity;

    @Before
    public void setUp() throws Exception {
        // startSignedIn returns the running server, and keeping it in this field is what lets
        // tearDown stop it.
        server = NoticeTestSupport.startSignedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class);
        // The "fragment" extra carries the class name of the fragment that the container is asked
        // to show.
        intent.putExtra("fragment", SearchFragment.class.getName());
        ActivityController<FragmentContainerActivity> controller =
                Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Goes through onEditorAction with IME_ACTION_SEARCH, so the search starts the way the
     * keyboard's search key would start it.
     */
    private void search(String keyword) {
        EditText box = activity.findViewById(R.id.search_edt);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsMatchingServicesAndOpensOne() {
        search("培训");
        RecyclerView results = activity.findViewById(R.id.search_result_rcv);
        // Results arrive asynchronously, so await polls until the adapter holds the three items
        // expected for this keyword.
        await(() -> results.getAdapter().getItemCount() == 3);
        // The list is measured at exactly 1080 wide and at most 1920 high, then laid out, so rows
        // get bound as children; without this getChildAt(0) would have no row to click.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1080, 1920);
        View first = results.getChildAt(0);
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetialActivity.class.getName(), next.getComponent().getClassName());
        // The serviceData extra is only checked to contain the keyword, not compared with a whole
        // expected value.
        assertTrue(next.getStringExtra("serviceData").contains("培训"));
    }

    @Test
    public void noMatchShowsTheEmptyHintAndCancelClearsTheSearch() {
        search("不存在的服务");
        TextView empty = activity.findViewById(R.id.search_empty_tv);
        await(() -> empty.getVisibility() == View.VISIBLE);

        // The cancel control has to do two things: hide the empty hint and clear the text box.
        activity.findViewById(R.id.search_cancel_tv).performClick();
        await(() -> empty.getVisibility() == View.GONE);
        assertEquals("", ((EditText) activity.findViewById(R.id.search_edt)).getText().toString());
    }
}
