/*
 * Opens the file cabinet for a seeded user signed in against a fresh BackendServer, and exercises
 * its two ViewPager tabs: recordings at index 0 and OCR results at index 1. The list helper polls
 * the fragment manager until the tab's fragment shows rows in its rv_recycler. The row helper
 * climbs from a title's text view up to the row that is a direct child of that list. The more
 * helper opens a row's sheet and picks an action by id, where ll_container1, ll_container2 and
 * ll_container3 copy, rename and delete. Every change is checked both in the shown texts and in
 * the server's record for that id.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.viewWithText;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.evvenor.tuiyijunren.ui.fragement.OcrRecognitionFragment;
import com.evvenor.tuiyijunren.ui.fragement.RecordingTranscriptionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/** The file cabinet: recordings and OCR results of the signed-in user, opened, renamed, copied, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyFilingCabinetActivityTest {

    private BackendServer server;
    /**
     * Rebuilt in openCabinet for each test, after sign-in.
     */
    private MyFilingCabinetActivity activity;

    @Before
    public void openCabinet() throws IOException {
        server = OrgBackend.start();
        OrgBackend.signInAs("1600000000000000001");
        // Built after signInAs, so the screen starts with the user already signed in.
        activity = Robolectric.buildActivity(MyFilingCabinetActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The tab's list once it shows its rows (while it loads, a loading view stands in its place). */
    private View list(Class<? extends Fragment> tab) {
        // A one-element array, because the lambda below cannot assign a local variable.
        View[] list = new View[1];
        waitUntil(() -> {
            // All fragments are scanned on every poll, because the pager may attach the tab's
            // fragment only after a later pass of the looper.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(fragment)) {
                    list[0] = fragment.getView().findViewById(R.id.rv_recycler);
                }
            }
            // A found list with no texts still counts as not ready, since it is empty while the
            // loading view covers it.
            return list[0] != null && !texts(list[0]).isEmpty();
        });
        return list[0];
    }

    private View ocrTab() {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        return list(OcrRecognitionFragment.class);
    }

    private static View row(View list, String title) {
        View view = viewWithText(list, title);
        // The given title must sit inside the list; the loop stops at the view whose parent is the
        // list, which is the row itself.
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the row's sheet and picks one of its three actions. */
    private static void more(View list, String title, int action) {
        // The more icon is looked up inside that row only, so the sheet belongs to the right item.
        row(list, title).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
    }

    @Test
    public void theUsersRecordingsAndOcrResultsOpenTheirScreens() {
        View recordings = list(RecordingTranscriptionFragment.class);
        assertEquals(Collections.singletonList("走访记录"), texts(recordings).subList(0, 1));
        // The recordings tab shows two texts in all, and the first is the recording's title.
        assertEquals(2, texts(recordings).size());
        row(recordings, "走访记录").performClick();
        Intent voice = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyTranslatedVoiceDetailActivity.class.getName(), voice.getComponent().getClassName());
        // The row hands its record to the voice detail screen under yuyan_info, and its id matches
        // the record in the store.
        assertEquals("1723000000000000003", ((OcrListBean.ObjBean.RecordsBean) voice.getSerializableExtra("yuyan_info")).getId());

        View ocr = ocrTab();
        // newest first, only this user's
        assertEquals(Arrays.asList("培训报名表", "2026-03-05 16:40:00", "会议通知", "2026-03-01 10:15:00"), texts(ocr));
        row(ocr, "会议通知").performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyResultActivity.class.getName(), result.getComponent().getClassName());
        // The OCR row passes its record under ARG_DATA_BEAN, instead of under the key the
        // recordings use.
        assertEquals("会议通知", ((OcrListBean.ObjBean.RecordsBean) result.getSerializableExtra(IdentifyResultActivity.ARG_DATA_BEAN)).getTitle());

        // Tapping the search bar opens the search screen instead of filtering in place.
        activity.findViewById(R.id.rl_search_parent).performClick();
        assertEquals(FileCabinetSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOcrResultIsCopiedRenamedAndDeleted() {
        View ocr = ocrTab();
        // The copy action puts the result's stored content on the clipboard, not its title.
        more(ocr, "会议通知", R.id.ll_container1);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.store().get("", "1723000000000000001").get("content").getAsString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        more(ocr, "会议通知", R.id.ll_container2);
        Dialog name = ShadowDialog.getLatestDialog();
        // The rename dialog opens prefilled with the current title.
        assertEquals("会议通知", ((EditText) name.findViewById(R.id.et_dialog_input)).getText().toString());
        ((EditText) name.findViewById(R.id.et_dialog_input)).setText("三月工作会议通知");
        name.findViewById(R.id.tv_dialog_confirm).performClick();
        waitUntil(() -> texts(ocr).contains("三月工作会议通知"));
        // After confirming, both the list row and the stored title show the new name.
        assertEquals("三月工作会议通知", server.store().get("", "1723000000000000001").get("title").getAsString());

        more(ocr, "三月工作会议通知", R.id.ll_container3);
        // Deleting asks for confirmation first; the confirm button in the latest dialog carries it
        // out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        waitUntil(() -> !texts(ocr).contains("三月工作会议通知"));
        assertNull(server.store().get("", "1723000000000000001"));
        // The other result remains, so the list keeps rows instead of switching to its empty page.
        assertFalse(texts(ocr).isEmpty());
    }

    @Test
    public void aRecordingIsRenamedAndTheLastOneDeletedLeavesTheEmptyPage() {
        View recordings = list(RecordingTranscriptionFragment.class);
        more(recordings, "走访记录", R.id.ll_container2);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_dialog_input)).setText("三月走访记录");
        name.findViewById(R.id.tv_dialog_confirm).performClick();
        waitUntil(() -> texts(recordings).contains("三月走访记录"));

        more(recordings, "三月走访记录", R.id.ll_container3);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        // The empty page sits two levels above the list, beside it in the fragment's layout.
        View empty = ((View) recordings.getParent().getParent()).findViewById(R.id.ll_empty);
        // Deleting the only recording empties the list, and the empty page appears once the reload
        // finishes.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertNull(server.store().get("", "1723000000000000003"));
    }
}
