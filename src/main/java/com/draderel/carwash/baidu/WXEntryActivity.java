/*
 * Subclasses Frontia's WeChat share activity and hands intent handling to it unchanged.
 */
package com.draderel.carwash.baidu;

import com.baidu.frontia.activity.share.FrontiaWeixinShareActivity;

public class WXEntryActivity extends FrontiaWeixinShareActivity {

	@Override
	protected boolean handleIntent() {
		return super.handleIntent();
	}

}
