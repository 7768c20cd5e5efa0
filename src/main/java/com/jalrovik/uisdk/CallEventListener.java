package com.jalrovik.uisdk;

/**
 * 通话开始/结束的回调（由 XyCallActivity 经 CallEventCenter 发出）
 */
public interface CallEventListener {
    void onCallStart(String number, String name);

    /**
     * @param startTime 接通（未接通时为发起）时间，毫秒
     * @param succeed   是否接通过
     */
    void onCallEnd(String number, String name, long startTime, boolean succeed);
}
