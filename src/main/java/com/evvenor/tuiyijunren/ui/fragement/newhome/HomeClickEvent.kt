/*
 * Sealed base type for the home screen's click events, so a `when` over an event can cover every
 * subclass.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

sealed class HomeClickEvent
