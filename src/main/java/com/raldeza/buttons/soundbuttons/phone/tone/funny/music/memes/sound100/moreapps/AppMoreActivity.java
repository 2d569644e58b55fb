/*
 * Builds the full app list for one row of the more-apps screen. onCreate reads the "tag" extra,
 * and the tag-taking getApps picks that row's name, link and logo arrays from AppConst. The
 * array-taking getApps then zips them into AppModel entries for an AppMainAdapter shown in a
 * three-column grid.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;

import java.util.ArrayList;

/**
 * Lists every app of the row that the "tag" extra names (the tags of the "more" buttons in
 * activity_main_moreapp); a tag that names no row gives an empty list.
 */
public class AppMoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_more);

        RecyclerView rvMoreApps = findViewById(R.id.rvMoreApps);
        rvMoreApps.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets the application context, which is why AppMainAdapter's view intent
        // carries NEW_TASK.
        rvMoreApps.setAdapter(new AppMainAdapter(getApplicationContext(), getApps(getIntent().getStringExtra("tag"))));
    }

    private ArrayList<AppModel> getApps(String tag) {
        // String.valueOf turns a missing extra (null) into "null", which matches no case. A
        // missing tag therefore gives an empty list instead of a NullPointerException.
        switch (String.valueOf(tag)) {
            case "top":
                return getApps(AppConst.arrTopAndroidAppName, AppConst.arrTopAndroidAppPkgName, AppConst.arrTopAndroidAppLogo);
            case "suggested":
                return getApps(AppConst.arrSuggestedAppName, AppConst.arrSuggestedAppPkgName, AppConst.arrSuggestedAppLogo);
            case "mightlike":
                return getApps(AppConst.arrMightLikeAppName, AppConst.arrMightLikeAppPkgName, AppConst.arrMightLikeAppLogo);
            case "newlike":
                return getApps(AppConst.arrnewLikeAppName, AppConst.arrnewLikePkgName, AppConst.arrnewLikeAppicon);
            case "family":
                return getApps(AppConst.familyAppName, AppConst.familyPkgName, AppConst.familyAppLogo);
            case "dontforgot":
                return getApps(AppConst.DontForgotAppName, AppConst.DontForgotPkgName, AppConst.DontForgotAppLogo);
            default:
                return new ArrayList<>();
        }
    }

    /**
     * The names array sets the count; for example, "family" gives three entries, the first named
     * "Sound Buttons". Link or logo arrays shorter than names throw
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<AppModel> getApps(String[] names, String[] pkgNames, int[] logos) {
        ArrayList<AppModel> arrayList = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            AppModel appModel = new AppModel();
            appModel.setStrAppName(names[i]);
            appModel.setStrAppPkgName(pkgNames[i]);
            appModel.setAppImage(logos[i]);
            arrayList.add(appModel);
        }
        return arrayList;
    }
}
