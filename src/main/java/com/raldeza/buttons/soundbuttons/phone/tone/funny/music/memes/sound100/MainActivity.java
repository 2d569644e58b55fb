/*
 * Shows a grid of sound buttons built from bundled assets and plays the matching sound when a cell
 * is tapped. onCreate empties the shared Utils lists, refills Utils.audios from the "sounds"
 * folder and Utils.imageId and Utils.strname from "img", then sets up ads, the grid and the
 * buttons. The tapped grid position is used directly as an index into Utils.audios. One
 * MediaPlayer field is shared: playSound replaces it, the stop button stops and replaces it, and
 * onDestroy releases it. Leaving goes to firstscreen, after an interstitial when one is loaded,
 * with the id field telling onAdClosed to finish that navigation.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends AppCompatActivity {
    GridView grid ;
    AssetManager assetmanager ;
    MediaPlayer mp;

    private InterstitialAd interstitial;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        assetmanager = getAssets();
        // The Utils lists are reached statically and outlive this activity, so without clearing, a
        // re-created activity would append a second copy of every sound and image.
        Utils.audios.clear();
        Utils.strname.clear();
        Utils.imageId.clear();
        getAudio();
        getImages();
        loadAd();
        mp = new MediaPlayer();

        Adapersound adap = new Adapersound(this);

        grid = findViewById(R.id.gridview);

        grid.setAdapter(adap);

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                // Position indexes Utils.audios, so the grid's cell order must follow the order
                // the "sounds" listing returned.
                playSound(Utils.audios.get(position));
            }

        });

        // Only the player created here gets this listener; players created in playSound do not.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only the field is cleared here; the null checks in playSound, the stop button
                // and onDestroy then skip this player.
                MainActivity.this.mp = null;
            }
        });

        ImageView backbutton = findViewById(R.id.back);

        backbutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Recorded before showing the ad so onAdClosed knows the user asked to leave.
                id = R.id.back;
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                }else {
                    // Without a loaded interstitial the move to firstscreen happens at once, and
                    // this activity is finished.
                    startActivity(new Intent(getApplicationContext(), firstscreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
            }
        });

        ImageView stopmusic = findViewById(R.id.stopmusic);

        stopmusic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A stopped MediaPlayer cannot start again without a new prepare, so it is
                // released and a fresh instance replaces it.
                if((mp != null)&&(mp.isPlaying())){
                    mp.stop();
                    mp.release();
                    mp = new MediaPlayer();
                }
            }
        });

    }

    /**
     * Drops a four-character extension, for example "boom.ogg" becomes "boom"; playSound adds
     * ".ogg" back. A name shorter than four characters would throw. If listing fails, files stays
     * empty and nothing is added.
     */
    private void getAudio() {
        assetmanager = getAssets();

        String[] files = {};

        try {
            files = assetmanager.list("sounds");
        }	catch (IOException e)	{
            e.printStackTrace();
        }

        for (int i = 0; i < files.length; i++) {
            Utils.audios.add(files[i].substring(0, files[i].length() - 4));
        }

    }

    private void playSound(String soundName) {

        try {

            // The descriptor is opened before the old player is released, so a missing file throws
            // here and the earlier sound keeps playing; the exception message is shown as a toast.
            AssetFileDescriptor descriptor = getAssets().openFd("sounds/"+soundName+".ogg");

            // The earlier player is released, so only the last tapped sound plays.
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();
            // Offset and length are needed because the asset sits inside the package file rather
            // than as a file of its own.
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.prepare();
            mp.start();

        } catch (Exception e) {
            Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Each file in "img" becomes a Drawable in Utils.imageId and a label in Utils.strname. The
     * label drops the first three characters and the four-character extension: "12)cat.png" gives
     * "cat", and "123)cat.png" gives ")cat", which contains ")" and so loses its first character
     * to become "cat". Names need at least seven characters. An IOException stops the loop and
     * leaves the lists partly filled.
     */
    private void getImages() {

        try {
            String[] files = getAssets().list("img");
            Drawable[] ds = new Drawable[files.length];

            for (int i = 0; i < files.length; i++) {
                // get input stream
                InputStream ims = getAssets().open("img/" + files[i]);
                // load image as Drawable

                ds[i] = Drawable.createFromStream(ims, null);
                ims.close();
                // keep the drawable for the grid adapter
                Utils.imageId.add(ds[i]);

                if (files[i].substring(3,files[i].length()-4).contains(")")){
                    Utils.strname.add(files[i].substring(3,files[i].length()-4).substring(1));
                }else {
                    Utils.strname.add(files[i].substring(3,files[i].length()-4));
                }
            }
        }
        catch(IOException ignored)
        {}

    }

    /**
     * The banner loads only when Utils reports a network, but the interstitial is requested either
     * way.
     */
    private void loadAd() {
        // Check for the Internet connectivity of the user's device.
        if (Utils.isNetworkAvailable(this)) {
            ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        } else {
            // If no Internet connectivity then hide the banner placeholder.
            findViewById(R.id.adView).setVisibility(View.GONE);
        }


        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_inter));
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Only the two back paths set id to R.id.back, so closing an ad shown for any
                // other reason leaves the user here.
                if (id==R.id.back){
                    startActivity(new Intent(getApplicationContext(), firstscreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
                // A fresh load after each close keeps an interstitial ready for the next exit.
                requestNewInterstitial();
            }
        });
    }

    private void requestNewInterstitial() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        // Releases whichever player the field holds last.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        id = R.id.back;
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
        else {
            startActivity(new Intent(getApplicationContext(), firstscreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
