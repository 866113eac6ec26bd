// Stands in for the unavailable mdx framework (com.mdx.mobile): app install and app info helpers.
package com.mdx.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class AbAppUtil {
    /** An installed app's label and package. */
    public static class AppInfo {
        private final String name;
        private final String packageName;

        AppInfo(String name, String packageName) {
            this.name = name;
            this.packageName = packageName;
        }

        public String getName() {
            return name;
        }

        public String getPackageName() {
            return packageName;
        }
    }

    /** Opens the package installer for the APK at apkPath. */
    public static void install(Context context, String apkPath) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (RuntimeException e) {
            Log.e("AbAppUtil", "install failed: " + e);
        }
    }

    public static AppInfo getApp(Context context, String pkg) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
        return new AppInfo(String.valueOf(pm.getApplicationLabel(ai)), pkg);
    }
}
