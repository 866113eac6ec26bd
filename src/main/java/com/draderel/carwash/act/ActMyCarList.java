/*
 * Shows the user's cars in a list and lets the user pick a default car, edit it or delete it. Each
 * resume requests "MXUserCars". disposeMessage fills the adapter and copies the default car's
 * fields into this activity's strings. disposeMsg overwrites those strings, or with code 1000
 * requests a new default. The update and delete buttons act on whatever those strings last held.
 * Each successful set-default or delete sends code 7 to "ActNewIndex".
 */
package com.draderel.carwash.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mdx.mobile.Frame;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaMyCars;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.draderel.carwash.widget.ListScrollView;
import com.alvinor.wifi.probuffer.storm.MXUserCars;

import java.util.ArrayList;
import java.util.List;

public class ActMyCarList extends MActivity implements OnClickListener{
	//我的车辆列表
	private ListScrollView mlistv;
	private Button mycars_btnback;//确定
	private Button mycars_btnupdate;//更新
	private Button mycars_btndelete;//删除
	private String defaultId;
	private String models="";//车辆型号
	private String icon="";//车辆品牌logo
	private String name="";//车辆品牌名称
	private String licencePlate="";//车牌号
	private String engineeNum="";//发动机编号
	private String buyDate="";//buyDate
	private String currMiles;
	/**
	 * Maps each list position to whether that row is the default car. It is filled by index in
	 * disposeMessage and never cleared, so entries past the end of a shorter new list keep their
	 * old values.
	 */
	public SparseArray<Boolean> state = new SparseArray<Boolean>();
	private ItemHeadLayout head;//标题栏控件
	private String from;//调用此页面的来源
	@Override
	protected void create(Bundle savedInstanceState) {
		setId("ActMyCarList");//给页面设置Id
		setContentView(R.layout.act_mycars_list);
		// getExtras() is used without a check, so any intent that starts this screen must carry
		// extras.
		from = this.getIntent().getExtras().getString("from");
		initView();
	}
	public void initView(){
		head = (ItemHeadLayout)findViewById(R.id.head);
		head.setTitle("我的爱车");
		head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
		head.setLeftOnclickLinster(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					finish();
			}
		});
		mlistv=(ListScrollView) findViewById(R.id.mycars_listv);
		mycars_btnback=(Button) findViewById(R.id.mycars_btnback);
		mycars_btnback.setOnClickListener(this);
		mycars_btnupdate=(Button) findViewById(R.id.mycars_btnupdate);
		mycars_btnupdate.setOnClickListener(this);
		mycars_btndelete=(Button) findViewById(R.id.mycars_btndelete);
		mycars_btndelete.setOnClickListener(this);
		head.setRightText("添加");
		head.RightTextClick(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				
				intent.setClass(ActMyCarList.this, SortListViewAct.class);
				intent.putExtra("from", "ActMyCarList");
				// Starts the add-car screen with "from" set, so that screen can tell it was opened
				// from here.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}
	@Override
	protected void resume() {
		super.resume();
		// Reloading on every resume refreshes the list after returning from the add or edit
		// screens.
		dataLoad(null);
	}
    @Override
	public void dataLoad(int[] position) {
		if(position==null){
			loadData(new Updateone("MXUserCars", new String[][] {}, 0, MXUserCars.MsgUserCarsList.newBuilder()));
		}else{
			if(position[0]==0){
				loadData(new Updateone("MXUserCarsDefault", new String[][] {{"id",defaultId}}));	
			}else if(position[0]==1){
				loadData(new Updateone("MBDeleteCar", new String[][] {{"carBrand",licencePlate}}));
			}
		}
	}
    private LinearLayout llayout_cars;
     @Override
	public void disposeMessage(Son son) throws Exception {
		if (son.getError() == 0) {
			if (son.getMetod().equals("MXUserCars")) {
				MXUserCars.MsgUserCarsList.Builder obj = (MXUserCars.MsgUserCarsList.Builder) son.build;
				// The adapter is cleared first, so a null or empty result leaves the list blank.
				mlistv.setAdapter(null);
				if (obj != null) {
					List<MXUserCars.MsgUserCarsInfo> list = new ArrayList<MXUserCars.MsgUserCarsInfo>();
					if (llayout_cars != null) {
						llayout_cars.removeAllViews();
					}
					if (obj.getListCount() > 0) {
						List<com.alvinor.wifi.probuffer.storm.MXUserCars.MsgUserCarsInfo> carslist = obj.getListList();
						for (int i = 0; i < carslist.size(); i++) {
							// If several cars are flagged default, the stored fields end up with
							// the last one. If none is flagged, the fields keep their earlier
							// values.
							if ( carslist.get(i).getIsDefault()==1) {
								state.put(i, true);
								defaultId=carslist.get(i).getId();
								name=carslist.get(i).getName();
								icon=carslist.get(i).getIcon();
								models=carslist.get(i).getModels();
								licencePlate=carslist.get(i).getLicencePlate();
								engineeNum=carslist.get(i).getEngineNumber();
								buyDate=carslist.get(i).getBuyDate();
								currMiles= carslist.get(i).getCurrentMileage();
							}else {
								state.put(i, false);
							
							}
						}
						AdaMyCars ada=new AdaMyCars(this, carslist);
						mlistv.setAdapter(ada);
						
					}
				}

			}else if(son.getMetod().equals("MXUserCarsDefault")){
				Toast.makeText(this, "已设置为默认车辆", Toast.LENGTH_SHORT).show();
				Frame.HANDLES.sentAll("ActNewIndex", 7, null);//发送
			}else if(son.getMetod().equals("MBDeleteCar")){
				// Reloading after a delete removes the row and refreshes the stored fields from
				// the new default.
				dataLoad(null);
				Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
				Frame.HANDLES.sentAll("ActNewIndex", 7, null);//发送
			}
		}
	}
	@Override
	public void disposeMsg(int what, Object objs) {
		//1000为设置默认车辆，其余为更新当前选中车辆的信息
		if (what==1000) {
			// Code 1000 stores the id and sends the set-default request at once. Codes 1001 to
			// 1007 only update the stored fields and make no request.
			defaultId=objs.toString();
			dataLoad(new int[]{0});
		}
		if (what==1001) {
			name=objs.toString();
		}
		if (what==1002) {
			icon=objs.toString();
		}
		if (what==1003) {
			models=objs.toString();
		}
		if (what==1004) {
			licencePlate=objs.toString();
		}
		if (what==1005) {
			engineeNum=objs.toString();
		}
		if (what==1006) {
			buyDate=objs.toString();
		}
		if (what==1007) {
			currMiles=objs.toString();
		}
	}
	@Override
	public void onClick(View v) {
		Intent in;
		switch (v.getId()) {
		case R.id.mycars_btnback:
			// Sends code 4 to "FrameAg" before closing it.
			Frame.HANDLES.sentAll("FrameAg", 4, null);
			Frame.HANDLES.closeWidthOut("FrameAg");
			break;
		case R.id.mycars_btnupdate:
			in=new Intent(this, ActMyCar.class);
			// The extras put models under the key "name" and the brand name under "info". The
			// receiving screen reads them by those keys.
			in.putExtra("id", defaultId)
			.putExtra("name", models)
			.putExtra("icon", icon)
			.putExtra("info", name)
			.putExtra("from", "ActMyCarList")
			.putExtra("licencePlate", licencePlate)
			.putExtra("engineeNum", engineeNum)
			.putExtra("buyDate", buyDate)
			.putExtra("currMiles", currMiles);
			startActivity(in);
			break;
		case R.id.mycars_btndelete:
			AlertDialog alertDialog = new AlertDialog.Builder(this).
			//设置标题
					setTitle("提示").
					//设置信息区
					setMessage("是否删除该车辆？").
					//设置确定按钮
					setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// The delete request is sent only after the user confirms, and it
							// targets the stored licencePlate.
							dataLoad(new int[]{1});
							dialog.dismiss();
						}
					}).
					//设置取消按钮
					setNegativeButton("取消",null).create();;
					//生成AlertDialog
			alertDialog.show();
			break;
		default:
			break;
		}
	}
	

}
