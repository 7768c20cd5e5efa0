package com.evvenor.tuiyijunren.event;

/**
 * EventBus 事件：协同办公记录已修改或删除
 */
public class CotaskingChangeSuccess {
}
