/*
 * Declares the click event for the notification list's "more" action, which NewHomeAdapter sends
 * to its listener.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

class JunRenMoreClickEvent : HomeClickEvent()
