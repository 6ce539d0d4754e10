// Stand-in for the LayaAir engine (a host program, not rebuilt here): the runtime proxy that the
// engine calls into, with only the methods that OMProxy implements.
package layaair.game.IMarket;

import android.os.Bundle;
import android.webkit.ValueCallback;

import org.json.JSONObject;

public interface IPluginRuntimeProxy {
    Object laya_get_value(String key);
    void laya_stop_game_engine();
    Object laya_invoke_Method(String method, Bundle bundle);
    boolean laya_set_value(String key, Object value);
    void InitSDK();
    void Pay(JSONObject where, ValueCallback<JSONObject> callback);
    void GetFriendsList(JSONObject where, ValueCallback<JSONObject> callback);
    void Login(JSONObject where, ValueCallback<JSONObject> callback);
    void Logout(JSONObject where, ValueCallback<JSONObject> callback);
    void Share(JSONObject where, ValueCallback<JSONObject> callback);
    void PlayVideo(JSONObject where, ValueCallback<JSONObject> callback);
    void ShowInsertAd();
    void ShowBanner();
    void HideBanner();
    void ShowInsertVideoAd();
    void InitAD();
    void SendMessageToPlatform(JSONObject where, ValueCallback<JSONObject> callback);
    void PreloadAd();
    void ShowNativeIcon(JSONObject obj, ValueCallback<JSONObject> callback);
    void ShowPromotionAd();
    void HidePromotionAd();
    void ShowNative();
    void CloseNative();
    void ClickNative();
    void ClickNativeIcon();
}
