// Stands in for the unavailable mdx framework (com.mdx.mobile): the pull-down/pull-up gesture shared by the refresh containers.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class PullLayout extends LinearLayout {
    private static final int NONE = 0, DOWN = 1, UP = 2;
    private final TextView header;
    private final TextView footer;
    private final int slop;
    private final int threshold;
    private float downY;
    private int mode = NONE;
    private boolean headerBusy;
    private boolean footerBusy;

    PullLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = indicator(context);
        footer = indicator(context);
    }

    private static TextView indicator(Context context) {
        TextView t = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setVisibility(GONE);
        return t;
    }

    /** Pull-down released past the threshold. */
    abstract void pulledDown();

    /** Pull-up released past the threshold. */
    abstract void pulledUp();

    abstract boolean canPullUp();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addIndicators();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addIndicators();
    }

    private void addIndicators() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (header.getParent() == null) {
            addView(header, 0, lp);
        }
        if (footer.getParent() == null) {
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) {
                return v;
            }
        }
        return null;
    }

    private boolean startPull(float dy) {
        View c = content();
        if (dy > slop && !headerBusy && !footerBusy && (c == null || !c.canScrollVertically(-1))) {
            mode = DOWN;
            return true;
        }
        if (-dy > slop && !headerBusy && !footerBusy && canPullUp() && (c == null || !c.canScrollVertically(1))) {
            mode = UP;
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = ev.getY();
            mode = NONE;
            return false;
        case MotionEvent.ACTION_MOVE:
            return mode != NONE || startPull(ev.getY() - downY);
        default:
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downY = ev.getY();
            mode = NONE;
            return true;
        case MotionEvent.ACTION_MOVE:
            if (mode == NONE) {
                startPull(dy);
            }
            if (mode == DOWN) {
                header.setText(dy >= threshold ? "松开刷新" : "下拉刷新");
                header.setVisibility(VISIBLE);
            } else if (mode == UP) {
                footer.setText(-dy >= threshold ? "松开加载更多" : "上拉加载更多");
                footer.setVisibility(VISIBLE);
            }
            return true;
        case MotionEvent.ACTION_UP:
            if (mode == DOWN && dy >= threshold) {
                refreshing();
            } else if (mode == UP && -dy >= threshold) {
                loadingMore();
            } else if (mode == DOWN) {
                header.setVisibility(GONE);
            } else if (mode == UP) {
                footer.setVisibility(GONE);
            }
            mode = NONE;
            return true;
        case MotionEvent.ACTION_CANCEL:
            if (mode == DOWN && !headerBusy) {
                header.setVisibility(GONE);
            } else if (mode == UP && !footerBusy) {
                footer.setVisibility(GONE);
            }
            mode = NONE;
            return true;
        default:
            return true;
        }
    }

    /** Shows the header indicator and runs the pull-down action. */
    void refreshing() {
        headerBusy = true;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        pulledDown();
    }

    /** Shows the footer indicator and runs the pull-up action. */
    void loadingMore() {
        footerBusy = true;
        footer.setText("正在加载...");
        footer.setVisibility(VISIBLE);
        pulledUp();
    }

    void headerDone() {
        headerBusy = false;
        header.setVisibility(GONE);
    }

    void footerDone() {
        footerBusy = false;
        footer.setVisibility(GONE);
    }
}
