package com.draderel.carwash.act;

import com.mdx.mobile.Frame;

/**
 * 拍照或从相册选图（我的资料 ActMyBaseInfo 的头像）。额外参数 type："2" 拍照，"1" 本地相册。
 * 与 ActStreamCamera 相同，只是图片路径以消息 10 发给 "ActMyBaseInfo"。
 */
public class StreamCameraAct extends ActStreamCamera {

	@Override
	protected void deliver(String path) {
		Frame.HANDLES.sentAll("ActMyBaseInfo", 10, path);
	}
}
