// Stand-in for xUtils 2 com.lidroid.xutils.ViewUtils: fills @ViewInject fields by reflection
// (the app uses no event annotations).
package com.lidroid.xutils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ViewUtils {

    private ViewUtils() {
    }

    public static void inject(Activity activity) {
        injectFields(activity, activity, null);
    }

    public static void inject(Object handler, View root) {
        injectFields(handler, null, root);
    }

    private static void injectFields(Object handler, Activity activity, View root) {
        for (Class<?> type = handler.getClass(); type != null; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("java.") || name.startsWith("android.")) {
                break;
            }
            for (Field field : type.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                View view = activity != null ? activity.findViewById(inject.value())
                        : root.findViewById(inject.value());
                if (view == null) {
                    // As in xUtils: a view missing from the layout leaves the field as it was.
                    Log.w("ViewUtils", "no view for " + type.getSimpleName() + "." + field.getName());
                    continue;
                }
                // A field whose type does not match its view throws here, unlike xUtils 2, which
                // catches each field's failure and only logs it.
                if (!field.getType().isInstance(view)) {
                    throw new IllegalStateException("@ViewInject " + type.getName() + "." + field.getName()
                            + " is " + field.getType().getName() + " but the view is " + view.getClass().getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(handler, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
