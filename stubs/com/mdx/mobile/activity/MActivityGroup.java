// Stands in for the unavailable mdx framework (com.mdx.mobile): the tab host page holding child activities.
package com.mdx.mobile.activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.mdx.mobile.Frame;
import com.mdx.mobile.http.Son;
import com.mdx.mobile.http.Updateone;
import com.mdx.mobile.widget.AMLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MActivityGroup extends ActivityGroup implements Frame.FramePage {
    public boolean LoadShow = true;
    public boolean Error_Show = true;
    private String id;
    private AMLayout content;
    private final Map<Integer, Object[]> children = new LinkedHashMap<Integer, Object[]>();
    private int currentId;
    private boolean hasCurrent;
    private View shown;
    private int swallowUp = -1;

    private final PageCore core = new PageCore(this) {
        boolean loadShow() {
            return LoadShow;
        }

        boolean errorShow() {
            return Error_Show;
        }

        void deliver(Son son) throws Exception {
            disposeMessage(son);
        }
    };

    protected abstract void create(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Frame.HANDLES.add(this);
        create(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        Frame.HANDLES.remove(this);
        core.hideLoading();
        destroy();
        super.onDestroy();
    }

    protected void resume() {
    }

    protected void pause() {
    }

    /**
     * Hook run from onDestroy. Public because android-all's Context declares a hidden public
     * destroy(); subclasses must override it as public too.
     */
    public void destroy() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id != null ? id : getClass().getSimpleName();
    }

    public void loadData(Updateone... updateones) {
        core.loadData(updateones);
    }

    public void dataLoad(int[] types) {
    }

    public void dataLoadByDelay(final int[] types) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                dataLoad(types);
            }
        }, 100);
    }

    public void disposeMessage(Son son) throws Exception {
    }

    public void disposeMsg(int type, Object obj) {
    }

    /** The container that shows the current child's window. */
    public void setContentLayout(AMLayout layout) {
        this.content = layout;
        if (hasCurrent) {
            show(currentId);
        }
    }

    /** Registers the child activity for a tab; the first child added becomes the current one. */
    public void addChild(int radioId, String tag, Intent intent) {
        if (children.containsKey(radioId)) {
            return;
        }
        children.put(radioId, new Object[] { tag, intent });
        if (!hasCurrent) {
            setCurrent(radioId);
        }
    }

    /** Shows the child registered for radioId; unknown ids are ignored. */
    public void setCurrent(int radioId) {
        if (!children.containsKey(radioId)) {
            return;
        }
        if (hasCurrent && currentId == radioId && shown != null && content != null
                && shown.getParent() == content) {
            return;
        }
        currentId = radioId;
        hasCurrent = true;
        show(radioId);
    }

    private void show(int radioId) {
        if (content == null) {
            return;
        }
        Object[] child = children.get(radioId);
        Window w = getLocalActivityManager().startActivity((String) child[0], (Intent) child[1]);
        View decor = w.getDecorView();
        if (decor.getParent() == content) {
            shown = decor;
            return;
        }
        content.removeAllViews();
        if (decor.getParent() instanceof ViewGroup) {
            ((ViewGroup) decor.getParent()).removeView(decor);
        }
        content.addView(decor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decor.requestFocus();
        shown = decor;
    }

    /** Key hook that runs before the children see the key; true consumes it. */
    public boolean onkeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (onkeyDown(event.getKeyCode(), event)) {
                swallowUp = event.getKeyCode();
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == swallowUp) {
            swallowUp = -1;
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
