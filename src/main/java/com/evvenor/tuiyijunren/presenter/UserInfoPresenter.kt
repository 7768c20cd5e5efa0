/*
 * Fetches the logged-in user's profile for the view passed to the constructor. getUserInfo returns
 * at once when no user id is stored. Otherwise it sends two GET requests, and the second one,
 * keyed by that id, drives the view. A status of "200" saves the profile through AccountUtils and
 * hands it to the view. Any other status, a parse failure, an IO error or onComplete goes through
 * onRecevieUserErr. clearPresenter drops the view, so callbacks that arrive later reach nobody.
 */
package com.evvenor.tuiyijunren.presenter

import android.util.Log
import com.evvenor.tuiyijunren.base.IBasePresenter
import com.evvenor.tuiyijunren.bean.UserInfo
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView
import com.evvenor.tuiyijunren.ui.activity.CurrentUserInfo
import java.io.IOException
import okhttp3.Call
import okhttp3.Response

private const val TAG: String = "UserInfoPresenter"

class UserInfoPresenter : IBasePresenter {
	/**
	 * Nullable so that clearPresenter can detach the view.
	 */
	private var mIUserInfoView: IUserInfoView? = null

	constructor(mIUserInfoView: IUserInfoView?) {
		this.mIUserInfoView = mIUserInfoView
	}

	fun getUserInfo() {
		if (AccountUtils.sUserId == null || AccountUtils.sUserId.isEmpty()) {
			return
		}
		OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/user/getLoginUser", object : CallBackUTF8() {
			override fun onSuccess(response: Response?, result: String?) {
				Log.d(TAG, "getLoginUser onSuccess")
				try {
					val userInfo = GsonUtil.GsonToBean(result, CurrentUserInfo::class.java)
				} catch (e: Exception) {
					e.printStackTrace()
					Log.e(TAG, "getLoginUser onError:", e)
				}
			}

			override fun onError(call: Call?, e: IOException?) {
				Log.e(TAG, "getLoginUser onError:", e)
				e?.printStackTrace()
			}
			override fun onComplete(msg: String?) {
				Log.e(TAG, "getLoginUser onComplete: $msg")
			}
        })
		OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/user/" + AccountUtils.sUserId, object : CallBackUTF8() {
			override fun onSuccess(response: Response, utf8: String) {
				try {
					Log.d(TAG, "user info received")
					val userInfo = GsonUtil.GsonToBean(utf8, UserInfo::class.java)
					// A null parse result is reported as an error instead of being passed to the
					// view.
					if (userInfo != null) {
						if ("200" == userInfo.status) {
							AccountUtils.saveUserInfo(userInfo)
							mIUserInfoView?.onReceiveUserInfo(userInfo)
						} else {
							onRecevieUserErr(userInfo.msg)
						}
					} else {
						onRecevieUserErr("getUserInfo数据解析失败")
					}
				} catch (e: Exception) {
					e.printStackTrace()
					onRecevieUserErr(e.message)
				}
			}

			override fun onError(call: Call, e: IOException) {
				onRecevieUserErr(e.message)
			}

			override fun onComplete(msg: String) {
				onRecevieUserErr(msg)
			}
		})
	}

	/**
	 * Every failure path ends here, and the null-checked call does nothing once clearPresenter has
	 * run.
	 */
	private fun onRecevieUserErr(msg: String?) {
		mIUserInfoView?.oReceiveUserInfoErr(msg)
	}

	override fun clearPresenter() {
		mIUserInfoView = null
	}
}
