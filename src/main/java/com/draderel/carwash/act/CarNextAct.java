/*
 * Lists the car series under one brand. The brand id arrives as the intent extra "id", dataLoad
 * requests MBCarBrand with it as parentId, and disposeMessage fills the list from the reply or
 * shows a toast when it is empty. Tapping a row opens ActCarYearStyle with that row's id under the
 * same "id" key.
 */
package com.draderel.carwash.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.AdaCarNextAdapter;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MBCarBrand;

public class CarNextAct extends BaseActivity {

		private ListView mListv;
		private AdaCarNextAdapter ada;
		private String carId;
		
		@Override
		protected String getPageName() {
			// The page name is the id set in create, "CarNextAct".
			return getId();
		}

		@Override
		protected void create(Bundle savedInstanceState) {

			// Set first so that getPageName returns this id.
			setId("CarNextAct");
			setContentView(R.layout.act_carnext);
			this.initView();
		}
		private ItemHeadLayout head;
		public void  initView(){

//			指定品牌Id
			carId=getIntent().getStringExtra("id");
			head=(ItemHeadLayout) findViewById(R.id.head);
	        
	        head.setTitle("车系选择");
	    	head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
	        head.setLeftOnclickLinster(new View.OnClickListener() {
	   	
	   			public void onClick(View v) {
	   				finish();
	   				
	   			}
	   		});
	        
	        
	        mListv=(ListView) findViewById(R.id.carnext_listview);
			// The request goes out before the click listener is attached; the listener reads ada,
			// and rows only exist once a reply has set it.
			this.dataLoad(null);
		      
		        mListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					 public void onItemClick(AdapterView<?> parent, View view,
		                        int position, long id) {
						 // The item at the tapped position is a MsgCarBrandInfo, and its id is
						 // passed on under the same "id" key this screen got its own brand id
						 // with.
						 startActivity(new Intent(CarNextAct.this, ActCarYearStyle.class)
					     .putExtra("id", ((MBCarBrand.MsgCarBrandInfo)ada.getItem(position)).getId()));

				            }
					});
		
		
			
		}
		 @Override
			public void dataLoad(int[] i) {
		        // Only a null argument sends the request; any array does nothing.
		        if(i==null){
		    		// The reply is parsed into a fresh MsgCarBrandList builder, which
		    		// disposeMessage reads back from son.build.
		    		loadData(new Updateone[] {
		        			new Updateone(
		        					"MBCarBrand",
									new String[][] {
		        						{"parentId",carId}																		
									},0,MBCarBrand.MsgCarBrandList
											.newBuilder()) });		        	
		        }

		    }

		@Override
		public void disposeMessage(Son son) throws Exception {
		       super.disposeMessage(son);
	            // Replies with an error code, or for another method, get no further handling here
	            // after super.disposeMessage.
	            if(son.getError()==0){
	            	if(son.getMetod().equals("MBCarBrand")){
	            		        	

	  	            	MBCarBrand.MsgCarBrandList.Builder build=(MBCarBrand.MsgCarBrandList.Builder) son.build;
	  	            	
	  	            	// A null builder and an empty list both lead to the toast, and any adapter
	  	            	// set earlier stays on the list.
	  	            	if(build!=null&&build.getListCount()>0){
	  	            		
	  	            	    ada =new AdaCarNextAdapter(this, build.getListList());
	  	            	    mListv.setAdapter(ada);
	  	            	}else
	            	
	            		Toast.makeText(this, "此品牌暂无车系选择", Toast.LENGTH_LONG).show();
	            		
	            	}

	            	
	            }


		
		}
		



           
}
