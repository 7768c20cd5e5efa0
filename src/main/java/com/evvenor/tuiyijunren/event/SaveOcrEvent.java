package com.evvenor.tuiyijunren.event;

/**
 * EventBus 事件：识别结果已保存
 */
public class SaveOcrEvent {
}
