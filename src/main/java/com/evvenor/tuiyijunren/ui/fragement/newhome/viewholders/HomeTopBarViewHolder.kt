package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

/**
 * Log tag identifying this view holder file.
 */
private const val TAG = "HomeTopBarViewHolder"
