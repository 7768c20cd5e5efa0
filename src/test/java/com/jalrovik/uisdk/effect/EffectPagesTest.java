/*
 * Checks three things about a live call. Picking items on the beauty, filter and
 * virtual-background pages sets the matching effect state in NemoSDK. The shared level control
 * moves the last picked effect. What was picked is saved and applied again when a new call
 * connects. Each page is swapped into the call screen's effect container and an item is clicked by
 * adapter position; @After logs out and saves null for all three choices so later tests start with
 * nothing stored.
 */
package com.jalrovik.uisdk.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ainemo.sdk.otf.NemoSDK;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.XyCallActivity;
import com.jalrovik.uisdk.effect.beauty.BeautyEffectFragment;
import com.jalrovik.uisdk.effect.filter.FilterEffectFragment;
import com.jalrovik.uisdk.effect.virtualbg.VirtualBgEffectFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * In the call, the beauty, filter and virtual-background pages apply what is picked to the meeting
 * SDK, the shared seek bar sets the level, and the choice is applied again on the next call.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectPagesTest {

    @After
    public void reset() {
        NemoSDK.getInstance().logout();
        EffectUtils.saveBeautySaveModel(null);
        EffectUtils.saveFilterSaveModel(null);
        EffectUtils.saveVirtualBgSelect(null);
    }

    private ActivityController<XyCallActivity> call() {
        // Signs in first; the login answer is posted, hence the idle before the screen is built.
        MyApplication.getInstance().initXiaoyu("1600000000000000001", "张伟");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XyCallActivity.class)
                .putExtra("number", "9001001").putExtra("name", "咨询室");
        ActivityController<XyCallActivity> controller = Robolectric.buildActivity(XyCallActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void pick(XyCallActivity activity, Fragment page, int position) {
        // commitNow attaches the page synchronously, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_effects, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.rv_effect);
        // A RecyclerView creates view holders only once laid out. Measuring and laying it out in a
        // 2000 by 200 box makes the holder at the position exist; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void beautyAndFilterLevelsReachTheSdkAndComeBackOnTheNextCall() {
        ActivityController<XyCallActivity> controller = call();
        XyCallActivity activity = controller.get();
        EffectViewModel effects = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(EffectViewModel.class);

        pick(activity, new BeautyEffectFragment(), 1);
        assertEquals(25, NemoSDK.getInstance().getVideoEffectLevel("Smooth"));
        // The level control acts on the effect picked last, here Smooth, raising it from 25 to 40.
        effects.setFilterProgress(40);
        assertEquals(40, NemoSDK.getInstance().getVideoEffectLevel("Smooth"));

        pick(activity, new FilterEffectFragment(), 2);
        assertEquals(60, NemoSDK.getInstance().getVideoEffectLevel("Natural"));
        // Setting a filter removes only other filters in the SDK, so the beauty level stays at 40.
        assertEquals(40, NemoSDK.getInstance().getVideoEffectLevel("Smooth"));

        pick(activity, new VirtualBgEffectFragment(), 1);
        assertEquals(1, NemoSDK.getInstance().getVirtualBgType());

        // 页面关闭时保存所选，下一次接通时重新生效
        activity.findViewById(R.id.btn_hangup).performClick();
        controller.destroy();
        // Clears every beauty effect, every filter and the background in the SDK, so the values
        // checked after the next call can only come from the saved choices.
        NemoSDK.getInstance().setVideoEffect("BeautyNone", 0);
        NemoSDK.getInstance().setVideoEffect("FilterNone", 0);
        NemoSDK.getInstance().setVirtualBgMode(0, null, 0, 0);
        call();
        assertEquals(40, NemoSDK.getInstance().getVideoEffectLevel("Smooth"));
        assertEquals(60, NemoSDK.getInstance().getVideoEffectLevel("Natural"));
        assertEquals(1, NemoSDK.getInstance().getVirtualBgType());
        assertTrue(EffectUtils.getSavedBeautySaveModel().effectiveEffectTypes.contains("Smooth"));
    }
}
