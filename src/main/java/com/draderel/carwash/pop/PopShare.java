/*
 * Offers a two-button WeChat share sheet and sends content through the Baidu Frontia social share
 * API. The constructor stores the title, the two message texts, the image and the link, then
 * builds the popup and the share client, so both exist before any click. A click chooses the
 * target (timeline with type 2, friends with type 1), points the share UI at the activity's decor
 * view, and calls begin2Share. That method fills shareContent through prepareContent, calls share
 * with the listener passed in, and hides the popup. The linkUrl field is overwritten with its full
 * form on the first WeChat share.
 */
package com.draderel.carwash.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization.MediaType;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.mdx.mobile.Frame;
import com.mdx.mobile.dialogs.imple.CanShow;
import com.mdx.mobile.log.MLog;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.baidu.MSocialShareListener;

public class PopShare implements CanShow , OnClickListener{
	final Handler handler = new Handler(Looper.getMainLooper());
	private Activity context;
	private View view,popview;
	
	private static final String TAG = "PopShare";
	private PopupWindow popwindow ;
	private ImageButton img_wx,img_wx_friend;
	private FrontiaSocialShare mSocialShare;
	private MSocialShareListener shareListener;
	private FrontiaSocialShareContent shareContent;
	
	private String contentInfoFriends;
	private String contentInfoQuan;
	private String imageUrl;
	private String linkUrl;
	private String title;
	
	private int type ;
	/**
	 * Fields set here are read at share time, not copied into shareContent until prepareContent
	 * runs.
	 */
	public PopShare(Activity context,View view,String title,String contentInfoFriends,String contentInfoQuan,String imageUrl,String linkUrl,MSocialShareListener shareListener){
		this.context=context;
		
		this.view=view;
		this.shareListener=shareListener;
		
		this.title = title;
		this.contentInfoFriends = contentInfoFriends;
		this.contentInfoQuan = contentInfoQuan;
		this.imageUrl = imageUrl;
		this.linkUrl = linkUrl;
		initView();
		initShareConfig();	
	}
	/**
	 * The type argument picks the text: 1 uses contentInfoFriends, any other value uses
	 * contentInfoQuan.
	 */
	private void prepareContent(MediaType shareMediaType,int type){
		if (TextUtils.isEmpty(shareMediaType.toString())) {
			Toast.makeText(context, "不支持该分享方式", Toast.LENGTH_SHORT).show();
		}
		// shareContent is filled only when the title, both texts and the link are non-empty; an
		// empty imageUrl is allowed and falls back to the bundled logo.
		if(TextUtils.isEmpty(title) || TextUtils.isEmpty(contentInfoFriends) || TextUtils.isEmpty(contentInfoQuan)||TextUtils.isEmpty(linkUrl)){
			Toast.makeText(context, "分享内容错误", Toast.LENGTH_SHORT).show();
		}else{
			if (shareMediaType.equals(MediaType.WEIXIN) || shareMediaType.equals(MediaType.WEIXIN_FRIEND)|| shareMediaType.equals(MediaType.WEIXIN_TIMELINE)) {
				linkUrl = getFullUrl(linkUrl);
				if (type == 1) {
					shareContent.setContent(contentInfoFriends);
				} else {
					shareContent.setContent(contentInfoQuan);
				}
				shareContent.setTitle(title);
				shareContent.setLinkUrl(linkUrl);
				if (!TextUtils.isEmpty(imageUrl)) {
					String fullurl = F.getFullUrl(imageUrl);
					shareContent.setImageUri(Uri.parse(fullurl));
				}else {
					shareContent.setImageData(getLogoBitmap());
				}
			}
		}
	}
	public static String getFullUrl(String url)
    {
        if (url == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        if (url.indexOf("http://") < 0 && url.indexOf("https://") < 0)
        {
            sb.append(Frame.INITCONFIG.getUri() + "//material.detail.do?id=" +url);
        }
        else
        {
            sb.append(url);
        }
        return sb.toString();
    }
	/**
	 * Decodes a fresh bitmap from the drawable each time it is called.
	 */
	private Bitmap getLogoBitmap(){
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.fenxiang);
    }
	private void initView(){
		popview = LayoutInflater.from(context).inflate(R.layout.dialog_share_weixin, null);
		img_wx = (ImageButton) popview.findViewById(R.id.weixin_quan);
		img_wx.setOnClickListener(this);
		img_wx_friend = (ImageButton) popview.findViewById(R.id.weixin_friends);
		img_wx_friend.setOnClickListener(this);
		// The window fills the screen and outside touches dismiss it.
		popwindow=new PopupWindow(popview, LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		popwindow.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);
	}
	
	private void initShareConfig(){
		// Frontia must be initialised before this call returns a usable share object.
		mSocialShare = Frontia.getSocialShare();
        mSocialShare.setContext(context);
        shareContent = new FrontiaSocialShareContent();
        shareContent.setWXMediaObjectType(5);
        //微信key
        mSocialShare.setClientId(MediaType.WEIXIN.toString(), "YOUR_WEIXIN_APP_ID");
        mSocialShare.setClientId(MediaType.WEIXIN_FRIEND.toString(), "YOUR_WEIXIN_APP_ID");
	}
	@Override
	public void setType(int type) {
		
		
	}
	@Override
	public void show() {
		popwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
	}
	@Override
	public void hide() {
		popwindow.dismiss();
	}
	@Override
	public boolean isShow() {
		return popwindow.isShowing();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.weixin_quan:
			shareListener.setShareType("3");
			// The share UI needs the activity's window, which is why the constructor takes an
			// Activity rather than a Context.
			mSocialShare.setParentView(context.getWindow().getDecorView());
			begin2Share(MediaType.WEIXIN_TIMELINE,2);
			break;
		case R.id.weixin_friends:
			shareListener.setShareType("3");
			mSocialShare.setParentView(context.getWindow().getDecorView());
			begin2Share(MediaType.WEIXIN_FRIEND,1);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Public so callers can share to a media type directly without the popup buttons.
	 */
	public void begin2Share(MediaType shareMediaType ,int type){
		MLog.D("PopShare"+"---------"+shareMediaType.toString());
		prepareContent(shareMediaType,type);
		mSocialShare.share(shareContent, shareMediaType.toString(),shareListener);
		this.hide();
	}
}
