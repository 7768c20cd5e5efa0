/*
 * Home list item holding the services shown in a horizontal row.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

import com.evvenor.tuiyijunren.bean.home.ServiceBean

class HomeHorizontalServiceEntity(val services: List<ServiceBean>) : HomeEntity {

}
