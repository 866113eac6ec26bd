package com.draderel.carwash;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): runs the app from its launcher under Robolectric against the
 * backend stand-in, prints the screens it passed and writes a PNG of the last one under target/.
 */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            if ("later".equals(System.getProperty("start.run"))) {
                // a later run: the first run's guide was already seen on this phone
                F.setIsFirst(RuntimeEnvironment.getApplication());
            }
            AppRunner app = new AppRunner();
            Activity at = app.launch();
            System.out.println("Screens passed: " + String.join(" -> ", app.passed));
            System.out.println("Now at: " + at.getClass().getSimpleName());
            System.out.println("Picture: " + AppRunner.snapshot(app.top(), "start"));
            AppRunner.server().stop();
        }
    }
}
