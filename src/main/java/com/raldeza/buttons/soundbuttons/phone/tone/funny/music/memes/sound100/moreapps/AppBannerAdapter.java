package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import android.content.Context;

import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;

import java.util.ArrayList;

/**
 * One banner per app, each in a ScaleCardLayout whose ratio the item layout sets; tapping behaves
 * as in AppMainAdapter.
 */
public class AppBannerAdapter extends AppMainAdapter {

    public AppBannerAdapter(Context context, ArrayList<AppModel> list) {
        super(context, list, R.layout.app_banner_item);
    }
}
