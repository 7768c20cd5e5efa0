/*
 * Home item for the service grid, kept mutable so its holder can append entries.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

import com.evvenor.tuiyijunren.bean.home.ServiceBean

class HomeGridServiceEntity(val services: MutableList<ServiceBean>) : HomeEntity {

}
