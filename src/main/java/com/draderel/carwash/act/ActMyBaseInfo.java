/*
 * Shows and edits the signed-in user's profile: nickname, sex and head image. Starting values
 * arrive as intent extras. One protobuf builder, pre-filled with the account, id and verify values
 * from F, collects every change: a picked photo and a sex choice come back through disposeMsg, and
 * the nickname is set on submit. doSubmit sends the builder as an MBUserModify request, and
 * disposeMessage stores the reply through F, shows the returned image and closes the screen.
 * Images are shown through the global ImageLoader, which this screen re-initialises with its own
 * cache settings.
 */
package com.draderel.carwash.act;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.ByteString;
import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.pop.PopSex;
import com.draderel.carwash.pop.PopUpdataPhoto;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.RoundImageView;
import com.alvinor.wifi.probuffer.storm.MBUserInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ActMyBaseInfo extends MActivity implements View.OnClickListener {
	private LinearLayout ll_myicon;
	private LinearLayout ll_photo;
	private LinearLayout ll_mysex;
	public TextView my_sex;
	public boolean sex = true;
	private Button btn_my_info;
	private EditText addusername;
	// 头部
	private com.draderel.carwash.widget.ItemHeadLayout head;
	/**
	 * Request message shared by all edits: photo bytes, sex and nickname are set on it at
	 * different times and it is sent as it stands, so anything set earlier is still in the
	 * request.
	 */
	private MBUserInfo.MsgUserInfo.Builder builder = MBUserInfo.MsgUserInfo.newBuilder();
	private RoundImageView my_headIconUpload;
	private String img_url="";
	private String nickName="";
	private PopUpdataPhoto pop;
	private PopSex popSex;
	/**
	 * Replaced by the intent extra in initView, which yields null when the extra is absent; hence
	 * the null check before it is shown.
	 */
	private String mSex="1";
	
	protected void create(Bundle arg0) {
		setId("ActMyBaseInfo");
		setContentView(R.layout.act_mybaseinfo);
		initView();
	}
	private void initView() {
		// Must run before displayImage below; it returns the ImageLoader singleton after
		// destroying it and re-initialising it with this screen's configuration.
		mImageLoader = initImageLoader(ActMyBaseInfo.this, mImageLoader, "user_headimg");
		try {
			img_url=getIntent().getStringExtra("img_url");
			nickName=getIntent().getStringExtra("nickName");
			mSex=getIntent().getStringExtra("mSex");
		} catch (Exception e) {
			e.printStackTrace();
		}
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("我的资料");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ll_myicon = (LinearLayout) findViewById(R.id.ll_myicon);
		ll_photo = (LinearLayout) findViewById(R.id.ll_photo);
		ll_mysex = (LinearLayout) findViewById(R.id.ll_mysex);
		my_sex = (TextView) findViewById(R.id.my_sex);
		btn_my_info = (Button) findViewById(R.id.btn_my_info);
		addusername=(EditText) findViewById(R.id.addusername);
		my_headIconUpload=(RoundImageView) findViewById(R.id.my_headIconUpload);
		ll_myicon.setOnClickListener(this);
		btn_my_info.setOnClickListener(this);
		ll_photo.setOnClickListener(this);
		ll_mysex.setOnClickListener(this);
		my_headIconUpload.setOnClickListener(this);
		popSex=new PopSex(this, ll_photo);
		popSex.hide();
		pop=new PopUpdataPhoto(this, ll_photo);
		pop.hide();
		// A value of "0" shows 女 (female) and any other non-empty value shows 男 (male); null or
		// empty leaves the label as laid out.
		if(mSex!=null && !mSex.equals("")){
			if(mSex.equals("0")){
				my_sex.setText("女");
			}else{
				my_sex.setText("男");
			}
		}
		addusername.setText(nickName);
		mImageLoader.displayImage(img_url, my_headIconUpload);
		builder.setAccount(F.ACCOUNT);
		builder.setId(F.USERID);
		builder.setVerify(F.VERIFY);
	}
	public void dataLoad(int[] types) {
		if (types == null) {
			// Only the null call from doSubmit sends a request; it carries no key/value
			// parameters, only the builder.
			loadData(new Updateone[] { new Updateone("MBUserModify", (Object) new String[0][], (Object) builder) });
		}
	}
	public void disposeMessage(Son son) throws Exception {
		if(son.getError()==0){
			if (son.getMetod().equals("MBUserModify")) {
				MBUserInfo.MsgUserInfo.Builder b = (MBUserInfo.MsgUserInfo.Builder) son.build;
				if (b != null) {
					// An empty image path clears the view; otherwise the path is relative and gets
					// the configured server URI in front of it.
					if(b.getHeadImg().equals("")){
						mImageLoader.displayImage("", my_headIconUpload);
					}else{
						mImageLoader.displayImage(Frame.INITCONFIG.getUri()+b.getHeadImg(), my_headIconUpload);
					}
					// The returned profile is saved before the screen closes, so later screens
					// read the new values.
					F.saveUserInfo(this, b);
					F.setAutoPost();
					Toast.makeText(this, "修改成功...", Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		}
	}
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		// Type 10 carries the local path of the chosen image. The preview is shown at once, then
		// the file's raw bytes are attached to the request; if the file can't be read, no image
		// bytes are set.
		if (type == 10) {
			pop.hide();
			String imgpath=obj.toString();
			if(imgpath!=null){
				Bitmap bitmap = BitmapFactory.decodeFile(imgpath);
				mImageLoader.displayImage("", my_headIconUpload);
				my_headIconUpload.setImageBitmap(bitmap);
				builder.setAccount(F.ACCOUNT);
				builder.setId(F.USERID);
				builder.setVerify(F.VERIFY);
				byte[] imgData = getImgData(imgpath);
				if (imgData == null) {
					return;
				}
				ByteString.Output imgFile = ByteString.newOutput();
				try {
					imgFile.write(imgData);
				} catch (IOException e) {
					e.printStackTrace();
				}
				ByteString bs = imgFile.toByteString();
				builder.setHeadImgByte(bs);
			}
		}
		// Type 1 carries a Boolean from the sex picker: true is stored as "1" and false as "0",
		// matching the "0" test in initView.
		if(type==1){
			if((Boolean) obj){
				builder.setSex("1");
			}else{
				builder.setSex("0");
			}
		}
	

	}
	/**
	 * Reads the whole file into memory in 1024-byte chunks and returns null if opening or reading
	 * fails. The bytes sent are the file's own contents, not a re-encoded bitmap.
	 */
	private byte[] getImgData(String picpathcrop) {
		ByteArrayOutputStream opts = new ByteArrayOutputStream();
		InputStream is;
		byte[] data = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			/* 图片信息放入options中 */
			BitmapFactory.decodeFile(picpathcrop, options);
			is = new FileInputStream(picpathcrop);
			byte[] tdata = new byte[1024];
			if (is != null) {
				int len = -1;
				while ((len = is.read(tdata, 0, tdata.length)) != -1) {
					opts.write(tdata, 0, len);
				}
				is.close();
				opts.flush();
				data = opts.toByteArray();

			}
		} catch (IOException e1) {
			Log.e("log", "get img", e1);
		}
		return data;
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The avatar and its row both open the same photo popup.
		case R.id.my_headIconUpload:
			pop.show();
			break;
		case R.id.ll_myicon:
			pop.show();
			break;
		case R.id.ll_mysex:
			popSex.show();
			break;
		case R.id.btn_my_info:
			doSubmit();
			break;

		}
	}

	/************* doSubmit信息提交 *****************/
	private void doSubmit() {
		// The nickname is trimmed and must be non-empty and at most 8 characters; for example, "
		// abc  " is sent as "abc".
		if(addusername.getText().toString().trim().equals("")){
			Toast.makeText(this, "请输入用户名", Toast.LENGTH_LONG).show();
			return;
		}
		if(addusername.getText().toString().trim().length()>8){
			Toast.makeText(this, "用户名不得超过8个字符", Toast.LENGTH_LONG).show();
			return;
		}
		builder.setNickName(addusername.getText().toString().trim());
		dataLoad(null);
		

	}

	/**
	 * Both pickers open StreamCameraAct and differ only in the "type" extra: "2" here and "1" in
	 * onBengDi.
	 */
	public void onPaiZhao() {
		Intent pick = new Intent(this, StreamCameraAct.class);
		pick.putExtra("type", "2");
		startActivity(pick);
	}
	
	
	public void onBengDi() {
		Intent pick = new Intent(this, StreamCameraAct.class);
		pick.putExtra("type", "1");
		startActivity(pick);
	}
	
	
	private ImageLoader mImageLoader;
	
	/**
	 * Returns the process-wide singleton and destroys any earlier setup first, so other screens
	 * that use ImageLoader get this configuration from then on.
	 */
	public ImageLoader initImageLoader(Context context,
			ImageLoader imageLoader, String name) {
		ImageLoader loader = ImageLoader.getInstance();
		if (loader.isInited()) {
			loader.destroy();
		}
		loader.init(initImageLoaderConfig(context, name));
		return loader;
	}
	
	/**
	 * 图片设置
	 * 
	 * @param context
	 * @return
	 */
	private ImageLoaderConfiguration initImageLoaderConfig(Context context, String name) {
		// Three worker threads below normal priority, one cached size per image in memory, an
		// unbounded disc cache in a directory named by name with MD5 file names, and newest
		// requests served first.
		ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.threadPoolSize(3)
				.memoryCacheSize(getMemoryCacheSize(context))
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator()).discCache(
						new UnlimitedDiscCache(new File(name))).tasksProcessingOrder
						(QueueProcessingType.LIFO)
				.build();
		return configuration;
	}
	private int getMemoryCacheSize(Context context) {
		int memoryCacheSize;
		if (Build.VERSION.SDK_INT >= 5) {
			// One eighth of the app's memory class, in bytes. Integer division rounds down: 64 MB
			// gives 8 MB (8388608 bytes), and 100 MB gives 12 MB.
			memoryCacheSize = (int) (((ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE))
					.getMemoryClass() / 8 * 1024 * 1024);
		} else {
			memoryCacheSize = 2 * 1024 * 1024;
		}
		return memoryCacheSize;
	}
	

}
