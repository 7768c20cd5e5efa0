/*
 * Home list item wrapping the Doclist entries for the notification list section.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

import com.evvenor.tuiyijunren.bean.Doclist

class HomeNotificationListEntity(val dataList:List<Doclist>):HomeEntity
