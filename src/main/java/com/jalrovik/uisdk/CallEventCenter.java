/*
 * Process-wide singleton that holds at most one call listener. The call screen reports call start
 * and call end through the package-private notify methods. Both methods drop the event while no
 * listener is set.
 */
package com.jalrovik.uisdk;

/**
 * 通话事件中心：呼叫页把通话开始/结束转给 App 设置的监听
 */
public class CallEventCenter {
    public static final CallEventCenter instance = new CallEventCenter();

    private CallEventListener callEventListener;

    private CallEventCenter() {
    }

    public CallEventListener getCallEventListener() {
        return callEventListener;
    }

    /**
     * A new listener replaces the previous one, and passing null stops all notifications.
     */
    public void setCallEventListener(CallEventListener callEventListener) {
        this.callEventListener = callEventListener;
    }

    void notifyCallStart(String number, String name) {
        if (callEventListener != null) {
            callEventListener.onCallStart(number, name);
        }
    }

    void notifyCallEnd(String number, String name, long startTime, boolean succeed) {
        if (callEventListener != null) {
            callEventListener.onCallEnd(number, name, startTime, succeed);
        }
    }
}
