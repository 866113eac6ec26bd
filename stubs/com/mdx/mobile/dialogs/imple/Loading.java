// Stands in for the unavailable mdx framework (com.mdx.mobile): marks a loading dialog.
package com.mdx.mobile.dialogs.imple;

public interface Loading {
}
