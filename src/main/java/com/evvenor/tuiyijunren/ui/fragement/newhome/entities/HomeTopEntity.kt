/*
 * Top bar state: a city label, a new-message flag, and a mutable menu list.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

class HomeTopEntity : HomeEntity {
    var city: String = "定位中..."
    var newMessage: Boolean = false
    val homeMenus:MutableList<HomeMenu> = ArrayList()
}
