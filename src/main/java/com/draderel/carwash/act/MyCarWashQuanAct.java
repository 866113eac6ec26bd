/*
 * Shows the user's coupons ten per page, fetched with the MXMyCouponsList request. Pull-down
 * resets to page 1 and pull-up asks for the next page. disposeMessage clears both the shared
 * F.couponsInfosList and the adapter on page 1 and appends each page to both. When a page holds
 * fewer than ten coupons, it shows the no-more footer and turns further loading off. The header's
 * right text opens ActQuanRecharge and the rule text opens MyQuanRuleOfUseAct.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.AbPullToRefreshView;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.MyCarWashQuan;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXCoupons;

public class MyCarWashQuanAct extends BaseActivity {

	private ListView listView;
	private View view_no_more;
	private MyCarWashQuan ada;
	/**
	 * Current page number, starting at 1 once create runs.
	 */
	private int mPage = 0;
	/**
	 * Records whether the pending request came from pull-down, so that disposeMessage stops the
	 * matching spinner.
	 */
	private boolean isRefresh = true;// 是否下拉刷新
	private AbPullToRefreshView abPullToRefreshView;
	private ItemHeadLayout head;
	private TextView tv_rule_of_quan;

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_mycarwash_quan);
		initView();
		mPage = 1;
		dataLoad(null);
		// The adapter wraps the shared F.couponsInfosList, which disposeMessage also fills.
		ada = new MyCarWashQuan(this, F.couponsInfosList);
		listView.setAdapter(ada);

	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	private void initView() {
		abPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.quan_pullReloadView);
		view_no_more = LayoutInflater.from(this).inflate(R.layout.no_more_view,
				null);
		tv_rule_of_quan = (TextView) findViewById(R.id.tv_rule_of_quan);
		listView = (ListView) findViewById(R.id.myList);
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("我的优惠券");
		head.setLeftBackGroundResourece(R.drawable.btn_nav_back);
		head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});
		head.setRightText("激活");
		head.RightTextClick(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MyCarWashQuanAct.this, ActQuanRecharge.class);
				startActivity(intent);
			}
		});
		tv_rule_of_quan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MyCarWashQuanAct.this, MyQuanRuleOfUseAct.class);
				startActivity(intent);
			}
		});
		listView.setVisibility(View.VISIBLE);
		// The footer starts attached; disposeMessage removes it when coupons arrive and re-adds it
		// once the list ends.
		listView.addFooterView(view_no_more);

		abPullToRefreshView
				.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
					@Override
					public void onHeaderRefresh(AbPullToRefreshView view) {
						// Pull-down restarts at page 1 and re-enables load-more, which a short
						// page may have turned off.
						mPage = 1;
						isRefresh = true;
						abPullToRefreshView.setLoadMoreEnable(true);
						dataLoad(null);
					}
				});
		abPullToRefreshView
				.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
					@Override
					public void onFooterLoad(AbPullToRefreshView view) {
						isRefresh = false;
						// The page number goes up before the request; if the load fails it is
						// decremented again.
						mPage++;
						dataLoad(null);
					}
				});

	}

	@Override
	public void dataLoad(int[] types) {
		if (types == null) {
			MXCoupons.MsgCouponsList.Builder builder = MXCoupons.MsgCouponsList
					.newBuilder();
			loadData(new Updateone[] { new Updateone(
					"MXMyCouponsList", new String[][] {
							{ "currentPageNo", mPage + "" }, { "pageLength", 10 + "" } }, 0, builder),

			});

		}

	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {

			if ("MXMyCouponsList".equals(son.getMetod())) {

				MXCoupons.MsgCouponsList.Builder builder = (MXCoupons.MsgCouponsList.Builder) son.build;

				// A reply without a body counts as the end of the list: the spinner stops, page 1
				// clears old data, and loading more is disabled.
				if (builder == null) {
					if (isRefresh) {
						abPullToRefreshView.onHeaderRefreshFinish();
					} else {

						abPullToRefreshView.onFooterLoadFinish();
					}
					if (mPage == 1) {
						F.couponsInfosList.clear();
						ada.clear();
					}
					abPullToRefreshView.setLoadMoreEnable(false);
					// Removing before adding keeps a single footer when it is already attached.
					listView.removeFooterView(view_no_more);
					listView.addFooterView(view_no_more);
				} else {
					if (mPage == 1) {
						F.couponsInfosList.clear();
						ada.clear();
					}
					if (builder.getCouponsCount() > 0) {
						if (view_no_more != null) {

							listView.removeFooterView(view_no_more);
						}
						for (int i = 0; i < builder.getCouponsList().size(); i++) {

							F.couponsInfosList.add(builder.getCoupons(i));
						}
						ada.AddAll(builder.getCouponsList());
					}
					if (isRefresh) {

						abPullToRefreshView.onHeaderRefreshFinish();
					} else {

						abPullToRefreshView.onFooterLoadFinish();
					}
					// A short page ends the list; for example, 7 coupons on page 3 shows the
					// footer. A full page of exactly 10 keeps loading on, and an empty next page
					// then ends it.
					if (builder.getCouponsCount() < 10) {
						listView.removeFooterView(view_no_more);
						listView.addFooterView(view_no_more);
						abPullToRefreshView.setLoadMoreEnable(false);
					} else
						abPullToRefreshView.setLoadMoreEnable(true);

				}
			}

		} else {
			// On error the list is left unchanged and only the spinner for the pending direction
			// is stopped.
			if (isRefresh) {
				abPullToRefreshView.onHeaderRefreshFinish();
			} else {
				abPullToRefreshView.onFooterLoadFinish();
				mPage--;
			}
		}

	}

}
