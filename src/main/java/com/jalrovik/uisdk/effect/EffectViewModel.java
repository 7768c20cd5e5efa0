/*
 * Holds the effect panel's UI state as LiveData so the panel and its tab fragments can read
 * current values and observe changes. SpecialEffectsFragment obtains it from the activity scope,
 * so values outlive the panel's view. Integer getters return 0 and boolean getters return false
 * until a value is set.
 */
package com.jalrovik.uisdk.effect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class EffectViewModel extends ViewModel {

    /**
     * Effect Tab active index
     */
    private final MutableLiveData<Integer> effectTabIndex = new MutableLiveData<>();

    private final MutableLiveData<Integer> virtualBgIndex = new MutableLiveData<>();

    private final MutableLiveData<Boolean> virtualAndBeautyEffectPreview = new MutableLiveData<>();
    /**
     * SpecialEffectsFragment sets this true when the compare button is pressed and false when it
     * is released or the touch is cancelled.
     */
    private final MutableLiveData<Boolean> hideEffectLiveData = new MutableLiveData<>();

    private final MutableLiveData<Boolean> showFilterSeekbarLiveData = new MutableLiveData<>();

    /**
     * Filter strength: the panel's seekbar writes it, and the panel's observer mirrors it back
     * into the seekbar and enables the compare button only when it is nonzero.
     */
    private final MutableLiveData<Integer> filterProgress = new MutableLiveData<>();

    public int getEffectTabIndex() {
        return effectTabIndex.getValue() == null ? 0 : effectTabIndex.getValue();
    }

    public void setEffectTabIndex(int index) {
        // LiveData.setValue must run on the main thread, so every setter here is meant for
        // UI-thread callers.
        effectTabIndex.setValue(index);
    }

    public int getVirtualBgIndex() {
        return virtualBgIndex.getValue() == null ? 0 : virtualBgIndex.getValue();
    }

    public void setVirtualBgIndex(int index) {
        virtualBgIndex.setValue(index);
    }


    public boolean isVirtualAndBeautyEffectPreview() {
        return virtualAndBeautyEffectPreview.getValue() != null && virtualAndBeautyEffectPreview.getValue();
    }

    public LiveData<Boolean> virtualAndBeautyEffectPreviewLiveData() {
        return virtualAndBeautyEffectPreview;
    }

    public void setVirtualAndBeautyEffectPreview(boolean preview) {
        virtualAndBeautyEffectPreview.setValue(preview);
    }

    public void setHideEffect(boolean hide) {
        hideEffectLiveData.setValue(hide);
    }

    public boolean isHideEffect(){
        return hideEffectLiveData.getValue()!=null&&hideEffectLiveData.getValue();
    }

    public LiveData<Boolean> getHideEffectLiveData() {
        return hideEffectLiveData;
    }

    public void setShowFilterSeekbar(boolean show) {
        showFilterSeekbarLiveData.setValue(show);
    }

    public LiveData<Boolean> getShowFilterSeekBarLiveData() {
        return showFilterSeekbarLiveData;
    }

    public int getFilterProgress() {
        return filterProgress.getValue() == null ? 0 : filterProgress.getValue();
    }

    public void setFilterProgress(int progress) {
        filterProgress.setValue(progress);
    }

    public LiveData<Integer> getFilterProgressLiveData() {
        return filterProgress;
    }
}
