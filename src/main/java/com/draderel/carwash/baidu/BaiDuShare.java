/*
 * Builds one share payload in the constructor and shows the Frontia share panel on demand. The
 * payload has the app-name title, the given text, the link and a bundled QR bitmap. The
 * constructor also registers client ids for each platform on the Frontia social share object.
 * doShareAction must run after construction and does nothing if the constructor rejected its
 * input. Results go to the caller's listener, or to a default one that shows a toast on success
 * and on cancel.
 */
package com.draderel.carwash.baidu;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.draderel.carwash.R;

public class BaiDuShare extends FrontiaSocialShareContent {
	private FrontiaSocialShare mSocialShare;
	/**
	 * Holds the payload that doShareAction passes to show().
	 */
	private FrontiaSocialShareContent shareContent;
	private Activity act;
	
	public BaiDuShare(Activity act, String title, String contentInfo, String imageUrl,String linkUrl){
		shareContent = new FrontiaSocialShareContent();
		
		// Empty text or an empty link returns before mSocialShare is assigned, and doShareAction's
		// null check relies on that.
		if(act == null || TextUtils.isEmpty(contentInfo) || TextUtils.isEmpty(linkUrl)){
			Toast.makeText(act, "分享内容错误", Toast.LENGTH_SHORT).show();
			return;
		}
		
		this.act = act;
		mSocialShare = Frontia.getSocialShare();
		mSocialShare.setContext(act);

		// 内容
		shareContent.setTitle(act.getResources().getString(R.string.app_name));
		shareContent.setContent(contentInfo);
		
		if(!TextUtils.isEmpty(linkUrl)){
			shareContent.setLinkUrl(linkUrl);
		}
		
		try {
			// If decoding throws, a toast is shown and construction carries on, so sharing still
			// proceeds without the image.
			shareContent.setImageData(BitmapFactory.decodeResource(act.getResources(),R.drawable.icon_code));
		} catch (Exception e) {
			Toast.makeText(act, "未获取到二维码", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		
		shareContent.setWXMediaObjectType(5);
		
		// 微博授权
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.SINAWEIBO
			.toString(), "YOUR_SINA_WEIBO_APP_KEY");
		
		// QQ授权
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.QZONE
				.toString(), "YOUR_QQ_APP_ID");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.QQFRIEND
				.toString(), "YOUR_QQ_APP_ID");
		// QQ friend sharing also gets a display name, taken from the app name resource.
		mSocialShare.setClientName(FrontiaAuthorization.MediaType.QQFRIEND
				.toString(), act.getResources().getString(R.string.app_name));
		
		// 微信授权
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN
			.toString(), "YOUR_WEIXIN_APP_ID");
		mSocialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN_FRIEND
			.toString(), "YOUR_WEIXIN_APP_ID");
	}
	
	// 执行分享动作
	public void doShareAction(FrontiaSocialShareListener shareListener){
		// 构造时内容无效则未初始化分享
		if(mSocialShare == null)
			return;
		
		// Without a caller listener, the inner ShareListener reports outcomes through toasts and
		// logs.
		if(shareListener == null)
			shareListener = new ShareListener();
		// The panel is anchored on the decor view of the activity saved by the constructor.
		mSocialShare.show(act.getWindow().getDecorView(), shareContent,
				FrontiaSocialShare.FrontiaTheme.LIGHT, shareListener);
	}
	
	private class ShareListener implements FrontiaSocialShareListener {

		@Override
		public void onSuccess() {
			Log.d("BaiDuShare--------", "share success");
			Toast.makeText(act, "分享成功", Toast.LENGTH_SHORT).show();
		}

		/**
		 * Failures are only logged with their code, and no toast is shown, unlike success and
		 * cancel.
		 */
		@Override
		public void onFailure(int errCode, String errMsg) {
			Log.e("BaiDuShare--------", "share errCode " + errCode);
		}

		@Override
		public void onCancel() {
			Log.d("BaiDuShare--------", "cancel ");
			Toast.makeText(act, "取消分享", Toast.LENGTH_SHORT).show();
		}
	}
}
