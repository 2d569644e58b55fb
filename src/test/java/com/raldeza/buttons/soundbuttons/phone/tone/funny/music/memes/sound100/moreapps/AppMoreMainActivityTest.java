/*
 * Robolectric tests of the more-apps screen, AppMoreMainActivity, reached as in the app through
 * the home screen's back. The screen has a title and shows six app rows and three banner rows.
 * Taps open links or show the offline toast, and banner cards are sized by their 16:9 ratio. Its
 * "more" buttons open AppMoreActivity for one row.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.FirstScreenTest;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.firstscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppMoreMainActivityTest {
    /**
     * APP_ROWS and BANNER_ROWS together make the nine rows of the test name; only the app rows are
     * checked for a name label.
     */
    private static final int[] APP_ROWS = {R.id.rvTopAndroidApp, R.id.rvYouMightLike, R.id.rvMightLikeApp,
            R.id.rvSuggestedApp, R.id.rvNewUpdatedApp, R.id.rvRecomForYouApp};
    private static final int[] BANNER_ROWS = {R.id.rvTopAppBanner, R.id.rvTopGrowingAppBanner, R.id.rvSuggestedAppBanner};
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the screen as the app does: the home screen's back. */
    private AppMoreMainActivity open() {
        // The intent the home screen started is replayed, so the screen gets the same extras as in
        // the app.
        firstscreen home = Robolectric.buildActivity(firstscreen.class).setup().get();
        home.onBackPressed();
        AppMoreMainActivity activity = Robolectric.buildActivity(AppMoreMainActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling lets the rows lay out their children, which firstItem needs.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View firstItem(AppMoreMainActivity activity, int row) {
        // getChildAt(0) is the first laid-out child, or null if the row has no children yet.
        return ((RecyclerView) activity.findViewById(row)).getChildAt(0);
    }

    @Test
    public void opensTitledWithNineFilledRows() {
        AppMoreMainActivity activity = open();

        assertEquals("TOP FREE CHARTS", activity.getSupportActionBar().getTitle());
        for (int row : APP_ROWS) {
            assertTrue(((RecyclerView) activity.findViewById(row)).getAdapter().getItemCount() > 0);
            assertTrue(((TextView) firstItem(activity, row).findViewById(R.id.txtName)).getText().length() > 0);
        }
        for (int row : BANNER_ROWS) {
            RecyclerView banners = activity.findViewById(row);
            // Banner rows must use AppBannerAdapter, the subclass with the banner layout.
            assertTrue(banners.getAdapter() instanceof AppBannerAdapter && banners.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void tappingAppOrBannerOpensItsLinkAndOfflineShowsToast() {
        AppMoreMainActivity activity = open();

        firstItem(activity, R.id.rvTopAndroidApp).performClick();
        // Starts are read from the application's shadow, where the test expects the adapter's
        // start to be recorded.
        Intent app1 = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app1.getAction());
        // Membership rather than position is checked, so the test holds whatever app the row shows
        // first.
        assertTrue(Arrays.asList(AppConst.arrTopAndroidAppPkgName).contains(app1.getDataString()));
        firstItem(activity, R.id.rvTopAppBanner).performClick();
        assertTrue(Arrays.asList(AppConst.arrTopAppBannerPkgName).contains(shadowOf(app).getNextStartedActivity().getDataString()));

        // Offline is set on the application's ConnectivityManager, which the tap's connectivity
        // check is expected to read.
        FirstScreenTest.goOffline(app);
        firstItem(activity, R.id.rvTopGrowingAppBanner).performClick();
        assertEquals("please connect me to the internet", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bannerCardTakesTheRatioOfItsLayout() {
        ScaleCardLayout card = (ScaleCardLayout) firstItem(open(), R.id.rvSuggestedAppBanner);
        // The 16 by 9 ratio comes from the banner item layout.
        assertEquals(16, card.mAspectRatioWidth);
        assertEquals(9, card.mAspectRatioHeight);

        card.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        assertEquals(320, card.getMeasuredWidth());
        // Width is exact at 320, so height is 320 × 9 / 16 = 180, which fits under the 400 limit.
        assertEquals(180, card.getMeasuredHeight());
        // Too little height: the height is kept and the width follows the ratio.
        card.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        // The ratio height of 180 exceeds the exact 90, so the width becomes 90 × 16 / 9 = 160.
        assertEquals(160, card.getMeasuredWidth());
        assertEquals(90, card.getMeasuredHeight());
        // A scrolling row leaves one side open (UNSPECIFIED, size 0): the other side sets the size.
        card.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(90, View.MeasureSpec.EXACTLY));
        // Width is open, so the exact 90 height gives 90 × 16 / 9 = 160.
        assertEquals(160, card.getMeasuredWidth());
        assertEquals(90, card.getMeasuredHeight());
        card.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Height is open, so the exact 320 width gives 320 × 9 / 16 = 180.
        assertEquals(320, card.getMeasuredWidth());
        assertEquals(180, card.getMeasuredHeight());
    }

    @Test
    public void moreButtonListsThatRowsApps() {
        AppMoreMainActivity activity = open();

        // The tag on the button is the same key AppMoreActivity switches on.
        activity.findViewById(android.R.id.content).findViewWithTag("family").performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppMoreActivity.class.getName(), more.getComponent().getClassName());

        AppMoreActivity list = Robolectric.buildActivity(AppMoreActivity.class, more).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView apps = list.findViewById(R.id.rvMoreApps);
        // family has three apps, and its first name is shown first, so AppConst's order is kept.
        assertEquals(AppConst.familyAppName.length, apps.getAdapter().getItemCount());
        assertEquals(AppConst.familyAppName[0], ((TextView) apps.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        // The same intent with an unknown tag reaches the default case and gives no items.
        more.putExtra("tag", "no such row");
        assertEquals(0, Robolectric.buildActivity(AppMoreActivity.class, more).setup().get()
                .<RecyclerView>findViewById(R.id.rvMoreApps).getAdapter().getItemCount());
    }
}
