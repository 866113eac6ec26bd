// Stands in for the unavailable mdx framework (com.mdx.mobile): the base of the app's dialogs.
package com.mdx.mobile.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public abstract class MDialog extends Dialog {
    public MDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        create();
    }

    /** Hook run when the dialog is first created (shown). */
    @Override
    public abstract void create();
}
