/*
 * Wraps three runtime permissions (phone state, storage and fine location) in a check and a
 * request each. Every check goes through isGranted. Every request asks for exactly one permission
 * under the caller's request code, so the activity can tell the results apart when they come back.
 */
package zalvaza.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Checks work on every API level; requests need API 23, and their results come back to the
 * activity.
 */
public class PermissionUtil {
    public static boolean CheckReadPhoneStatePermission(Context context) {
        return isGranted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean CheckStoragePermission(Context context) {
        return isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean CheckAccessFineLocationPermission(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * requestCode comes back unchanged with the result; the launch tests expect 100, 101 and 102
     * for phone, storage and location.
     */
    public static void RequestReadPhoneStatePermission(Activity activity, int requestCode) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, requestCode);
    }

    public static void RequestStoragePermission(Activity activity, int requestCode) {
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    public static void RequestAccessFineLocationPermission(Activity activity, int requestCode) {
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
    }

    /**
     * Passing this process's own pid and uid asks about this app itself. Any answer other than
     * PERMISSION_GRANTED, a denial included, gives false.
     */
    private static boolean isGranted(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }
}
