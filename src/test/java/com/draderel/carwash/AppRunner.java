package com.draderel.carwash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import android.app.Application;
import android.app.LocalActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import backend.BackendServer;
import com.mdx.mobile.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the host's part under Robolectric: starts the backend stand-in, builds the launcher
 * activity, runs the main looper and starts each activity the app asks for, as Android would,
 * handing results back to the activity that asked.
 */
public class AppRunner {
    /**
     * One per JVM, shared by every runner.
     */
    private static BackendServer server;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Keyed by identity: each opened activity to its requester and request code, read when it
     * finishes.
     */
    private final Map<Activity, Object[]> askedBy = new IdentityHashMap<>();
    /**
     * Simple names of the activities opened or reused, in order, and intents that left the app.
     */
    public final List<String> passed = new ArrayList<>();

    /** The host for one run of the app, with the backend stand-in on this machine. */
    public AppRunner() {
        server();
        // Set before any activity is built, since the setting is read while tab hosts start
        // children.
        hostFlags();
        newProcess();
    }

    /** The backend stand-in at the port of the app's server setting, started once per JVM. */
    public static synchronized BackendServer server() {
        if (server == null) {
            String uri = RuntimeEnvironment.getApplication().getString(R.string.server_uri);
            // Only the port of server_uri is used; a URI without a port gives -1.
            server = BackendServer.start(Uri.parse(uri).getPort());
        }
        return server;
    }

    /** Starts the manifest's launcher activity and runs until the app is quiet. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(main);
    }

    /** Starts one activity as Android would for this intent, then runs until the app is quiet. */
    public Activity start(Intent intent) {
        open(intent, null, -1);
        return settle();
    }

    /** Runs the main looper (simulated time goes on) and starts what the app asked for. */
    public Activity settle() {
        // 40 rounds of 100 ms advance the main looper about 4 s of simulated time per settle.
        for (int i = 0; i < 40; i++) {
            // Background work finishes first, so what it posts runs in this round's looper pass.
            awaitRequests();
            sleep(10); // the app's own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // What the app started in this round is opened before the next one.
            follow();
        }
        return current();
    }

    /** Waits (10 s at most) for the framework's requests, images and downloads to come back. */
    private static void awaitRequests() {
        long end = System.currentTimeMillis() + 10000;
        boolean running = true;
        while (running && System.currentTimeMillis() < end) {
            running = false;
            // Spare room because threads may start between activeCount and enumerate, which fills
            // only what fits.
            Thread[] threads = new Thread[Thread.activeCount() + 8];
            for (int i = Thread.enumerate(threads) - 1; i >= 0; i--) {
                // Framework threads are known only by their "mdx-" name prefix.
                running |= threads[i].isAlive() && threads[i].getName().startsWith("mdx-");
            }
            if (running) {
                sleep(5);
            }
        }
    }

    /** The activity on top, or for the tab host the tab shown. */
    public Activity current() {
        dropFinished();
        return shown();
    }

    /** As current(), but what finished stays until follow() has opened what it started, as on Android. */
    private Activity shown() {
        if (stack.isEmpty()) {
            return null;
        }
        Activity top = stack.get(stack.size() - 1).get();
        if (top instanceof ActivityGroup) {
            LocalActivityManager tabs = ((ActivityGroup) top).getLocalActivityManager();
            Activity child = tabs.getActivity(tabs.getCurrentId());
            return child != null ? child : top;
        }
        return top;
    }

    /** The activity on top of the stack. */
    public Activity top() {
        dropFinished();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Presses the back key on the activity on top. */
    public Activity back() {
        // Presses on the raw top, finished or not; throws when nothing is open.
        Activity top = stack.get(stack.size() - 1).get();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    private boolean follow() {
        List<Object[]> asked = new ArrayList<>();
        ShadowActivity.IntentForResult r;
        // Collects the for-result starts with their requesters first, so the started intents below
        // can be matched to them.
        while (!stack.isEmpty() && (r = shadowOf(stack.get(0).get()).getNextStartedActivityForResult()) != null) {
            asked.add(new Object[] {r.intent, requester(), r.requestCode});
        }
        List<Intent> starts = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            starts.add(0, next); // newest first: Android opens them oldest first
        }
        for (Intent started : starts) {
            Object[] by = {null, null, -1};
            for (Object[] a : asked) {
                // The same object, or equal for resolution (filterEquals ignores extras); each
                // request is used once.
                if (a[0] == started || ((Intent) a[0]).filterEquals(started)) {
                    by = a;
                    asked.remove(a);
                    break;
                }
            }
            // A start no request matches gets code -1, so no result goes back.
            open(started, (Activity) by[1], (Integer) by[2]);
        }
        return dropFinished() || !starts.isEmpty();
    }

    /**
     * Which activity asked for a result: Android marks one that asks by itself; a tab's child asks
     * through its tab host, and the answer goes back to it the same way.
     */
    private Activity requester() {
        try {
            // Android sets this when an activity starts one for a result; cleared so one request
            // isn't charged twice.
            Field asked = Activity.class.getDeclaredField("mStartedActivity");
            asked.setAccessible(true);
            // From the top down, so the newest asker is found first.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (asked.getBoolean(a)) {
                    asked.setBoolean(a, false);
                    return a;
                }
            }
            // No mark: a tab child asked through its host, so the tab shown is taken.
            return shown();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open(Intent intent, Activity from, int requestCode) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            // Intents with no component are only recorded, never opened.
            passed.add("(outside the app: " + intent + ")");
            return;
        }
        if (reuse(intent)) {
            passed.add(c.getClassName().replaceAll(".*\\.", ""));
            return;
        }
        if (!stack.isEmpty()) {
            // The old top is paused and stopped before the new one is created.
            stack.get(stack.size() - 1).pause().stop();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(c.getClassName());
            // setup() takes it through create, start, post-create, resume and visible.
            ActivityController<? extends Activity> ctl = Robolectric.buildActivity(cls, intent).setup();
            stack.add(ctl);
            askedBy.put(ctl.get(), new Object[] {from, requestCode});
            passed.add(cls.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Android's launch modes (manifest) and CLEAR_TOP / SINGLE_TOP (intent): an instance already in
     * the task finishes those above it and takes the intent, or with neither mode nor SINGLE_TOP
     * finishes too and is made anew.
     */
    private boolean reuse(Intent intent) {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        int flags = intent.getFlags();
        // Any mode from singleTask up implies clear-top; any mode but standard implies single-top.
        boolean clearTop = mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || !a.getClass().getName().equals(intent.getComponent().getClassName())) {
                continue;
            }
            // Without clear-top only an instance already on top may take the intent.
            if (!clearTop && (!singleTop || i < stack.size() - 1)) {
                return false;
            }
            for (int j = i + 1; j < stack.size(); j++) {
                stack.get(j).get().finish();
            }
            // Clear-top without single-top: the old instance finishes too and the caller makes a
            // new one.
            if (!singleTop) {
                a.finish();
                dropFinished();
                return false;
            }
            if (i == stack.size() - 1) {
                // The top instance gets the intent between a pause and a resume.
                stack.get(i).pause().newIntent(intent).resume();
            } else {
                // A lower instance takes the intent; dropping those above brings it back to the
                // front.
                stack.get(i).newIntent(intent);
                dropFinished();
            }
            return true;
        }
        return false;
    }

    private boolean dropFinished() {
        boolean dropped = false;
        // Top down, so removals don't shift the indices still to visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> ctl = stack.get(i);
            Activity a = ctl.get();
            if (!a.isFinishing()) {
                continue;
            }
            boolean top = i == stack.size() - 1;
            // A finished activity goes through the rest of its lifecycle before its result is
            // delivered.
            ctl.pause().stop().destroy();
            stack.remove(i);
            Object[] asked = askedBy.remove(a);
            Activity from = (Activity) asked[0];
            int requestCode = (Integer) asked[1];
            // A result goes back only to a requester still alive that asked with a non-negative
            // code.
            if (from != null && requestCode >= 0 && !from.isFinishing()) {
                Intent data = shadowOf(a).getResultIntent();
                if (from.getParent() != null) {
                    // A tab child's result is routed through its host by the child's embedded id.
                    shadowOf(from.getParent()).internalCallDispatchActivityResult(embeddedId(from), requestCode,
                            shadowOf(a).getResultCode(), data);
                } else {
                    shadowOf(from).callOnActivityResult(requestCode, shadowOf(a).getResultCode(), data);
                }
            }
            // Only removing the top brings the new top back to the front.
            if (top && !stack.isEmpty() && !stack.get(stack.size() - 1).get().isFinishing()) {
                stack.get(stack.size() - 1).restart().start().resume();
            }
            dropped = true;
        }
        return dropped;
    }

    private static String embeddedId(Activity child) {
        try {
            Field id = Activity.class.getDeclaredField("mEmbeddedID");
            id.setAccessible(true);
            return (String) id.get(child);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone starts a tab host's children (LocalActivityManager) without asking the SDK sandbox;
     * Robolectric's package manager can't answer that question, so the host turns the flag off.
     */
    private static void hostFlags() {
        try {
            FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
            flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
            // The replaced static field holds the setting for the whole JVM.
            Field field = Flags.class.getDeclaredField("FEATURE_FLAGS");
            field.setAccessible(true);
            field.set(null, flags);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A run is a new process: pages an earlier run left in the framework's registry are gone. */
    private static void newProcess() {
        try {
            // The registry is a static that outlives a run; cleared so pages of earlier runs don't
            // linger.
            Field pages = Frame.Handles.class.getDeclaredField("pages");
            pages.setAccessible(true);
            ((List<?>) pages.get(Frame.HANDLES)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a PNG of the activity's window, for a person to look at. */
    public static File snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // At least 1x1, because createBitmap rejects a zero size, as before the first layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; "target" must exist.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for callers instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}
