/*
 * Robolectric tests of the sound grid, MainActivity. Tiles come from Adapersound, and a tap plays
 * that tile's asset through the activity's mp player; a failure shows a toast. The stop button and
 * later taps release the old player, and back returns to the home screen. Playback runs on
 * ShadowMediaPlayer, so tests that need sound must call playableSounds before start.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The host's part of a device: it can play any sound it is given. */
    private static void playableSounds() {
        // MediaInfo(1000, 0) gives every data source a 1000 ms duration and no preparation delay.
        // Without it the shadow player has no info for the sound, which the refusal test relies
        // on.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static void tapTile(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridview);
        // The item id passed equals the position, matching Adapersound.getItemId.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    @Test
    public void gridShowsOneLabelledTilePerImage() {
        GridView grid = start().findViewById(R.id.gridview);

        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(Arrays.asList("Boom", "Beep", "Honk"), Utils.strname);
        // Tile 1 shows strname index 1, the index alignment the adapter depends on.
        assertEquals("Beep", ((TextView) grid.getChildAt(1).findViewById(R.id.txtSound)).getText().toString());
    }

    @Test
    public void tappingTilePlaysItsSound() throws Exception {
        playableSounds();
        // The transform turns a descriptor and offset into a text key, so the player's data source
        // can be compared against the asset's start offset. For example, tile 1 is the Beep asset.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        MainActivity activity = start();

        tapTile(activity, 1);

        try (AssetFileDescriptor beep = activity.getAssets().openFd("sounds/002)Beep.ogg")) {
            assertEquals(DataSource.toDataSource("asset at " + beep.getStartOffset()), shadowOf(activity.mp).getDataSource());
        }
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp).getState());
    }

    @Test
    public void soundThePlayerRefusesShowsToastAndGridGoesOn() {
        MainActivity activity = start();

        tapTile(activity, 0);

        // Only that some toast appeared is checked, not its text.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing() && activity.findViewById(R.id.gridview).isShown());
    }

    @Test
    public void stopButtonStopsThePlayingSound() {
        playableSounds();
        MainActivity activity = start();
        tapTile(activity, 2);
        // The reference is kept because the stop is expected to replace mp with another object.
        MediaPlayer playing = activity.mp;

        activity.findViewById(R.id.stopmusic).performClick();

        // END is the state a released player reaches.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        assertNotSame(playing, activity.mp);
    }

    @Test
    public void earlierPlayerIsReleasedOnTheNextTapAndTheLastWhenTheGridCloses() {
        playableSounds();
        ActivityController<MainActivity> grid = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        tapTile(grid.get(), 0);
        MediaPlayer first = grid.get().mp;

        tapTile(grid.get(), 1);
        // After the second tap the first player is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer last = grid.get().mp;
        // Destroying the activity must release the last player too.
        grid.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
    }

    @Test
    public void backButtonAndSystemBackReturnHomeAndCloseGrid() {
        MainActivity button = start();
        button.findViewById(R.id.back).performClick();
        // A second activity keeps the two ways of going back apart.
        MainActivity system = start();
        system.onBackPressed();

        for (MainActivity activity : new MainActivity[] {button, system}) {
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(firstscreen.class.getName(), home.getComponent().getClassName());
            // Equality demands exactly these two flags and no others.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void bannerAdLoadsOnlineAndIsHiddenOffline() {
        FirstScreenTest.assertBannerAdFollowsNetwork(MainActivity.class);
    }
}
