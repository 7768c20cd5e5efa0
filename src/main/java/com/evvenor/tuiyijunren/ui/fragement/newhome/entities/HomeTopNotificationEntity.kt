/*
 * Home list item wrapping a list of TongzhiBean entries for a notification section.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.entities

import com.evvenor.tuiyijunren.bean.TongzhiBean

class HomeTopNotificationEntity(val tongzhi:List<TongzhiBean>):HomeEntity
