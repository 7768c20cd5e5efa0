/*
 * Holds meeting-screen UI state in LiveData: page index and count of pictures on the page, the
 * cell shown full screen, whether the settings or feedback page is open, picture-in-picture mode,
 * meeting number and waiting mode. Integer getters read an unset value as 0 and boolean getters as
 * false. Settings, feedback, picture-in-picture and waiting mode are also exposed as LiveData for
 * observers, while page index, layout count, full-screen cell and meeting number are only read on
 * demand.
 */
package com.jalrovik.uisdk.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalrovik.uisdk.view.VideoCell;

public class MeetingViewModel extends ViewModel {
    private final MutableLiveData<Integer> currentPageIndex = new MutableLiveData<>();// 当前页码
    private final MutableLiveData<Integer> layoutCount = new MutableLiveData<>();// 当前页面的画面数量
    private final MutableLiveData<VideoCell> fullVideoCell = new MutableLiveData<>();// 全屏显示的画面
    private final MutableLiveData<Boolean> showSettingsPage = new MutableLiveData<>();// 显示会议中的设置页面
    private final MutableLiveData<Boolean> showFeedBackPage = new MutableLiveData<>();// 显示会议中的反馈页面
    private final MutableLiveData<Boolean> pictureInPictureMode = new MutableLiveData<>();// 画中画模式

    private final MutableLiveData<String> meetingNumber = new MutableLiveData<>();
    private final MutableLiveData<Boolean> meetingWaitMode = new MutableLiveData<>();


    public int getCurrentPageIndex() {
        // Page index counts from 0, and an unset value reads as the first page.
        return currentPageIndex.getValue() == null ? 0 : currentPageIndex.getValue();
    }

    public void setCurrentPageIndex(int pageIndex) {
        this.currentPageIndex.setValue(pageIndex);
    }

    public int getLayoutCount() {
        // An unset count reads as 0, meaning no pictures on the page.
        return layoutCount.getValue() == null ? 0 : layoutCount.getValue();
    }

    public void setLayoutCount(int layoutCount) {
        this.layoutCount.setValue(layoutCount);
    }

    /**
     * The stored cell is a view object held by the ViewModel; passing null clears the full-screen
     * choice.
     */
    public void setFullVideoCell(VideoCell videoCell) {
        this.fullVideoCell.setValue(videoCell);
    }

    public VideoCell getFullVideoCell() {
        // Returns null when no cell is full screen.
        return this.fullVideoCell.getValue();
    }

    public void setShowSettingsPage(boolean showSettingsPage) {
        this.showSettingsPage.setValue(showSettingsPage);
    }

    public boolean isShowingSettingPage() {
        return showSettingsPage.getValue() == null ? false : showSettingsPage.getValue();
    }

    public LiveData<Boolean> getShowSettingsPageLiveData() {
        return showSettingsPage;
    }

    public void setShowFeedBackPage(boolean showFeedBackPage) {
        this.showFeedBackPage.setValue(showFeedBackPage);
    }

    public boolean isShowingFeedBackPage() {
        return showFeedBackPage.getValue() == null ? false : showFeedBackPage.getValue();
    }

    public LiveData<Boolean> getShowFeedBackPageLiveData() {
        return showFeedBackPage;
    }

    public boolean isInPictureInPictureMode() {
        // Reads false until the activity reports entering picture-in-picture through
        // setPictureInPictureMode.
        return pictureInPictureMode.getValue() == null ? false : pictureInPictureMode.getValue();
    }

    public void setPictureInPictureMode(boolean isInMode) {
        this.pictureInPictureMode.setValue(isInMode);
    }

    public LiveData<Boolean> getPictureInPictureModeLiveData() {
        return pictureInPictureMode;
    }

    public void setMeetingNumber(String number) {
        this.meetingNumber.setValue(number);
    }

    public String getMeetingNumber() {
        // Returns null until a meeting number has been set.
        return meetingNumber.getValue();
    }

    public void setMeetingWaitMode(boolean wait) {
        this.meetingWaitMode.setValue(wait);
    }

    public boolean isMeetingWaitMode() {
        // An unset wait mode reads as false, so the meeting is treated as not waiting until told
        // otherwise.
        return meetingWaitMode.getValue() == null ? false : meetingWaitMode.getValue();
    }

    public LiveData<Boolean> getMeetingWaitModeLiveData() {
        return meetingWaitMode;
    }
}
