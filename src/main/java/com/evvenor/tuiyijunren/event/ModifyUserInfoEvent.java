package com.evvenor.tuiyijunren.event;

/**
 * EventBus 事件：用户信息已修改
 */
public class ModifyUserInfoEvent {
}
