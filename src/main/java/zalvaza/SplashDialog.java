package zalvaza;

import android.app.Dialog;
import android.widget.ImageView;

import com.zs.whhzq.R;

/**
 * The launch splash: a full-screen dialog over the activity. It stays until the game dismisses it
 * through MainActivity.mSplashDialog.
 */
public class SplashDialog extends Dialog {
    public SplashDialog(MainActivity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void showSplash() {
        ImageView splashImage = new ImageView(getContext());
        splashImage.setImageResource(R.drawable.splash);
        // FIT_XY stretches the image over the whole screen and ignores its aspect ratio.
        splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(splashImage);
        // The back key does not close the splash.
        setCancelable(false);
        show();
    }
}
