/*
 * Declares the click event for the grid's all-services action, which NewHomeAdapter sends to its
 * listener.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

class AllServicesClickEvent : HomeClickEvent()
