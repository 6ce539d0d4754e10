/*
 * Launches MainActivity under Robolectric and checks its launch path. Covered are the application
 * and splash, the request for each missing permission, the offline dialog and the settings round
 * trip, the update check handed to AutoUpdateAPK, engine lifecycle calls, the review callback, and
 * the values the proxy answers. Most checks read log lines by tag through logged, which AdTest
 * shares.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;

import layaair.game.config.config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void resetStaticFlags() {
        // Static flags survive between tests, and the launch test expects both to be set by its
        // own launch.
        OMProxy.isAdPreload = false;
        OMProxy.isSDKInited = false;
    }

    /**
     * Needs an exact match of the whole message under the tag; a partial match does not count.
     */
    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void launchReachesTheGameViewWithAdsSplashAndSplashAd() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(RuntimeEnvironment.getApplication() instanceof AFApplication);
        assertTrue(activity.isLoad);
        assertTrue(MainActivity.ScreenWidth > 0 && MainActivity.ScreenHeight > 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(3, content.getChildCount()); // the game view, then the banner and native containers
        assertTrue(logged("GameEngine", "game view"));
        // Being the latest dialog means nothing else was shown over the splash during launch.
        assertSame(MainActivity.mSplashDialog, ShadowDialog.getLatestDialog());
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // Both flags become true within setupActivity, without idling the looper.
        assertTrue(OMProxy.isSDKInited && OMProxy.isAdPreload);
        assertTrue(logged("zalvaza_app_print", "开屏广告show"));
        assertTrue(logged("zalvaza_app_print", "广告已经预加载了")); // the splash ad's preload
    }

    @Test
    public void eachMissingPermissionIsRequestedWithItsCode() {
        String phone = Manifest.permission.READ_PHONE_STATE;
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        // Each row holds the one permission denied, the two granted (comma-joined) and the request
        // code expected for the missing one.
        String[][] missingGrantedCode = {
            {phone, storage + "," + location, "100"},
            {storage, phone + "," + location, "101"},
            {location, phone + "," + storage, "102"},
        };
        Application application = RuntimeEnvironment.getApplication();
        for (String[] row : missingGrantedCode) {
            // Grants and denials accumulate on the application's shadow across rows, so each row
            // sets all three permissions again.
            shadowOf(application).denyPermissions(row[0]);
            shadowOf(application).grantPermissions(row[1].split(","));
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Integer.parseInt(row[2]), request.requestCode);
            // The missing permission must be the first one requested under that code.
            assertEquals(row[0], request.requestedPermissions[0]);
        }
        shadowOf(application).grantPermissions(phone, storage, location);
        // With all three granted, launch requests nothing at all.
        assertNull(shadowOf(Robolectric.setupActivity(MainActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void noNetworkAsksForSettingsAndChecksAgainOnReturn() {
        // All permissions are granted so that no permission request gets in the way of the network
        // flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored later to bring the device back
        // online.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertFalse(activity.isLoad);
        // Pausing and resuming while offline must not reach the engine, so no GameEngine line may
        // be logged yet.
        controller.pause().resume();
        assertTrue(ShadowLog.getLogsForTag("GameEngine").isEmpty());

        // The positive button opens the wireless settings for a result under AR_CHECK_UPDATE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Coming back from settings with the network restored loads the game; the result code
        // passed here is 0.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertTrue(activity.isLoad);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = Robolectric.setupActivity(MainActivity.class);
        // On a fresh offline launch, the negative button finishes the activity instead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckIsHandedToAutoUpdateApkWhenConfigured() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The config is read as key=value lines after launch; IsHandleUpdateAPK=1 makes
        // checkApkUpdate hand the check to AutoUpdateAPK.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1\n".getBytes()));
        int[] result = {0};
        activity.checkApkUpdate(activity, value -> result[0] = value);
        // The callback receives 1 when the check is handed over.
        assertEquals(1, result[0]);
        assertTrue(logged("AutoUpdateAPK", "no update server; nothing to update"));
    }

    @Test
    public void lifecycleReachesTheLoadedEngine() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().resume().destroy();
        // Each name must appear exactly as the engine logs it under GameEngine.
        for (String call : new String[]{"onResume", "onPause", "onDestory"}) {
            assertTrue(call, logged("GameEngine", call));
        }
    }

    @Test
    public void reviewAppCallsBackToTheGame() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.ReviewApp();
        // The review flow's completion listeners are posted to the main looper, so the callback to
        // the game arrives only after idling.
        ShadowLooper.idleMainLooper();
        assertTrue(logged("GameEngine", "JS LayaNative.ReviewAppCallBack(true)"));
    }

    @Test
    public void proxyValues() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The expected cachedir is the cache directory's parent plus a trailing slash, e.g.
        // ".../files/cache" gives ".../files/".
        String cacheDir = activity.getCacheDir().getParent() + "/";
        assertEquals(cacheDir, MainActivity.mProxy.laya_get_value("cachedir"));
        assertEquals("", MainActivity.mProxy.laya_get_value("ExpansionMainPath"));
        assertEquals("", MainActivity.mProxy.laya_get_value("ExpansionPatchPath"));
        // An unknown key gives null, while the expansion paths give empty strings.
        assertNull(MainActivity.mProxy.laya_get_value("unknown"));
    }
}
