/*
 * Implements the engine's runtime-proxy interface, turning script requests into calls on an
 * OMAdManager built with the activity. Show, hide and preload requests are posted to the
 * activity's UI thread. Rewarded, interstitial, banner and native shows first need
 * READ_PHONE_STATE, and rewarded video also needs the static isSDKInited flag. laya_get_value
 * answers three keys, and many other interface methods are empty or return null or false.
 */
package zalvaza;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;

import layaair.game.IMarket.IPluginRuntimeProxy;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.ad.OMAdManager;
import zalvaza.util.PermissionUtil;
import zalvaza.util.ToastUtil;

public class OMProxy implements IPluginRuntimeProxy{
    private MainActivity mActivity = null;
    public OMAdManager omAdManager = null;
    private String TAG ="OMProxy";

    /**
     * This class never writes these static flags; PlayVideo reads isSDKInited.
     */
    public static boolean isAdPreload;
    public static boolean isSDKInited;

    public static final String interstitialId = "10495"; //interstitial
    public static final String rewardedId = "10494"; // Rewarded video

    public static final String nativeId = ""; //native
    public static final String splashId = "";
    public static final String bannerId = "";

    public static final String appKey = "YOUR_APP_KEY";
    
    public OMProxy(MainActivity activity) {
        Log.d("zalvaza_app_print", "OMProxy constructor");
        mActivity = activity;
        omAdManager = new OMAdManager(mActivity);
    }

    /**
     * Removes the last path segment of the cache dir. For example, "/data/user/0/pkg/cache" splits
     * into "", "data", "user", "0", "pkg", "cache"; joining every element except the last with a
     * trailing slash gives "/data/user/0/pkg/", and the empty first element brings back the
     * leading slash.
     */
    public String getCacheDir(){
        String path = mActivity.getCacheDir().toString();
        String[] name = path.split("/");
        String returnCacheDir = "";
        for(int i = 0;i < name.length - 1;i++) {
            returnCacheDir += name[i];
            returnCacheDir += "/";
        }
        return returnCacheDir;
    }

    //Output data to laya
    //由引擎内部调用，请在侧将要传给JS的数据在此返回
    @Override
    public Object laya_get_value(String key) {
        Log.d(TAG, "laya_get_value key=" + key);
        // Keys match without regard to case; any other key gets null.
        if (key.equalsIgnoreCase("CacheDir"))
            return getCacheDir();
        else if (key.equalsIgnoreCase("ExpansionMainPath"))
            return getExpansionMainPath();
        else if (key.equalsIgnoreCase("ExpansionPatchPath"))
            return getExpansionPatchPath();
        return null;
    }

    //由引擎内部调用，游戏销毁时调用
    @Override
    public void laya_stop_game_engine() {
        Log.d(TAG, "Login laya_stop_game_engine.");
    }

    //由引擎内部调用，调用携带数据
    @Override
    public Object laya_invoke_Method(String method,Bundle bundle){
        // Every method call from the engine gets null back, and laya_set_value below accepts no
        // key.
        return null;
    }

    //由引擎内部调用，设置值
    @Override
    public boolean laya_set_value(String key,Object value) {
        return false;
    }

    @Override
    public void InitSDK() {
        // Called from MainActivity.onCreate right after construction; the SDK init is posted to
        // the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                omAdManager.InitSDK();
            }
        });
    }

    @Override
    public void Pay(JSONObject where, ValueCallback<JSONObject> callback) {}

    @Override
    public void GetFriendsList(JSONObject where, ValueCallback<JSONObject> callback) {}

    @Override
    public void Login(JSONObject where, ValueCallback<JSONObject> callback) {}

    @Override
    public void Logout(JSONObject where,ValueCallback<JSONObject> callback) {}

    @Override
    public void Share(JSONObject where,ValueCallback<JSONObject> callback) {}

    public void PushIcon(JSONObject where,ValueCallback<JSONObject> callback) {}

    @Override
    public void PlayVideo(JSONObject where,ValueCallback<JSONObject> callback) {
        // When the SDK is not initialized, the user sees a toast and the method returns without
        // calling callback.
        if(!isSDKInited) {
            ToastUtil.showToast(MainActivity.mainActivity, "The video is not ready", 2);
            return;
        }
        Log.d("zalvaza_app_print", "OMProxy PlayVideo ");
        boolean hasReadPhoneStatePermission = PermissionUtil.CheckReadPhoneStatePermission(mActivity);
        if (hasReadPhoneStatePermission) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A JSONException from reading where is printed, and this code does not
                        // call callback.
                        omAdManager.ShowRewardedAd(where, callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showToast(MainActivity.mainActivity, "No READ_PHONE_STATE permissions", 2);
        }
    }

    @Override
    public void ShowInsertAd() {
        Log.d("zalvaza_app_print", "OMProxy ShowInsertAd ");
        // Without the permission this returns with no toast, unlike PlayVideo.
        boolean hasReadPhoneStatePermission = PermissionUtil.CheckReadPhoneStatePermission(mActivity);
        if (hasReadPhoneStatePermission) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    omAdManager.ShowInterstitialAd();
                }
            });
        }
    }

    public void InitBanner() { }

    @Override
    public void ShowBanner() {
        boolean hasReadPhoneStatePermission = PermissionUtil.CheckReadPhoneStatePermission(mActivity);
        if (hasReadPhoneStatePermission) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    omAdManager.ShowBanner();
                }
            });
        }
    }

    @Override
    public void HideBanner() {
        // No permission check here, so a banner can be closed at any time.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                omAdManager.CloseBanner();
            }
        });
    }

    public void InitVideo() { }

    public void InitInsertVideo() { }

    @Override
    public void ShowInsertVideoAd() { }

    @Override
    public void InitAD() {
        InitBanner();
        InitVideo();
        InitInsert();
        InitInsertVideo();
        InitNative();
        InitNativeIcon();
    }

    /**
     * These empty paths are what laya_get_value returns for the two expansion keys.
     */
    public String getExpansionMainPath() {
        return "";
    }

    public String getExpansionPatchPath() {
        return "";
    }

    @Override
    public void SendMessageToPlatform(JSONObject where,ValueCallback<JSONObject> callback) {}

    public void InitNativeIcon() { }

    @Override
    public void PreloadAd() {
        // Preloading is posted to the UI thread like the show calls, but needs no permission.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                omAdManager.PreloadAd();
            }
        });
    }

    public void InitInsert() { }

    public void InitNative() { }

    public void OpenBBS(JSONObject obj, ValueCallback<JSONObject> callback) { }

    public void OpenMoreGame() { }

    @Override
    public void ShowNativeIcon(JSONObject obj, ValueCallback<JSONObject> callback) { }

    @Override
    public void ShowPromotionAd() {
        // Promotion ads are shown and hidden without the permission check the other show calls
        // make.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                omAdManager.ShowPromotionAd();
            }
        });
    }

    @Override
    public void HidePromotionAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                omAdManager.ClosePromotionAd();
            }
        });
    }

    @Override
    public void ShowNative() {
        boolean hasReadPhoneStatePermission = PermissionUtil.CheckReadPhoneStatePermission(mActivity);
        if (hasReadPhoneStatePermission) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    omAdManager.ShowNativeAd();
                }
            });
        }
    }

    @Override
    public void CloseNative() {
        // Unlike the other calls, this one runs on the caller's thread instead of being posted to
        // the UI thread.
        omAdManager.CloseNativeAd();
    }

    @Override
    public void ClickNative() { }

    @Override
    public void ClickNativeIcon() { }

}
