/*
 * Declares an activity whose creation step does nothing, so it sets no layout.
 */
package com.draderel.carwash.act;

import android.os.Bundle;

import com.mdx.mobile.activity.MActivity;

public class HeadIconUpLoadAct extends MActivity {

	@Override
	protected void create(Bundle savedInstanceState) {

		
	}

}
