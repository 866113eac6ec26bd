/*
 * Runs the complaint screen for an unsatisfactory door-to-door wash: the user writes a complaint
 * and attaches up to three photos, then submits both against the order number. Each photo is
 * uploaded as soon as it is picked, and the id the server returns is appended, with a trailing
 * comma, to mStrImgInfo. On submit that id list and the text go into the complaint message and are
 * sent. A successful reply opens ActWaitForPay for the same order. dataLoad picks the request from
 * its argument, and disposeMessage tells the replies apart by method name, so the names used in
 * the two must match.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.protobuf.ByteString;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.MImageView;
import com.draderel.carwash.R;
import com.draderel.carwash.pop.PopUpdataPhoto;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBImg;
import com.alvinor.wifi.probuffer.storm.MXOrderDWC;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ActDoorCarWashBadReview extends MActivity implements
		View.OnClickListener {

	private ItemHeadLayout head;
	/**
	 * Read from the "orderNo" extra; it is sent inside the complaint and passed on to
	 * ActWaitForPay after a successful submit.
	 */
	private String orderNo = "";
	private Button feedback_carwash_comment;
	private EditText feedback_car_comment;
	private LinearLayout ll_showView;// 跟布局

	private String feedbackMessage = "";
	private boolean flag = false;
	private MImageView feedback_item_index_mImg_1, feedback_item_index_mImg_2,
    feedback_item_index_mImg_3;
	/**
	 * Popup for the most recently tapped slot; disposeMsg hides it once a picked image comes back.
	 */
	private PopUpdataPhoto photo;

	/**
	 * Server ids of the uploaded photos, each followed by a comma, for example "a1,b2," after two
	 * uploads.
	 */
	private String mStrImgInfo = "";
	private String mImagsId_1 = "";
	private String mImagsId_2 = "";
	private String mImagsId_3 = "";
	private String mCompliContext = "";
	private StringBuffer mByteImgStr;
	/**
	 * Complaint message; doSubmit fills it and dataLoad(null) sends it as "MBComplain".
	 */
	private MXOrderDWC.MsgDwcOrder.Builder builder = MXOrderDWC.MsgDwcOrder.newBuilder();
	/**
	 * Replaced with an empty builder on every disposeMsg call, so each "MBImgInfo" upload carries
	 * only the newest image.
	 */
	private MBImg.MBImgList.Builder mImgListBuilder = MBImg.MBImgList.newBuilder();
	/**
	 * One builder shared by all three slots; each use overwrites its name and value before it is
	 * added to the list.
	 */
	private MBImg.MsgImgInfo.Builder mImgInfoBuilder = MBImg.MsgImgInfo.newBuilder();
	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActDoorCarWashBadReview");
		setContentView(R.layout.pop_badreview);
		initView();


	}

	private void initView() {
		// getStringExtra gives null when the extra is absent, and that null would then be set on
		// the complaint.
		orderNo = getIntent().getStringExtra("orderNo");
		head = (ItemHeadLayout) findViewById(R.id.head);
		ll_showView = (LinearLayout) findViewById(R.id.ll_showView);
		feedback_carwash_comment = (Button) findViewById(R.id.feedback_carwash_comment);
		feedback_car_comment = (EditText) findViewById(R.id.feedback_car_comment);
		feedback_item_index_mImg_1 = (MImageView) findViewById(R.id.feedback_item_index_mImg_1);
		feedback_item_index_mImg_2 = (MImageView) findViewById(R.id.feedback_item_index_mImg_2);
		feedback_item_index_mImg_3 = (MImageView) findViewById(R.id.feedback_item_index_mImg_3);
		feedback_carwash_comment.setOnClickListener(this);
		feedback_item_index_mImg_1.setOnClickListener(this);
		feedback_item_index_mImg_2.setOnClickListener(this);
		feedback_item_index_mImg_3.setOnClickListener(this);

		head.setTitle("不满意申诉");
		head.setLeftBackGroundResourece(R.drawable.btn_back_selector);
		head.setLeftOnclickLinster(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	@Override
	public void dataLoad(int[] types) {
		super.dataLoad(types);
		if (types == null) {
			loadData(new Updateone[] { new Updateone("MBComplain",
					new String[][] {}, builder) });
		} else if (types[0] == 1) {
			loadData(new Updateone[] { new Updateone("MBImgInfo",
					new String[][] {}, mImgListBuilder) });
		}
	}

	@Override
	public void disposeMessage(Son son) throws Exception {
		super.disposeMessage(son);
		if (son.getError() == 0) {
			if (son.getMetod().equals("MBComplain")) {
				MXOrderDWC.MsgDwcOrder.Builder mBuilder = (MXOrderDWC.MsgDwcOrder.Builder) son.build;
				// A non-null returned builder counts as success; the fields of the reply are not
				// read.
				if (mBuilder != null) {
					
					Toast.makeText(this, "申诉提交成功，请耐心等待审核...", Toast.LENGTH_LONG).show();
					Intent intent = new Intent();
					intent.setClass(this, ActWaitForPay.class);
					// If ActWaitForPay is already in the task, the activities above it, including
					// this one, are removed instead of stacking a new copy.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("from", "receiver");
					intent.putExtra("orderNo", orderNo);
					startActivity(intent);
				}
			} else if ("MBImgInfo".equals(son.getMetod())) {
				MBImg.MBImgList.Builder mImgBuilder = (MBImg.MBImgList.Builder) son.build;
				if(mImgBuilder==null){
					Log.d("error ", "builder == null  ");
				}else{
					List<MBImg.MsgImgInfo> msgImgInfos = mImgBuilder.getListList();
					// Only the first returned id is kept. An empty list leaves mStrImgInfo as it
					// was, even though the slot already shows the picture.
					if (msgImgInfos.size() != 0) {
						mStrImgInfo = mStrImgInfo +msgImgInfos.get(0).getId()+",";
						Log.d("id", msgImgInfos.get(0).getId());
					}
				}

			}
		}
	}

	

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		if (photo != null) {
			photo.hide();
		}
		// Reset before the type check, so even a type outside 1 to 3 empties the pending upload
		// list.
		mImgListBuilder = MBImg.MBImgList.newBuilder();
		Bitmap bm;
		if (type == 1) {
			String imgpath = obj.toString();
			Log.d("file  1 info is ", imgpath);
			byte[] imgData = getImgData(imgpath);
			if (imgData == null) return;
			// decodeFile returns null for a file it cannot decode; the raw bytes are still
			// uploaded.
			bm = BitmapFactory.decodeFile(imgpath);
			
			feedback_item_index_mImg_1.setImageBitmap(bm);
			feedback_item_index_mImg_1.setClickable(false);
			// Showing the next slot only after this one is filled makes the slots fill in order.
			feedback_item_index_mImg_2.setVisibility(View.VISIBLE);
			ByteString.Output imgFile = ByteString.newOutput();
			try {
				// getImgData returns null when the file can't be read; such a pick is dropped
				// above, before the slot changes.
				imgFile.write(imgData);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The name tells the server which slot the image belongs to.
			mImgInfoBuilder.setName("imgs1");
			mImgInfoBuilder.setValue(imgFile.toByteString());
			mImgListBuilder.addList(mImgInfoBuilder);
			// Uploads straight away instead of waiting for submit; the reply adds one id to
			// mStrImgInfo.
			dataLoad(new int[] { 1 });
		}
		if (type == 2) {
			String imgpath = obj.toString();
			Log.d("file  2 info is ", imgpath);
			byte[] imgData = getImgData(imgpath);
			if (imgData == null) return;
			bm = BitmapFactory.decodeFile(imgpath);
			feedback_item_index_mImg_2.setImageBitmap(bm);
			feedback_item_index_mImg_2.setClickable(false);
			feedback_item_index_mImg_3.setVisibility(View.VISIBLE);
			ByteString.Output imgFile = ByteString.newOutput();
			try {
				imgFile.write(imgData);
			} catch (IOException e) {
				e.printStackTrace();
			}
			mImgInfoBuilder.setName("imgs2");
			mImgInfoBuilder.setValue(imgFile.toByteString());
			mImgListBuilder.addList(mImgInfoBuilder);
			dataLoad(new int[] { 1 });
		}
		if (type == 3) {
			String imgpath = obj.toString();
			Log.d("file  3 info is ", imgpath);
			byte[] imgData = getImgData(imgpath);
			if (imgData == null) return;
			bm = BitmapFactory.decodeFile(imgpath);
			feedback_item_index_mImg_3.setImageBitmap(bm);
			feedback_item_index_mImg_2.setClickable(false);
			ByteString.Output imgFile = ByteString.newOutput();
			try {
				imgFile.write(imgData);
			} catch (IOException e) {
				e.printStackTrace();
			}
			mImgInfoBuilder.setName("imgs3");
			mImgInfoBuilder.setValue(imgFile.toByteString());
			mImgListBuilder.addList(mImgInfoBuilder);
			dataLoad(new int[] { 1 });
			// Slot 3 is the last one, so no further slot is shown.
			feedback_item_index_mImg_3.setClickable(false);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.feedback_item_index_mImg_1:
			photo = new PopUpdataPhoto(ActDoorCarWashBadReview.this,
					ll_showView);
			photo.show();
			photo.setType(1);
			break;
		case R.id.feedback_item_index_mImg_2:
			photo = new PopUpdataPhoto(ActDoorCarWashBadReview.this,
					ll_showView);
			photo.show();
			photo.setType(2);
			break;
		case R.id.feedback_item_index_mImg_3:
			photo = new PopUpdataPhoto(ActDoorCarWashBadReview.this,
					ll_showView);
			photo.show();
			photo.setType(3);
			break;
		case R.id.feedback_carwash_comment:
			doSubmit();
			break;

		default:
			break;
		}

	}

	private void doSubmit() {
		// The text is not trimmed, so input made only of spaces passes this check.
		if (feedback_car_comment.getText().toString().equals("")) {
			// Duration 1 is the value of Toast.LENGTH_LONG.
			Toast.makeText(ActDoorCarWashBadReview.this, "申诉内容不能为空", 1)
					.show();
		} else {
			try {
				// strip the trailing separator from the uploaded image ids
				if (!mStrImgInfo.equals("")
						&& (mStrImgInfo.substring(mStrImgInfo.length() - 1,
								mStrImgInfo.length()).equals(",")))
					mStrImgInfo = mStrImgInfo.substring(0,
							mStrImgInfo.length() - 1);
				else if (mStrImgInfo.equals("")) {
					Toast.makeText(ActDoorCarWashBadReview.this, "请上传图片", 1)
							.show();
					return;
				}

				Log.d("mStrImgInfo is ", mStrImgInfo);
				builder.setOrderNo(orderNo);
				builder.setComplainContext(feedback_car_comment.getText()
						.toString());
				builder.setComplainImg(mStrImgInfo);
				// A null argument makes dataLoad send the "MBComplain" request.
				dataLoad(null);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Reads the whole file in 1024-byte chunks into memory; returns null if the file cannot be
	 * opened or read.
	 */
	private byte[] getImgData(String picpathcrop) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buff = null;
		byte[] data = null;
		InputStream is = null;
		try {
			is = new FileInputStream(picpathcrop);

			buff = new byte[1024];

			if (is != null) {
				int len;
				while ((len = is.read(buff, 0, buff.length)) != -1) {
					baos.write(buff, 0, len);
				}
				is.close();
				baos.flush();
				data = baos.toByteArray();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return data;

	}

	/**
	 * Opens ActStreamCamera with type "2" and the given count; onBengDi below does the same with
	 * type "1".
	 */
	public void onPaiZhao(int count) {
		Intent pick = new Intent(ActDoorCarWashBadReview.this, ActStreamCamera.class);
		pick.putExtra("type", "2");
		pick.putExtra("count", count);
		startActivity(pick);
	}

	public void onBengDi(int count) {
		
		Intent pick = new Intent(ActDoorCarWashBadReview.this, ActStreamCamera.class);
		pick.putExtra("type", "1");
		pick.putExtra("count", count);
		startActivity(pick);
	}
}
