/*
 * Tests the audio import screen and its search against AudioLibrary, which answers the screen's
 * MediaStore queries from files the test writes to external storage. Before each test, three files
 * are written and registered with their lengths. The tests read the lists on the pager's pages,
 * pick a file, choose a language in the dialog, and inspect the intent sent to the transcription
 * screen. shownList lays out the visible page's list so its rows exist as child views.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.click;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.Song;
import com.evvenor.tuiyijunren.ui.fragement.home.WaiBuFileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Import an external audio file, browsing the system, WeChat and QQ folders or searching them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WaiBuYinPinActivityTest {

    /**
     * Robolectric's external storage directory; the registered paths and the expected file URL are
     * all built from it.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    @Before
    public void putAudioOnTheDevice() throws IOException {
        // FILES is static and outlives each test, so it is emptied before it is refilled.
        AudioLibrary.FILES.clear();
        audio(new File(storage, "Music/meeting_notes.mp3"), 65_000);
        audio(new File(storage, "Download/WeiXin/interview.wav"), 3_000);
        audio(new File(storage, "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/qq_voice.amr"), 125_000);
        // Registering the provider under MediaStore's authority sends the screen's MediaStore
        // queries to AudioLibrary.
        Robolectric.setupContentProvider(AudioLibrary.class, MediaStore.AUTHORITY);
    }

    @Test
    public void eachFolderListsItsAudioAndAFileGoesToTranscriptionInTheChosenLanguage() {
        WaiBuYinPinActivity screen = Robolectric.buildActivity(WaiBuYinPinActivity.class).setup().get();
        RecyclerView all = shownList(screen);
        // The first page lists all three files in insertion order, since AudioLibrary ignores the
        // sort order.
        assertEquals(3, all.getAdapter().getItemCount());
        TextView name = all.getChildAt(0).findViewById(R.id.tv_big_title);
        assertEquals("meeting_notes.mp3", name.getText().toString());
        // The registered 65000 ms reads as 00:01:05.
        assertEquals("00:01:05", ((TextView) all.getChildAt(0).findViewById(R.id.tv_file_count)).getText().toString());

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The second and third pages each match one folder prefix through the LIKE filter and show
        // that folder's single file.
        RecyclerView weixin = shownList(screen);
        assertEquals(1, weixin.getAdapter().getItemCount());
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(2);
        RecyclerView qq = shownList(screen);
        assertEquals(1, qq.getAdapter().getItemCount());

        // The row's convert button opens the language dialog, and the tv_mengyu choice gives
        // language type 3.
        qq.getChildAt(0).findViewById(R.id.tv_btn_zhuanhuan).performClick();
        dialogWith(R.id.tv_mengyu).findViewById(R.id.tv_mengyu).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(WaiBuTranslateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra(WaiBuTranslateActivity.YU_YAN_TYPE, 0));
        Song song = (Song) started.getSerializableExtra(WaiBuTranslateActivity.YU_YAN_INFO);
        // The Song carries the file's full path, the same path AudioLibrary reports as DATA.
        assertEquals(new File(storage, "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv/qq_voice.amr").getPath(), song.getFileUrl());
    }

    @Test
    public void theSearchFindsFilesOfTheShownFolderByNameAndAResultGoesToTranscription() {
        WaiBuYinPinActivity screen = Robolectric.buildActivity(WaiBuYinPinActivity.class).setup().get();
        // Lets the first page load before the search is opened.
        shownList(screen);
        click(screen.findViewById(R.id.rl_search_parent));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchFileActivity.class.getName(), started.getComponent().getClassName());

        SearchFileActivity search = Robolectric.buildActivity(SearchFileActivity.class, started).setup().get();
        click(search.findViewById(R.id.iv_search_icon));
        // An empty keyword is refused with a toast.
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit_search)).setText("interview");
        click(search.findViewById(R.id.iv_search_icon));
        RecyclerView results = search.findViewById(R.id.recycler_search_result_list);
        // The results appear after the click, so the looper is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Among the three files, only interview.wav matches the keyword.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("interview.wav", ((TextView) results.getChildAt(0).findViewById(R.id.tv_big_title)).getText().toString());

        results.getChildAt(0).findViewById(R.id.tv_btn_zhuanhuan).performClick();
        dialogWith(R.id.tv_chinese).findViewById(R.id.tv_chinese).performClick();
        Intent translate = shadowOf(search).getNextStartedActivity();
        assertEquals(WaiBuTranslateActivity.class.getName(), translate.getComponent().getClassName());
        // tv_chinese gives language type 1, the type the transcription test launches with.
        assertEquals(1, translate.getIntExtra(WaiBuTranslateActivity.YU_YAN_TYPE, 0));
        assertEquals("interview.wav", ((Song) translate.getSerializableExtra(WaiBuTranslateActivity.YU_YAN_INFO)).getFileName());
    }

    private static void audio(File file, long millis) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds 2048 zero bytes, so SIZE reports 2048; the length the screen shows
            // comes from millis, not from the content.
            out.write(new byte[2048]);
        }
        AudioLibrary.FILES.put(file, millis);
    }

    /** The list of the page the pager shows, laid out. */
    private static RecyclerView shownList(WaiBuYinPinActivity screen) {
        // Idling first lets a page switch and the fragment's query finish.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The shown page is the WaiBuFileFragment whose user-visible hint is set and which has
            // a view.
            if (f instanceof WaiBuFileFragment && f.getUserVisibleHint() && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                // Measuring with 0 for both specs (UNSPECIFIED) and laying out to the pager's size
                // makes the RecyclerView create row views, which getChildAt needs.
                list.measure(0, 0);
                list.layout(0, 0, pager.getWidth(), pager.getHeight());
                return list;
            }
        }
        // No visible page with a view means the screen never showed a list.
        throw new AssertionError("no page shown");
    }
}
