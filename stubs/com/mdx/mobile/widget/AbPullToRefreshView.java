// Stands in for the unavailable mdx framework (com.mdx.mobile): a pull-down-to-refresh, pull-up-to-load-more container.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AbPullToRefreshView extends PullLayout {
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    private OnHeaderRefreshListener headerListener;
    private OnFooterLoadListener footerListener;
    private boolean loadMoreEnable = true;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener l) {
        this.headerListener = l;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener l) {
        this.footerListener = l;
    }

    /** Whether pulling up at the bottom loads more. */
    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    public void onHeaderRefreshFinish() {
        headerDone();
    }

    public void onFooterLoadFinish() {
        footerDone();
    }

    @Override
    void pulledDown() {
        if (headerListener != null) {
            headerListener.onHeaderRefresh(this);
        } else {
            headerDone();
        }
    }

    @Override
    void pulledUp() {
        if (footerListener != null) {
            footerListener.onFooterLoad(this);
        } else {
            footerDone();
        }
    }

    @Override
    boolean canPullUp() {
        return loadMoreEnable;
    }
}
