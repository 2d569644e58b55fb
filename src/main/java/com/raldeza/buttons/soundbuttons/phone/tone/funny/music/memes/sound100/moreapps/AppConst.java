/*
 * Holds the fixed app lists. Each row is a group of name, link and logo arrays read side by side
 * by index, and each banner row is a pair of logo and link arrays. file_maps, filled by
 * loadTopBanner, maps links to banner drawables. Every link is built from one store prefix.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;

import java.util.HashMap;

/**
 * The apps that the home screen and the more-apps screen show: parallel arrays of names, store
 * links and drawable ids, one set per row.
 */
public class AppConst {
    /**
     * Each link is this prefix plus a package id, giving a full URL that AppMainAdapter parses as
     * is.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private static final String WALLPAPERS = STORE + "com.hd.wallpaper.hdwallpapers.backgrounds.best.a4k.mobile.wallpaper";
    private static final String STATUS = STORE + "com.whatsapp.status.downloader";
    private static final String SOUNDS = STORE + "com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100";

    /** Link to banner drawable, for the home screen's slider. */
    public static HashMap<String, Integer> file_maps = new HashMap<>();

    /**
     * This pair has no names array; FirstScreenTest expects the home icon row to hold one more
     * item than this logo array.
     */
    public static int[] arrAppMoreLogo = {R.drawable.ic_hdwallpapers, R.drawable.ic_soundbuttons};
    public static String[] arrAppMorePkgName = {WALLPAPERS, SOUNDS};

    /**
     * Within a group the arrays must keep the same length and order. AppMoreActivity walks the
     * names array and reads the link and logo at the same index, so here index 1 pairs "Status
     * Downloader" with STATUS and its logo.
     */
    public static String[] arrTopAndroidAppName = {"HD Wallpapers", "Status Downloader", "Sound Buttons"};
    public static String[] arrTopAndroidAppPkgName = {WALLPAPERS, STATUS, SOUNDS};
    public static int[] arrTopAndroidAppLogo = {R.drawable.ic_hdwallpapers, R.drawable.statusdownloaderrepoststatus, R.drawable.ic_soundbuttons};

    public static String[] arrSuggestedAppName = {"Status Downloader", "HD Wallpapers"};
    public static String[] arrSuggestedAppPkgName = {STATUS, WALLPAPERS};
    public static int[] arrSuggestedAppLogo = {R.drawable.statusdownloaderrepoststatus, R.drawable.ic_hdwallpapers};

    public static String[] arrMightLikeAppName = {"Sound Buttons", "Status Downloader"};
    public static String[] arrMightLikeAppPkgName = {SOUNDS, STATUS};
    public static int[] arrMightLikeAppLogo = {R.drawable.ic_soundbuttons, R.drawable.statusdownloaderrepoststatus};

    public static String[] arrnewLikeAppName = {"HD Wallpapers", "Sound Buttons"};
    public static String[] arrnewLikePkgName = {WALLPAPERS, SOUNDS};
    public static int[] arrnewLikeAppicon = {R.drawable.ic_hdwallpapers, R.drawable.ic_soundbuttons};

    public static String[] familyAppName = {"Sound Buttons", "HD Wallpapers", "Status Downloader"};
    public static String[] familyPkgName = {SOUNDS, WALLPAPERS, STATUS};
    public static int[] familyAppLogo = {R.drawable.ic_soundbuttons, R.drawable.ic_hdwallpapers, R.drawable.statusdownloaderrepoststatus};

    public static String[] DontForgotAppName = {"Status Downloader", "HD Wallpapers"};
    public static String[] DontForgotPkgName = {STATUS, WALLPAPERS};
    public static int[] DontForgotAppLogo = {R.drawable.statusdownloaderrepoststatus, R.drawable.ic_hdwallpapers};

    /**
     * Banner groups pair a banner drawable with a link by index and carry no names.
     */
    public static int[] arrTopAppBanner = {R.drawable.banner_hdwallpapers, R.drawable.banner_statusdownloader};
    public static String[] arrTopAppBannerPkgName = {WALLPAPERS, STATUS};

    public static int[] arrSuggestedAppBanner = {R.drawable.banner_soundbuttons, R.drawable.banner_hdwallpapers};
    public static String[] arrSuggestedAppBannerPkgName = {SOUNDS, WALLPAPERS};

    public static int[] arrTopGrowingAppBanner = {R.drawable.banner_statusdownloader, R.drawable.banner_soundbuttons};
    public static String[] arrTopGrowingAppBannerPkgName = {STATUS, SOUNDS};

    /**
     * put replaces an existing key, so calling this again still leaves two entries. The WALLPAPERS
     * banner is not added here. HashMap keeps no insertion order, so readers of file_maps cannot
     * rely on it for slide order.
     */
    public static void loadTopBanner() {
        file_maps.put(STATUS, R.drawable.banner_statusdownloader);
        file_maps.put(SOUNDS, R.drawable.banner_soundbuttons);
    }
}
