/*
 * Shows one image full screen in a draggable, zoomable view. The path from the intent is
 * downloaded on a worker thread, scaled to the screen width, and stored in the bitmap field. A
 * Handler message then puts the bitmap on the view on the main thread. A global layout listener
 * measures the status bar once and gives the view the usable screen size. If the download or
 * decoding fails, bitmap stays null and null is set on the view.
 */
package com.draderel.carwash.act;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.mdx.mobile.activity.MActivity;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.DragImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ActLargeImageView extends MActivity{
	private DragImageView pis_show;
	private Bitmap bitmap = null;
	private static final int LOAD_PIC_SUCCESS = 0;
	private int window_width, window_height;
	private ViewTreeObserver viewTreeObserver;
	private int state_height;
	private String filePath = "";
	/**
	 * Created while the activity is built on the main thread, so dispatchMessage runs there and
	 * may touch views; the worker thread sends the message only after it has assigned bitmap.
	 */
	private Handler mHandler = new Handler(){
		public void dispatchMessage(Message msg) {
			if(msg.what == LOAD_PIC_SUCCESS){
				pis_show.setImageBitmap(bitmap);
			}
		};
	};
	
	
	@Override
	protected void create(Bundle savedInstanceState) {
		//这里去掉了标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.act_large_imageview);
		initView();
	}

	
	private void initView(){
		// The key "filepPath" must match the key the launching screen uses; if it is absent,
		// getStringExtra returns null.
		filePath = getIntent().getStringExtra("filepPath");
		WindowManager manager = this.getWindowManager();
		window_width = manager.getDefaultDisplay().getWidth();
		//拿到屏幕的高度
		window_height = manager.getDefaultDisplay().getHeight();
		pis_show = (DragImageView)findViewById(R.id.pic_show);
		pis_show.setmActivity(this);
		viewTreeObserver = pis_show.getViewTreeObserver();
		//大图显示需要完整的屏幕宽度和高度
		viewTreeObserver.addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					
					@Override
					public void onGlobalLayout() {
						// state_height starts at 0, so the body runs on the first layout pass
						// only; if frame.top is still 0 it runs again on later layouts.
						if (state_height == 0) { // 获取状况条高度
							Rect frame = new Rect();
							getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
							// The visible frame starts below the status bar, so frame.top is the
							// bar height: a 1920 px display with a 72 px bar gives the view 1848.
							state_height = frame.top;
							//设置可以拖动以及缩放的图片的属性
							pis_show.setScreen_H(window_height - state_height);
							pis_show.setScreen_W(window_width);
						}
					}
				});
		//加载图片的线程需要写在子线程当中，这样该线程结束时进行消息的分发Message
		new Thread(new Runnable() {           
            @Override 
            public void run() {  
            	Log.d("url", ""+F.getFullUrl(filePath));
            	// The network fetch has to stay off the main thread; the message below is sent
            	// even when the result is null.
            	bitmap = getHttpBitmapFromURL(F.getFullUrl(filePath));
            	mHandler.sendEmptyMessage(LOAD_PIC_SUCCESS);
            }    
		}).start();
	}
	
	//获取网络数据
	private Bitmap getHttpBitmapFromURL(String url) {
		Bitmap bitmap = null;
		try {
			URL fileUrl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) fileUrl
					.openConnection();
			// The 6000 ms limit covers only opening the connection.
			connection.setConnectTimeout(6000); //设置超时
			connection.setDoInput(true);
			connection.setUseCaches(false);//不使用缓存
			InputStream inputStream = connection.getInputStream();
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			options.inInputShareable = true;
			options.inPurgeable = true;
			// decodeStream returns null when the body is not a decodable image.
			bitmap = BitmapFactory.decodeStream(inputStream, null, options);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//将从网络得到的数据按照哟个比例放大
		return getBitmap(bitmap,window_width,window_height);
	}


	/**
	 * 按比例放大
	 * 
	 * @param bitmap
	 * @param screenWidth
	 * @param screenHight
	 * @return
	 */
	public static Bitmap getBitmap(Bitmap bitmap, int screenWidth,
			int screenHight) {
		Bitmap bitmap1 = null;
		if (bitmap != null) {
			Matrix matrix = null;
			int bitmapWidth = 0;
			int bitmapHight = 0;

			try {
				bitmapWidth = bitmap.getWidth();
				bitmapHight = bitmap.getHeight();
				Log.d("图片宽度", "图片宽度" + bitmapWidth + ",screenWidth="
						+ screenWidth);
				matrix = new Matrix();
				// For a 1080 px screen and a 540 px wide image, this gives 2.0.
				float scaleWidth = ((float) screenWidth) / bitmapWidth;
				float scaleHeight = ((float) screenHight) / bitmapHight;
				//这里设置成宽度高度一样，改变的时候按照相同的比例改变
				matrix.postScale(scaleWidth, scaleWidth);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// filter=true smooths the scaled pixels.
			bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth,
					bitmapHight, matrix, true);
		}

		return bitmap1;
	}


	
	

}
