/*
 * Shares a fixed web-page message to WeChat, either to a chat or to Moments, through the WeChat
 * SDK. mcreate creates and registers the API object before inflating the layout. Each button calls
 * wechatShare with a scene flag and then shows a toast naming the target. wechatShare dismisses
 * the dialog after sending.
 */
package com.draderel.carwash.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.mdx.mobile.dialogs.MDialog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActWebComment;

public class DialogShareWeiXin extends MDialog implements View.OnClickListener{
	
	private ImageButton im_quan;
	private ImageButton im_friends;
	/**
	 * Set only when the context is an ActWebComment; the API creation, the toasts and the
	 * thumbnail decoding all use it.
	 */
	private ActWebComment activity;
	private IWXAPI api;
	private String shopName;
	private String price;
	private Context context;
	public DialogShareWeiXin(Activity activity, String shopName,String price) {
		super(activity, R.style.MyShareDialog);
		initDialog(activity,shopName,price);
	}
	
	private void initDialog(Activity activity, String shopName,String price) {
		if(activity instanceof ActWebComment){
			this.activity=(ActWebComment)activity;
		}
		this.shopName=shopName;
		this.price=price;
		mcreate();
	}
	private void mcreate(){
		// The API object is created and registered with the same app id before any share request
		// is sent.
		api=WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
		api.registerApp("YOUR_WECHAT_APP_ID");
		setContentView(R.layout.dialog_share_weixin);
		im_quan=(ImageButton)findViewById(R.id.weixin_quan);
		im_quan.setOnClickListener(this);
		im_friends=(ImageButton)findViewById(R.id.weixin_friends);
		im_friends.setOnClickListener(this);
	}

	@Override
	public void create() {
		// Overrides MDialog.create so a touch outside the window cancels the share dialog.
		this.setCanceledOnTouchOutside(true);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.weixin_quan:
			// Flag 1 sends to Moments; the toast is shown after the request has been sent and the
			// dialog dismissed.
			wechatShare(1);
			Toast.makeText(activity, "朋友圈", Toast.LENGTH_LONG).show();
			break;
		case R.id.weixin_friends:
			wechatShare(0);
			Toast.makeText(activity, "好友", Toast.LENGTH_LONG).show();
			break;
			default:
				break;
		}
	}
	/**
	 * Flag 0 selects WXSceneSession, a chat; any other value selects WXSceneTimeline, Moments.
	 */
	private void wechatShare(int flag){  
		
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = "www.baidu.com";
		
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "暴雨洗车";
		msg.description = "暴雨洗车微信分享测试";
		// The thumbnail is decoded from an app drawable through the activity's resources on every
		// share.
		Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_code);
	
		msg.setThumbImage(thumb);
	
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds gives each request its own transaction id.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = flag==0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
		api.sendReq(req);
		dismiss();
	}  

}
