// Stand-in for the LayaAir engine (a host program, not rebuilt here): the engine's plug-in
// interface, with only the methods that MainActivity calls.
package layaair.game.IMarket;

import android.view.View;

public interface IPlugin {
    void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy);
    void game_plugin_set_option(String key, String value);
    void game_plugin_init(int type);
    View game_plugin_get_view();
    void game_plugin_invoke_method(String method, String args);
    void game_plugin_onPause();
    void game_plugin_onResume();
    void game_plugin_onDestory();
}
