/*
 * Caches one notice page's two title views and second-row container; TongZhiAdapter stores an
 * instance in the view's tag.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import android.view.View
import android.widget.TextView

class TongZhiViewHolder{
    lateinit var textView1: TextView
    lateinit var textView2: TextView
    lateinit var ll2: View
}
