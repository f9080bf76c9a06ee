/*
 * Every field is a public static that is not final, so any class can reassign it at run time.
 * VolleyResponseListener replaces mediaList with the list activity's own mAdDetails, and
 * PlayerTest resets mediaList and adInterval before each test.
 */
package app.ads;

import app.model.AdItem;

import java.util.ArrayList;

/**
 * Ad placement ids, page addresses and the video list shared between the list and the player.
 */
public class AppConstants {

    public static String fbInterstitialId = "fb_interstitial";
    public static String fbSecondInterstitialId = "fb_interstitial_second";
    public static String fbBannerId = "fb_banner";
    public static String nativeAdId = "fb_native";
    public static String admobInterstitialId = "admob_interstitial";
    public static String adUnitId = "admob_interstitial_video";

    /**
     * P_S_P loads this asset into its terms web view, as LaunchTest checks.
     */
    public static String privacyUrl = "file:///android_asset/ppandtu.html";
    // The video-list server (stubs/server); runs and tests point this at their own port.
    public static String videoListUrl = "http://127.0.0.1:8089/videos.json";

    /**
     * Starts empty and is replaced, not filled, when the video list arrives; code still holding
     * the old reference keeps seeing the old list.
     */
    public static ArrayList<AdItem> mediaList = new ArrayList<>();
    // Empty until set at run time; VideoPlayerListener then falls back to "5".
    public static String adInterval = "";
}
