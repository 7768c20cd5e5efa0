/*
 * Contract through which a home item click hands a HomeClickEvent to its handler.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

interface OnHomeItemClickListener {
    fun onClick(event: HomeClickEvent)
}
