package com.evvenor.tuiyijunren.event;

/**
 * EventBus 事件：答题完成
 */
public class AnswerFinishEvent {
}
