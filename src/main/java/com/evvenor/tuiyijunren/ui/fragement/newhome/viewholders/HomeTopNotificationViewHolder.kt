/*
 * Binds the home page's pinned notice row. It turns the entity's list of notices into pairs, hands
 * the pairs to a new TongZhiAdapter on the scroll layout and starts the layout flipping through
 * them. A click anywhere on the container opens ActionActivity. stop() halts the flipping that
 * bind starts.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import android.content.Intent
import com.evvenor.tuiyijunren.bean.TongzhiBean
import com.evvenor.tuiyijunren.databinding.ItemHomeTopNotificationBinding
import com.evvenor.tuiyijunren.ui.activity.home.ActionActivity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopNotificationEntity

/**
 * 置顶通告栏
 */
class HomeTopNotificationViewHolder(viewDb: ItemHomeTopNotificationBinding) :
    HomeViewHolder<ItemHomeTopNotificationBinding, HomeTopNotificationEntity>(viewDb) {

    override fun bind(data: HomeTopNotificationEntity) {
        super.bind(data)
        val tongzhi = data.tongzhi
        // A null or empty list returns before the click listener and adapter are set, so the row
        // keeps whatever listener and adapter its view already had.
        if (tongzhi.isNullOrEmpty()) return

        // 点击打开 ActionActivity
        viewDb.homeItemTopNotificationContainer.setOnClickListener {
            val intent = Intent(itemView.context, ActionActivity::class.java)
            itemView.context.startActivity(intent)
        }

        // 每两条通告组成一项，奇数时最后一项只有一条
        val adapter = TongZhiAdapter()
        // Worked example: five notices a, b, c, d, e give (a,b), (c,d), (e,null); the break after
        // the lone last notice ends the loop.
        val iterator = tongzhi.iterator()
        while (iterator.hasNext()) {
            val first: TongzhiBean = iterator.next()
            if (!iterator.hasNext()) {
                adapter.datas.add(Pair(first, null))
                break
            }
            val second: TongzhiBean = iterator.next()
            adapter.datas.add(Pair(first, second))
        }
        // A fresh adapter is built on every bind, so rebinding replaces the earlier pages instead
        // of adding to them.
        viewDb.scrollLayout.setAdapter(adapter)
        viewDb.scrollLayout.startFlipping()
    }

    fun stop() {
        viewDb.scrollLayout.stopFlipping()
    }
}
