/*
 * Gets one photo from the camera or the gallery for an image slot, scales it down and hands its
 * path to ActDoorCarWashBadReview by message. create launches the picker once. onActivityResult
 * turns the returned file or URI into a JPEG in the cache directory through fromCamera or fromUri,
 * decode and save, and then finishes whether or not a picture came back. cameraFile is kept in the
 * saved state so that a camera result still finds the full-size file after the activity is
 * recreated.
 */
package com.draderel.carwash.act;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.draderel.carwash.R;
import com.draderel.carwash.widget.ItemHeadLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照或从相册选图（申诉页 ActDoorCarWashBadReview 的图片位）。
 * 额外参数 type："2" 拍照，"1" 本地相册；count：图片位 1..3。
 * 取得的图片缩到最长边 1024 后存成 JPEG，路径以消息 count 发给 "ActDoorCarWashBadReview"。
 */
public class ActStreamCamera extends BaseActivity {

	private static final int REQ_CAMERA = 1;
	private static final int REQ_PICK = 2;
	private static final int MAX_SIDE = 1024;

	private ItemHeadLayout head;
	/** 相机写入的原图 */
	private File cameraFile;

	@Override
	protected String getPageName() {
		return getId();
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_stream_camera);
		head = (ItemHeadLayout) findViewById(R.id.head);
		head.setTitle("上传图片");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// "started" is set in every saved state, so after recreation the picker is not launched
		// again and its result arrives at the new instance.
		if (savedInstanceState != null && savedInstanceState.getBoolean("started")) {
			// 重建后等相机/相册的结果，不再打开一次
			String path = savedInstanceState.getString("cameraFile");
			cameraFile = path == null ? null : new File(path);
			return;
		}
		if ("2".equals(getIntent().getStringExtra("type"))) {
			openCamera();
		} else {
			openAlbum();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("started", true);
		if (cameraFile != null) {
			outState.putString("cameraFile", cameraFile.getPath());
		}
	}

	/** 把图片路径交给要图片的页面 */
	protected void deliver(String path) {
		// The slot number from count, 1 by default, is the message id the review screen receives
		// along with the path.
		Frame.HANDLES.sentAll("ActDoorCarWashBadReview", getIntent().getIntExtra("count", 1), path);
	}

	private void openCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// Without a usable app pictures directory, no EXTRA_OUTPUT is set and cameraFile stays
		// null, so the camera result carries only a thumbnail.
		if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
			cameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		}
		start(intent, REQ_CAMERA, "无法打开相机");
	}

	private void openAlbum() {
		try {
			// If no app handles ACTION_PICK, it falls back to ACTION_GET_CONTENT for images. If
			// that also has no handler, start() shows a toast and finishes.
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQ_PICK);
		} catch (ActivityNotFoundException e) {
			start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQ_PICK, "无法打开相册");
		}
	}

	private void start(Intent intent, int requestCode, String failText) {
		try {
			startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, failText, Toast.LENGTH_SHORT).show();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancel, or any other result that is not OK, closes the screen with nothing delivered.
		if (resultCode != Activity.RESULT_OK) {
			finish();
			return;
		}
		String path = null;
		try {
			if (requestCode == REQ_CAMERA) {
				path = fromCamera(data);
			} else if (requestCode == REQ_PICK && data != null && data.getData() != null) {
				path = fromUri(data.getData());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (path == null) {
			Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
		} else {
			deliver(path);
		}
		finish();
	}

	private String fromCamera(Intent data) throws IOException {
		// A non-empty file means the camera wrote the full image. It is scaled into a new cache
		// file and the original is deleted.
		if (cameraFile != null && cameraFile.length() > 0) {
			String path = fromUri(Uri.fromFile(cameraFile));
			cameraFile.delete();
			return path;
		}
		// 相机没有写文件时只有缩略图
		Object thumb = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
		return thumb instanceof Bitmap ? save((Bitmap) thumb) : null;
	}

	/** 读图片（按最长边缩小），另存为 JPEG，返回路径；不是图片时返回 null */
	private String fromUri(Uri uri) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only the size. If the stream is not an image, outWidth stays
		// non-positive and null is returned.
		options.inJustDecodeBounds = true;
		decode(uri, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		// Doubles the sample size until the longest side fits within 1024. A 4000x3000 image gives
		// 4000, then 2000, then 1000 at sample 4, and decodes as 1000x750.
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		// Uses fresh options so the second pass decodes the pixels rather than only the bounds.
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = decode(uri, options);
		return bitmap == null ? null : save(bitmap);
	}

	private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
		InputStream in = getContentResolver().openInputStream(uri);
		// A null stream gives no bitmap, and the caller then reports failure.
		if (in == null) {
			return null;
		}
		try {
			return BitmapFactory.decodeStream(in, null, options);
		} finally {
			in.close();
		}
	}

	private String save(Bitmap bitmap) throws IOException {
		// The file is named from the current time and written at quality 90. A failed compress
		// returns null, which the caller reports as a failure.
		File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
		OutputStream out = new FileOutputStream(file);
		try {
			if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
				return null;
			}
		} finally {
			out.close();
		}
		return file.getPath();
	}
}
