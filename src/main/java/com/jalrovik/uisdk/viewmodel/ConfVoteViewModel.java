/*
 * Holds in-meeting vote, Q&A, evaluation and sign-in state as LiveData shared between the vote
 * views and the screens that host them. Some values drive the UI through exposed LiveData: the
 * vote bar and tip bar, opening and closing the vote window, visibility, end of answering and the
 * H5 page URL. Others are plain flags that callers poll, such as whether a vote, answer or
 * evaluation was submitted. Unset numbers read as zero, unset flags as false and an unset tip bar
 * as empty text. Setters use setValue and so must be called on the main thread.
 */
package com.jalrovik.uisdk.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ainemo.sdk.model.PublishStartResponse;
import com.ainemo.sdk.model.VoteStartResponse;
import com.ainemo.sdk.model.VoteStopResponse;
import com.jalrovik.uisdk.vote.VoteEntity;

/**
 * 会议--》投票
 */

public class ConfVoteViewModel extends ViewModel {

    /**
     * H5页面的链接
     */
    private MutableLiveData<String> webUrl = new MutableLiveData<>();

    /**
     * 是否已经提交答案
     */
    private MutableLiveData<Boolean> isSubmitAnswer = new MutableLiveData<>();

    /**
     * 是否已经提交投票
     */
    private MutableLiveData<Boolean> isSubmitVote = new MutableLiveData<>();

    /**
     * 是否已经提交评价
     */
    private MutableLiveData<Boolean> isSubmitEvaluation = new MutableLiveData<>();

    /**
     * 投票类型
     */
    private MutableLiveData<Integer> voteType = new MutableLiveData<>();

    /**
     * 显示投票窗口,-》VoteEntity
     */
    private MutableLiveData<VoteEntity> showVoteView = new MutableLiveData<>();

    /**
     * 显示或者刷新投票条-》details
     */
    private MutableLiveData<String> showVoteBar = new MutableLiveData<>();

    /**
     * 显示投票tip条-》提示语 | 时间
     */
    private MutableLiveData<Pair<String, String>> showVoteTipBar = new MutableLiveData<>();

    /**
     * 是否进入了h5页面
     */
    private MutableLiveData<Boolean> isEnterH5Page = new MutableLiveData<>();

    /**
     * 签到是否成功
     */
    private MutableLiveData<Boolean> isSignSuccess = new MutableLiveData<>();

    /**
     * 关闭投票窗口，voteId
     */
    private MutableLiveData<String> closeVoteView = new MutableLiveData<>();

    /**
     * 是否结束问答
     */
    private MutableLiveData<Boolean> isEndAnswer = new MutableLiveData<>();

    /**
     * Read only through isDialog; there is no LiveData accessor, so changes reach no observers.
     */
    private MutableLiveData<Boolean> isDialog = new MutableLiveData<>();

    /**
     * 本地倒计时结束时间
     */
    private MutableLiveData<Long> endLocalTime = new MutableLiveData<>();

    /**
     * Only the label's text is held; observers decide how to show it.
     */
    private MutableLiveData<String> showVoteStateFromLable = new MutableLiveData<>();

    /**
     * Bar visibility has both a getter and LiveData, while the vote view visibility below is
     * exposed only as LiveData.
     */
    private MutableLiveData<Boolean> isBarVisible = new MutableLiveData<>();
    private MutableLiveData<Boolean> isViewVisible = new MutableLiveData<>();

    /**
     * Holds the end time handed to noticeH5OverEndAnswer so an H5 page observer can be told
     * answering is over.
     */
    private MutableLiveData<Long> noticeH5endUtcTime = new MutableLiveData<>();

    /**
     * The start, publish and stop responses are kept for later reads and have no LiveData
     * accessor, so setting them notifies nobody.
     */
    private MutableLiveData<VoteStartResponse> startResponse = new MutableLiveData<>();
    private MutableLiveData<PublishStartResponse> publicAnswerResponse = new MutableLiveData<>();
    // 结束投票的响应
    private MutableLiveData<VoteStopResponse> stopRsponse = new MutableLiveData<>();

    /**
     * 会议id
     */
    public MutableLiveData<String> meetingId = new MutableLiveData<>();

    public LiveData<String> showVoteLabelBarLiveData() {
        return showVoteBar;
    }

    /**
     * Each new value, even an equal string, is delivered again to active observers, which refresh
     * the bar.
     */
    public void setShowVoteLabelBar(String barResponse) {
        this.showVoteBar.setValue(barResponse);
    }

    public void setShowVoteTipBar(Pair<String, String> voteTipBar) {
        this.showVoteTipBar.setValue(voteTipBar);
    }

    public LiveData<Pair<String, String>> showVoteLabelTipBarLiveData() {
        return showVoteTipBar;
    }

    /**
     * The first element of the pair is the tip text and the second the time; each reads as empty
     * when no pair is set.
     */
    public String getVoteTipBarFirst() {
        return showVoteTipBar.getValue() == null ? "" : showVoteTipBar.getValue().first;
    }

    public String getVoteTipBarSecond() {
        return showVoteTipBar.getValue() == null ? "" : showVoteTipBar.getValue().second;
    }

    public LiveData<VoteEntity> showVoteViewLiveData() {
        return showVoteView;
    }

    /**
     * Observers open the vote window with this entity; setting null also reaches observers as a
     * value.
     */
    public void setShowVoteView(VoteEntity showVoteSource) {
        this.showVoteView.setValue(showVoteSource);
    }

    public LiveData<String> closeVoteViewLiveData() {
        return closeVoteView;
    }

    /**
     * Observers compare this vote id to decide which vote window to close.
     */
    public void setCloseVoteView(String voteId) {
        this.closeVoteView.setValue(voteId);
    }

    public LiveData<String> showVoteStateFromLableLiveData() {
        return showVoteStateFromLable;
    }

    public void setShowVoteStateFromLable(String showVoteStateFromLable) {
        this.showVoteStateFromLable.setValue(showVoteStateFromLable);
    }

    /**
     * An unset type reads as 0, so 0 must not be used as a real vote type if callers need to tell
     * it apart.
     */
    public int getVoteType() {
        return voteType.getValue() == null ? 0 : voteType.getValue();
    }

    public LiveData<Integer> getVoteTypeLiveData() {
        return voteType;
    }

    public void setVoteType(int type) {
        this.voteType.setValue(type);
    }

    public LiveData<Boolean> isSubmitAnswerLiveData() {
        return isSubmitAnswer;
    }

    public boolean isSubmitAnswer() {
        return isSubmitAnswer.getValue() != null && isSubmitAnswer.getValue();
    }

    public void setIsSubmitAnswer(boolean submitAnswer) {
        this.isSubmitAnswer.setValue(submitAnswer);
    }

    /**
     * Only polled; with no LiveData exposed, marking a vote submitted updates no view by itself.
     */
    public boolean isSubmitVote() {
        return isSubmitVote.getValue() != null && isSubmitVote.getValue();
    }

    public void setIsSubmitVote(boolean submitVote) {
        this.isSubmitVote.setValue(submitVote);
    }

    public boolean isSubmitEvaluation() {
        return isSubmitEvaluation.getValue() != null && isSubmitEvaluation.getValue();
    }

    public void setIsSubmitEvaluation(boolean submitEvaluation) {
        this.isSubmitEvaluation.setValue(submitEvaluation);
    }

    /**
     * Returns the LiveData itself, not the URL, so callers observe it to load the H5 page.
     */
    public LiveData<String> getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl.setValue(webUrl);
    }

    public void setIsEnterH5Page(boolean enterH5Page) {
        this.isEnterH5Page.setValue(enterH5Page);
    }

    public boolean isEnterH5Page() {
        return isEnterH5Page.getValue() != null && isEnterH5Page.getValue();
    }

    public void setIsSignSuccess(boolean signSuccess) {
        this.isSignSuccess.setValue(signSuccess);
    }

    public boolean isSignSuccess() {
        return isSignSuccess.getValue() != null && isSignSuccess.getValue();
    }

    public void setIsEndAnswer(boolean endAnswer) {
        this.isEndAnswer.setValue(endAnswer);
    }

    public boolean isEndAnswer() {
        return isEndAnswer.getValue() != null && isEndAnswer.getValue();
    }

    public LiveData<Boolean> endAnswerLiveData() {
        return isEndAnswer;
    }

    public void setIsDialog(boolean isDialog) {
        this.isDialog.setValue(isDialog);
    }

    public boolean isDialog() {
        return isDialog.getValue() != null && isDialog.getValue();
    }

    public void setEndLocalTime(long endTime) {
        this.endLocalTime.setValue(endTime);
    }

    /**
     * An unset end time reads as 0, which a countdown comparing against the current time treats as
     * already passed.
     */
    public long getEndLocalTime() {
        return endLocalTime.getValue() != null ? endLocalTime.getValue() : 0;
    }

    public void setVoteBarVisible(boolean visible) {
        this.isBarVisible.setValue(visible);
    }

    public boolean voteBarVisible() {
        return isBarVisible.getValue() != null && isBarVisible.getValue();
    }

    public LiveData<Boolean> barVisibleLiveData() {
        return isBarVisible;
    }

    /**
     * There is no matching getter; the current value is only seen by observing
     * viewVisibleLiveData.
     */
    public void setVoteViewVisible(boolean visible) {
        this.isViewVisible.setValue(visible);
    }

    public LiveData<Boolean> viewVisibleLiveData() {
        return isViewVisible;
    }

    public void noticeH5OverEndAnswer(long endTime) {
        this.noticeH5endUtcTime.setValue(endTime);
    }

    public LiveData<Long> noticeH5OverEndAnswerLiveData() {
        return noticeH5endUtcTime;
    }

    public VoteStartResponse getVoteStartResponse() {
        return startResponse.getValue();
    }

    public void setVoteStartResponse(VoteStartResponse startResponse) {
        this.startResponse.setValue(startResponse);
    }

    public PublishStartResponse getPublicAnswerResponse() {
        return publicAnswerResponse.getValue();
    }

    public void setPublicAnswerResponse(PublishStartResponse publicAnswerResponse) {
        this.publicAnswerResponse.setValue(publicAnswerResponse);
    }

    public VoteStopResponse getStopResponse() {
        return stopRsponse.getValue();
    }

    /**
     * Stores the stop response for getStopResponse; observers are not told.
     */
    public void setVoteSopResponse(VoteStopResponse stopRsponse) {
        this.stopRsponse.setValue(stopRsponse);
    }

    public void setMeetingId(String meetingId) {
        // meetingId is also public, so it can be read or set without these accessors.
        this.meetingId.setValue(meetingId);
    }

    public String getMeetingId() {
        return meetingId.getValue();
    }
}
