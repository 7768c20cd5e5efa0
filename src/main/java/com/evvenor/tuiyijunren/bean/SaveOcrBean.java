/*
 * Wraps one boolean result; if it is never set it reads false, the same as a reported failure.
 */
package com.evvenor.tuiyijunren.bean;

/**
 * 识别/转写记录的保存、修改、删除结果：{success}
 */
public class SaveOcrBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
