/*
 * Wraps the OpenMediation SDK for one MainActivity. It initialises the SDK, preloads
 * rewarded-video and interstitial ads, and shows or removes banner, interstitial, rewarded-video,
 * native, splash and cross-promotion ads, reporting loads, shows and clicks through
 * AFApplication.TrackEvent. InitSDK runs first; its success sets OMProxy.isSDKInited and calls
 * PreloadAd. On its first run PreloadAd calls InitAdManager, which adds the banner and native
 * containers to the activity and registers the interstitial, rewarded and promotion listeners.
 * Splash ads need SetSplashAdListener before ShowSplashAd, and a shown splash also calls
 * PreloadAd. Rewarded-video outcomes reach the caller through the callback stored by
 * ShowRewardedAd, as a JSONObject whose result is 1 on reward, 2 on close and -1 on show failure.
 */
package zalvaza.ad;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.openmediation.sdk.InitCallback;
import com.openmediation.sdk.InitConfiguration;
import com.openmediation.sdk.OmAds;
import com.openmediation.sdk.banner.AdSize;
import com.openmediation.sdk.banner.BannerAd;
import com.openmediation.sdk.banner.BannerAdListener;
import com.openmediation.sdk.interstitial.InterstitialAd;
import com.openmediation.sdk.interstitial.InterstitialAdListener;
import com.openmediation.sdk.nativead.AdInfo;
import com.openmediation.sdk.nativead.MediaView;
import com.openmediation.sdk.nativead.NativeAd;
import com.openmediation.sdk.nativead.NativeAdListener;
import com.openmediation.sdk.nativead.NativeAdView;
import com.openmediation.sdk.promotion.PromotionAd;
import com.openmediation.sdk.promotion.PromotionAdListener;
import com.openmediation.sdk.promotion.PromotionAdRect;
import com.openmediation.sdk.splash.SplashAd;
import com.openmediation.sdk.splash.SplashAdListener;
import com.openmediation.sdk.utils.error.Error;
import com.openmediation.sdk.utils.model.Scene;
import com.openmediation.sdk.video.RewardedVideoAd;
import com.openmediation.sdk.video.RewardedVideoListener;
import com.zs.whhzq.R;

import org.json.JSONException;
import org.json.JSONObject;

import zalvaza.AFApplication;
import zalvaza.MainActivity;
import zalvaza.OMProxy;

//----------------------广告接入公共文件----------------------
public class OMAdManager 
	{
		/**
		 * Host activity, set once in the constructor. It serves as the context for every SDK call
		 * and as the window that both ad containers are added to.
		 */
		public MainActivity mActivity = null;
		/**
		 * Container for the banner view, created only in InitAdManager. PreloadAd also treats it
		 * as the marker that the containers exist. If a banner loads while it is still null, the
		 * load callback just logs and places nothing.
		 */
		private FrameLayout bannerParent = null;
		/**
		 * The one live banner. ShowBanner and CloseBanner destroy it before replacing or clearing
		 * it, so only one banner object is held at a time.
		 */
		private BannerAd bannerAd = null;
		/**
		 * Inflated root that native ad views are added to. Its children are replaced on every
		 * successful native load and removed by CloseNativeAd.
		 */
		private ViewGroup nativeParent = null;
		private NativeAd nativeAd = null;
		
		/**
		 * Placement tag from the last ShowRewardedAd call, sent with the rewarded-video tracking
		 * events. If a later jparam lacks adPos, the lookup fails and the previous tag is kept.
		 */
		private String curVideoAdPos = "";//记录当前视频广告位置
        /**
         * Receiver of rewarded-video results, replaced on every ShowRewardedAd call, so events go
         * to whoever asked last. One show can call it more than once, for example with result 1
         * from the reward event and 2 from the close event.
         */
        ValueCallback<JSONObject> callback;//记录当前视频广告回调
		
		 public OMAdManager(MainActivity activity)
		 {
			 mActivity = activity;
		 }
		 
		   /**
		    * First-stage init with preloading turned off; the second init in PreloadAd asks for
		    * preloads. Only success sets the inited flag and starts preloading. On error it only
		    * logs, so nothing further runs until this or PreloadAd is called again.
		    */
		   public void InitSDK()
		    {		   
		        Log.d("zalvaza_app_print", "初始化OMSDK");
	            InitConfiguration initConfig = new InitConfiguration.Builder()
	                    .appKey("YOUR_OM_APP_KEY")
	                    .logEnable(true)
	                    .preloadAdTypes(OmAds.AD_TYPE.NONE)
	                    .build();

	            OmAds.init(mActivity, initConfig, new InitCallback() {
		                @Override
		                public void onSuccess() {
		                    Log.d("zalvaza_app_print", "初始化OMSDK成功！！");
		                    OMProxy.isSDKInited = true;
		                    PreloadAd();
		                }
	
		                @Override
		                public void onError(Error error) {
		                    Log.d("zalvaza_app_print", "初始化OMSDK失败！！错误信息："+error.getErrorCode()+" "+error.getErrorMessage());
		                }
		            });		        
		    }
		   
		   /**
		    * Guarded by OMProxy.isAdPreload, which is only set inside the async onSuccess, so two
		    * calls before that callback both preload; InitAdManager runs only once, so the banner
		    * and native containers are added once.
		    */
		   public void PreloadAd()
		    {
		        if (OMProxy.isAdPreload)
		        {
		            Log.d("zalvaza_app_print", "广告已经预加载了");
		            return;
		        }
		        // InitAdManager adds views to the window, so it is reached only while bannerParent
		        // is unset. That keeps repeated PreloadAd calls from stacking extra containers.
		        if (bannerParent == null) InitAdManager();
		        
		        Log.d("zalvaza_app_print", "预加载广告");
		        // 初始化预加载设置
                InitConfiguration initConfig = new InitConfiguration.Builder()
                    .appKey("YOUR_OM_APP_KEY")
                    .preloadAdTypes(OmAds.AD_TYPE.REWARDED_VIDEO, OmAds.AD_TYPE.INTERSTITIAL)
                    .build();

                // Calls OmAds.init again with the same key, this time requesting rewarded-video
                // and interstitial preloads. isAdPreload is set only on success, so after a
                // failure a later PreloadAd call tries again.
                OmAds.init(mActivity, initConfig, new InitCallback() {
		                @Override
		                public void onSuccess() {
		                    Log.d("zalvaza_app_print", "预加载广告成功！！");
		                    OMProxy.isAdPreload = true;
		                }
	
		                @Override
		                public void onError(Error error) {
		                    Log.d("zalvaza_app_print", "预加载广告失败！！错误信息："+error.getErrorCode()+" "+error.getErrorMessage());
		                }
		            });
		        
		    }
		   
		// 初始化广告控制器，加载所有广告布局
		    public void InitAdManager()
		    {
		    	// Besides the views, this registers the SDK's static listeners. Calling it a
		    	// second time would add another pair of containers to the activity window.
		    	Log.d("zalvaza_app_print", "InitAdManager");    	
		    	
		        //1.初始化banner
		        bannerParent = new FrameLayout(mActivity);
		        // bannerLp is a field because onBannerAdLoaded later rewrites its margins to move
		        // the banner. The same object is passed to addContentView and setLayoutParams.
		        bannerLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		        mActivity.addContentView(bannerParent, bannerLp);
		        bannerParent.setLayoutParams(bannerLp);
		        
		        //2.初始化插屏广告，视屏激励广告在初始化时设置 SetRewardedAdListener，SetInterstitialAdListener
		        
		        //3.初始化原生广告布局
		        nativeParent = (ViewGroup) mActivity.getLayoutInflater().inflate(R.layout.native_ad_container2, null);
		        FrameLayout.LayoutParams nativeAdLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
		        		FrameLayout.LayoutParams.WRAP_CONTENT);
		        // Added after the banner container, so in the activity's content frame it is drawn
		        // above the banner wherever the two overlap.
		        mActivity.addContentView(nativeParent, nativeAdLayoutParams);
		        
		        // These listeners are set through static SDK methods rather than on an ad object,
		        // so ShowInterstitialAd, ShowRewardedAd and ShowPromotionAd depend on this having
		        // run.
		        SetRewardedAdListener();
			    SetInterstitialAdListener();			    
			    SetPromotionAdListener();				
		    }
		
		//----------------------Banner广告----------------------
		private FrameLayout.LayoutParams bannerLp;
		 /**
		  * Each call destroys the previous banner and requests a new one. The new view is placed
		  * only when the load callback fires, so until then bannerParent still holds the old view.
		  */
		 public void ShowBanner() {
		        Log.d("zalvaza_app_print", "加载banner中------");
		        if (bannerAd != null) {
		        	bannerAd.destroy();
		        	bannerAd = null;
		        }
		        bannerAd = new BannerAd("", new BannerAdListener() {
		                    @Override
		                    public void onBannerAdLoaded(String adId, View view) {
		                        Log.d("zalvaza_app_print", "banner加载成功");
		                        
		                        AFApplication.TrackEvent("load_banner", null);
		                        // The SDK view may already sit in another parent, and addView
		                        // throws for a view that has one, so it is detached first.
		                        if (view.getParent() != null) {
		                        	ViewGroup parent = (ViewGroup) view.getParent();
		                        	parent.removeView(view);
		                        }
		                        
		                        // 将bannerView添加到界面上
		                        if (bannerParent != null) {
		                        	// Clears any earlier banner view so the container holds only
		                        	// the one just loaded.
		                        	bannerParent.removeAllViews();
		                        	bannerParent.addView(view);
		                            // 设置banner位置
		                            view.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		                            int adH = view.getMeasuredHeight();
		                            int adW = view.getMeasuredWidth();
		                            Log.d("zalvaza_app_print", "banner宽="+adW+" 高="+adH);
		                            // Pins the banner to the bottom centre. For a 1080x1920 screen
		                            // and a 320x50 banner, topMargin = 1920 - 50 = 1870 and
		                            // leftMargin = (1080 - 320) / 2 = 380. The container already
		                            // uses bannerLp, so these values act on it directly.
		                            bannerLp.topMargin = MainActivity.ScreenHeight - adH;
		                            bannerLp.leftMargin = (MainActivity.ScreenWidth - adW)/2;
		                            
		                            AFApplication.TrackEvent("show_banner", null);
		                        }
		                        else
		                        {
		                        	 Log.d("zalvaza_app_print", "bannerParent为空");
		                        }
		                    }

		                    @Override
		                    public void onBannerAdLoadFailed(String adId, Error error) {
		                        Log.d("zalvaza_app_print", "banner加载失败：id= errMsg:"+error);
		                    }

		                    @Override
		                    public void onBannerAdClicked(String adId) {
		                        
		                        AFApplication.TrackEvent("click_banner", null);
		                    }
		                });

		        // The size is set before loadAd so the request is made at the standard banner
		        // size.
		        bannerAd.setAdSize(AdSize.BANNER);
		        bannerAd.loadAd();
		    }
		 
		    /**
		     * Views are cleared only when a banner object exists. Once bannerAd is null, later
		     * calls do nothing, even if ShowBanner's view is still pending.
		     */
		    public void CloseBanner()
		    {
		    	//移除banner
		        if (bannerAd != null)
		        {
		        	bannerAd.destroy();
		        	bannerAd = null;
		            if (bannerParent != null) bannerParent.removeAllViews();
		        }
		    }
		 
    //----------------------插屏广告----------------------
    public void SetInterstitialAdListener() {
    	Log.d("zalvaza_app_print", "SetInterstitialAdListener");
        // Interstitial events are only tracked or logged; nothing is reported back to a caller,
        // unlike rewarded video.
        InterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdAvailabilityChanged(boolean available) {
                // Only a change to available counts as a load; losing availability is not tracked.
                if (available) {
                	
                	AFApplication.TrackEvent("load_interstitial", null);
                }
            }

            @Override
            public void onInterstitialAdShowed(Scene scene) {
            	
            	AFApplication.TrackEvent("show_interstitial", null);
            }

            @Override
            public void onInterstitialAdShowFailed(Scene scene, Error error) {
                Log.d("zalvaza_app_print", "插屏展示失败:"+"id=" + OMProxy.interstitialId + " error:"+error.getErrorCode()+error.getErrorMessage());
            }

            @Override
            public void onInterstitialAdClicked(Scene scene) {
            	
            	AFApplication.TrackEvent("click_interstitial", null);
            }

            @Override
            public void onInterstitialAdClosed(Scene scene) {
            }
        });
    }

    //展示插屏广告
    public void ShowInterstitialAd() {
    	// Readiness is logged, not checked, before showAd is called.
    	Log.d("zalvaza_app_print", "OM ShowInterstitialAd isReady:"+InterstitialAd.isReady());
        InterstitialAd.showAd();
    }
    
	//----------------------视频广告----------------------
	public void SetRewardedAdListener()
	{
		Log.d("zalvaza_app_print", "SetRewardedAdListener");
		// Every rewarded event is logged. Show, show-failure, click and close events are tracked
		// with curVideoAdPos, so the tag set by ShowRewardedAd ties them to a placement.
		RewardedVideoAd.setAdListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                Log.d("zalvaza_app_print", "激励视频available:" + available);
                if (available) {
                    
                	AFApplication.TrackEvent("load_video", null);
                }
            }

            @Override
            public void onRewardedVideoAdShowed(Scene scene) {
                Log.d("zalvaza_app_print", "激励视频show");
                
                AFApplication.TrackEvent("show_video", curVideoAdPos);
            }

            @Override
            public void onRewardedVideoAdShowFailed(Scene scene, Error error) {
                Log.d("zalvaza_app_print", "激励视频播放失败："+"id=" + OMProxy.rewardedId + " errCode:"+error.getErrorCode()+" msg:"+error.getErrorMessage());
                
                AFApplication.TrackEvent("show_video_error", curVideoAdPos);
                
                // Result -1 marks a failed show; reward sends 1 and close sends 2 through the same
                // callback field.
                JSONObject retjson = new JSONObject();
                try {
                    retjson.put("result", -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                
                callback.onReceiveValue(retjson);
            }

            @Override
            public void onRewardedVideoAdClicked(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd clicked:" + scene);
                
                AFApplication.TrackEvent("click_video", curVideoAdPos);
            }

            @Override
            public void onRewardedVideoAdClosed(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd closed:" + scene);
                
                AFApplication.TrackEvent("show_video_close", curVideoAdPos);
                
                JSONObject retjson = new JSONObject();
                try {
                    retjson.put("result", 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Close reports 2 whether or not a reward was granted. The reward itself is
                // signalled only by result 1 from onRewardedVideoAdRewarded.
                callback.onReceiveValue(retjson);
            }

            @Override
            public void onRewardedVideoAdStarted(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd started:" + scene);
            }

            @Override
            public void onRewardedVideoAdEnded(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd ended:" + scene);
            }

            @Override
            public void onRewardedVideoAdRewarded(Scene scene) {
                Log.d("zalvaza_app_print", "RewardAd rewarded:" + scene);
                
                JSONObject retjson = new JSONObject();
				try {
					retjson.put("result", 1);
				} catch (JSONException e) {
					e.printStackTrace();
				}				
				// The reward result goes to the callback stored by the latest ShowRewardedAd call.
				callback.onReceiveValue(retjson);
            }
        });
		
	}
	
	/**
	 * The tag and callback are stored before showAd so that events raised by this show find them.
	 * A missing adPos is caught and printed rather than thrown, so the show still goes ahead with
	 * the previous tag.
	 */
	public void ShowRewardedAd(JSONObject jparam, ValueCallback<JSONObject> cb) throws JSONException
	{
		Log.d("zalvaza_app_print", "OM ShowRewardedAd isReady:"+RewardedVideoAd.isReady());
		
		try {
            curVideoAdPos = jparam.getString("adPos");
        } catch (JSONException e) {
            e.printStackTrace();
        }
		
		callback = cb;
		RewardedVideoAd.showAd();
	}
	
	//----------------------原生广告----------------------

    private View adView;
    private NativeAdView nativeAdView;
    private AdInfo mAdInfo;

	public void ShowNativeAd() {
        Log.d("zalvaza_app_print", "ShowNativeAd");
        // Destroys any previous native ad, as the banner code does; its view stays until the new
        // ad loads or CloseNativeAd runs.
        if (nativeAd != null) nativeAd.destroy();
        // The listener reads the nativeAd field when the load returns, so the object it registers
        // views on is whatever the field holds at that moment.
        nativeAd = new NativeAd(mActivity, "", new NativeAdListener() {
            @Override
            public void onNativeAdLoaded(String adId, AdInfo adInfo) {
                Log.d("zalvaza_app_print", "原生广告加载成功,"+adInfo);
                
                AFApplication.TrackEvent("load_nativead", null);

                // Kept until CloseNativeAd clears it; the title and button text below are read
                // from it.
                mAdInfo = adInfo;
                if (nativeAd != null) {

                    Log.d("zalvaza_app_print", "nativeAd != null");
                    nativeAdView = new NativeAdView(mActivity);
              
                    // Inflated with no parent, so adView gets layout params only when
                    // nativeAdView.addView supplies defaults; the width and height writes below
                    // depend on that order.
                    adView = View.inflate(mActivity, R.layout.native_ad_layout, null);
                    // bind views
                    TextView titleView = adView.findViewById(R.id.ad_title);
                    titleView.setText(mAdInfo.getTitle());
                    Button btn = adView.findViewById(R.id.ad_btn);
                    btn.setText(mAdInfo.getCallToActionText());
                    Log.d("zalvaza_app_print", "btnText："+mAdInfo.getCallToActionText());

                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    
                    // Earlier native views are removed first, so the container holds one ad at a
                    // time.
                    if (nativeParent != null) nativeParent.removeAllViews();

                    // add views to native add view
                    nativeAdView.addView(adView);
                    // The title, media and call-to-action children are named on nativeAdView
                    // before registerNativeAdView hands it to the SDK.
                    nativeAdView.setTitleView(titleView);
                    nativeAdView.setMediaView(mediaView);
                    nativeAdView.setCallToActionView(btn);

                    // register native ad view
                    nativeAd.registerNativeAdView(nativeAdView);
                    
                    adView.getLayoutParams().width = FrameLayout.LayoutParams.MATCH_PARENT;
                    adView.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;

                    // 原生广告在父容器中的布局参数，放在屏幕底部
                    RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    rlp.addRule(RelativeLayout.END_OF);

                    // MATCH_PARENT and WRAP_CONTENT are passed as raw measure specs, as in the
                    // banner code, and the measured height comes from that.
                    adView.measure(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    int adH = adView.getMeasuredHeight();    
                    Log.d("zalvaza_app_print", "原生广告高度："+adH);
                    // Same bottom pinning as the banner: with ScreenHeight 1920 and a measured
                    // height of 300, topMargin is 1620.
                    rlp.topMargin = MainActivity.ScreenHeight - adH;

                    nativeParent.addView(nativeAdView, rlp);
                    
                    AFApplication.TrackEvent("show_nativead", null);
                }
                else
                {
                	Log.d("zalvaza_app_print", "native ad is null");
                }
            }

            @Override
            public void onNativeAdLoadFailed(String adId, Error error) {
                // The failed ad's earlier view, if any, is left in nativeParent.
                Log.d("zalvaza_app_print", "原生广告加载失败：id= errMsg:"+error);
                // Clears the reference so CloseNativeAd destroys no ad after a failed load.
                nativeAd = null;
            }

            @Override
            public void onNativeAdClicked(String adId) {
            	
            	 //原生广告被点击
                AFApplication.TrackEvent("click_nativead", null);
            }
        });

        nativeAd.loadAd();
    }

    public void CloseNativeAd()
    {
    	Log.d("zalvaza_app_print", "CloseNativeAd");
    	// Views are removed even when nativeAd is null, as after a failed reload an earlier ad's
    	// view is still shown.
    	if (nativeAd != null)
    	{
    		nativeAd.destroy();
    		nativeAd = null;
    	}
    	if (nativeParent != null) nativeParent.removeAllViews();
    	// Cleared so no earlier ad's content is kept after closing.
    	mAdInfo = null;
    }
    
    
    //----------------------开屏广告----------------------
    public void SetSplashAdListener()
	{
	    // The ad is shown only from onSplashAdLoaded, so a failed load shows nothing and leaves
	    // preloading to other paths.
	    SplashAd.setSplashAdListener("", new SplashAdListener() {
	        @Override
	        public void onSplashAdLoaded(String id) {
	            Log.d("zalvaza_app_print", "开屏广告加载成功");
	            SplashAd.showAd(mActivity, "");
	        }

	        @Override
	        public void onSplashAdFailed(String id, Error error) {
	            Log.d("zalvaza_app_print", "开屏广告加载失败：id= errMsg:"+error);
	        }

	        @Override
	        public void onSplashAdClicked(String id) {
	        	Log.d("zalvaza_app_print", "开屏广告被点击");
	        }

	        @Override
	        public void onSplashAdShowed(String id) {
	        	Log.d("zalvaza_app_print", "开屏广告show");
	        	// Starts ad preloading once the splash is on screen. If an earlier preload already
	        	// succeeded, PreloadAd returns at once.
	        	OMAdManager.this.PreloadAd();
	        }

	        @Override
	        public void onSplashAdShowFailed(String id, Error error) {
	        	Log.d("zalvaza_app_print", "开屏广告show失败:"+error);
	        }

	        @Override
	        public void onSplashAdTick(String id, long millisUntilFinished) {
	        	Log.d("zalvaza_app_print", "开屏广告tick");
	        }

	        @Override
	        public void onSplashAdDismissed(String id) {
	        	Log.d("zalvaza_app_print", "开屏广告消失");
	        }
	    });
	}
    
    /**
     * Only requests a load. Display happens in the listener's onSplashAdLoaded, so
     * SetSplashAdListener must have been called first.
     */
    public void ShowSplashAd()
    {
    	Log.d("zalvaza_app_print", "展示开屏广告");
    	SplashAd.loadAd("");
    }
    
    //----------------------交叉推广广告----------------------
    public void SetPromotionAdListener()
	{
	    // Promotion events are only logged; unlike the other formats, shows and clicks are not
	    // tracked.
	    PromotionAd.setAdListener(new PromotionAdListener() {
	        @Override
	        public void onPromotionAdAvailabilityChanged(boolean available) {
	            Log.d("zalvaza_app_print", "交叉推广广告加载状态" + available);
	        }

	        @Override
	        public void onPromotionAdShowFailed(Scene scene, Error error) {
	            Log.d("zalvaza_app_print", "交叉推广广告展示失败:"+error.getErrorCode()+" msg:"+error.getErrorMessage());
	        }

	        @Override
	        public void onPromotionAdHidden(Scene scene) {
	            Log.d("zalvaza_app_print", "交叉推广广告关闭");
	        }

	        @Override
	        public void onPromotionAdShowed(Scene scene) {
	        }

	        @Override
	        public void onPromotionAdClicked(Scene scene) {
	        	
	        }
	    });
	}
    
    public void ShowPromotionAd()
    {
    	Log.d("zalvaza_app_print", "交叉推广广告isReady:"+PromotionAd.isReady());

        // The rectangle's size, scale and angle are fixed, so every call shows the promotion with
        // the same geometry. Readiness is only logged before showAd.
        PromotionAdRect rect = new PromotionAdRect();
        rect.setWidth(132);
        rect.setHeight(153);
        rect.setScaleX(0.3f);
        rect.setScaleY(0.1f);
        rect.setAngle(10f);

        PromotionAd.showAd(mActivity, rect);
    }
    
    public void ClosePromotionAd()
    {
    	// No readiness or shown-state check is made; the hide request goes straight to the SDK.
    	PromotionAd.hideAd();
    }
	
}
