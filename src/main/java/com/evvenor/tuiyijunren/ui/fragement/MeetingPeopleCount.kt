/*
 * Immutable meeting summary of participant count, frequency and optional status, all defaulted.
 */
package com.evvenor.tuiyijunren.ui.fragement

data class MeetingPeopleCount(
    val participantCount: Int = 0,  // 会议人数
    val frequency: Int = 0,         // 开会频次
    val meetStatus: String? = null  // 会议状态
)
