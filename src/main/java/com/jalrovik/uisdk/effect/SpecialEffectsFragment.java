/*
 * Shows the effects panel: a live local preview, a mirror switch for camera 1, and a three-page
 * pager of virtual background, beauty and filter fragments chosen with custom tabs. The selected
 * tab, filter progress, seekbar visibility and compare state all go through the activity-scoped
 * EffectViewModel, so the panel reopens on the last tab and other fragments can observe its state.
 * A self-reposting runnable redraws the preview; it starts when the view is created and is
 * cancelled when the view is destroyed. The host must be an AppCompatActivity.
 */
package com.jalrovik.uisdk.effect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.ainemo.sdk.otf.NemoSDK;
import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.databinding.FragmentSpecialEffectsBinding;
import com.jalrovik.uisdk.effect.beauty.BeautyEffectFragment;
import com.jalrovik.uisdk.effect.filter.FilterEffectFragment;
import com.jalrovik.uisdk.effect.virtualbg.VirtualBgEffectFragment;

import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsFragment extends Fragment {

    private AppCompatActivity activity;
    /**
     * Rebuilt on every view creation; the adapter hands these exact instances to the pager by
     * position.
     */
    List<Fragment> effectFragments;
    private FragmentSpecialEffectsBinding effectsBinding;
    private EffectViewModel effectViewModel;

    /**
     * Read only once, in onViewCreated, so addCloseClickListener must be called before then to
     * take effect.
     */
    private View.OnClickListener clickListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, not to this fragment, so the tab fragments and the host share
        // one instance and its values survive the panel being removed.
        effectViewModel = new ViewModelProvider(activity, new ViewModelProvider.AndroidViewModelFactory(activity.getApplication())).get(EffectViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        effectsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_effects, container, false);
        effectsBinding.setData(this);
        return effectsBinding.getRoot();
    }

    public void addCloseClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mirror row is visible only when the current camera id is 1; the switch starts from
        // the SDK's flip state and writes each change straight back.
        effectsBinding.llVideoFlipping.setVisibility(NemoSDK.getInstance().getCurrentCameraId()==1?View.VISIBLE:View.GONE);
        effectsBinding.swVideoFlipping.setChecked(NemoSDK.getInstance().isLocalVideoFlipping());
        effectsBinding.swVideoFlipping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NemoSDK.getInstance().setLocalVideoFlip(isChecked);
            }
        });

        effectFragments = new ArrayList<>();
        effectFragments.add(new VirtualBgEffectFragment());
        effectFragments.add(new BeautyEffectFragment());
        effectFragments.add(new FilterEffectFragment());

        // With three pages, a limit of 2 keeps all of them attached whichever tab is shown.
        effectsBinding.vpEffects.setOffscreenPageLimit(2);
        // The pager keeps no saved state of its own; the tab is restored from the ViewModel
        // instead.
        effectsBinding.vpEffects.setSaveEnabled(false);
        effectsBinding.vpEffects.setScanScroll(false); //禁用viewpager的滑动事件
        effectsBinding.vpEffects.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return effectFragments.get(position);
            }

            @Override
            public int getCount() {
                return effectFragments.size();
            }
        });
        // This listener does nothing, so each tab click calls onPageSelect itself to update the
        // tab highlight and the ViewModel.
        effectsBinding.vpEffects.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        effectsBinding.llTabVirtualBg.setTabText(getString(R.string.str_effect_virtual_bg));
        effectsBinding.llTabVirtualBg.setSelect(true);
        effectsBinding.llTabBeauty.setTabText(getString(R.string.str_effect_beauty));
        effectsBinding.llTabBeauty.setSelect(false);
        effectsBinding.llTabFilter.setTabText(getString(R.string.str_effect_filter));
        effectsBinding.llTabFilter.setSelect(false);
        effectsBinding.llTabVirtualBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectsBinding.vpEffects.setCurrentItem(0);
                onPageSelect(0);
            }
        });
        effectsBinding.llTabBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectsBinding.vpEffects.setCurrentItem(1);
                onPageSelect(1);
            }
        });
        effectsBinding.llTabFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                effectsBinding.vpEffects.setCurrentItem(2);
                onPageSelect(2);
            }
        });

        effectsBinding.ivClose.setOnClickListener(clickListener);

        // Effects are hidden while the compare button is held: down sets hide and up or cancel
        // clears it. Returning true consumes the gesture so that the later up event is delivered
        // here.
        effectsBinding.ivEffectsCompare.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                effectViewModel.setHideEffect(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                effectViewModel.setHideEffect(false);
            }
            return true;
        });

        effectViewModel.getShowFilterSeekBarLiveData().observe(getViewLifecycleOwner(), show -> effectsBinding.llAdjust.setVisibility(show ? View.VISIBLE : View.INVISIBLE));
        // Mirrors progress into the seekbar and enables compare only when progress is nonzero; for
        // example, 0 disables it and 35 enables it.
        effectViewModel.getFilterProgressLiveData().observe(getViewLifecycleOwner(), integer -> {
            effectsBinding.seekbarView.setProgress(integer);
            effectsBinding.ivEffectsCompare.setEnabled(integer != 0);
        });

        // Seekbar moves write to the ViewModel, whose observer above then updates the seekbar and
        // the compare button.
        effectsBinding.seekbarView.setCallback(progress -> effectViewModel.setFilterProgress(progress));

        // Restores the last tab; a stored index of 3 or more falls back to 0, and setCurrentItem
        // with false jumps there without animation.
        int selectIndex = effectViewModel.getEffectTabIndex();
        if (selectIndex >= effectFragments.size()) {
            selectIndex = 0;
        }
        effectsBinding.vpEffects.setCurrentItem(selectIndex, false);
        onPageSelect(selectIndex);

        effectsBinding.videoView.setSourceID("LocalPreviewID");
        startRender();
    }


    /**
     * Records the tab in the ViewModel and highlights exactly one tab; any position other than 0
     * or 1 selects the filter tab.
     */
    private void onPageSelect(int position) {
        effectViewModel.setEffectTabIndex(position);
        if (position == 0) {
            effectsBinding.llTabVirtualBg.setSelect(true);
            effectsBinding.llTabBeauty.setSelect(false);
            effectsBinding.llTabFilter.setSelect(false);
        } else if (position == 1) {
            effectsBinding.llTabVirtualBg.setSelect(false);
            effectsBinding.llTabBeauty.setSelect(true);
            effectsBinding.llTabFilter.setSelect(false);
        } else {
            effectsBinding.llTabVirtualBg.setSelect(false);
            effectsBinding.llTabBeauty.setSelect(false);
            effectsBinding.llTabFilter.setSelect(true);
        }
    }

    /**
     * Requests a frame and reposts itself every 62 ms, about 16 renders per second, until
     * stopRender removes the pending post.
     */
    protected Runnable mRenderRunnabler = new Runnable() {
        @Override
        public void run() {
            effectsBinding.videoView.requestRender();
            effectsBinding.videoView.postDelayed(mRenderRunnabler, 62);
        }
    };

    private void startRender() {
        effectsBinding.videoView.postDelayed(mRenderRunnabler, 62);
    }

    private void stopRender() {
        effectsBinding.videoView.removeCallbacks(mRenderRunnabler);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the render loop together with the view so that no frame request is posted after the
        // view is destroyed.
        stopRender();
    }
}
