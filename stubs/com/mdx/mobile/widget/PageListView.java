// Stands in for the unavailable mdx framework (com.mdx.mobile): a ListView that loads its data page by page.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mdx.mobile.adapter.MAdapter;

public class PageListView extends ListView {
    /** Loads one page; the page's data comes back through addData (or endPage). */
    public interface PageRun {
        void run(int page);
    }

    private PageRun loader;
    private View loadView;
    private MAdapter<?> adapter;
    private int page;
    private boolean ended = true;
    private boolean waiting;

    public PageListView(Context context) {
        super(context);
        init();
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PageListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnScrollListener(new OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (!ended && !waiting && loader != null && adapter != null && adapter.getCount() > 0
                        && visible > 0 && first + visible >= total) {
                    request(page + 1);
                }
            }
        });
    }

    public void setLoadData(PageRun run) {
        this.loader = run;
    }

    /** The footer shown while a page loads. */
    public void setLoadView(View view) {
        hideLoadView();
        this.loadView = view;
        if (waiting) {
            showLoadView();
        }
    }

    /** First call sets the adapter; later calls append the items of the given adapter. */
    public void addData(MAdapter<?> data) {
        waiting = false;
        hideLoadView();
        if (data == null) {
            return;
        }
        if (adapter == null) {
            adapter = data;
            setAdapter(data);
        } else if (data != adapter) {
            adapter.addAllFrom(data);
        }
    }

    /** Loads from the given page on. */
    public void start(int first) {
        ended = false;
        request(first);
    }

    /** Clears the list and loads from the first page again. */
    public void reload() {
        if (adapter != null) {
            adapter.clear();
        }
        waiting = false;
        start(1);
    }

    /** No more pages. */
    public void endPage() {
        ended = true;
        waiting = false;
        hideLoadView();
    }

    private void request(int p) {
        page = p;
        waiting = true;
        showLoadView();
        if (loader != null) {
            loader.run(p);
        }
    }

    private void showLoadView() {
        if (loadView != null && loadView.getParent() == null) {
            addFooterView(loadView, null, false);
        }
    }

    private void hideLoadView() {
        if (loadView != null) {
            removeFooterView(loadView);
        }
    }
}
