// Stands in for the unavailable mdx framework (com.mdx.mobile): the registry of live pages and the app settings.
package com.mdx.mobile;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Frame {
    /** Live MActivity/MActivityGroup pages, addressed by their id. */
    public static final Handles HANDLES = new Handles();
    /** Server settings; MyApplication replaces it with the configured one. */
    public static InitConfig INITCONFIG = new InitConfig("");

    /** What a registered page offers to the registry (MActivity and MActivityGroup). */
    public interface FramePage {
        String getId();

        void disposeMsg(int type, Object obj);
    }

    public static class Handles {
        private final List<Activity> pages = new ArrayList<Activity>();

        public synchronized void add(Activity page) {
            if (!pages.contains(page)) {
                pages.add(page);
            }
        }

        public synchronized void remove(Activity page) {
            pages.remove(page);
        }

        private synchronized List<Activity> snapshot() {
            return new ArrayList<Activity>(pages);
        }

        private static boolean matches(Activity a, String id) {
            if (id == null) {
                return false;
            }
            return id.equals(((FramePage) a).getId());
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                new Handler(Looper.getMainLooper()).post(r);
            }
        }

        /** Calls disposeMsg(type, obj) on every live page whose id is id. */
        public void sentAll(final String id, final int type, final Object obj) {
            onMain(new Runnable() {
                public void run() {
                    for (Activity a : snapshot()) {
                        if (matches(a, id)) {
                            ((FramePage) a).disposeMsg(type, obj);
                        }
                    }
                }
            });
        }

        /** Finishes the pages with this id. */
        public void close(final String id) {
            onMain(new Runnable() {
                public void run() {
                    for (Activity a : snapshot()) {
                        if (matches(a, id) && !a.isFinishing()) {
                            a.finish();
                        }
                    }
                }
            });
        }

        /** Finishes the pages named in a comma-separated list of ids. */
        public void closeIds(String ids) {
            if (ids == null) {
                return;
            }
            for (String id : ids.split(",")) {
                if (id.trim().length() > 0) {
                    close(id.trim());
                }
            }
        }

        /** Finishes every page except keepId and the children of an ActivityGroup. */
        public void closeWidthOut(final String keepId) {
            onMain(new Runnable() {
                public void run() {
                    for (Activity a : snapshot()) {
                        if (!matches(a, keepId) && !a.isChild() && !a.isFinishing()) {
                            a.finish();
                        }
                    }
                }
            });
        }
    }
}
