/*
 * Shows a mandatory-update prompt: the user can only start the download, and once it has started,
 * the only other choice is to stop it and exit the app. As in the optional dialog, progress
 * callbacks post the shared setProcess runnable through a Handler bound to the creating thread,
 * which sets the ProgressBar. State 4 installs the APK from the NetFile and closes the dialog.
 * Here mcreate runs before setNetFile, which is harmless because net and down are first read in
 * click handlers and callbacks.
 */
package com.draderel.carwash.dialog;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.mobile.dialogs.MDialog;
import com.mdx.mobile.http.file.DownloadFile;
import com.mdx.mobile.http.file.FileDwonRead;
import com.mdx.mobile.http.file.NetFile;
import com.mdx.mobile.utils.AbAppUtil;
import com.draderel.carwash.R;
import com.draderel.carwash.act.ActLauch;
import com.alvinor.wifi.version.protobuf.AppVersion;

/**
 * 强制升级对话框
 */
public class DialogForceUpdate extends MDialog {
	private View mshowText;
	private View mProgressBar;
	private TextView update_now;
	private TextView update_stop;
	private int type;
	private Handler handle = new Handler();
	private String url = "";
	private NetFile net;
	private ProgressBar mProgress;
	private DownloadFile down;
	private View mPress;
	private setProcess setp = new setProcess();
	private AppVersion.Msg_App_Version app_Version;
	private ActLauch activity;
	private String maininfo = "";
	
	private TextView text_maininfo;
	private TextView text_detailinfo;
	private ScrollView scroll_show;
	
	public DialogForceUpdate(Activity context, int type) {
		super(context, R.style.Dialog);
		init(context, null, type);
	}

	/**
	 * This constructor passes type 1; the other one passes the caller's type and no version.
	 */
	public DialogForceUpdate(Activity context, AppVersion.Msg_App_Version update) {
		super(context, R.style.Dialog);
		init(context, update, 1);
	}

	@Override
	public void create() {
	}

	/**
	 * activity is set only for an ActLauch context and is used by the stop button to exit the app.
	 */
	private void init(Activity context, AppVersion.Msg_App_Version update, int type) {
		if (context instanceof ActLauch) {
			activity = (ActLauch) context;
		}
		this.type = type;
		this.app_Version = update; 
		mcreate();
		setNetFile(update);
	}

	private void setNetFile(AppVersion.Msg_App_Version update) {
		this.down = new DownloadFile(getContext(), false, 1);
		if (update != null)
			net = new NetFile(update.getName(), update.getUpdateUrl(), update.getAppid(), "com.draderel.carwash", update.getVersion(), "", new FileDwonRead.ProgressListener() {
				private static final long serialVersionUID = 1L;

				@Override
				public void onProgress(long nlength, long length, int downstate) {
					handle.post(setp);

				}
			});
	}

	public void mcreate() {
		setContentView(R.layout.force_update_dialog);
		text_maininfo=(TextView) findViewById(R.id.force_update_maininfo);
		text_detailinfo=(TextView) findViewById(R.id.force_update_detail_info);
		update_now = (TextView) findViewById(R.id.force_id_update_now);
		update_stop = (TextView) findViewById(R.id.force_id_update_cancel); 
		// The stop button is hidden until a download begins, so at first the only action is to
		// update.
		update_stop.setVisibility(View.GONE);
		scroll_show=(ScrollView) findViewById(R.id.scroll_show);
		mPress = findViewById(R.id.updatepress);
		mProgress = (ProgressBar) findViewById(R.id.progress); // 进度条
		// The notes area is shown only when a version with non-empty info is present.
		if (app_Version == null || app_Version.getInfo().equals("")) {
			scroll_show.setVisibility(View.GONE);
		}else{
			scroll_show.setVisibility(View.VISIBLE);
			text_detailinfo.setText("更新内容："+"\n"+app_Version.getInfo());
			
		}
		
		if (app_Version != null) {
			text_maininfo.setText("最新版本为"+app_Version.getName()+",是否立即更新？");
		}
		update_now.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starting requires mounted external storage; otherwise a toast appears and the
				// update button stays available.
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					mPress.setVisibility(View.VISIBLE);
					// The update button is swapped for the stop button, so the download cannot be
					// started twice from this dialog.
					update_now.setVisibility(View.GONE);
					update_stop.setVisibility(View.VISIBLE);
					down.download(net);
				} else {
					Toast.makeText(getContext(), "当前SD卡不可用", Toast.LENGTH_LONG).show();
				}
			}
		});
		update_stop.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stopping closes the dialog, stops the download if a NetFile exists, and exits
				// the app through ActLauch.
				DialogForceUpdate.this.cancel();
				DialogForceUpdate.this.dismiss();
				if(net!=null){
					net.stop();
				}
				activity.exitApp();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed so the mandatory prompt cannot be dismissed with the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public class setProcess implements Runnable {
		@Override
		public void run() {
			mProgress.setMax(100); // 设置最大值
			// The 1.0 factor forces floating-point division; e.g. 3 of 12 bytes gives 0.25 * 100,
			// shown as 25.
			mProgress.setProgress((int) (net.getFile().getNlength() * 1.0 / (net.getFile().getLength()) * 100));
			// Only state 4 triggers install and closing; all other states only refresh the bar.
			switch (net.getFile().getDownstate()) {
			case 4:
				AbAppUtil.install(getContext(), net.getApk().getPath());
				DialogForceUpdate.this.cancel();
				DialogForceUpdate.this.dismiss();
				break;
			default:
				break;
			}
		}
	}

}
