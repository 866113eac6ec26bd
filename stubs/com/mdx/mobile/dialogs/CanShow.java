// Stands in for the unavailable mdx framework (com.mdx.mobile): something that can be shown and hidden.
package com.mdx.mobile.dialogs;

public interface CanShow {
    void show();

    void hide();

    boolean isShow();

    void setType(int type);
}
