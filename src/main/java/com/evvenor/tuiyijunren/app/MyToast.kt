/*
 * Exposes static toast helpers that Java can call, and both overloads pass the text straight to
 * ToastUtils.show.
 */
package com.evvenor.tuiyijunren.app

import android.content.Context
import com.hjq.toast.ToastUtils

class MyToast {
    companion object{
      @JvmStatic
      fun show(context: Context, content: String?) {

          ToastUtils.show(content)
      }
        @JvmStatic
        fun show(content: String?) {

            ToastUtils.show(content)
        }
    }
}
