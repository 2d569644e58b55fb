/*
 * Home screen with three parts: a banner slider of app links, a horizontal row of "more apps"
 * icons, and a gallery button that opens MainActivity. initSlider puts one fixed link first,
 * followed by the AppConst.file_maps keys in shuffled order. Each slide keeps its link in its
 * description, and onSliderClick opens that link. A gallery tap shows the interstitial if it is
 * loaded, and the id field then tells onAdClosed to open MainActivity. Back opens
 * AppMoreMainActivity and finishes this screen.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.AppConst;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.AppModel;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.AppMoreMainActivity;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps.GetMoreIconHomeScreenAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class firstscreen extends AppCompatActivity implements BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {

    private SliderLayout mDemoSlider;
    private InterstitialAd interstitial;
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        ImageView gallery = findViewById(R.id.Img_gallery);

        gallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                id = R.id.Img_gallery;
                // When an ad shows, starting MainActivity is left to onAdClosed.
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.show();
                }else {
                    // No flags are set, so MainActivity stacks above this screen and firstscreen
                    // stays in the back stack.
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });

        loadAd();
        initSlider();

        setGetMoreIcons();
    }

    private void initSlider() {
        mDemoSlider = findViewById(R.id.slider);
        // Runs before AppConst.file_maps is read below.
        AppConst.loadTopBanner();

        //randomize the list so that different icon comes at different orders
        List<String> listString = new ArrayList<>(AppConst.file_maps.keySet());
        Collections.shuffle(listString);

        // LinkedHashMap keeps insertion order, so the fixed link stays first and the shuffled keys
        // follow. If file_maps also holds that same link, put replaces its drawable but keeps its
        // first position.
        Map<String, Integer> result = new LinkedHashMap<>();

        // the wallpaper app banner always comes first
        result.put("https://play.google.com/store/apps/details?id=com.hd.wallpaper.hdwallpapers.backgrounds.best.a4k.mobile.wallpaper", R.drawable.banner_hdwallpapers);


        for (String key : listString) {
            result.put(key, AppConst.file_maps.get(key));
        }
        // The link string goes into the slide's description, and onSliderClick reads it back from
        // there to open it.
        for (String name : result.keySet()) {
            DefaultSliderView sliderView = new DefaultSliderView(this);
            sliderView
                    .image(result.get(name))
                    .description(name)
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            mDemoSlider.addSlider(sliderView);
        }

        // Cycling stays off until the handler restarts it, so the first slide stays put for 4000
        // ms. After that, each slide lasts 4000 ms.
        mDemoSlider.stopAutoCycle();
        mDemoSlider.setCurrentPosition(0, true);

        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
        mDemoSlider.addOnPageChangeListener(this);

        //auto slide start
        if (mDemoSlider != null) {
            // The handler is bound to the main thread's looper, so startAutoCycle runs on the UI
            // thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    mDemoSlider.startAutoCycle();
                }
            }, 4000);
        }
    }

    private void openLink(String deepLink) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
        // NEW_TASK opens the viewer in its own task. If no installed app handles the URI,
        // startActivity throws ActivityNotFoundException.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(myIntent);
    }

    @Override
    public void onSliderClick(BaseSliderView baseSliderView) {
        openLink(baseSliderView.getDescription());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Logging only; page changes drive nothing else.
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Logos and package names are paired by index. The loop bound comes from arrAppMoreLogo, so
     * arrAppMorePkgName must be at least as long.
     */
    private ArrayList<AppModel> getTopAndroidApp() {
        ArrayList<AppModel> arrAppMain = new ArrayList<>();
        AppModel topAppMainModel;
        for (int i = 0; i < AppConst.arrAppMoreLogo.length; i++) {
            topAppMainModel = new AppModel();
            topAppMainModel.setStrAppPkgName(AppConst.arrAppMorePkgName[i]);
            topAppMainModel.setAppImage(AppConst.arrAppMoreLogo[i]);
            arrAppMain.add(topAppMainModel);
        }

        return arrAppMain;

    }

    private void setGetMoreIcons() {
        //get more application icons
        ArrayList<AppModel> arrAppMain = getTopAndroidApp();

        Collections.shuffle(arrAppMain);

        AppModel topAppModel = new AppModel();
        topAppModel.setStrAppPkgName("https://play.google.com/store/apps/details?id=com.whatsapp.status.downloader");
        topAppModel.setAppImage(R.drawable.statusdownloaderrepoststatus);
        // The fixed entry is inserted at index 0 after the shuffle, so it always leads the row
        // while the rest vary between launches.
        arrAppMain.add(0, topAppModel);

        RecyclerView rvGetMoreIcons = findViewById(R.id.rvGetMoreIcons);

        GetMoreIconHomeScreenAdapter getMoreIconAdapter = new GetMoreIconHomeScreenAdapter(this, arrAppMain, firstscreen.this);
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        rvGetMoreIcons.setLayoutManager(layoutManager);

        rvGetMoreIcons.setItemAnimator(new DefaultItemAnimator());
        rvGetMoreIcons.setAdapter(getMoreIconAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back opens AppMoreMainActivity and finishes this screen instead of returning to the
        // previous one.
        startActivity(new Intent(getApplicationContext(), AppMoreMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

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
                // Only a gallery tap sets id, so closing an ad never opens MainActivity otherwise.
                // This screen is not finished, which keeps it under MainActivity.
                if (id==R.id.Img_gallery){
                    startActivity(new Intent(getApplicationContext(),MainActivity.class));
                }
                requestNewInterstitial();
            }
        });
    }

    private void requestNewInterstitial() {
        // Called from onAdClosed so that the next gallery tap can find an ad loaded.
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
