// Stands in for the unavailable mdx framework (com.mdx.mobile): the container that shows the current child page of an MActivityGroup.
package com.mdx.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AMLayout extends FrameLayout {
    private View currentView;

    public AMLayout(Context context) {
        super(context);
    }

    public AMLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The view that marks the current tab. */
    public void setCurrentView(View view) {
        this.currentView = view;
    }
}
