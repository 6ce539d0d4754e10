// Stand-in for the LayaAir engine (a host program, not rebuilt here). It runs no game: it keeps the
// proxy and options it is given, shows a plain view of one colour, and logs what it is asked to do.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context mContext;
    private final Map<String, String> mOptions = new HashMap<>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
    }

    @Override
    public void game_plugin_init(int type) {
        Log.d(TAG, "init " + type + " options " + mOptions + " proxy " + mProxy);
    }

    @Override
    public View game_plugin_get_view() {
        if (mView == null) {
            mView = new View(mContext);
            mView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
            Log.d(TAG, "game view");
        }
        return mView;
    }

    @Override
    public void game_plugin_invoke_method(String method, String args) {
        Log.d(TAG, "JS " + method + "(" + args + ")");
    }

    @Override
    public void game_plugin_onPause() {
        Log.d(TAG, "onPause");
    }

    @Override
    public void game_plugin_onResume() {
        Log.d(TAG, "onResume");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.d(TAG, "onDestory");
    }
}
