// Stand-in for the LayaAir engine's update check (a host program, not rebuilt here). There is no
// update server, so it reports 1: nothing to update, the game may start.
package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    /**
     * The callback runs before this constructor returns.
     */
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.d("AutoUpdateAPK", "no update server; nothing to update");
        callback.onReceiveValue(1);
    }
}
