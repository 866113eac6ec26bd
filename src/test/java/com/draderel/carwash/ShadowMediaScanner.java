package com.draderel.carwash;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaStore;

/**
 * The host has no media provider: its scanner indexes nothing, so the file:// output that the app
 * hands the camera (which Android 11+ would turn into a media-store entry) stays as it is.
 */
@Implements(MediaStore.class)
public class ShadowMediaScanner extends ShadowMediaStore {
    /**
     * Only scanFile is replaced; the rest of ShadowMediaStore is inherited.
     */
    @Implementation
    protected static Uri scanFile(ContentResolver resolver, File file) {
        return null;
    }
}
