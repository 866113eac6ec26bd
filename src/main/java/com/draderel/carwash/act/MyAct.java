/*
 * Shows the signed-in user's account page (balance, avatar, unread-message dot, coupon and
 * red-envelope badges and the default car) and routes taps to the related screens. On each resume
 * it either sends the user to ActLogin when F.USERID is empty or calls dataLoadByDelay(null),
 * which requests MBUserInfo. disposeMessage fills the views from that reply and keeps avatar URL,
 * nickname and sex for the profile screen. When the account reports cars, it then issues the
 * MXUserCars request, whose reply rebuilds F.carList and the default-car panel. Head images go
 * through the ImageLoader singleton, which initView re-initialises with this screen's cache
 * settings.
 */
package com.draderel.carwash.act;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.RoundImageView;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;
import com.alvinor.wifi.probuffer.storm.MXUserCars;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息 Activity
 * 
 */
public class MyAct extends BaseActivity implements View.OnClickListener {

	/*
	 * Layout
	 */

	private LinearLayout llayout_photo;// 头像Large modules
	private LinearLayout llayout_message;// 我的消息
	private Button ll_mycz;// 用户充值
	private LinearLayout ll_mycarwash_quan;
	private LinearLayout ll_mycollect;
	private LinearLayout ll_redpacket;
	private LinearLayout ll_default_my_car;
	private TextView default_carname;
	private TextView default_carType;
	private String default_carid;
	private TextView youhuiquan_count;
	private TextView redbag_count;
	private FrameLayout fl_count;
	private FrameLayout redpacket_count;
	private ImageView iv_unreadMessage;// 未读消息
	private LinearLayout ll_share;// 分享
	private MImageView mimg;
	private Button my_setting;
	/*
	 * widget
	 */
	private TextView tv_name, tv_ye;
	private RoundImageView iv_myHeadIcon;
	private ImageLoader mImageLoader;
	private ImageView im_tip;

	@Override
	protected String getPageName() {

		return getId();
	}

	/**
	 * Request builder sent with the MBUserModify request (types {0}); the MBUserInfo path parses
	 * into its own local builder, so that reply does not fill this field.
	 */
	private MBUserInfo.MsgUserInfo.Builder builder = MBUserInfo.MsgUserInfo
			.newBuilder();
	/**
	 * Unread push count from the last MBUserInfo reply; it drives the unread dot and the flag sent
	 * to FrameAg.
	 */
	private int messageCount = 0;

	@Override
	protected void create(Bundle savedInstanceState) {
		// The id set here is what getPageName returns.
		setId("MyAct");
		setContentView(R.layout.act_my);
		initView();
	}

	@Override
	protected void onResume() {
		// The coupon badge is hidden before every reload and shows again only if the new
		// MBUserInfo reply reports usable coupons.
		fl_count.setVisibility(View.GONE);
		// Without a user id, the login screen opens with from=my and no data is requested.
		if (TextUtils.isEmpty(F.USERID)) {
			startActivity(new Intent(this, ActLogin.class).putExtra("from",
					"my"));
		} else {
			dataLoadByDelay(null);
		}
		super.onResume();
	}

	@Override
	public void dataLoad(int[] types) {
		// null asks for account info, {0} sends the modify request and {1} fetches the car list.
		// disposeMessage triggers {1} only when the account reports cars.
		if (types == null) {
			MBUserInfo.MsgUserInfo.Builder builder = MBUserInfo.MsgUserInfo
					.newBuilder();
			// Account info is requested with the stored F.ACCOUNT and F.VERIFY values, and the
			// reply is parsed into the new builder.
			loadData(new Updateone[] { new Updateone(
					"MBUserInfo", new String[][] {
							new String[] { "accountId", F.ACCOUNT },
							new String[] { "verify", F.VERIFY } }, 0, builder), });
		} else if (types[0] == 0) {
			Object obj = new String[][] {};
			loadData(new Updateone[] { new Updateone(
					"MBUserModify", obj, (Object) builder), });
		} else if (types[0] == 1) {
			loadData(new Updateone[] { new Updateone(
					"MXUserCars", new String[][] {}, 0,
					MXUserCars.MsgUserCarsList.newBuilder()), });
		}
	}

	/**
	 * Set from the last MBUserInfo reply and passed to ActMyBaseInfo when the avatar is tapped;
	 * until the first reply they keep these defaults.
	 */
	private String img_url = "";
	private String nickName = "";
	private String mSex = "1";

	@Override
	public void disposeMessage(Son son) throws Exception {
		// Replies with a non-zero error code are ignored for every method, so the views keep their
		// previous state.
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBUserInfo")) {
				MBUserInfo.MsgUserInfo.Builder builder = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (builder != null) {

					F.saveUserInfo(this, builder);
					F.setAutoPost();
					// An empty head image path is passed to the loader as an empty URI instead of
					// the base URI.
					if (builder.getHeadImg().equals("")) {
						mImageLoader.displayImage("", iv_myHeadIcon);
					} else {
						mImageLoader.displayImage(
								Frame.INITCONFIG.getUri()
										+ builder.getHeadImg(), iv_myHeadIcon);
					}
					tv_name.setText(builder.getAccount());
					tv_ye.setText(builder.getMoney() + "");

					img_url = Frame.INITCONFIG.getUri() + builder.getHeadImg();
					nickName = builder.getNickName();
					mSex = builder.getSex();
					messageCount = builder.getUnreadPushCnt();
					if (messageCount > 0) {
						iv_unreadMessage.setVisibility(View.VISIBLE);
					} else {
						iv_unreadMessage.setVisibility(View.INVISIBLE);
					}

					F.StrNyMoney = builder.getMoney();

					// The coupon badge hides with INVISIBLE, which keeps its space, while the
					// red-envelope badge below uses GONE.
					if (builder.getUsableCouponsCnt() != 0) {
						fl_count.setVisibility(View.VISIBLE);

						youhuiquan_count.setText("" + builder.getUsableCouponsCnt());
					} else {
						fl_count.setVisibility(View.INVISIBLE);
					}

					if (builder.getUsableRedEnvelopeCnt() > 0) {
						redpacket_count.setVisibility(View.VISIBLE);
						redbag_count.setText("" + builder.getUsableRedEnvelopeCnt());
					} else {
						redpacket_count.setVisibility(View.GONE);
					}

					// With cars the list request follows. With none, SortListViewAct opens with
					// from=MyAct, and this happens on every successful reply, so each resume of an
					// account without cars opens it again.
					if (builder.getCarsNum() != 0) {
						dataLoad(new int[] { 1 });
					} else {
						startActivity(new Intent(this, SortListViewAct.class).putExtra("from", "MyAct"));
					}

					// The tip shows whenever nickname, sex or head image is empty.
					if (!builder.getNickName().equals("")
							&& !builder.getSex().equals("")
							&& !builder.getHeadImg().equals("")) {
						im_tip.setVisibility(View.GONE);
					} else {
						im_tip.setVisibility(View.VISIBLE);
					}

					// FrameAg receives 0 only when the profile is complete and there are no unread
					// messages. For example, a complete profile with 2 unread messages sends 1.
					if (!builder.getNickName().equals("")
							&& !builder.getSex().equals("")
							&& !builder.getHeadImg().equals("")
							&& messageCount <= 0) {

						Frame.HANDLES.sentAll("FrameAg", 5, "0");
					} else {

						Frame.HANDLES.sentAll("FrameAg", 5, "1");
					}

				}
			} else if (son.getMetod().equals("MBUserModify")) {// 修改信息
				MBUserInfo.MsgUserInfo.Builder builder = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (builder != null) {
					// The modify reply updates only the avatar and the saved account data; name,
					// balance and badges wait for the next MBUserInfo reply.
					if (!builder.getHeadImg().equals(""))
						mImageLoader.displayImage(Frame.INITCONFIG.getUri()
								+ builder.getHeadImg(), iv_myHeadIcon);
					else
						mImageLoader.displayImage("", iv_myHeadIcon);
					F.saveUserInfo(this, builder);
					F.setAutoPost();
				}
			} else if (son.getError() == 0 && son.getMetod().equals("MXUserCars")) {

				MXUserCars.MsgUserCarsList.Builder builder = (MXUserCars.MsgUserCarsList.Builder) son.build;
				if (builder != null) {
					List<MXUserCars.MsgUserCarsInfo> infolist = new ArrayList<MXUserCars.MsgUserCarsInfo>();

					// F.carList is rebuilt only for a non-empty list, so an empty reply leaves the
					// earlier plates in place.
					if (builder.getListCount() > 0) {

						infolist = builder.getListList();
						F.carList.clear();
						for (int i = 0; i < infolist.size(); i++) {
							F.carList.add(infolist.get(i).getLicencePlate());

							// Each car flagged as default overwrites the panel, so with several
							// flagged the last one wins. With none flagged, the panel keeps
							// whatever visibility it had.
							if (infolist.get(i).getIsDefault() == 1) {
								ll_default_my_car.setVisibility(View.VISIBLE);
								ll_default_my_car.setOnClickListener(this);
								default_carid = infolist.get(i).getId();
								default_carname.setText(""
										+ infolist.get(i).getName());
								default_carType.setText(""
										+ infolist.get(i).getModels());
								mimg.setType(2);
								mimg.setObj(infolist.get(i).getIcon());

							}

						}
					}

				}

			}

		}
	}

	private void initView() {
		im_tip = (ImageView) findViewById(R.id.im_tip);
		ll_mycz = (Button) findViewById(R.id.ll_mycz);
		ll_mycz.setOnClickListener(this);
		my_setting = (Button) findViewById(R.id.my_setting);
		my_setting.setOnClickListener(this);
		mimg = (MImageView) findViewById(R.id.default_car_mImg);
		default_carname = (TextView) findViewById(R.id.default_my_car_name);
		default_carType = (TextView) findViewById(R.id.default_my_car_type);
		youhuiquan_count = (TextView) findViewById(R.id.youhuiquan_count);
		redbag_count = (TextView) findViewById(R.id.redbag_count);
		fl_count = (FrameLayout) findViewById(R.id.fl_count);
		// Badges, the unread dot and the car panel start hidden and appear only when a reply shows
		// data for them.
		fl_count.setVisibility(View.GONE);
		redpacket_count = (FrameLayout) findViewById(R.id.redpacket_count);
		redpacket_count.setVisibility(View.GONE);
		iv_unreadMessage = (ImageView) findViewById(R.id.im_message_count);
		iv_unreadMessage.setVisibility(View.GONE);
		ll_default_my_car = (LinearLayout) findViewById(R.id.ll_default_my_car);
		ll_default_my_car.setVisibility(View.GONE);

		ll_mycarwash_quan = (LinearLayout) findViewById(R.id.ll_myxichequan);
		ll_mycarwash_quan.setOnClickListener(this);

		ll_mycollect = (LinearLayout) findViewById(R.id.ll_mycollect);
		ll_mycollect.setOnClickListener(this);

		ll_share = (LinearLayout) findViewById(R.id.ll_share);
		ll_share.setOnClickListener(this);

		llayout_message = (LinearLayout) findViewById(R.id.ll_mymessage);
		llayout_message.setOnClickListener(this);
		ll_redpacket = (LinearLayout) findViewById(R.id.ll_redpacket);
		ll_redpacket.setOnClickListener(this);
		iv_myHeadIcon = (RoundImageView) findViewById(R.id.my_headIconUpload);
		iv_myHeadIcon.setOnClickListener(this);
		llayout_photo = (LinearLayout) findViewById(R.id.ll_photo);
		tv_name = (TextView) findViewById(R.id.my_phone);
		tv_ye = (TextView) findViewById(R.id.my_money);

		// 缓存用
		mImageLoader = this.initImageLoader(this, mImageLoader, "user_headimg");
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		// After the base handling, message type 1 hides the unread dot and the default-car panel
		// until later replies show them again.
		if (type == 1) {
			iv_unreadMessage.setVisibility(View.GONE);
			ll_default_my_car.setVisibility(View.GONE);

		}
	}

	/**
	 * Reads the whole file at the given path into a byte array in 1024-byte chunks, and returns
	 * null when opening or reading throws IOException.
	 */
	private byte[] getImgData(String picpathcrop) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] data = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the image bounds are decoded here, so no bitmap is allocated.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(picpathcrop, options);
			InputStream is = new FileInputStream(picpathcrop);
			byte[] buff = new byte[1024];
			if (is != null) {
				int len;
				while ((len = is.read(buff, 0, buff.length)) != -1) {
					baos.write(buff, 0, len);
				}
				is.close();
				baos.flush();
				data = baos.toByteArray();
			}
		} catch (IOException e) {
			Log.e("log", "get img", e);
		}

		return data;
	}

	/**
	 * 判断是否登录
	 * */
	private boolean IsLogin() {

		// Logged in means F.USERID is non-empty, the same test onResume uses.
		return !TextUtils.isEmpty(F.USERID);
	}

	@Override
	public void onClick(View v) {
		// One intent is built per tap. Each login-gated entry falls back to ActLogin with from=my
		// when IsLogin is false.
		Intent it = new Intent();
		switch (v.getId()) {
		case R.id.my_setting: {
			it.setClass(this, SettingAct.class);
			startActivity(it);
		}
			break;
		// Profile fields come from the last MBUserInfo reply, not from a fresh request.
		case R.id.my_headIconUpload:
			it.setClass(this, ActMyBaseInfo.class);
			it.putExtra("img_url", img_url);
			it.putExtra("nickName", nickName);
			it.putExtra("mSex", mSex);
			startActivity(it);
			break;
		// Recharge passes from=my to both the recharge screen and the login screen.
		case R.id.ll_mycz:
			if (IsLogin()) {
				it.setClass(this, RechargeAct.class);

				it.putExtra("from", "my");

			} else {
				it.setClass(this, ActLogin.class);

				it.putExtra("from", "my");
			}
			startActivity(it);

			break;
		// The default-car panel gets this listener only after a car list reply marks a default
		// car.
		case R.id.ll_default_my_car:
			it.setClass(this, ActMyCarList.class);
			it.putExtra("from", "MyAct");
			startActivity(it);

			break;
		case R.id.ll_myxichequan:
			if (IsLogin()) {
				it.setClass(this, ActWebCarWashQuan.class);
			} else {
				it.setClass(this, ActLogin.class);
				it.putExtra("from", "my");
			}
			startActivity(it);

			break;
		case R.id.ll_redpacket:

			if (IsLogin()) {
				it.setClass(this, ActMyRedPacket.class);
			} else {
				it.setClass(this, ActLogin.class);

				it.putExtra("from", "my");
			}
			startActivity(it);
			break;
		case R.id.ll_mycollect:
			if (IsLogin()) {
				it.setClass(this, MyCollectAct.class);
			} else {
				it.setClass(this, ActLogin.class);
				it.putExtra("from", "my");
			}
			startActivity(it);

			break;
		case R.id.ll_mymessage:
			if (IsLogin()) {
				it.setClass(this, MessageNotifyAct.class);
			} else {
				it.setClass(this, ActLogin.class);

				it.putExtra("from", "my");
			}
			startActivity(it);

			break;
		// Sharing opens without a login check.
		case R.id.ll_share:
			Intent intent = new Intent(this, AppShareAct.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the process-wide singleton after destroying any earlier setup and re-initialising it
	 * with this screen's config, so every other user of the singleton gets these settings too.
	 */
	public ImageLoader initImageLoader(Context context,
			ImageLoader previousLoader, String Filename) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		if (imageLoader.isInited()) {
			imageLoader.destroy();
		}
		imageLoader.init(initImageLoaderConfig(context, Filename));
		return imageLoader;
	}

	private ImageLoaderConfiguration initImageLoaderConfig(Context context,
			String Filename) {
		// Uses three loader threads at priority NORM_PRIORITY - 2 (5 - 2 = 3). LIFO order loads
		// the most recently requested image first. Disc files are named by the MD5 of the image
		// URI and kept without a size limit under a directory named by Filename.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(3)
				.memoryCacheSize(getMemoryCacheSize(context))
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.discCache(new UnlimitedDiscCache(new File(Filename)))
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		return config;
	}

	private int getMemoryCacheSize(Context context) {
		int memoryCacheSize;
		// Uses one eighth of the per-app memory class in megabytes. For example, a class of 64
		// gives 64 / 8 = 8 MB = 8388608 bytes, and integer division turns 20 into 2 MB. Below SDK
		// 5 a fixed 2 MB is used.
		if (Build.VERSION.SDK_INT >= 5) {
			int memClass = ((ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE))
					.getMemoryClass();
			memoryCacheSize = (memClass / 8) * 1024 * 1024;
		} else {
			memoryCacheSize = 2 * 1024 * 1024;
		}
		return memoryCacheSize;
	}

}
