package com.draderel.carwash.baidu;

import com.baidu.frontia.api.FrontiaSocialShareListener;

/**
 * Share listener handed to Frontia by PopShare. The pages' own subclasses answer
 * onSuccess / onFailure / onCancel (with a Toast); PopShare records which kind of share was asked
 * for ("3" = WeChat) before sharing.
 */
public abstract class MSocialShareListener implements FrontiaSocialShareListener {
	private String shareType = "";

	/**
	 * null is stored as "", so the field is never null.
	 */
	public void setShareType(String shareType) {
		this.shareType = shareType == null ? "" : shareType;
	}

	/** Called for an e-mail share; Frontia's WeChat shares never call it. */
	public abstract void onEmailShare();
}
