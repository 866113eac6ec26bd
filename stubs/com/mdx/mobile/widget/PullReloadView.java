// Stands in for the unavailable mdx framework (com.mdx.mobile): a pull-down-to-refresh container.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PullReloadView extends PullLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;

    public PullReloadView(Context context) {
        this(context, null);
    }

    public PullReloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        this.listener = l;
    }

    /** Hides the refresh indicator. */
    public void refreshComplete() {
        headerDone();
    }

    @Override
    void pulledDown() {
        if (listener != null) {
            listener.onRefresh();
        } else {
            headerDone();
        }
    }

    @Override
    void pulledUp() {
        footerDone();
    }

    @Override
    boolean canPullUp() {
        return false;
    }
}
