package com.evvenor.tuiyijunren.bean

import android.graphics.Color
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["bindMyTrainStatusColor"])
fun bindMyTrainStatusColor(textView:TextView, status:String?){
    // Only these two exact status strings turn green; null or anything else turns red.
    if (status == "已结业" || status == "已审核") {
        textView.setTextColor(Color.parseColor("#3CBC57"))
    }else{
        textView.setTextColor(Color.parseColor("#FB2424"))
    }
}
