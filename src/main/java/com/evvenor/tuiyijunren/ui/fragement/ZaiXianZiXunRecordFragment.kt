/*
 * Configures the generic paging screen for consultation records. It supplies the title, the item
 * layout and ZaiXianZiXunRecordViewModel as the view model class, and it returns true from
 * refreshWhenCreated.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.ZaiXianZiXun
import com.evvenor.tuiyijunren.databinding.ItemZaixianZixunRecordBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel

class ZaiXianZiXunRecordFragment : PagingFragment<ZaiXianZiXun, ItemZaixianZixunRecordBinding>() {
    override fun getTitle() = "咨询记录"

    override fun getItemLayoutId() = R.layout.item_zaixian_zixun_record

    override fun <VM : PagingViewModel<ZaiXianZiXun>> getViewModelClass() =
        ZaiXianZiXunRecordViewModel::class.java as Class<VM>

    override fun refreshWhenCreated() = true
}
