/*
 * Builds a screen of nine horizontal RecyclerView rows of apps, each filled from parallel arrays
 * in AppConst. Each builder method turns one group of arrays into a list of AppModel, which init
 * then shuffles or reverses and hands to an AppMainAdapter (six rows with name, package and image)
 * or an AppBannerAdapter (three banner rows with package and image only). onCreate must inflate
 * the layout, then look up the views, then configure them, because init uses every field bindView
 * sets. Tapping a view wired to more opens AppMoreActivity with that view's tag.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;

import java.util.ArrayList;
import java.util.Collections;

public class AppMoreMainActivity extends AppCompatActivity {

    /**
     * All nine row views are null until bindView assigns them from activity_main_moreapp, so
     * nothing may touch them before bindView runs.
     */
    RecyclerView rvSuggestedApp3;
    RecyclerView rvNewUpdatedApp4;
    RecyclerView rvYouMightLike2;
    RecyclerView rvMightLikeApp5;
    RecyclerView rvRecomForYouApp6;
    RecyclerView rvTopAndroidApp1;
    RecyclerView rvTopAppBanner1;
    RecyclerView rvTopGrowingAppBanner2;
    RecyclerView rvSuggestedAppBanner3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in bindView searches this inflated layout, so this call must come first or
        // every row field stays null and init throws a NullPointerException.
        setContentView(R.layout.activity_main_moreapp);
        bindView();
        init();
        addListener();
    }

    private void bindView() {

        // If an id is absent from the layout, findViewById returns null and the failure only shows
        // later, at that field's first use in init.
        rvTopAndroidApp1 = findViewById(R.id.rvTopAndroidApp);

        rvYouMightLike2 = findViewById(R.id.rvYouMightLike);
        rvMightLikeApp5 = findViewById(R.id.rvMightLikeApp);
        rvSuggestedApp3 = findViewById(R.id.rvSuggestedApp);

        rvNewUpdatedApp4 = findViewById(R.id.rvNewUpdatedApp);
        rvRecomForYouApp6 = findViewById(R.id.rvRecomForYouApp);

        rvTopAppBanner1 = findViewById(R.id.rvTopAppBanner);
        rvSuggestedAppBanner3 = findViewById(R.id.rvSuggestedAppBanner);
        rvTopGrowingAppBanner2 = findViewById(R.id.rvTopGrowingAppBanner);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvTopAndroidApp1.setHasFixedSize(true);
    }

    private void init() {

        // Needs a theme that supplies an action bar; without one getSupportActionBar() returns
        // null and this call throws.
        getSupportActionBar().setTitle("TOP FREE CHARTS");

        // Every row scrolls horizontally with reverseLayout false, so item 0 sits at the start of
        // the row.
        rvTopAndroidApp1.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> topAndroidApps = setTopAndroidApp();
        // Shuffled lists get a new random order each time onCreate runs, for example after a
        // rotation recreates the activity. Reversed lists instead show AppConst order backwards:
        // arrays A, B, C display as C, B, A.
        Collections.shuffle(topAndroidApps);

        // The list built in each block is not necessarily the one this view displays; the pairing
        // is fixed by the setAdapter calls further down.
        rvYouMightLike2.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> suggestedApps = setSuggestedApp();
        Collections.reverse(suggestedApps);

        rvSuggestedApp3.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> mightLikeApps = setMightLikeApp();
        Collections.shuffle(mightLikeApps);

        rvNewUpdatedApp4.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> newUpdateLike = setNewUpdatesApps();
        Collections.reverse(newUpdateLike);

        rvMightLikeApp5.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> familyLike = setFamilyApps();
        Collections.shuffle(familyLike);

        rvRecomForYouApp6.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> dontForgot = setDontForgotApps();
        Collections.shuffle(dontForgot);


        rvTopAppBanner1.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> topAppBanners = setTopAppBanner();
        Collections.shuffle(topAppBanners);

        rvTopGrowingAppBanner2.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> topGrowingApps = setTopGrowingAppBanner();
        Collections.shuffle(topGrowingApps);

        rvSuggestedAppBanner3.setLayoutManager(new LinearLayoutManager(AppMoreMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<AppModel> suggestedAppsBanners = setSuggestedAppBanner();
        Collections.shuffle(suggestedAppsBanners);


        // The application context, not the activity, goes to every adapter.
        AppMainAdapter appMainAdapter1 = new AppMainAdapter(getApplicationContext(), topAndroidApps);
        AppMainAdapter appMainAdapter2 = new AppMainAdapter(getApplicationContext(), suggestedApps);
        AppMainAdapter appMainAdapter3 = new AppMainAdapter(getApplicationContext(), mightLikeApps);
        AppMainAdapter appMainAdapter4 = new AppMainAdapter(getApplicationContext(), newUpdateLike);
        AppMainAdapter appMainAdapter5 = new AppMainAdapter(getApplicationContext(), familyLike);
        AppMainAdapter appMainAdapter6 = new AppMainAdapter(getApplicationContext(), dontForgot);

        AppBannerAdapter appBannerAdapter1 = new AppBannerAdapter(getApplicationContext(), topAppBanners);
        AppBannerAdapter appBannerAdapter2 = new AppBannerAdapter(getApplicationContext(), suggestedAppsBanners);
        AppBannerAdapter appBannerAdapter3 = new AppBannerAdapter(getApplicationContext(), topGrowingApps);

        // Pairing as written: the setMightLikeApp list shows in rvMightLikeApp5, setNewUpdatesApps
        // in rvSuggestedApp3, setFamilyApps in rvNewUpdatedApp4, and setDontForgotApps in
        // rvRecomForYouApp6.
        rvTopAndroidApp1.setAdapter(appMainAdapter1);
        rvYouMightLike2.setAdapter(appMainAdapter2);
        rvMightLikeApp5.setAdapter(appMainAdapter3);
        rvSuggestedApp3.setAdapter(appMainAdapter4);
        rvNewUpdatedApp4.setAdapter(appMainAdapter5);
        rvRecomForYouApp6.setAdapter(appMainAdapter6);

        // Banner pairing: the setTopGrowingAppBanner list shows in rvTopGrowingAppBanner2 and the
        // setSuggestedAppBanner list in rvSuggestedAppBanner3.
        rvTopAppBanner1.setAdapter(appBannerAdapter1);
        rvTopGrowingAppBanner2.setAdapter(appBannerAdapter3);
        rvSuggestedAppBanner3.setAdapter(appBannerAdapter2);
    }

    /**
     * The loop length comes from the name array, and the same index is read from the package and
     * logo arrays. Both must be at least as long, or an ArrayIndexOutOfBoundsException is thrown.
     * A shorter name array silently drops the extra entries, and an empty one yields an empty list
     * and an empty row.
     */
    private ArrayList<AppModel> setDontForgotApps() {

        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.DontForgotAppName.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(AppConst.DontForgotAppName[i]);
            appModel.setStrAppPkgName(AppConst.DontForgotPkgName[i]);
            appModel.setAppImage(AppConst.DontForgotAppLogo[i]);
            arrayList.add(appModel);
        }

        return arrayList;
    }

    /**
     * Same pattern as setDontForgotApps, driven by the length of familyAppName.
     */
    private ArrayList<AppModel> setFamilyApps() {
        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.familyAppName.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(AppConst.familyAppName[i]);
            appModel.setStrAppPkgName(AppConst.familyPkgName[i]);
            appModel.setAppImage(AppConst.familyAppLogo[i]);
            arrayList.add(appModel);
        }
        return arrayList;
    }

    /**
     * Same pattern, driven by arrnewLikeAppName; the logo array here is arrnewLikeAppicon.
     */
    private ArrayList<AppModel> setNewUpdatesApps() {
        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrnewLikeAppName.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(AppConst.arrnewLikeAppName[i]);
            appModel.setStrAppPkgName(AppConst.arrnewLikePkgName[i]);
            appModel.setAppImage(AppConst.arrnewLikeAppicon[i]);
            arrayList.add(appModel);
        }
        return arrayList;
    }

    private ArrayList<AppModel> setTopAndroidApp() {
        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrTopAndroidAppName.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(AppConst.arrTopAndroidAppName[i]);
            appModel.setStrAppPkgName(AppConst.arrTopAndroidAppPkgName[i]);
            appModel.setAppImage(AppConst.arrTopAndroidAppLogo[i]);
            arrayList.add(appModel);
        }

        return arrayList;
    }

    private ArrayList<AppModel> setMightLikeApp() {
        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrMightLikeAppName.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(AppConst.arrMightLikeAppName[i]);
            appModel.setStrAppPkgName(AppConst.arrMightLikeAppPkgName[i]);
            appModel.setAppImage(AppConst.arrMightLikeAppLogo[i]);
            arrayList.add(appModel);
        }
        return arrayList;
    }

    private ArrayList<AppModel> setSuggestedApp() {

        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrSuggestedAppName.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(AppConst.arrSuggestedAppName[i]);
            appModel.setStrAppPkgName(AppConst.arrSuggestedAppPkgName[i]);
            appModel.setAppImage(AppConst.arrSuggestedAppLogo[i]);
            arrayList.add(appModel);
        }

        return arrayList;
    }

    /**
     * Banner items get only a package and an image; setStrAppName is never called, so the name
     * keeps whatever default AppModel holds. The loop length comes from the image array, so the
     * package array must be at least as long.
     */
    private ArrayList<AppModel> setTopAppBanner() {

        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrTopAppBanner.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppPkgName(AppConst.arrTopAppBannerPkgName[i]);
            appModel.setAppImage(AppConst.arrTopAppBanner[i]);
            arrayList.add(appModel);
        }

        return arrayList;
    }

    private ArrayList<AppModel> setSuggestedAppBanner() {

        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrSuggestedAppBanner.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppPkgName(AppConst.arrSuggestedAppBannerPkgName[i]);
            appModel.setAppImage(AppConst.arrSuggestedAppBanner[i]);
            arrayList.add(appModel);
        }

        return arrayList;
    }

    private ArrayList<AppModel> setTopGrowingAppBanner() {

        final ArrayList<AppModel> arrayList = new ArrayList<>();

        for (int i = 0; i < AppConst.arrTopGrowingAppBanner.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppPkgName(AppConst.arrTopGrowingAppBannerPkgName[i]);
            appModel.setAppImage(AppConst.arrTopGrowingAppBanner[i]);
            arrayList.add(appModel);
        }

        return arrayList;
    }

    private void addListener() {

    }

    /**
     * The clicked view's tag must be a String or the cast throws ClassCastException; a view with
     * no tag sends a null extra. AppMoreActivity receives the value under the key "tag".
     */
    public void more(View v) {
        String tag = (String) v.getTag();
        Intent intent = new Intent(getApplicationContext(), AppMoreActivity.class);
        intent.putExtra("tag", tag);
        startActivity(intent);
    }
}
