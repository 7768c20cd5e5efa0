/*
 * Data-binding adapters that let layout attributes toggle visibility, load images and set text.
 * Most image adapters turn a null URL into an empty string and pass it to DSImageUtils. The
 * round-image adapter calls Glide directly, adding a placeholder and a circle crop. The adapters
 * share no state and each one runs whenever its bound value changes.
 */
package com.evvenor.tuiyijunren.ui.binding

import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.tools.DSImageUtils

@BindingAdapter("showLoading")
fun bindLoading(view: View, show: Boolean?) {
    // Both null and false hide the view, and GONE also removes it from layout.
    view.visibility = if (show == true) View.VISIBLE else View.GONE
}

@BindingAdapter("bindImage")
fun bindImage(imageView: ImageView, url: String?) {
    DSImageUtils.loadFitCenter(imageView.context, url ?: "", imageView)
}


@BindingAdapter("bindCenterCropImage")
fun bindCenterCropImage(imageView: ImageView, url: String?) {
    DSImageUtils.loadCenterCrop(imageView.context, url ?: "", imageView)
}

/**
 * A null URL reaches Glide as null. The "http" check also accepts "https". A value like "/a.png"
 * is appended right after the base path, so relative paths need their leading slash.
 */
@BindingAdapter("bindRoundImage")
fun bindRoundImage(imageView: ImageView, url: String?) {
    // Relative paths are prefixed with the server base address
    Glide.with(imageView)
        .load(url?.let { if (!it.startsWith("http")) "http://203.0.113.1:8772/tyjrjypx${it}" else it })
        .placeholder(R.drawable.ic_placeholder)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(imageView)
}

@BindingAdapter("bindIcon")
fun bindIcon(imageView: ImageView, url: String?) {
    // Logs the URL at debug level on every rebind.
    Log.d("BindIcon", "bindIcon: $url")
    DSImageUtils.loadIcon(imageView.context, url ?: "", imageView)
}

@BindingAdapter("bindIconText")
fun bindIconText(textView: TextView, text: String?) {
    // Null and empty both clear any earlier text, so a recycled view never shows stale content.
    if (text.isNullOrEmpty()) {
        textView.text = ""
        return
    }
    textView.text = text
}

@BindingAdapter("bindHtml")
fun bindHtml(textView: TextView, content: String?) {
    // Null content gives empty text, and markup is parsed into styled text rather than shown raw.
    textView.text = Html.fromHtml(content ?: "")
}
