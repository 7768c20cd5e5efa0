/*
 * Base activity that, during onCreate, sets its content view from the layout id each subclass
 * returns.
 */
package com.evvenor.tuiyijunren.base

import android.os.Bundle
import androidx.annotation.LayoutRes

abstract class BaseActivity : DSBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
    }
    @LayoutRes
    abstract fun getLayoutId(): Int
}
