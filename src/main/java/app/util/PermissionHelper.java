/*
 * A static wrapper that returns ContextCompat's int result for whether the context holds the
 * permission.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Answers like ContextCompat.checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED.
 */
public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
