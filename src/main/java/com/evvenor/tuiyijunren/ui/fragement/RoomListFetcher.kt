/*
 * Delegates room-list loading to the fragment's suspend fetch function.
 */
package com.evvenor.tuiyijunren.ui.fragement

class RoomListFetcher(
    private val fragment: ZaiXianZiXunFragment
) {
    suspend fun fetch(): List<ZaiXianZiXunRoom> {
        return fragment.fetchRoomListData()
    }
}
