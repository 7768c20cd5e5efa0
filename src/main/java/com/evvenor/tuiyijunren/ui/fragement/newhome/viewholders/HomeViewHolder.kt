package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import androidx.databinding.ViewDataBinding
import com.evvenor.tuiyijunren.adapter.BindingViewHolder
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeEntity

/**
 * 首页布局管理类的基类
 */
open class HomeViewHolder<DB : ViewDataBinding, T : HomeEntity>(viewDb: DB) :
    BindingViewHolder<DB, T>(viewDb) {

}
