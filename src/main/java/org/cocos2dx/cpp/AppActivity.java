/*
 * Serves as the game's only Android activity and as the Java side of its native bridge. Native
 * code calls the public static methods, and many of them reach the live instance through my_self
 * and post view work to the UI thread. Native methods carry outcomes back to the game: video-ad
 * results, purchases, quit choices and reward points. Lifecycle overrides forward to the ad,
 * analytics and Play Games SDKs, and onActivityResult offers each result first to billing, then to
 * sign-in. Screenshots are decoded, rewritten as PNG, registered in the media store and shared
 * through SEND intents.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amoad.AMoAdNativeViewManager;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.growthbeat.Growthbeat;
import com.growthbeat.GrowthbeatCore;
import com.growthbeat.analytics.GrowthAnalytics;
import com.growthbeat.intenthandler.IntentHandler;
import com.growthbeat.intenthandler.NoopIntentHandler;
import com.growthbeat.intenthandler.UrlIntentHandler;
import com.growthbeat.model.CustomIntent;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import it.partytrack.sdk.Track;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.j_o_e.YakinikuGirls.R;
import jp.j_o_e.lib.purchase.JIAUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Implements the Play Games connection callbacks itself, so the client built in
 * createGoogleApiClient reports success, suspension and failure straight back to this instance.
 */
public class AppActivity extends Cocos2dxActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Passed once to JIAUtil.getInstance in onCreate; the billing helper is created only there, so
     * every purchase and price call depends on that step having run.
     */
    private static final String IAB_PUB_KEY = "YOUR_IAB_PUBLIC_KEY";

    /**
     * Set as the first step after super.onCreate. Static bridge methods such as playVideoAds and
     * openGooglePlayGame dereference it, so calling them before onCreate throws
     * NullPointerException.
     */
    private static AppActivity my_self = null;

    //////////////////////////////////////////////////////////////////
    // AdmobBanner
    //////////////////////////////////////////////////////////////////
    private static AdView admobBanner = null;

    //////////////////////////////////////////////////////////////////
    // AMoAd Native Ad
    //////////////////////////////////////////////////////////////////
    private static String nativeAdsSidTv = "YOUR_AMOAD_SID_TV";
    /**
     * The sid selects the ad slot, while the tag names the view instance; both are passed again to
     * updateAd, so they must match what createView received.
     */
    private static String nativeAdsSidPoster = "YOUR_AMOAD_SID_POSTER";
    private static String nativeAdsTagTv = "NAd01";
    private static String nativeAdsTagPoster = "NAd02";
    /**
     * Null means "not created yet": loadNativeAds builds this view only while it is null, and
     * updateNativeAds, enableTvAds and disableTvAds do nothing until it exists.
     */
    private static View nativeAdsViewTv = null;
    /**
     * Created lazily by updateNativeAds, and only once the TV view exists and the caller allows
     * poster ads.
     */
    private static View nativeAdsViewPoster = null;

    //////////////////////////////////////////////////////////////////
    // Purchase
    //////////////////////////////////////////////////////////////////
    private static JIAUtil jiautil = null;

    //////////////////////////////////////////////////////////////////
    // Google Api Client
    //////////////////////////////////////////////////////////////////
    private static int RC_SIGN_IN = 9001;
    /**
     * Request code for the leaderboard screen; onActivityResultByGoogleApiClient claims only
     * RC_SIGN_IN, so this result falls through to super.onActivityResult.
     */
    private static int RC_LEADERBOARD = 10003;

    //////////////////////////////////////////////////////////////////
    // Video Ad
    //////////////////////////////////////////////////////////////////
    private final String adColonyAppId = "YOUR_ADCOLONY_APP_ID";
    /**
     * Used both when configuring the SDK and when building each AdColonyV4VCAd, so the zone shown
     * is always the zone registered.
     */
    private final String adColonyZoneId = "YOUR_ADCOLONY_ZONE_ID";
    /**
     * Written only by the availability listener, and read by playVideoAds to decide whether
     * AdColony gets the first try.
     */
    private boolean adColonyAvailability = false;
    private final String unityAdsGameId = "YOUR_UNITY_ADS_GAME_ID";
    /**
     * Toggled by the UnityAds fetch callbacks; playVideoAds asks UnityAds.canShow and canShowAds
     * directly.
     */
    private boolean unityAdsAvailability = false;
    private final String chartboostAppId = "YOUR_CHARTBOOST_APP_ID";
    private final String chartboostAppSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
    private boolean chartboostAvailability = false;

    //////////////////////////////////////////////////////////////////
    // Social
    //////////////////////////////////////////////////////////////////
    private static final String APP_NAME_FACEBOOK = "com.facebook";
    /**
     * These prefixes are matched as substrings of the activity class names that can take a SEND
     * intent, not of package names.
     */
    private static final String APP_NAME_TWITTER = "com.twitter";
    private static final String APP_NAME_LINE = "jp.naver.line";
    private static final String APP_NAME_INSTAGRAM = "com.instagram";

    //////////////////////////////////////////////////////////////////
    // Game Service
    //////////////////////////////////////////////////////////////////
    private GoogleApiClient mGoogleApiClient = null;
    /**
     * Blocks re-entry into onConnectionFailed while a resolution screen is open; it is cleared
     * when the RC_SIGN_IN result arrives, or at once if no resolution could start.
     */
    private boolean mResolvingConnectionFailure = false;
    /**
     * Starts true, so the first failed connection after launch starts sign-in by itself;
     * onConnectionFailed clears it, and later attempts need the dialog's OK button.
     */
    private boolean mAutoStartSignInFlow = true;
    /**
     * Raised by the sign-in dialog's OK button so the next failure is resolved rather than
     * ignored.
     */
    private boolean mSignInClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede createGoogleApiClient, which builds the client through my_self.
        my_self = this;

        // Game Service Connection
        createGoogleApiClient();

        // Purchase
        jiautil = JIAUtil.getInstance(this, IAB_PUB_KEY);

        // Gbeat
        Growthbeat.getInstance().initialize(my_self, "YOUR_GROWTHBEAT_APPLICATION_ID", "YOUR_GROWTHBEAT_CREDENTIAL_ID", true);
        // Runs after Growthbeat is initialized because the reward handlers it installs call
        // GrowthbeatCore.getInstance().getContext().
        GBRewardSetting();

        // パーティートラックSDK
        Track.start(this, 0, "YOUR_PARTYTRACK_APP_KEY");

        // 動画広告の初期化
        configureVideoAds();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Relies on the client built in onCreate; a failed attempt comes back through
        // onConnectionFailed, which may open sign-in.
        mGoogleApiClient.connect();

        Growthbeat.getInstance().start();
        GrowthAnalytics.getInstance().setBasicTags();

        Chartboost.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The client is disconnected whenever the activity stops, and connects again in onStart.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        Growthbeat.getInstance().stop();
        Chartboost.onStop(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d("Main", "onActivityResult(" + requestCode + "," + resultCode + "," + data);

        // Billing is asked first; if it claims the result, sign-in handling and super are skipped.
        // Only results that neither handler claims reach the base activity.
        if (onActivityResultByPayment(requestCode, resultCode, data) == true)
            return;                                                                // 支払い処理
        if (onActivityResultByGoogleApiClient(requestCode, resultCode, data) == true)
            return;                         // Googleサービス

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both SDKs are re-bound on every resume so ads attach to the activity that is currently
        // in front.
        AdColony.resume(my_self);
        UnityAds.changeActivity(my_self);
        Chartboost.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdColony.pause();
        Chartboost.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // Chartboost reports true when it used the back press itself, such as to close an open ad;
        // only otherwise does the activity handle back normally.
        if (!Chartboost.onBackPressed()) {
            super.onBackPressed();
        }
    }

//////////////////////////////////////////////////////////////////////////////////////////

    public static native void makeRewardInfoFile(String rewardId, String stageId, String id1, String id2);

    //////////////////////////////////////////////////////////////////
    // Native Ad
    //////////////////////////////////////////////////////////////////
    public static void loadNativeAds(boolean canUsingPosterAds, float gameScaleX, float gameScaleY) {
        // View creation and layout must happen on the UI thread, while native code calls this from
        // the game thread.
        my_self.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Positions and sizes are given in game units and scaled per axis before use; the
                // casts below truncate toward zero.
                final float BASE_WIDTH = 112.0f;
                final float BASE_HEIGHT = 68.0f;
                final float BASE_X_POS = 510.0f;
                final float BASE_Y_POS = 224.0f;

                // Guards against building a second TV view; repeated calls after the first do
                // nothing.
                if (nativeAdsViewTv == null) {
                    AMoAdNativeViewManager.getInstance(my_self).prepareAd(nativeAdsSidTv, true, true);
                    nativeAdsViewTv = AMoAdNativeViewManager.getInstance(my_self).createView(nativeAdsSidTv, nativeAdsTagTv, R.layout.tv_ad_layout);

                    // Example with both scales 1.25: width 112*1.25=140, height 68*1.25=85, x
                    // 510*1.25=637.5 truncated to 637, y 224*1.25=280.
                    int AD_WIDTH = (int) (BASE_WIDTH * gameScaleX);
                    int AD_HEIGHT = (int) (BASE_HEIGHT * gameScaleY);
                    int AD_X_POS = (int) (BASE_X_POS * gameScaleX);
                    int AD_Y_POS = (int) (BASE_Y_POS * gameScaleY);

                    ImageView imgView = nativeAdsViewTv.findViewById(R.id.IconImage);
                    ViewGroup.LayoutParams imageViewLp = imgView.getLayoutParams();
                    imageViewLp.width = AD_WIDTH;
                    imageViewLp.height = AD_HEIGHT;
                    // The cast requires the layout's parent to supply margin-capable params; any
                    // other params type throws ClassCastException here.
                    ViewGroup.MarginLayoutParams imageViewMlp = (ViewGroup.MarginLayoutParams) imageViewLp;
                    imageViewMlp.leftMargin = AD_X_POS;
                    imageViewMlp.topMargin = AD_Y_POS;

                    // Sized and placed exactly like the image, so the button covers the ad picture
                    // and takes its taps.
                    Button tvButton = nativeAdsViewTv.findViewById(R.id.TvButton);
                    ViewGroup.LayoutParams tvButtonLp = tvButton.getLayoutParams();
                    tvButtonLp.width = AD_WIDTH;
                    tvButtonLp.height = AD_HEIGHT;
                    ViewGroup.MarginLayoutParams tvButtonMlp = (ViewGroup.MarginLayoutParams) tvButtonLp;
                    tvButtonMlp.leftMargin = AD_X_POS;
                    tvButtonMlp.topMargin = AD_Y_POS;

                    // The wrapper fills the whole content area; the ad's on-screen position comes
                    // only from the child margins set above.
                    FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    Cocos2dxHelper.getActivity().addContentView(nativeAdsViewTv, adLayout);

                    if (!canUsingPosterAds) {
                    }
                }
            }
        });
    }

    /**
     * Refreshes the TV ad in place and, on the first call that allows posters, creates the poster
     * view. Nothing happens until loadNativeAds has created the TV view.
     */
    public static void updateNativeAds(boolean canUsingPosterAds) {
        my_self.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeAdsViewTv != null) {
                    AMoAdNativeViewManager.getInstance(my_self).updateAd(nativeAdsSidTv, nativeAdsTagTv);
                    // The null check keeps the poster view to a single instance across repeated
                    // refreshes.
                    if (canUsingPosterAds && nativeAdsViewPoster == null) {
                        AMoAdNativeViewManager.getInstance(my_self).prepareAd(nativeAdsSidPoster, true, true);
                        nativeAdsViewPoster = AMoAdNativeViewManager.getInstance(my_self).createView(nativeAdsSidPoster, nativeAdsTagPoster, R.layout.poster_ad_layout);
                        FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                        Cocos2dxHelper.getActivity().addContentView(nativeAdsViewPoster, adLayout);
                    }
                }
            }
        });
    }

    /**
     * The enabled flag doubles as the shown or hidden state. A new View starts enabled, so this
     * does nothing until disableTvAds has run.
     */
    public static void enableTvAds() {
        // The check runs on the caller's thread, but the change happens later on the UI thread, so
        // two quick calls can both pass the check.
        if (nativeAdsViewTv != null && nativeAdsViewTv.isEnabled() == false) {
            my_self.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nativeAdsViewTv.setVisibility(View.VISIBLE);
                    nativeAdsViewTv.setEnabled(true);

                }
            });
        }
    }

    public static void enablePosterAds() {
        if (nativeAdsViewPoster != null && nativeAdsViewPoster.isEnabled() == false) {
            my_self.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nativeAdsViewPoster.setVisibility(View.VISIBLE);
                    nativeAdsViewPoster.setEnabled(true);
                }
            });
        }
    }

    /**
     * GONE removes the view from layout as well as hiding it, so it no longer catches touches over
     * the game.
     */
    public static void disableTvAds() {
        if (nativeAdsViewTv != null && nativeAdsViewTv.isEnabled() == true) {
            my_self.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nativeAdsViewTv.setVisibility(View.GONE);
                    nativeAdsViewTv.setEnabled(false);
                }
            });
        }
    }

    public static void disablePosterAds() {
        if (nativeAdsViewPoster != null && nativeAdsViewPoster.isEnabled() == true) {
            my_self.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nativeAdsViewPoster.setVisibility(View.GONE);
                    nativeAdsViewPoster.setEnabled(false);
                }
            });
        }
    }

    //////////////////////////////////////////////////////////////////
    // Video Ad
    //////////////////////////////////////////////////////////////////

    public native static void videoAdsStarted();

    public native static void videoAdsFinished();

    public native static void videoAdsFailed();

    /**
     * Order of choice: AdColony if its listener last reported availability, else UnityAds if it
     * can show now, else a Chartboost interstitial. Each path reports back through
     * videoAdsStarted, then either videoAdsFinished or videoAdsFailed.
     */
    public static void playVideoAds() {
        if (my_self.adColonyAvailability) {
            playVideoAdsAdColony();
        } else if (UnityAds.canShow() && UnityAds.canShowAds()) {
            playVideoAdsUnityAds();
        } else {
            playVideoAdsChartboost();
        }
    }

    // 各種動画広告サービスの初期化
    private void configureVideoAds() {
        // Called once from onCreate; each configure step registers the listeners that feed the
        // native result callbacks.
        configureAdColony();
        configureUnityAds();
        configureChartboost();
    }


    //////////////////////////////////////////////////////////////////
    // AdColony
    //////////////////////////////////////////////////////////////////

    private void configureAdColony() {
        // AdColonyへ必要情報を設定
        AdColony.configure(my_self, "version:1.0,store:google", adColonyAppId, adColonyZoneId);
        // 報酬状態のリスナーを追加
        AdColonyV4VCListener v4vcListener = new AdColonyV4VCListener() {
            @Override
            public void onAdColonyV4VCReward(AdColonyV4VCReward adColonyV4VCReward) {
                // Only a successful reward reaches videoAdsFinished; any unsuccessful reward
                // reports failure.
                if (adColonyV4VCReward.success() == true) {
                    // 報酬付与
                    videoAdsFinished();
                } else {
                    // 広告に失敗
                    videoAdsFailed();
                }
            }
        };
        AdColony.addV4VCListener(v4vcListener);
        // 広告の読み込み状態のリスナーを追加
        AdColonyAdAvailabilityListener availabilityListener = new AdColonyAdAvailabilityListener() {
            @Override
            public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
                // Tracks the latest report for any zone, because zoneId is not compared with
                // adColonyZoneId.
                my_self.adColonyAvailability = available;
            }
        };
        AdColony.addAdAvailabilityListener(availabilityListener);
    }

    // AdColonyの再生
    private static void playVideoAdsAdColony() {
        // Native code learns of the start before the ad is shown; the outcome arrives later
        // through the V4VC listener.
        videoAdsStarted();
        AdColonyV4VCAd ad = new AdColonyV4VCAd(my_self.adColonyZoneId);
        ad.show();
    }

    //////////////////////////////////////////////////////////////////
    // UnityAds
    //////////////////////////////////////////////////////////////////

    private void configureUnityAds() {
        // UnityAds reports the start from onVideoStarted, so playVideoAdsUnityAds does not call
        // videoAdsStarted itself.
        UnityAds.init(this, unityAdsGameId, new IUnityAdsListener() {
            @Override
            public void onHide() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onVideoStarted() {
                videoAdsStarted();
            }

            @Override
            public void onVideoCompleted(String itemKey, boolean skippedVideo) {
                // A skipped video counts as a failure, so the reward depends on watching to the
                // end.
                if (skippedVideo == false) {
                    // 報酬付与
                    videoAdsFinished();
                } else {
                    // 広告に失敗
                    videoAdsFailed();
                }
            }

            @Override
            public void onFetchCompleted() {
                // Only fetch results change this flag; onHide and onShow leave it as it is.
                my_self.unityAdsAvailability = true;
            }

            @Override
            public void onFetchFailed() {
                my_self.unityAdsAvailability = false;
            }

        });
    }

    // UnityAdsの再生
    private static void playVideoAdsUnityAds() {
        UnityAds.show();
    }

    //////////////////////////////////////////////////////////////////
    // Chartboost
    //////////////////////////////////////////////////////////////////
    private void configureChartboost() {
        // startWithAppId, setDelegate and then onCreate run in this order so the delegate is in
        // place before the SDK's creation step.
        Chartboost.startWithAppId(this, chartboostAppId, chartboostAppSignature);
        ChartboostDelegate delegate = new ChartboostDelegate() {
            /*
             * shouldDisplayInterstitial(String location)
             *
             * This is used to control when an interstitial should or
             * should not be displayed If you should not display an
             * interstitial then return false
             */
            @Override
            public boolean shouldDisplayInterstitial(String location) {
                // 動画広告開始を通知
                videoAdsStarted();
                // Returning true lets every interstitial display; the start notice is sent just
                // before it appears.
                return true;
            }

            // A close is reported as a completed ad, as is a click below.
            @Override
            public void didCloseInterstitial(String location) {
                // 報酬付与
                videoAdsFinished();
            }


            @Override
            public void didClickInterstitial(String location) {
                // 報酬付与
                videoAdsFinished();
            }


            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                // 広告に失敗
                videoAdsFailed();
            }
        };

        // Set the listener for the SDK
        Chartboost.setDelegate(delegate);

        // Initialize the Chartboost Library
        Chartboost.onCreate(this);
    }

    // ChartBoostの再生
    private static void playVideoAdsChartboost() {
        // Shows the interstitial at the location "Default"; the delegate's start, finish and
        // failure callbacks report the outcome.
        Chartboost.showInterstitial("Default");
    }

    //////////////////////////////////////////////////////////////////
    // 課金
    //////////////////////////////////////////////////////////////////
    static public native void onSuccess(String purchaseName);

    static public native void onCancel();

    /**
     * When the billing helper is missing, no request is made and no native callback fires.
     */
    private void requestPurchasing(String product_id) {
        if (jiautil != null) {
            try {
                jiautil.requestPurchasingConsume(product_id, new JIAUtil.JPurchaseFinishedListener() {
                    public void onPurchaseFinished(int result, String item_name) {

                        // Result 1 maps to onSuccess with the purchased item name; 2 and any other
                        // value both map to onCancel.
                        if (result == 1) {
                            onSuccess(item_name);
                        } else if (result == 2) {
                            onCancel();
                        } else {
                            onCancel();
                        }
                    }
                });
            } catch (Exception e) {
                // An exception thrown while starting the purchase is only printed, so native code
                // gets neither onSuccess nor onCancel.
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry point for native code, which then runs the purchase on the live instance.
     */
    public static void requestPurchasing_Java(String product_id) {
        my_self.requestPurchasing(product_id);
    }

    /**
     * Returns whatever the billing helper reports; false, when the helper is missing, passes the
     * result on to the next handler.
     */
    protected boolean onActivityResultByPayment(int requestCode, int resultCode, Intent data) {
        if (jiautil != null) {
            return jiautil.handleActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    /**
     * Never returns null: a missing helper or an unknown price both give an empty string.
     */
    public String getItemPrice(String product_id) {
        if (jiautil == null) return "";
        String ret = jiautil.getItemPrice(product_id);
        if (ret == null) return "";
        return ret;
    }

    public static String getItemPrice_Java(String product_id) {
        return my_self.getItemPrice(product_id);
    }

    // **************************************************************************
    //------------------ GoogleServices ----------------------------------------
    // **************************************************************************

    private void createGoogleApiClient() {
        // Registers this activity for connection callbacks and requests the Games API and scope;
        // the client only connects later, in onStart.
        my_self.mGoogleApiClient = new GoogleApiClient.Builder(my_self)
                .addConnectionCallbacks(my_self)
                .addOnConnectionFailedListener(my_self)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();
    }

    /**
     * Opens the list of all leaderboards when connected; otherwise it asks the player to sign in
     * instead of starting a connection directly.
     */
    public static void openGooglePlayGame() {
        if (my_self.mGoogleApiClient != null && my_self.mGoogleApiClient.isConnected()) {
            my_self.startActivityForResult(
                    Games.Leaderboards.getAllLeaderboardsIntent(my_self.mGoogleApiClient),
                    RC_LEADERBOARD);
        } else {
            // ゲームサービスに接続していない場合はログインダイアログを表示
            showGameServiceLogingDialog();
        }
    }

    /**
     * サインインを促すダイアログを表示
     */
    public static void showGameServiceLogingDialog() {
        // Dialogs need the UI thread. The dialog cannot be dismissed by back or by an outside tap,
        // so the player must press OK or cancel.
        my_self.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = Cocos2dxHelper.getActivity().getResources().getString(R.string.ggs_dialog_title);
                String ok = Cocos2dxHelper.getActivity().getResources().getString(R.string.ggs_dialog_ok);
                String cancel = Cocos2dxHelper.getActivity().getResources().getString(R.string.ggs_dialog_cancel);
                (new AlertDialog.Builder(Cocos2dxHelper.getActivity()))
                        .setTitle(title)
                        .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // サインインボタンフラグを立てる
                                my_self.mSignInClicked = true;
                                // サインインを行う
                                if (my_self.mGoogleApiClient != null && !my_self.mGoogleApiClient.isConnected()) {
                                    // Connects only when not already connected; the flag raised
                                    // above lets onConnectionFailed start resolution if this
                                    // attempt fails.
                                    my_self.mGoogleApiClient.connect();
                                }
                            }
                        })
                        .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // サインインボタンフラグを下ろす
                                my_self.mSignInClicked = false;
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    /**
     * No action on success; score and achievement calls check isConnected themselves.
     */
    @Override
    public void onConnected(Bundle connectionHint) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Connection was not successful...
        if (mResolvingConnectionFailure)
            return;
        // Failures are resolved only for the first automatic attempt or after the player pressed
        // OK; both flags are cleared so one press allows one resolution attempt.
        if (mSignInClicked || mAutoStartSignInFlow) {
            mAutoStartSignInFlow = false;
            mSignInClicked = false;
            mResolvingConnectionFailure = true;
            // When the helper returns true, resolution is in progress and the guard stays set
            // until the RC_SIGN_IN result; false clears it at once.
            if (!BaseGameUtils.resolveConnectionFailure(my_self, mGoogleApiClient, connectionResult, RC_SIGN_IN,
                    my_self.getResources().getString(R.string.signin_other_error)))
                mResolvingConnectionFailure = false;
        }
    }

    /**
     * Reconnects on every suspension, whatever the cause.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // ゲームサービス使用時は必ず接続状態にするため再接続する
        mGoogleApiClient.connect();
    }

    protected boolean onActivityResultByGoogleApiClient(int requestCode, int resultCode, Intent data) {
        boolean ret = false;
        // Only the sign-in request code is claimed; every other code returns false so
        // onActivityResult can pass it on.
        if (requestCode == RC_SIGN_IN) {
            // サインイン処理中の状態を解除
            mSignInClicked = false;
            mResolvingConnectionFailure = false;
            // サインイン成功
            if (resultCode == RESULT_OK) {
                mGoogleApiClient.connect();
            }
            // サインイン失敗
            else {
                BaseGameUtils.showActivityResultError(my_self, requestCode, resultCode, R.string.signin_failure);
            }
            // The sign-in result is reported as handled whether sign-in succeeded or failed.
            ret = true;
        }
        return ret;
    }

    /**
     * スコアを登録
     */
    public static void sendScoreToLeaderBoard(String ranking_id, int score) {
        // Skipped silently when not connected; the score is not queued for later.
        if (my_self.mGoogleApiClient != null && my_self.mGoogleApiClient.isConnected()) {
            Games.Leaderboards.submitScore(my_self.mGoogleApiClient, ranking_id, score);
        }
    }

    /**
     * Same rule as scores: no unlock is sent or kept while disconnected.
     */
    public static void unlockAchievement(String achievement_id) {
        if (my_self.mGoogleApiClient != null && my_self.mGoogleApiClient.isConnected()) {
            Games.Achievements.unlock(my_self.mGoogleApiClient, achievement_id);
        }
    }

    // **************************************************************************
    //------------------ Admob ----------------------------------------
    // **************************************************************************
    private static void initAdmobBanner() {
        // Each call creates and attaches another AdView and points admobBanner at it, so enable
        // and disable act on the most recent banner.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String BANNER_AD_UNIT_ID = Cocos2dxHelper.getActivity().getResources().getString(R.string.banner_ad_unit_id);
                // Requests built with this device ID receive test ads when running on an emulator.
                final String TEST_DEVICE_ID = AdRequest.DEVICE_ID_EMULATOR;

                // Admob Initialize
                admobBanner = new AdView(Cocos2dxHelper.getActivity());
                admobBanner.setAdSize(AdSize.BANNER);

                AdRequest adRequest = new AdRequest.Builder().addTestDevice(TEST_DEVICE_ID).build();

                admobBanner.setAdUnitId(BANNER_AD_UNIT_ID);
                admobBanner.loadAd(adRequest);
                admobBanner.setBackgroundColor(Color.TRANSPARENT);

                FrameLayout.LayoutParams adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Wrap-content size with bottom-center gravity pins the banner to the middle of
                // the screen's bottom edge, over the game view.
                adLayout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                Cocos2dxHelper.getActivity().addContentView(admobBanner, adLayout);
            }
        });
    }

    public static void showBannerAds() {
        initAdmobBanner();
    }

    /**
     * admobBanner is assigned inside a posted runnable, so a call made before that runnable runs
     * still sees null and does nothing.
     */
    public static void enableBannerAds() {
        if (admobBanner != null) {
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    admobBanner.setVisibility(View.VISIBLE);
                    admobBanner.setEnabled(true);
                }
            });
        }
    }

    public static void disableBannerAds() {
        if (admobBanner != null) {
            Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    admobBanner.setVisibility(View.GONE);
                    admobBanner.setEnabled(false);
                }
            });
        }
    }

    //////////////////////////////////////////////////////////////////
    // Social GamePlay Capture
    //////////////////////////////////////////////////////////////////
    /**
     * 送信先アプリの受け皿がどこにあるのかを調べる
     *
     * @param intent
     * @param appName
     * @return
     */
    private static boolean setComponentToIntent(Intent intent, String appName) {
        // Returns true after turning the intent into an explicit one aimed at the first matching
        // activity; on false the intent is left implicit.
        boolean ret = false;

        PackageManager packageManager = Cocos2dxHelper.getActivity().getPackageManager();
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String activityName = resolveInfo.activityInfo.name;
            // Substring match on the activity class name, so any activity whose name contains the
            // prefix counts.
            if (activityName.contains(appName)) {
                ActivityInfo actInfo = resolveInfo.activityInfo;
                // Built from the owning package and the activity class so startActivity goes
                // straight to that app without a chooser.
                ComponentName componentName = new ComponentName(actInfo.applicationInfo.packageName, actInfo.name);
                intent.setComponent(componentName);
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Facebook投稿
     *
     * @param filePath
     */
    public static void postFacebook(String str, String filePath) {
        // Shares only the image; the text argument is not used. Any exception, such as a missing
        // app, is swallowed, and then saveIncentiveJumpSns is skipped.
        try {
            // 送信メッセージ
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // The image is saved in the private cache area first; its media-store Uri is what the
            // receiving app reads.
            share.putExtra(Intent.EXTRA_STREAM, saveImage(filePath, false));

            if (setComponentToIntent(share, APP_NAME_FACEBOOK)) {
                Cocos2dxHelper.getActivity().startActivity(share);
            } else {
                Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(share, "Share to"));
            }
            // Runs after either path, whether the direct target or the chooser.
            saveIncentiveJumpSns();
        } catch (Exception e) {
        }
    }

    /**
     * Twitter投稿
     *
     * @param filePath
     */
    public static void postTwitter(String str, String filePath) {
        try {
            // Appends the store URL from resources after a space, for example "Hi" becomes "Hi "
            // followed by that URL.
            String postString = str + " " + Cocos2dxHelper.getActivity().getResources().getString(R.string.store_url);
            // 送信メッセージ
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, postString);
            share.putExtra(Intent.EXTRA_STREAM, saveImage(filePath, false));

            if (setComponentToIntent(share, APP_NAME_TWITTER)) {
                Cocos2dxHelper.getActivity().startActivity(share);
            } else {
                Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(share, "Share to"));
            }
            saveIncentiveJumpSns();
        } catch (Exception e) {
        }
    }

    /**
     * Line投稿
     *
     * @param filePath
     */
    public static void postLine(String str, String filePath) {
        try {
            // 送信メッセージ
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, saveImage(filePath, false));

            if (setComponentToIntent(share, APP_NAME_LINE)) {
                Cocos2dxHelper.getActivity().startActivity(share);
                // Unlike the other share methods, this one records the share only when the direct
                // target was found, not when the chooser is used.
                saveIncentiveJumpSns();
            } else {
                Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(share, "Share to"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Instagram投稿
     *
     * @param filePath
     */
    public static void postInstagram(String str, String filePath) {
        try {
            // 送信メッセージ
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, saveImage(filePath, false));

            if (setComponentToIntent(share, APP_NAME_INSTAGRAM)) {
                Cocos2dxHelper.getActivity().startActivity(share);
            } else {
                Cocos2dxHelper.getActivity().startActivity(Intent.createChooser(share, "Share to"));
            }
            saveIncentiveJumpSns();
        } catch (Exception e) {
        }
    }

    /**
     * gallery保存
     */
    public static void saveImage(String filePath) {
        // Public saves go to the shared pictures folder; the resulting Uri is dropped.
        saveImage(filePath, true);
    }

    /**
     * 保存処理
     *
     * @param filePath
     * @param isPublic :true(外部からも参照可能にします) false(外部から参照不可にします)
     */
    private static Uri saveImage(String filePath, boolean isPublic) {

        // The millisecond timestamp names the file and later becomes DATE_TAKEN; for example, time
        // 12345 gives "yg12345.png".
        long saveTime = System.currentTimeMillis();
        String fileName = "yg" + saveTime + ".png";

        // Returns null when the file cannot be decoded. The save then fails inside outputImageFile
        // and the returned Uri is null.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        Uri uri = null;
        if (isPublic) {
            uri = saveImageToPublicArea(saveTime, fileName, bitmap);
        } else {
            uri = saveImageToSnsCache(saveTime, fileName, bitmap);
        }
        // The pixels are already written to disk, so the decoded bitmap is released right away
        // rather than waiting for the garbage collector.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        return uri;
    }

    /**
     * ディレクトリを作成
     *
     * @param dirPath
     * @return
     */
    private static boolean makeDirectory(String dirPath) {
        // Returns true only when the folder was missing and mkdirs was tried; an existing folder
        // returns false, which callers read as "may hold old files".
        boolean ret = false;

        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
            Log.d("YakinikuGirls :", dir.toString() + " create");
            ret = true;
        }
        return ret;
    }

    /**
     * 指定ディレクトリ内を削除
     *
     * @param dirPath
     */
    private static void deleteInDirectory(String dirPath) {
        // Removes each file's media-store row by matching its path in the DATA column; the files
        // themselves stay on disk.
        File dir = new File(dirPath);
        File[] contents = dir.listFiles();

        for (File delTarget : contents) {
            // ギャラリのキャッシュをクリア

            Cocos2dxHelper.getActivity().getContentResolver().delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?",
                    new String[]{delTarget.getPath()}
            );
        }
    }

    /**
     * 画像ファイルを出力
     *
     * @param dirPath
     * @param fileName
     * @param bitmap
     * @return
     */
    private static boolean outputImageFile(String dirPath, String fileName, Bitmap bitmap) {
        // The true result means either a new file was written or one with the same name already
        // existed.
        boolean ret = false;
        OutputStream outputStream = null;
        try {
            File saveFile = new File(dirPath, fileName);
            // 既に同名ファイルがある場合は書き込まずに成功扱い
            if (saveFile.createNewFile()) {
                outputStream = new FileOutputStream(saveFile);
                // PNG is lossless, so the quality value 75 is ignored by the encoder.
                bitmap.compress(Bitmap.CompressFormat.PNG, 75, outputStream);
            }
            ret = true;
        } catch (Exception e) {
            Log.w("YakinikuGirls :", e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable t) {
                }
            }
        }
        return ret;
    }

    /**
     * メディアデータベースに登録
     *
     * @param saveTime
     * @param dirPath
     * @param fileName
     * @return
     */
    private static Uri addMediaStore(long saveTime, String dirPath, String fileName) {
        // Registers the saved file so galleries and share targets can open it; the returned
        // content Uri is what callers put in EXTRA_STREAM.
        Uri uri = null;
        ContentResolver cr = Cocos2dxHelper.getActivity().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, saveTime);
        // Literal column name for the MIME type; the file was written as PNG above.
        values.put("mime_type", "image/png");
        // Absolute path of the file just written; deleteInDirectory later matches rows by this
        // same path.
        values.put(MediaStore.Images.ImageColumns.DATA, dirPath + File.separator + fileName);
        // May return null, in which case the share intent carries no stream.
        uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri;
    }

    /**
     * snscacheディレクトリへ写真を保存し、GalleryAppに読み込ませます
     *
     * @param saveTime
     * @param fileName
     * @param bitmap
     * @return
     */
    private static Uri saveImageToSnsCache(long saveTime, String fileName, Bitmap bitmap) {
        Uri uri = null;

        // 保存先フォルダ生成
        String dirPath = Cocos2dxHelper.getActivity().getExternalCacheDir() + File.separator + "snscache";

        // When the folder already existed, media rows for its earlier screenshots are removed
        // first, so the gallery lists only the new one.
        if (!makeDirectory(dirPath)) {
            // 既にファイルが存在している場合は削除
            deleteInDirectory(dirPath);
        }
        // ファイル生成
        if (outputImageFile(dirPath, fileName, bitmap) == false) {
            return uri;
        }
        // GalleryApp
        uri = addMediaStore(saveTime, dirPath, fileName);
        return uri;
    }

    /**
     * 共有領域へ写真を保存し、GalleryAppに読み込ませます
     *
     * @param saveTime
     * @param fileName
     * @param bitmap
     * @return
     */
    private static Uri saveImageToPublicArea(long saveTime, String fileName, Bitmap bitmap) {
        Uri uri = null;

        // 保存先フォルダ生成
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + Cocos2dxHelper.getActivity().getPackageName();

        // The result is ignored because public saves keep earlier files and their rows.
        makeDirectory(dirPath);
        // ファイル生成
        if (outputImageFile(dirPath, fileName, bitmap) == false) {
            return uri;
        }
        // GalleryApp
        uri = addMediaStore(saveTime, dirPath, fileName);
        return uri;
    }

    //////////////////////////////////////////////////////////////////
    // QuitApplicationDialog
    //////////////////////////////////////////////////////////////////
    public static void addQuitDialog() {
        // Both buttons hand the choice to native code; the dialog itself does not close the app.
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String title = Cocos2dxHelper.getActivity().getResources().getString(R.string.quit_dialog_title);
                String ok = Cocos2dxHelper.getActivity().getResources().getString(R.string.quit_dialog_ok);
                String cancel = Cocos2dxHelper.getActivity().getResources().getString(R.string.quit_dialog_cancel);
                (new AlertDialog.Builder(Cocos2dxHelper.getActivity()))
                        .setTitle(title)
                        .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                quitApplication();
                            }
                        })
                        .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                cancelQuitApplication();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        });
    }

    public static native void quitApplication();

    public static native void cancelQuitApplication();

    //////////////////////////////////////////////////////////////////
    // Check AppList
    //////////////////////////////////////////////////////////////////
    static public boolean checkApplist(String packagename) {
        // Starts true and is cleared only when lookup fails, so it returns true exactly when the
        // package is installed.
        boolean exist = true;
        Log.i("YakinikuGirls", "YakinikuGirls : checkApplist");
        try {
            ApplicationInfo info = my_self.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_META_DATA);
            // getApplicationInfo signals a missing package by throwing NameNotFoundException,
            // caught below.
            if (info == null) {
                exist = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            exist = false;
        }
        return exist;
    }

    //////////////////////////////////////////////////////////////////
    // GBeat
    //////////////////////////////////////////////////////////////////
    public static void GBMsendUserId(int iUserId) {
        // The integer is sent as its decimal string, for example 42 becomes "42".
        String userId = Integer.toString(iUserId);
        GrowthAnalytics.getInstance().setUserId(userId);
    }

    public static void GBMsendLoginCnt(int iLoginCnt) {
        String loginCnt = Integer.toString(iLoginCnt);
        // The count is stored under the fixed tag "logincnt", so each call overwrites the previous
        // value.
        GrowthAnalytics.getInstance().tag("logincnt", loginCnt);
    }

    public static void GBMsendAppId(String tag) {
        // Each value becomes its own tag set to "1"; for example, tag "7" sets "joeappTag7" to
        // "1".
        String tagStr = "joeappTag" + tag;
        GrowthAnalytics.getInstance().tag(tagStr, "1");
    }

    public static void GBMsendEventId(final String eventId) {
        // Tracking runs on the UI thread, and any exception is logged instead of reaching native
        // code.
        my_self.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.i("GBMsendEventId", "GBMsendEventId  =>" + eventId);
                    GrowthAnalytics.getInstance().track(eventId);
                } catch (Exception e) {
                    Log.i("Maou", "Maou : GBMsendEventId Error=" + e);
                }
            }
        });
    }

    public static native void setPoint(String point);

    /**
     * Installs the handlers that turn Growthbeat intents into actions, and runs on the UI thread
     * after initialization in onCreate.
     */
    private void GBRewardSetting() {
        my_self.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Handlers are passed to setIntentHandlers in this order: URL, no-op, then the
                    // custom point handler.
                    List<IntentHandler> intentHandlers = new ArrayList<IntentHandler>();
                    intentHandlers.add(new UrlIntentHandler(GrowthbeatCore.getInstance().getContext()));
                    intentHandlers.add(new NoopIntentHandler());
                    intentHandlers.add(new IntentHandler() {
                        @Override
                        public boolean handle(com.growthbeat.model.Intent intent) {
                            boolean ret = false;

                            // Only custom intents are examined; every other type returns false
                            // from this handler.
                            if (intent.getType() == com.growthbeat.model.Intent.Type.custom) {
                                CustomIntent customIntent = (CustomIntent) intent;
                                Map<String, String> param = customIntent.getExtra();
                                // Any custom intent with an "action" extra is claimed, even when
                                // the action is not one this code knows.
                                if (param.get("action") != null) {
                                    String action = param.get("action");
                                    // Example: extras action="AddPoint" and point="100" call
                                    // setPoint("100"). A missing point extra passes null to native
                                    // code.
                                    if (action.equals("AddPoint")) {
                                        String point = param.get("point");
                                        setPoint(point);
                                    }
                                    ret = true;
                                }
                            }
                            return ret;
                        }
                    });
                    // Replaces the handler list on the shared Growthbeat core; an exception here
                    // is only logged.
                    GrowthbeatCore.getInstance().setIntentHandlers(intentHandlers);

                } catch (Exception e) {
                    Log.e("yakinikulog", "yakinikulog:error =>" + e.getMessage());
                }
            }
        });
    }

    public static native void saveIncentiveJumpSns();

    /**
     * Runs on the UI thread and picks the clipboard API by platform level, because ClipData needs
     * Honeycomb or newer.
     */
    public static void copyToClipboard(final String text) {

        final Activity activity = Cocos2dxHelper.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {

                    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(
                            Activity.CLIPBOARD_SERVICE);

                    clipboardManager.setText(text);

                } else {

                    ClipData.Item item = new ClipData.Item(text);

                    String[] mimeType = new String[1];
                    mimeType[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;

                    // Labels the clip "text_data" and declares one plain-text MIME type for the
                    // single item.
                    ClipData cd = new ClipData(new ClipDescription("text_data", mimeType), item);

                    android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) activity.getSystemService(
                            Activity.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(cd);
                }

            }
        });

    }

    public static void launchBrowser(final String url) {
        // Runs on the caller's thread. If no installed app can view the URL, startActivity throws
        // ActivityNotFoundException back to the caller.
        Cocos2dxHelper.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String getAppVersion() {
        // Returned unchanged if the package lookup fails, so callers always receive a string.
        String version = "0";
        try {
            PackageInfo pi = Cocos2dxHelper.getActivity().getPackageManager().getPackageInfo(Cocos2dxHelper.getActivity().getPackageName(), PackageManager.GET_META_DATA);
            version = pi.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

}
