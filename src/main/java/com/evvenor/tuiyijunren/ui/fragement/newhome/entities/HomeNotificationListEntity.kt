package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

/**
 * Doclist items shown by HomeNotificationListViewHolder, along with a "more" link.
 */
class HomeNotificationListEntity(val dataList:List<Doclist>):HomeEntity
