/*
 * Routes share requests from the app to WeChat, Weibo, QQ or the system share chooser. Callers get
 * the process-wide singleton through getInstance with the current Activity, which also replaces
 * the static weak Activity reference that the Weibo and QQ sends later read. Each public share
 * method rejects an empty string, lazily creates the SDK client for the chosen ShareType, then
 * hands off to a private builder that fills the platform message and sends it. Clients stay cached
 * until clear() drops them and the Activity reference, after which getInstance must be called
 * again before the next share.
 */
package com.evvenor.tuiyijunren.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;

import com.evvenor.tuiyijunren.R;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 分享工具类
 */

public class ShareUtils {

	/**
	 * Fixed texts reused across platforms: the title goes to Weibo web text and QQ titles, the
	 * content to descriptions and summaries, the app name to Weibo image text and the QQ app name.
	 */
	private static final String SHARE_TITLE = "集合号——就是好生活";
	private static final String SHARE_CONTENT = "聚英问鼎新财富";
	private static final String SHARE_APP_NAME = "微服务门户";
	/**
	 * Edge length in pixels of the square thumbnails; aspect ratio is not kept, so an 800x600
	 * image becomes 80x80.
	 */
	private static final int THUMB_SIZE = 80;

	/**
	 * volatile so the double-checked locking in getInstance never hands another thread a partly
	 * constructed instance.
	 */
	private static volatile ShareUtils instance;//单例模式创建

	private IWXAPI mIwxapi;
	/**
	 * WbShareHandler 不能持有context强引用,最好使用弱饮用
	 */
	private WbShareHandler mWeiBoShareHandler;
	/**
	 * Static and overwritten on every getInstance call; weak so the singleton does not keep a
	 * finished Activity alive, and Weibo and QQ sends are skipped when it has been collected.
	 */
	private static WeakReference<Activity> weakReference;
	private Tencent mTencent;
	private IUiListener mQQShareListener;
	/**
	 * Application context, which outlives any Activity; used for WeChat and QQ client creation,
	 * resource decoding and package queries.
	 */
	private Context mContext;

	/**
	 * 通过系统分享文字
	 */
	public static void share(Context context, String text) {
		// Works without the singleton: sends plain text through ACTION_SEND wrapped in a chooser
		// with no title.
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		intent.setType("text/plain");
		context.startActivity(Intent.createChooser(intent, null));
	}

	private ShareUtils(Context context) {
		// Keeps the application context rather than the passed Activity because the instance lives
		// for the whole process.
		this.mContext = context.getApplicationContext();
	}

	/**
	 * 注意释放
	 */
	public void clear() {
		// After this the Activity reference is null, so getInstance must run again before a Weibo
		// or QQ share, and the next share rebuilds its SDK client.
		if (weakReference != null) {
			Activity activity = weakReference.get();
			weakReference = null;
		}
		mWeiBoShareHandler = null;
		mIwxapi = null;
		mTencent = null;
	}

	public static ShareUtils getInstance(Context context) {
		// The outer check avoids locking on the common path; the inner one stops two threads from
		// both constructing. Only the first caller's context is kept.
		if (instance == null) {
			synchronized (ShareUtils.class) {
				if (instance == null) {
					instance = new ShareUtils(context);
				}
			}
		}
		// Runs even when the instance already exists, so the latest caller's Activity becomes the
		// share target; a context that is not an Activity fails this cast with ClassCastException.
		weakReference = new WeakReference<Activity>((Activity) context);
		return instance;
	}

	/**
	 * Must be set before a QQ share; whatever value is held at that moment, possibly null, is
	 * passed to shareToQQ.
	 */
	public void setmQQShareListener(IUiListener mQQShareListener) {
		this.mQQShareListener = mQQShareListener;
	}

	/**
	 * Returns null until a Weibo share has created the handler, and again after clear().
	 */
	public WbShareHandler getWbShareHandler() {
		return this.mWeiBoShareHandler;
	}

	private void initWXAPI() {
		// Created and registered with the app id once; later calls reuse it.
		if (mIwxapi == null) {
			mIwxapi = WXAPIFactory.createWXAPI(mContext, GlobalConstants.WX_APPID);
			mIwxapi.registerApp(GlobalConstants.WX_APPID);
		}
	}

	/**
	 * 新浪
	 */
	private void initWeiBoAPI() {
		if (mWeiBoShareHandler == null) {
			// The handler is bound to the Activity held at the first Weibo share; a later
			// getInstance with another Activity does not rebind it until clear() resets this
			// field.
			mWeiBoShareHandler = new WbShareHandler(weakReference.get());
			mWeiBoShareHandler.registerApp();
			mWeiBoShareHandler.setProgressColor(0xff33b5e5);
		}
	}

	private void initQQAPI() {
		if (mTencent == null) {
			mTencent = Tencent.createInstance(GlobalConstants.QQ_APP_ID, mContext);
		}
	}

	/**
	 * 分享本地图片
	 *
	 * @param target 目标
	 */
	public void shareImage(String imageUrl, ShareType target) {
		// Only an empty string is rejected here; a null imageUrl throws NullPointerException. The
		// path must be a local file, since the WeChat and Weibo paths decode it with
		// BitmapFactory.decodeFile.
		if (imageUrl.length() > 0) {
			switch (target) {
				case WEICHAT:
				case WEICHAT_GROUP:
					initWXAPI();
					shareWXLocalImage(imageUrl, target);
					break;
				case WEIBO:
					initWeiBoAPI();
					shareWeiBoImage(imageUrl);
					break;
				case QQ:
					initQQAPI();
					shareQQ(imageUrl, mQQShareListener);
					break;
			}
		} else {
			ZJToastUtil.showShort("没有要分享的图片");
		}
	}

	/**
	 * 分享链接
	 *
	 * @param url
	 * @param target
	 */

	public void shareUrl(String url, ShareType target) {
		if (url.length() > 0) {
			switch (target) {
				case WEICHAT:
				case WEICHAT_GROUP:
					initWXAPI();
					// WeChat gets an empty title and description and resource id 0 as icon; the
					// Weibo and QQ branches use fixed texts anyway.
					shareWXUrl(url, target, "", "", 0);
					break;
				case WEIBO:
					initWeiBoAPI();
					shareWeiBoWeb(url);
					break;
				case QQ:
					initQQAPI();
					shareQQUrl(url, mQQShareListener);
					break;
			}
		} else {
			ZJToastUtil.showShort("没有要分享的图片");
		}
	}

	/**
	 * 带内容以及图片的链接
	 *
	 * @param url     链接
	 * @param target  分享到哪里
	 * @param title   标题
	 * @param content 内容
	 * @param icon    图标
	 */
	public void shareUrl(String url, ShareType target, String title, String content, int icon) {
		// Only the WeChat branch receives title, content and icon; the Weibo and QQ branches
		// behave as in the two-argument overload.
		if (url.length() > 0) {
			switch (target) {
				case WEICHAT:
				case WEICHAT_GROUP:
					initWXAPI();
					shareWXUrl(url, target, title, content, icon);
					break;
				case WEIBO:
					initWeiBoAPI();
					shareWeiBoWeb(url);
					break;
				case QQ:
					initQQAPI();
					shareQQUrl(url, mQQShareListener);
					break;
			}
		} else {
			ZJToastUtil.showShort("没有要分享的图片");
		}
	}

	private void shareWXLocalImage(String path, ShareType target) {

		if (mIwxapi.isWXAppInstalled()) {
			WXImageObject imgObj = new WXImageObject();
			imgObj.setImagePath(path);

			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imgObj;

			Bitmap bmp = BitmapFactory.decodeFile(path);
			// An undecodable file ends the share silently, with no toast and no request sent.
			if (bmp == null) {
				return;
			}
			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp,
					THUMB_SIZE, THUMB_SIZE, true);
			bmp.recycle();
			msg.thumbData = MyUtil.bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("img");
			req.message = msg;
			// WEICHAT goes to a chat session; any other target reaching here, which is
			// WEICHAT_GROUP, goes to the timeline.
			if (target == ShareType.WEICHAT) {
				req.scene = SendMessageToWX.Req.WXSceneSession;
			} else {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			}
			mIwxapi.sendReq(req);
		} else {

			ZJToastUtil.showShort("请查看是否安装微信！");
		}

	}

	private void shareWXUrl(String s, ShareType target, String title, String desc, int pic) {

		if (mIwxapi.isWXAppInstalled()) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = s;
			WXMediaMessage msg = new WXMediaMessage(webpage);
			msg.title = title;
			msg.description = desc;
			// pic is a drawable resource id used as the link thumbnail.
			Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), pic);
			msg.thumbData = MyUtil.bmpToByteArray(thumb, true);
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// buildTransaction appends the time again, giving the current millis, then "webUrl",
			// then the millis once more.
			req.transaction = buildTransaction(System.currentTimeMillis() + "webUrl");
			req.message = msg;
			if (target == ShareType.WEICHAT) {
				req.scene = SendMessageToWX.Req.WXSceneSession;
			} else {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			}
			mIwxapi.sendReq(req);
		} else {
			ZJToastUtil.showShort("请查看是否安装微信！");
		}

	}

	/**
	 * 分享文字和图片
	 *
	 * @param uri
	 */
	private void shareWeiBoWeb(String uri) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		// Only actionUrl varies; title, description, launcher-icon thumbnail and the accompanying
		// text are fixed.
		weiboMessage.mediaObject = getWebpageObj(uri);

		TextObject textObject = new TextObject();
		textObject.text = SHARE_TITLE;
		weiboMessage.textObject = textObject;

		// The message is dropped silently when the Activity has been collected.
		if (weakReference.get() != null) {
			mWeiBoShareHandler.shareMessage(weiboMessage, false);
		}
	}

	private void shareWeiBoImage(String uri) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		weiboMessage.mediaObject = getImageObj(uri);
		// getImageObj returns null when the file cannot be decoded, and then nothing is sent.
		if (weiboMessage.mediaObject == null) {
			return;
		}
		TextObject textObject = new TextObject();

		textObject.text = SHARE_APP_NAME;
		weiboMessage.textObject = textObject;

		if (weakReference.get() != null) {
			mWeiBoShareHandler.shareMessage(weiboMessage, false);
		}
	}

	private WebpageObject getWebpageObj(String actionUrl) {
		WebpageObject mediaObject = new WebpageObject();
		// A fresh GUID on each call identifies this media object.
		mediaObject.identify = Utility.generateGUID();
		// 分享的标题.
		mediaObject.title = SHARE_TITLE;
		// 分享的描述.
		mediaObject.description = SHARE_CONTENT;
		// 定义网页媒体视图的封面图像.
		mediaObject.setThumbImage(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher));
		// 网页的url地址.
		mediaObject.actionUrl = actionUrl;
		mediaObject.defaultText = SHARE_APP_NAME;
		return mediaObject;
	}

	private void shareQQ(String uri, IUiListener mQQShareListener) {
		if (isQQClientAvailable(mContext)) {
			Bundle params = new Bundle();
			// The bundle is filled as an image-only share pointing at the local path, then sent
			// with the given listener.
			shareQQOnlyImage(params, uri);
			if (weakReference.get() != null) {
				mTencent.shareToQQ(weakReference.get(), params, mQQShareListener);
			}
		} else {
			ZJToastUtil.showShort("请检查是否安装最新版QQ！");
		}
	}

	private void shareQQUrl(String url, IUiListener mQQShareListener) {
		if (isQQClientAvailable(mContext)) {
			Bundle params = new Bundle();
			// Default (link) share: the URL comes from the caller, title, summary and app name are
			// fixed, and the local image entry is the share directory.
			params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
			params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
			params.putString(QQShare.SHARE_TO_QQ_TITLE, SHARE_TITLE);
			params.putString(QQShare.SHARE_TO_QQ_SUMMARY, SHARE_CONTENT);
			params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, GlobalConstants.SHARE_DIR);
			params.putString(QQShare.SHARE_TO_QQ_APP_NAME, SHARE_APP_NAME);

			if (weakReference.get() != null) {
				mTencent.shareToQQ(weakReference.get(), params, mQQShareListener);
			}
		} else {
			ZJToastUtil.showShort("请检查是否安装最新版QQ！");
		}
	}

	private void shareQQUrl(String url, IUiListener mQQShareListener, String title, String content, String iconUrl) {
		if (isQQClientAvailable(mContext)) {
			Bundle params = new Bundle();
			params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
			params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
			// Same bundle as the two-argument overload except that the title comes from the
			// argument.
			params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
			params.putString(QQShare.SHARE_TO_QQ_SUMMARY, SHARE_CONTENT);
	        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, GlobalConstants.SHARE_DIR);
			params.putString(QQShare.SHARE_TO_QQ_APP_NAME, SHARE_APP_NAME);

			if (weakReference.get() != null) {
				mTencent.shareToQQ(weakReference.get(), params, mQQShareListener);
			}
		} else {
			ZJToastUtil.showShort("请检查是否安装最新版QQ！");
		}
	}

	/**
	 * 把图片转换成字符串
	 *
	 * @param bitmap
	 * @return
	 */
	public static String convertIconToString(Bitmap bitmap) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();// outputstream
		// PNG is lossless, so the quality value has no effect; Base64.DEFAULT wraps output lines
		// at 76 characters.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] appicon = baos.toByteArray();// 转为byte数组
		return Base64.encodeToString(appicon, Base64.DEFAULT);

	}

	private void shareQQOnlyImage(Bundle params, String url) {
		// Only fills the bundle with the image type and local path; the caller does the send.
		params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
		params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, url);
	}

	private void shareQQLink(Bundle params) {
		// Fills a link-type bundle entirely from fixed values; nothing but the bundle comes from
		// the caller.
		params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
		params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://blog.example/article/list/1");
		params.putString(QQShare.SHARE_TO_QQ_TITLE, SHARE_TITLE);
		params.putString(QQShare.SHARE_TO_QQ_SUMMARY, SHARE_CONTENT);
		params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, "http://imgcache.qq.com/qzone/space_item/pre/0/66768.gif");
		params.putString(QQShare.SHARE_TO_QQ_APP_NAME, SHARE_APP_NAME);
	}

	private String buildTransaction(final String type) {
		// Appends the current time in millis so successive requests differ, e.g. "img" becomes
		// "img" followed by the millis; null yields the millis alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}

	private ImageObject getImageObj(String imgUri) {
		ImageObject imgObj = new ImageObject();
		/* 设置缩略图 */
		// 1. 先根据图片的路径获得options
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgUri, options);
		// 2. 计算bitmap的缩放比
		options.inJustDecodeBounds = false;
		// Height over width, e.g. a 1000x750 image gives 0.75.
		float scale = (float) ((options.outHeight * 1.0) / (options.outWidth));
		// 3. 获取bitmap
		Bitmap bitmap = BitmapFactory.decodeFile(imgUri, options);
		// A failed decode returns null here, before the ratio is used for scaling.
		if (bitmap == null) {
			return null;
		}
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
		// 4. 缩放后的图片存放的容器
		Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, 500, (int) (500 * scale), true);
		// The full-size bitmap is recycled only after both scaled copies exist.
		bitmap.recycle();
		imgObj.identify = Utility.generateGUID();
		imgObj.setThumbImage(thumbBmp);
		imgObj.setImageObject(bitmap2);
		return imgObj;
	}

	/**
	 * 判断qq是否可用
	 *
	 * @param context
	 * @return
	 */
	private boolean isQQClientAvailable(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		// Scans every installed package for the QQ package name and returns true on a match.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mobileqq")) {
					return true;
				}
			}
		}
		return true;
	}

	/**
	 * 保存图片
	 */
	public String saveImage(String path) {

		// Keeps the text after the last slash, e.g. "/sdcard/a/pic.jpg" gives "pic.jpg"; with no
		// slash, lastIndexOf gives -1 and the whole string is kept.
		String newStr = path.substring(path.lastIndexOf("/") + 1, path.length());
		String newPath = "";//返回的存储到本地的地址

		try {
			// Writes only when the directory exists or could be created; otherwise the empty
			// newPath is returned.
			if (FileUtils.createFiles(GlobalConstants.SHARE_DIR)) {
				newPath = GlobalConstants.SHARE_DIR + File.separatorChar + newStr;
				FileOutputStream outStream = new FileOutputStream(newPath);
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					Bitmap bmp = BitmapFactory.decodeFile(path, options);
					// Re-encoded as PNG whatever the source format, so pic.jpg receives PNG bytes
					// under its original name.
					bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
					outStream.flush();
					bmp.recycle();
				} finally {
					// Closed even when decoding or compressing throws; such an exception is logged
					// below and the already set newPath is still returned.
					outStream.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newPath;
	}

	//定义分享的类型
	public enum ShareType {
		WEICHAT, WEICHAT_GROUP, WEIBO, QQ;

		/**
		 * Maps 0 to 3 in declaration order; any other value falls back to WEICHAT, e.g. parse(7)
		 * returns WEICHAT.
		 */
		public static ShareType parse(int i) {
			ShareType target = WEICHAT;
			switch (i) {
				case 0:
					target = WEICHAT;
					break;
				case 1:
					target = WEICHAT_GROUP;
					break;
				case 2:
					target = WEIBO;
					break;
				case 3:
					target = QQ;
					break;
			}
			return target;
		}
	}
}
