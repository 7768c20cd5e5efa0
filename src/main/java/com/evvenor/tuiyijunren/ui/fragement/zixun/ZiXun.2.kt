package com.evvenor.tuiyijunren.ui.fragement.zixun

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.evvenor.tuiyijunren.R

@BindingAdapter("bindZiXunType")
fun bindZiXunType(iv: ImageView, zixun: ZiXun?) {
    // Branches are tried in order, so a type containing several keywords gets the first matching
    // icon.
    when {
        zixun?.quesType?.contains("教育") == true -> {
            iv.setImageResource(R.drawable.ic_jiaoyu)
        }
        zixun?.quesType?.contains("就业") == true -> {
            iv.setImageResource(R.drawable.ic_jiuye_zixun)
        }
        zixun?.quesType?.contains("政策") == true -> {
            iv.setImageResource(R.drawable.ic_zhengce_zixun_small)
        }
        else -> {
            // A null item, a null type or no keyword clears the image, so a reused view keeps no
            // old icon.
            iv.setImageBitmap(null)
        }
    }
}
