/*
 * Drives each ad type through MainActivity.mProxy on an activity launched under Robolectric, the
 * way the engine calls it after launch. Ad listener calls are posted to the main looper, so each
 * test idles it before asserting. Results arrive either through the PlayVideo callback or as log
 * lines, which are read with MainActivityTest.logged.
 */
package zalvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalvaza.MainActivityTest.logged;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.openmediation.sdk.nativead.NativeAdView;
import com.zs.whhzq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ad jobs, called through the proxy as the engine calls them after launch. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private MainActivity activity;
    private ViewGroup content;
    /**
     * Collects the "result" value of every PlayVideo callback in arrival order, so each assertion
     * checks the whole sequence so far.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void launch() {
        // These static flags outlive a test in the same JVM, so they are reset before launch to
        // make each launch initialise and preload again.
        OMProxy.isAdPreload = false;
        OMProxy.isSDKInited = false;
        // PlayVideo refuses without this permission; the second video test shows that toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.setupActivity(MainActivity.class);
        content = activity.findViewById(android.R.id.content);
    }

    private void playVideo(String where) throws Exception {
        MainActivity.mProxy.PlayVideo(new JSONObject(where), result -> results.add(result.optInt("result")));
        // Runs the listener calls that the play posted, so results is complete when this returns.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rewardedVideoRewardsClosesAndIsReadyAgainAMomentLater() throws Exception {
        playVideo("{\"adPos\":\"level1\"}");
        // A ready video reports 1 and then 2 in the same play.
        assertEquals(List.of(1, 2), results);
        playVideo("{\"adPos\":\"level2\"}");
        // The video was used up by the first play and refills only after REFILL_MILLIS (1000 ms),
        // so an immediate second play gets -1.
        assertEquals(List.of(1, 2, -1), results);
        // Advancing one second runs the posted refill, so the next play, even with no adPos,
        // succeeds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        playVideo("{}");
        assertEquals(List.of(1, 2, -1, 1, 2), results);
        // The assertion passes only if some close was logged with level2, the position passed to
        // the play that returned -1.
        assertTrue(logged("zalvaza_app_print", "TrackEvent show_video_close level2"));
    }

    @Test
    public void rewardedVideoNeedsTheSdkAndThePhoneStatePermission() throws Exception {
        // The launch set this to true, so it is cleared again to act as an SDK that is not ready.
        OMProxy.isSDKInited = false;
        playVideo("{\"adPos\":\"level1\"}");
        assertEquals("The video is not ready", ShadowToast.getTextOfLatestToast());
        OMProxy.isSDKInited = true;
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        playVideo("{\"adPos\":\"level1\"}");
        assertEquals("No READ_PHONE_STATE permissions", ShadowToast.getTextOfLatestToast());
        // Neither refusal calls back; each only shows a toast.
        assertTrue(results.isEmpty());
    }

    @Test
    public void interstitialAndPromotionShow() {
        MainActivity.mProxy.ShowInsertAd();
        MainActivity.mProxy.ShowPromotionAd();
        ShadowLooper.idleMainLooper();
        // An interstitial is logged with a null value because only video events carry a position.
        assertTrue(logged("zalvaza_app_print", "TrackEvent show_interstitial null"));
        // Three children come from launch (game view, banner container, native container); the
        // promotion view is added as a fourth.
        assertEquals(4, content.getChildCount());
        MainActivity.mProxy.HidePromotionAd();
        assertEquals(3, content.getChildCount());
    }

    @Test
    public void bannerShowsAtTheBottomCentreAndHides() {
        MainActivity.mProxy.ShowBanner();
        ShadowLooper.idleMainLooper();
        // Child 1 is the banner container, in the order the launch test documents.
        ViewGroup bannerParent = (ViewGroup) content.getChildAt(1);
        View banner = bannerParent.getChildAt(0);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bannerParent.getLayoutParams();
        // The top margin puts the banner's bottom edge on the screen's bottom. The left margin
        // centres it: for example, a 480 px screen and a 320 px banner give 80.
        assertEquals(MainActivity.ScreenHeight - banner.getMeasuredHeight(), lp.topMargin);
        assertEquals((MainActivity.ScreenWidth - banner.getMeasuredWidth()) / 2, lp.leftMargin);
        // A zero height would make the top-margin check pass trivially, so the measured size is
        // checked too.
        assertTrue(banner.getMeasuredHeight() > 0);
        MainActivity.mProxy.HideBanner();
        // HideBanner empties the container but leaves it in the layout.
        assertEquals(0, bannerParent.getChildCount());
    }

    @Test
    public void nativeAdShowsItsTitleAndButtonAndClosesAfterAFailedReload() {
        MainActivity.mProxy.ShowNative();
        ShadowLooper.idleMainLooper();
        ViewGroup nativeParent = (ViewGroup) content.getChildAt(2);
        NativeAdView nativeAdView = (NativeAdView) nativeParent.getChildAt(0);
        assertEquals("Stand-in native ad", ((TextView) nativeAdView.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Install", ((Button) nativeAdView.findViewById(R.id.ad_btn)).getText().toString());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next native load fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity.mProxy.ShowNative();
        ShadowLooper.idleMainLooper();
        // The failed reload leaves the ad view that was already shown in place.
        assertEquals(1, nativeParent.getChildCount());
        MainActivity.mProxy.CloseNative();
        assertEquals(0, nativeParent.getChildCount());
    }

    @Test
    public void adEventsAreLoggedToAppsFlyer() throws Exception {
        // Debug logging makes AppsFlyer write its own log lines, which the loop below waits for.
        AppsFlyerLib.getInstance().setDebugLog(true);
        MainActivity.mProxy.ShowBanner();
        ShadowLooper.idleMainLooper();
        assertTrue(logged("zalvaza_app_print", "TrackEvent show_banner null"));
        // AppsFlyer sends events off the main thread, so the log is polled every 100 ms until a
        // 20-second deadline.
        long deadline = System.currentTimeMillis() + 20000;
        while (!logged("AppsFlyer_6.12.2", "******* sendTrackingWithEvent: show_banner")) {
            assertTrue("AppsFlyer did not log show_banner", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
    }
}
