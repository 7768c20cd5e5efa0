package com.evvenor.tuiyijunren.bean.task;

/**
 * 相关会议列表的应答：{status:"200", msg, obj:{records}}；页面只看 status
 */
public class MeetingInfo {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
