/*
 * Function object that, when called with two flags at call end, records the consultation with the
 * stored name, start time and outcome.
 */
package com.evvenor.tuiyijunren.ui.fragement

internal class OnCallEndAction(
    private val fragment: ZaiXianZiXunFragment,
    private val name: String,
    private val startTime: Long,
    private val succeed: Boolean
) : (Boolean, Boolean) -> Unit {
    override fun invoke(first: Boolean, second: Boolean) {
        fragment.addZiXunRecord(name, startTime, succeed, first, second)
    }
}
