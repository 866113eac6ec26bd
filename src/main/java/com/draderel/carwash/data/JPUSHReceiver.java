/*
 * Reacts to JPush broadcasts. Registration, custom messages and rich-push callbacks are only
 * logged, and a received notification pings the ActWaitForCarWash handlers. An opened notification
 * is routed by the numeric type in its JSON extras, whose value is an id or order number handed to
 * the opened screen. When no task has both its top and base activity in this package, the receiver
 * sets static F flags and starts the launch activity. Otherwise it opens the matching screen or
 * sends a code to named handlers through Frame.HANDLES.
 */
package com.draderel.carwash.data;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.mdx.mobile.Frame;
import com.draderel.carwash.F;
import com.draderel.carwash.act.ActJPushUrl;
import com.draderel.carwash.act.ActWaitForPay;
import com.draderel.carwash.act.FramgAg;
import com.draderel.carwash.act.MessageDetailAct;
import com.draderel.carwash.act.MyCarWashQuanAct;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JPUSHReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));


		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			// Handlers registered as ActWaitForCarWash get message 1 on every received
			// notification, whatever its type.
			Frame.HANDLES.sentAll("ActWaitForCarWash", 1, null);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			String jsonString=bundle.getString(JPushInterface.EXTRA_EXTRA);
			// Cold path: no task has both its top and base activity in this package, so only flags
			// are set and the launch screen is started, and no type-specific screen opens here.
			if(IsRunning(context)==false){
				try {
					JSONObject jsonobject=new JSONObject(jsonString);
					// Types 1107, 1110 and 1111 set F.jumpmy and 1109 sets F.jumpwashQuan. Any
					// other type sets neither, and ActLauch starts either way.
					if(jsonobject.getString("type").equals("1107")||jsonobject.getString("type").equals("1110")||jsonobject.getString("type").equals("1111")){
						F.jumpmy=true;

					}else if(jsonobject.getString("type").equals("1109")){
						F.jumpwashQuan=true;
					}
					ComponentName com=new ComponentName("com.draderel.carwash","com.draderel.carwash.act.ActLauch");
					Intent itent=new Intent();
					itent.setComponent(com);
					// NEW_TASK is needed to start an activity from a receiver's context, which has
					// no task of its own.
					itent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(itent);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}else if(IsRunning(context)==true){
				try {
					JSONObject jsonobject=new JSONObject(jsonString);
					Intent it=new Intent();
					// The type arrives as a string and is parsed to an int here, and types without
					// a case are ignored.
					switch (Integer.valueOf(jsonobject.getString("type"))) {
						case 1001://消息
							it.setClass(context, MessageDetailAct.class);
							it.putExtra("id", jsonobject.getString("value"));
							it.putExtra("activity", "Jpush");
							if (it != null) {
								it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(it);
							}
							break;

						case 1101://等待付款
							// 1101 and 1102 both open ActWaitForPay with the order number and
							// from=receiver. They differ only in which handler group is sent code
							// 1.
							Frame.HANDLES.sentAll("ActWaitForCarWash", 1, null);
							it.setClass(context, ActWaitForPay.class);
							if (it != null) {
								it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("orderNo", jsonobject.getString("value")).putExtra("from", "receiver");
								context.startActivity(it);
							}
							break;
						case 1102://洗好车待支付,
							Frame.HANDLES.sentAll("ActWaitForPay", 1, null);
							it.setClass(context, ActWaitForPay.class);
							if (it != null) {
								it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("orderNo", jsonobject.getString("value")).putExtra("from", "receiver");
								context.startActivity(it);
							}
							break;
						case 1107://申请运营商被拒绝
							// Rejected, disabled and closed operator outcomes (1107, 1110, 1111)
							// all send 3 to FrameAg, while approval (1108) sends 4.
							Frame.HANDLES.sentAll("FrameAg",3, null);
							break;
						case 1108://申请运营商已通过
							Frame.HANDLES.sentAll("FrameAg",4, null);
							break;
						case 1109://获得洗车券
							it.setClass(context, MyCarWashQuanAct.class);
							if (it != null) {
								it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(it);
							}
							break;
						case 1110://运营商账号被禁用
							Frame.HANDLES.sentAll("FrameAg",3, null);
							break;
						case 1111://运营商账号被关闭
							Frame.HANDLES.sentAll("FrameAg",3, null);
							break;
						case 2001:	//用户收到登录的推送
							// The login push sends 4 to FrameAg, the same code as approval, then
							// calls closeWidthOut with that name.
							Frame.HANDLES.sentAll("FrameAg",4, null);
							Frame.HANDLES.closeWidthOut("FrameAg");
							break;
						case 3001:	//用户收到活动的推送
							it.setClass(context, ActJPushUrl.class);
							it.putExtra("id", jsonobject.getString("value"));
							if (it != null) {
								it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(it);
							}
							break;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		}
	}

	/**
	 * Maps a type and value to the same screens as the running-app path, with two differences.
	 * 1107 opens MyCarWashQuanAct instead of messaging FrameAg, and 2001 checks for itself whether
	 * the app is running. Types 1108 to 1111 are not handled here.
	 */
	public void redirect(Context context,int getType,String value){
		Intent it = new Intent();
		switch (getType) {
			case 1001://消息
				it.setClass(context, MessageDetailAct.class);
				it.putExtra("id", value);
				it.putExtra("activity", "Jpush");
				if (it != null) {
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(it);
				}
				break;

			case 1101://等待付款
				Frame.HANDLES.sentAll("ActWaitForCarWash", 1, null);
				it.setClass(context, ActWaitForPay.class);
				if (it != null) {
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("orderNo",value).putExtra("from", "receiver");
					context.startActivity(it);
				}
				break;
			case 1102://洗好车待支付,
				Frame.HANDLES.sentAll("ActWaitForPay", 1, null);
				it.setClass(context, ActWaitForPay.class);
				if (it != null) {
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("orderNo", value).putExtra("from", "receiver");
					context.startActivity(it);
				}
				break;
			case 1107://申请运营商被拒绝
				it.setClass(context, MyCarWashQuanAct.class);
				if (it != null) {
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(it);
				}
				break;
			case 2001:	//用户收到登录的推送
				boolean isAppRunning = false;
				String MY_PKG_NAME = "com.draderel.carwash";
				ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
				for (ActivityManager.RunningTaskInfo info : list) {
					// Looser than IsRunning: one task with either its top or its base activity in
					// this package counts as running.
					if (info.topActivity.getPackageName().equals(MY_PKG_NAME) || info.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
						isAppRunning = true;
						Log.i(TAG, info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" +info.baseActivity.getPackageName());
						break;
					}
				}
				if(isAppRunning){
					Frame.HANDLES.sentAll("FrameAg",4, null);
					Frame.HANDLES.closeWidthOut("FrameAg");
				}else {
					// When not running, FramgAg is started in a new task instead of messaging
					// handlers.
					it.setClass(context, FramgAg.class);
					if (it != null) {
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(it);
					}
				}
				break;
			case 3001:	//用户收到活动的推送
				it.setClass(context, ActJPushUrl.class);
				it.putExtra("id", value);
				if (it != null) {
					it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(it);
				}
				break;
		}
	}

	/**
	 * True only if some task among the up to 100 returned has both its top and base activity in
	 * this package, and a task where only one of them matches is ignored.
	 */
	private boolean IsRunning(Context context){
		ActivityManager am=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo>list=am.getRunningTasks(100);
		for(ActivityManager.RunningTaskInfo info:list){
			if(info.topActivity.getPackageName().equals("com.draderel.carwash")&& info.baseActivity.getPackageName().equals("com.draderel.carwash")){
				return true;
			}
		}
		return false;
	}
}
