/*
 * Search entry page. It shows up to five recent queries from a local xUtils database and a list of
 * server-supplied hot words. A submitted query, a tapped hot word or a tapped history row each
 * open SearchResultAct with the location, city, addressId and flag carried in from the caller's
 * extras. New queries are stored only if not already present, and they mark F's id as 2. Query
 * re-reads the history on resume and restart, so entries added before leaving show up on return.
 */
package com.draderel.carwash.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mdx.mobile.activity.MActivity;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.draderel.carwash.F;
import com.draderel.carwash.R;
import com.draderel.carwash.ada.HotSearchAdapter;
import com.draderel.carwash.ada.AdaSearchHistroy;
import com.draderel.carwash.util.HistroyModel;
import com.draderel.carwash.widget.ItemHeadLayout;
import com.alvinor.wifi.probuffer.storm.MXHotSearch;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 高级搜索
 */
public class AdvancedSearchAct extends MActivity {
    @ViewInject( R.id.histroy_list)
    private ListView histroy_listView;
    private ItemHeadLayout head;
    private DbUtils db;
    private HistroyModel hisModel;
    private AdaSearchHistroy adapter;
    private String strTitle = "";
    private LinearLayout ll_histroyLayout;
    private String lng = "";
    private String lat = "";
    private String city = "";
    private InputMethodManager im;
    /**
     * Rows shown in the history list, replaced on every Query call; history taps index into it by
     * position.
     */
    private List<HistroyModel> listModels = new ArrayList<HistroyModel>();
    /**
     * History display mode read from F.getID; Query shows the list only for 1 or 2.
     */
    private int id = 1;
    /**
     * Passed straight through to SearchResultAct from this activity's extras.
     */
    private boolean flag = true;
    private String addressId;
   
    @ViewInject( R.id.hotword_list)
    private ListView hotword_listview;
    private LinearLayout ll_hotword;
    private HotSearchAdapter hotAdapter;
    /**
     * Filter values default to "0" but are overwritten from extras in initView, and only doSubmit
     * forwards them.
     */
    private String isPartnerships = "0";
    private String isBeauty = "0";
    private String isMaintenance = "0";

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advanced_search);
        ViewUtils.inject(this);
        initView();
        // A history tap reuses the stored title directly and does not record it again.
        histroy_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideKeyBoard();
                strTitle = listModels.get(position).getStrHistrName();
                Intent intent = new Intent(AdvancedSearchAct.this, SearchResultAct.class);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("city", city);
                intent.putExtra("abbr", strTitle);
                intent.putExtra("addressId", addressId);
                intent.putExtra("flag", flag);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // Reads the caller's extras first, since the history and hot-word taps forward these
        // values.
        flag = getIntent().getExtras().getBoolean("flag");
        addressId = getIntent().getExtras().getString("addressId");
        isPartnerships = getIntent().getExtras().getString("isPartnerships");
        isBeauty = getIntent().getExtras().getString("isBeauty");
        isMaintenance = getIntent().getExtras().getString("isMaintenance");
        Log.d("search isBeauty", isBeauty);
        Log.d("search isPartnerships", isPartnerships);
        Log.d("search isMaintenance", isMaintenance);
        head = (ItemHeadLayout)findViewById(R.id.head);
        head.setLeftBackgroud(getResources().getDrawable(R.drawable.btn_nav_back));
        head.setLeftOnclickLinster(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (im != null) {
                    im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
            }
        });
        ll_histroyLayout = (LinearLayout)findViewById(R.id.ll_histroy);
        ll_histroyLayout.setVisibility(View.GONE);
        ll_hotword = (LinearLayout)findViewById(R.id.ll_hotword);// 热门搜索布局
        ll_hotword.setVisibility(View.GONE);

        // Query needs db, and every keyboard hide checks im, so both are set up before the first
        // Query call.
        im = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        db = DbUtils.create(this);
        db.configAllowTransaction(true);
        db.configDebug(true);
        id = F.getID(this);
        hisModel = new HistroyModel();
        Query(id);
        try {
            // 位置
            if (F.location != null) {
                // 防空处理
                if (!(F.location.getLatitude() - 1 < 0)) {
                    if (!(F.location.getLongitude() - 1 < 0)) {
                        lat = String.valueOf(F.location.getLatitude());
                        lng = String.valueOf(F.location.getLongitude());
                    }
                }
            }
            city = getIntent().getExtras().getString("city");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The search, done and go editor actions all submit the header text; any other action
        // returns false and is left to the system.
        head.ShopSearch(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 如果actionId是搜索的id，则进行下一步的操作
                    // 搜索，具体的搜索逻辑
                    doSubmit(head.getSearchConent());
                    handled = true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doSubmit(head.getSearchConent());
                    handled = true;
                } else if (actionId == EditorInfo.IME_ACTION_GO) {
                    doSubmit(head.getSearchConent());
                    handled = true;
                }
                return handled;
            }
        });

        // Runs after the views are bound, because the hot-word reply writes to ll_hotword and
        // hotword_listview.
        dataLoad(null);

    }

    @Override
    public void dataLoad(int[] types) {
        super.dataLoad(types);
        if (types == null) {
            // Hot-word request with fixed province and city values plus F.ADDRESSID; it runs only
            // for null types.
            Updateone updateone = new Updateone("MXHotSearch", new String[][] {
                { "province", "江苏省" }, { "city", "常州市" }, { "addressId", F.ADDRESSID } }, 0, MXHotSearch.MsgHotSearch.newBuilder());
            loadData(new Updateone[] { updateone });
        }
    }

    @Override
    public void disposeMessage(Son son) throws Exception {
        super.disposeMessage(son);
        if (son.getError() == 0) {
            if (son.getMetod().equals("MXHotSearch")) {
                final MXHotSearch.MsgHotSearch.Builder builder = (MXHotSearch.MsgHotSearch.Builder)son.getBuild();

                // A missing builder hides the panel; an empty list leaves it in the hidden state
                // set by initView.
                if (builder == null) {
                    ll_hotword.setVisibility(View.GONE);
                    return;
                }
                if (builder.getListCount() > 0) {
                    ll_hotword.setVisibility(View.VISIBLE);
                    hotAdapter = new HotSearchAdapter(AdvancedSearchAct.this, builder.getListList());
                    hotword_listview.setAdapter(hotAdapter);
                    hotword_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The tapped hot word is looked up by list position, recorded in
                            // history if new, and searched like typed text.
                            strTitle = builder.getListList().get(position);
                            QueryByColum(strTitle);
                            hideKeyBoard();
                            Intent intent = new Intent(AdvancedSearchAct.this, SearchResultAct.class);
                            intent.putExtra("lat", lat);
                            intent.putExtra("lng", lng);
                            intent.putExtra("city", city);
                            intent.putExtra("abbr", strTitle);
                            intent.putExtra("addressId", addressId);
                            intent.putExtra("flag", flag);
                            startActivity(intent);
                        }
                    });
                }
            }

        }

    }

    private void doSubmit(String strTitle) {
        // Empty text only shows a toast; anything else is stored in history before SearchResultAct
        // starts.
        if (strTitle.equals("")) {
            Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_LONG).show();
        }  else {
            QueryByColum(strTitle);
            hideKeyBoard();
            Intent intent = new Intent(AdvancedSearchAct.this, SearchResultAct.class);
            intent.putExtra("lat", lat);
            intent.putExtra("lng", lng);
            intent.putExtra("city", city);
            intent.putExtra("abbr", strTitle);
            intent.putExtra("addressId", addressId);
            intent.putExtra("flag", flag);
            // Unlike the list taps, typed searches also forward the three filter values.
            intent.putExtra("isPartnerships", isPartnerships);
            intent.putExtra("isMaintenance", isMaintenance);
            intent.putExtra("isBeauty", isBeauty);
            startActivity(intent);
            head.setSearchContent();
        }
    }

    public void QueryByColum(String StrTitle) { // 根据主健（name）查找
        try {
            // Finds the first history row whose name equals the title; a new row is written only
            // when none exists, so repeating a query neither duplicates it nor updates its time.
            hisModel =
                db.findFirst(Selector.from(HistroyModel.class).where("StrHistrName", "=", StrTitle));
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (hisModel == null) {
            hisModel = new HistroyModel();
            addRecord(StrTitle);
        }
    }

    public void Query(int dataId) { // 按时间查询最近5条记录
        try {
            // Newest five rows by the time column (descending), which works because getNowTime
            // writes fixed-width, most-significant-first strings.
            listModels = db.findAll(Selector.from(HistroyModel.class).orderBy("time", true).limit(5));
        } catch (DbException e) {
            e.getMessage();
        }
        // Both recognised ids show the list; any other id, or a null result, hides the history
        // section.
        if (listModels != null && dataId == 2) {
            ll_histroyLayout.setVisibility(View.VISIBLE);
            adapter = new AdaSearchHistroy(listModels, AdvancedSearchAct.this);
            histroy_listView.setAdapter(adapter);
        } else if (listModels != null && dataId == 1) {
            ll_histroyLayout.setVisibility(View.VISIBLE);
            adapter = new AdaSearchHistroy(listModels, AdvancedSearchAct.this);
            histroy_listView.setAdapter(adapter);
        } else {
            ll_histroyLayout.setVisibility(View.GONE);
        }
    }

    public void addRecord(String StrTitle) {
        hisModel.setStrHistrName(StrTitle);
        hisModel.setTime(getNowTime());
        try {
            db.save(hisModel);
        } catch (DbException e1) {
            e1.printStackTrace();
        }
        // Marks that history now exists, so later Query calls through F.getID use mode 2.
        F.setId(this, 2);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("onRestart", "onRestart");
        // Re-reads history on return so queries recorded before leaving appear.
        id = F.getID(this);
        Query(id);
    }

    @Override
    protected void onDestroy() {
        Log.d("onDestroy", "onDestroy");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Log.d("onPause", "onPause");
        // Hides the keyboard before the page leaves the foreground.
        if (im != null) {
            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.d("onResume", "onResume");
        id = F.getID(this);
        Query(id);
        super.onResume();
    }

    /**
     * 取当前时间
     */
    public String getNowTime() {
        Date now = new Date();
        // Fixed-width fields in year-to-second order make string sorting match time order, which
        // Query depends on.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return dateFormat.format(now);
    }

    /***
     * 隐藏键盘
     */
    private void hideKeyBoard() {
        // Uses the focused view's window token to close the keyboard before opening results.
        if (im != null) {
            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
