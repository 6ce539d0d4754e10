package zalvaza;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

/**
 * The application class. It starts the AppsFlyer SDK, and TrackEvent logs each ad event to it.
 */
public class AFApplication extends Application {
    public static final String afDevKey = "YOUR_AF_DEV_KEY";

    private static AFApplication mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so TrackEvent has a context; a TrackEvent call before onCreate would pass
        // null to logEvent.
        mApplication = this;
        // AppsFlyer needs init with the dev key before start.
        AppsFlyerLib.getInstance().init(afDevKey, null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    /**
     * value is the ad position for video events and null otherwise; it is sent only when set.
     */
    public static void TrackEvent(String eventName, String value) {
        Log.d("zalvaza_app_print", "TrackEvent " + eventName + " " + value);
        // With a null value the map stays empty, so the event goes out with no adPos.
        Map<String, Object> eventValues = new HashMap<>();
        if (value != null) {
            eventValues.put("adPos", value);
        }
        AppsFlyerLib.getInstance().logEvent(mApplication, eventName, eventValues);
    }
}
