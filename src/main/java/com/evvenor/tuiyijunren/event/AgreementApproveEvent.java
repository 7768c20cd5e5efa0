package com.evvenor.tuiyijunren.event;

/**
 * EventBus 事件：审批已处理
 */
public class AgreementApproveEvent {
}
