/*
 * Keeps meeting-management state in LiveData for screens to read and observe: mute lock, vote
 * start and answer-publish responses, sign-in status, auto-end countdown and host status. Boolean
 * getters read an unset value as false. reset clears the host, vote, publish and sign-in values on
 * exit. Like any setValue call, the setters must run on the main thread.
 */
package com.jalrovik.uisdk.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ainemo.sdk.model.PublishStartResponse;
import com.ainemo.sdk.model.VoteStartResponse;

/**
 * 会议管理ViewModel
 */

public class ConfMgmtViewModel extends ViewModel {

    /**
     * Fields without a modifier are reachable from other classes in this package, not only through
     * the accessors.
     */
    MutableLiveData<Boolean> muteIsDisable = new MutableLiveData<>();

    /**
     * 发起投票的响应
     */
    MutableLiveData<VoteStartResponse> voteStartObj = new MutableLiveData<>();

    /**
     * 是否已签到
     */
    MutableLiveData<Boolean> signedLiveData = new MutableLiveData<>();

    /**
     * 自动结束倒计时时间
     */
    MutableLiveData<Long> autoEndTimeUnit = new MutableLiveData<>();

    /**
     * 发布答案的响应
     */
    public MutableLiveData<PublishStartResponse> votePublishObj = new MutableLiveData<>();

    MutableLiveData<Boolean> meetingHost = new MutableLiveData<>();

    public void setMuteIsDisable(boolean disable) {
        muteIsDisable.setValue(disable);
    }

    public boolean getMuteIsDisable() {
        // An unset value is null and reads as false, so the mute lock is off until it is set.
        return muteIsDisable.getValue() != null && muteIsDisable.getValue();
    }

    public void setVoteStartResponse(VoteStartResponse voteStartResponse) {
        voteStartObj.setValue(voteStartResponse);
    }

    public LiveData<VoteStartResponse> voteStartResponseLiveData() {
        return voteStartObj;
    }

    public VoteStartResponse getVoteStartResponse() {
        return voteStartObj.getValue();
    }

    public void setSigned(boolean signed) {
        signedLiveData.setValue(signed);
    }

    public boolean getHasSigned() {
        return signedLiveData.getValue() != null && signedLiveData.getValue();
    }

    public LiveData<Boolean> signedLiveData() {
        return signedLiveData;
    }

    /**
     * Returns null until a countdown has been set.
     */
    public Long getAutoEndTimeUnit() {
        return autoEndTimeUnit.getValue();
    }

    public void setAutoEndTimeUnit(Long autoEndTimeUnit) {
        this.autoEndTimeUnit.setValue(autoEndTimeUnit);
    }

    public void setVotePublishResponse(PublishStartResponse publishStartResponse) {
        votePublishObj.setValue(publishStartResponse);
    }

    public PublishStartResponse getVotePublishResponse() {
        return votePublishObj.getValue();
    }

    public LiveData<PublishStartResponse> getVotePublishLiveData() {
        return votePublishObj;
    }

    public void setMeetingHost(boolean isHost) {
        meetingHost.setValue(isHost);
    }

    public boolean isMeetingHost() {
        return meetingHost.getValue() != null && meetingHost.getValue();
    }

    public LiveData<Boolean> meetingHostLiveData() {
        return meetingHost;
    }

    /**
     * 退出重置
     */
    public void reset() {
        // Host is set to false but sign-in is set to null; getHasSigned reads both as false, while
        // observers of signedLiveData receive null. Mute lock and auto-end time are left as they
        // were.
        meetingHost.setValue(false);
        votePublishObj.setValue(null);
        signedLiveData.setValue(null);
        voteStartObj.setValue(null);
    }
}
