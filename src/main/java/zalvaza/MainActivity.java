/*
 * Runs a full-screen game host: onCreate hides the system bars, stores the real screen size in
 * static fields, creates the ad proxy, asks for runtime permissions, shows a splash, then loads
 * config.ini and runs the network and update check. On that startup path the engine is built by
 * initEngine only when the update check reports 1; initEngine attaches the proxy, installs the
 * engine view and sets isLoad, which gates the engine's pause, resume and destroy calls. With no
 * network, a dialog sends the user to wireless settings, and onActivityResult repeats the whole
 * check on return. CallJS and ReviewApp push calls into the script side.
 */
package zalvaza;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.internal.view.ShowAdView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.openmediation.sdk.OmAds;

import java.io.InputStream;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

import zalvaza.util.PermissionUtil;

public class MainActivity extends Activity {
    public static int ScreenWidth;
    public static int ScreenHeight;

    /**
     * settingNetwork passes this code to startActivityForResult, and onActivityResult matches it
     * to start the update check again.
     */
    public final static int AR_CHECK_UPDATE = 1;//request code used when returning from network settings

    /**
     * Becomes true only at the end of initEngine; until then mPlugin is null, so the lifecycle
     * callbacks must skip the engine while this is false.
     */
    boolean isLoad = false;

    /**
     * Static and shared by every instance; holds null until initEngine runs.
     */
    private static IPlugin mPlugin = null ;
    public static IPluginRuntimeProxy mProxy;
    public static MainActivity mainActivity;

    public static SplashDialog mSplashDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before anything else so code that reaches MainActivity.mainActivity during the
        // rest of onCreate, such as the proxy's toasts, finds this instance.
        mainActivity = this;

        //全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions. 隐藏虚拟按键
            View decorView = getWindow().getDecorView();
            // Below KITKAT only the status bar is hidden; from KITKAT on only the navigation keys
            // are hidden by this flag, and the FLAG_FULLSCREEN window flag set below covers the
            // status bar.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // remove title bar
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // getDisplayMetrics leaves out system decor areas; on API 17 and above it is replaced by
        // getRealMetrics, so the stored size is the full physical display.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)) { 
            dm = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(dm);
        }
        ScreenWidth = dm.widthPixels; 
        ScreenHeight = dm.heightPixels; 
        Log.d("zalvaza_app_print", "屏幕宽高：" + MainActivity.ScreenWidth + "x" + MainActivity.ScreenHeight);

        //android P 以上刘海适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the translucent status bar together with SHORT_EDGES lets the
            // game draw into the display cutout area.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        //初始化ad代理
        mProxy = new OMProxy(this);
        // The proxy is created before the engine exists because initEngine hands this same object
        // to the engine.
        mProxy.InitSDK();

        // The condition is true from API 23 on, the first level with runtime permissions.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            //请求动态权限
            checkAndReqPermissions();
        }

        //显示启动页
        mSplashDialog = new SplashDialog(this);
        // The splash appears before the update check, so it covers the time spent on the network
        // check and any update dialog.
        mSplashDialog.showSplash();

        //判断网络配置后，检测版本更新
        checkApkUpdate(this);

        new ShowAdView(this);
    }

    /**
     * Checks each of the three permissions separately and requests only the missing ones, using
     * request codes 100, 101 and 102 to tell them apart.
     */
    public void checkAndReqPermissions() {
        boolean hasReadPhoneStatePermission = PermissionUtil.CheckReadPhoneStatePermission(this);
        if (!hasReadPhoneStatePermission) {
            PermissionUtil.RequestReadPhoneStatePermission(this, 100);
        }
        boolean hasStoragePermission = PermissionUtil.CheckStoragePermission(this);
        if (!hasStoragePermission) {
            PermissionUtil.RequestStoragePermission(this, 101);
        }
        if(!PermissionUtil.CheckAccessFineLocationPermission(this)) {
            PermissionUtil.RequestAccessFineLocationPermission(this, 102);
        }
        
    }

    public void initEngine() {
        mPlugin = new GameEngine(this);
        // Options and the proxy are set before game_plugin_init, and the view is only taken after
        // init has run.
        mPlugin.game_plugin_set_runtime_proxy(mProxy);  // 设置与游戏引擎交互的方法集合
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);                    // 初始化游戏引擎
        setContentView(mPlugin.game_plugin_get_view()); // 设置游戏View
        isLoad = true;
    }

    /**
     * Forwards a method name and argument string to the script side; it needs initEngine to have
     * run, since mPlugin is null before that.
     */
    public void  CallJS(String methodName, String args)
    {
        mPlugin.game_plugin_invoke_method(methodName, args);
    }

    /**
     * Returns true without looking at the device when the loaded config turns network checking
     * off, so config must be initialized first. Otherwise it returns false if there is no active
     * network, or if that network is unavailable or not connected.
     */
    public boolean isOpenNetwork(Context context) {
        boolean canUseNetwork = true;
        if (!config.GetInstance().m_bCheckNetwork)
            return canUseNetwork;

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager.getActiveNetworkInfo() == null)
            canUseNetwork = false;
        else if (!connManager.getActiveNetworkInfo().isAvailable())
            canUseNetwork = false;
        else if (!connManager.getActiveNetworkInfo().isConnected())
            canUseNetwork = false;

        return canUseNetwork;
    }

    /**
     * Yes opens the wireless settings for a result with requestCode; No closes the activity. The
     * caller passes an Activity as context.
     */
    public void settingNetwork(final Context context, final int requestCode) {
        AlertDialog.Builder wifiSettingsDialog = new AlertDialog.Builder(context);
        wifiSettingsDialog.setTitle("连接失败，请检查网络或与开发商联系");
        wifiSettingsDialog.setMessage("是否对网络进行设置?");

        wifiSettingsDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent settingsIntent;
                    // Reads the API level from the SDK string. Above API 10 it uses the standard
                    // wireless-settings action; otherwise it names the settings component
                    // directly. Any exception is only printed and nothing is started.
                    final int sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK).intValue();
                    if (sdkVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        settingsIntent = new Intent(
                                android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        settingsIntent = new Intent();
                        settingsIntent
                                .setComponent(new ComponentName(
                                        "com.android.settings",
                                        "com.android.settings.WirelessSettings"));
                        settingsIntent.setAction("android.intent.action.VIEW");
                    }

                    ((Activity) context).startActivityForResult(settingsIntent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        wifiSettingsDialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining ends the activity, because the startup path cannot go on without a
                // network.
                dialog.cancel();
                ((Activity) context).finish();
            }
        });

        AlertDialog alertDialog = wifiSettingsDialog.create();
        // Touching outside the dialog does not dismiss it, so the user has to choose one of the
        // two buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * When the IsHandleUpdateAPK property is anything but "0" (absent counts as "0"),
     * AutoUpdateAPK runs and its result is passed on to callback. Otherwise callback gets 1 at
     * once. With no network this call never invokes callback; the retry comes through
     * onActivityResult.
     */
    public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback) {
        if(isOpenNetwork(context)) {
            if(!"0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0"))) {   //配置了IsHandleUpdateAPK时由AutoUpdateAPK检查版本更新
                Log.e("0","==============Java流程 checkApkUpdate");
                new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer integer) {
                        Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(integer);
                    }
                });
            } else {
                Log.e("0","==============Java流程 checkApkUpdate 不许要自己管理update");
                callback.onReceiveValue(1);
            }
        } else {
            //call checkApkUpdate when settings back by user if network is closed
            settingNetwork(context, MainActivity.AR_CHECK_UPDATE);
        }

    }

    /**
     * config.ini is read from the classpath and loaded into the config singleton before the check,
     * because isOpenNetwork and the property lookup both read it. Each retry loads it again. A
     * result of 1 starts the engine; any other value, such as a declined update, finishes the
     * activity.
     */
    public void checkApkUpdate(final Context context) {

        InputStream input = getClass().getResourceAsStream("/assets/config.ini");
 
        config.GetInstance().init(input);
        checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer integer) {
                if(1 == integer) {
                    initEngine();//初始化游戏
                } else {  //finish if cancel update
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs the check again whatever the resultCode, so the settings dialog keeps coming back
        // until a network is found or the user picks No.
        if (requestCode == MainActivity.AR_CHECK_UPDATE) {
            checkApkUpdate(this);  // Check update again if user operate settings
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isLoad){
            // Skipped before initEngine, because mPlugin is still null then.
            mPlugin.game_plugin_onPause();
        }
        // The ad SDK is told about lifecycle changes whether or not the engine has loaded.
        OmAds.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            mPlugin.game_plugin_onResume();
        }
        OmAds.onResume(this);
    }

    @Override
    protected void onDestroy() {
        Log.d("zalvaza_app_print", "Destroy Application");
        super.onDestroy();
        if (isLoad){
            // Guarded like onPause: the engine only exists after initEngine.
            mPlugin.game_plugin_onDestory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests review info and launches the review flow only when the request succeeds with
     * non-null info. When the flow completes, the script callback receives "true" whatever
     * happened in the flow; if the request fails, this is only logged and no callback is sent.
     */
    public void ReviewApp() {
        Log.d("zalvaza_app_print", "MainActivity ReviewApp");
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                if(reviewInfo != null) {
                    Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task2 -> {
                        Log.d("zalvaza_app_print", "评分完成");
                        CallJS("LayaNative.ReviewAppCallBack", "true");
                    });
                }
            } else {
                Log.d("zalvaza_app_print", "创建评分请求失败");
            }
        });
    }
}
