/*
 * Shows a share screen whose button opens a PopShare sheet anchored on rl_web. The sheet carries a
 * fixed title, two share texts and a download link, and the listener turns each share outcome into
 * a toast.
 */
package com.draderel.carwash.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.R;
import com.draderel.carwash.baidu.MSocialShareListener;
import com.draderel.carwash.pop.PopShare;
import com.draderel.carwash.widget.ItemHeadLayout;

/**
 * @类名说明： 应用分享
 **/
public class AppShareAct extends MActivity {

	private RelativeLayout rl_web;
	private Button BtnShare;
	/**
	 * A new PopShare is put here on every tap of the share button, so this field only holds the
	 * most recently opened sheet.
	 */
	private PopShare popShare;
	
	private ItemHeadLayout head;

	@Override
	protected void create(Bundle savedInstanceState) {

		setContentView(R.layout.act_appshare);
		initView();
	}

	private void initView() {

		rl_web = (RelativeLayout) findViewById(R.id.rl_web);
		head = (ItemHeadLayout) findViewById(R.id.head);
        head.setTitle("分享应用");
        head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
        head.setLeftOnclickLinster(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        BtnShare = (Button) findViewById(R.id.share_btn);

		BtnShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String yingyongurl = "http://app.example/storm/downloadAppStore.do";
				// The arguments are the title, two description texts, an empty fourth text and the
				// download link, followed by the listener that reports the result.
				popShare = new PopShare(AppShareAct.this, rl_web, "你造吗？洗车只要1元",
						"用“暴雨洗车app”洗车，首次体验只需花1元钱！", "你造吗？用“暴雨洗车app”洗车，首次体验只需花1元钱！", "",
						yingyongurl, new MSocialShareListener() {

							@Override
							public void onFailure(int arg0, String arg1) {
								// The duration 1 is the value of Toast.LENGTH_LONG, as in the
								// other toasts here.
								Toast.makeText(AppShareAct.this, "分享失败", 1)
										.show();
							}

							@Override
							public void onSuccess() {
								Toast.makeText(AppShareAct.this, "分享成功", 1)
										.show();
							}

							// An email share produces no toast, unlike failure, success and
							// cancel.
							@Override
							public void onEmailShare() {

							}

							@Override
							public void onCancel() {
								Toast.makeText(AppShareAct.this, "分享取消", 1)
										.show();
							}
						});
				popShare.show();

			}
		});

	}

}
