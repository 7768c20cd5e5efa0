/*
 * Binds a HomeBannerEntity to the carousel in ItemHomeBannerBinding. The constructor registers the
 * banner with the lifecycle owner once. Each bind installs a new BannerImageAdapter over the
 * entity's banners. That adapter loads every image with Glide from a fixed base address joined to
 * the item's applink, with rounded corners. Each bind also sets a click listener that opens
 * CommonWebActivity with the clicked banner's downloadUrl.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.evvenor.tuiyijunren.databinding.ItemHomeBannerBinding
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBanner
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeBannerEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerViewHolder(
    viewDb: ItemHomeBannerBinding,
    private val lifecycleOwner: LifecycleOwner
) :
    HomeViewHolder<ItemHomeBannerBinding, HomeBannerEntity>(viewDb) {
    init {
        viewDb.homeBanner.addBannerLifecycleObserver(lifecycleOwner)
    }

    override fun bind(data: HomeBannerEntity?) {
        super.bind(data)
        val dataList = data?.banners!!
        // The banner is tied to lifecycleOwner once, in init, through addBannerLifecycleObserver.
        viewDb.homeBanner
            .setAdapter(object : BannerImageAdapter<HomeBanner>(data!!.banners){
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: HomeBanner?,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder!!.itemView)
                        .load("http://203.0.113.10:8772/tyjrjypx" + data?.applink)
                        .apply(bitmapTransform(RoundedCorners(30))).into(holder.imageView)
                }
            })
            .setOnBannerListener { _, i ->

                if (!dataList[i].downloadUrl.isNullOrEmpty()) {
                    // The index i indexes dataList, the same list given to the adapter, so clicked
                    // positions match the shown images; a null or empty downloadUrl makes the
                    // click do nothing.
                    val intent =
                        Intent(ActivityUtils.getTopActivity(), CommonWebActivity::class.java)
                    intent.putExtra("url", dataList[i].downloadUrl)
                    // The activity is started from ActivityUtils' top activity, not from the
                    // banner view's own context.
                    ActivityUtils.getTopActivity().startActivity(intent)
                }
            }

    }
}
