/*
 * Builds a toast of the text for the given duration and shows it at once.
 */
package zalvaza.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
