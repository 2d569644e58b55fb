/*
 * Robolectric tests of the home screen, firstscreen, which the manifest names as the launcher. It
 * shows a slider of banner links, an icon row and a gallery button; taps open store links or show
 * an offline toast, and back leads to the more-apps screen. Each test builds a fresh activity
 * through start. goOffline and assertBannerAdFollowsNetwork are shared with the other screens'
 * tests.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.daimajia.slider.library.SliderLayout;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.AppConst;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.AppMoreMainActivity;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.GetMoreIconHomeScreenAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
    /**
     * Same prefix as AppConst's private STORE, repeated here because that field cannot be read
     * from the test.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clearing the active network makes Utils.isNetworkAvailable return false, since it treats a
     * null NetworkInfo as offline.
     */
    public static void goOffline(Context context) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * setup drives the activity through create, start, resume and visible. Idling the main looper
     * then runs posted work, so RecyclerView children exist before tests read them.
     */
    private firstscreen start() {
        firstscreen activity = Robolectric.buildActivity(firstscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertOpened(String link, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void launcherOpensHomeScreenWithSliderIconRowAndGalleryButton() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must name firstscreen.
        assertEquals(firstscreen.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(firstscreen.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.findViewById(R.id.slider).isShown());
        assertTrue(activity.findViewById(R.id.Img_gallery).isShown());
        RecyclerView icons = activity.findViewById(R.id.rvGetMoreIcons);
        // A child count above zero shows the row has been laid out with items, not just attached.
        assertTrue(icons.isShown() && icons.getChildCount() > 0);
    }

    @Test
    public void sliderShowsWallpaperBannerFirstThenAppConstBannersAndOpensTheirLinks() {
        firstscreen activity = start();
        SliderLayout slider = activity.findViewById(R.id.slider);

        List<String> links = new ArrayList<>();
        // The loop reads one slide more than file_maps holds. With two links it reads three
        // slides, the wallpaper one and two banners, and its third move wraps back to the first
        // slide.
        for (int i = 0; i <= AppConst.file_maps.size(); i++) {
            links.add(slider.getCurrentSlider().getDescription());
            slider.moveNextPosition(false);
        }
        String wallpapers = STORE + "com.hd.wallpaper.hdwallpapers.backgrounds.best.a4k.mobile.wallpaper";
        assertEquals(wallpapers, links.get(0));
        // Compared as sets because HashMap order does not fix the order of the slides after the
        // first.
        assertEquals(AppConst.file_maps.keySet(), new HashSet<>(links.subList(1, links.size())));

        // Past the last slide the slider is back on the first.
        slider.getCurrentSlider().getView().performClick();
        assertOpened(wallpapers, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void iconRowLeadsWithStatusDownloaderAndOpensItsLink() {
        firstscreen activity = start();
        RecyclerView icons = activity.findViewById(R.id.rvGetMoreIcons);
        GetMoreIconHomeScreenAdapter adapter = (GetMoreIconHomeScreenAdapter) icons.getAdapter();

        // The row is the arrAppMoreLogo apps plus a leading Status Downloader icon.
        assertEquals(1 + AppConst.arrAppMoreLogo.length, adapter.getItemCount());
        assertEquals(R.drawable.statusdownloaderrepoststatus, adapter.getList().get(0).getAppImage());

        icons.getChildAt(0).findViewById(R.id.clickableView).performClick();
        assertOpened(STORE + "com.whatsapp.status.downloader", shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void iconTapWhileOfflineShowsToastAndOpensNothing() {
        firstscreen activity = start();
        goOffline(activity);

        ((RecyclerView) activity.findViewById(R.id.rvGetMoreIcons)).getChildAt(1).findViewById(R.id.clickableView).performClick();

        assertEquals("please connect me to the internet", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void galleryButtonOpensSoundGridThroughInterstitial() {
        firstscreen activity = start();

        activity.findViewById(R.id.Img_gallery).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensMoreAppsAndClosesHomeScreen() {
        firstscreen activity = start();

        activity.onBackPressed();

        assertEquals(AppMoreMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the home screen closed itself after starting the next screen.
        assertTrue(activity.isFinishing());
    }

    /** The screen's banner ad is loaded while the network is up and hidden while it is down. */
    static void assertBannerAdFollowsNetwork(Class<? extends Activity> screen) {
        // The first screen is built while the network is up; a non-null background is what the
        // test takes as a loaded ad.
        View online = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.adView);
        assertEquals(View.VISIBLE, online.getVisibility());
        assertTrue(online.getBackground() != null);

        // The screen is built again after going offline; the test relies on the new activity
        // seeing that offline state.
        goOffline(online.getContext());
        assertEquals(View.GONE, Robolectric.buildActivity(screen).setup().get().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void bannerAdLoadsOnlineAndIsHiddenOffline() {
        assertBannerAdFollowsNetwork(firstscreen.class);
    }
}
