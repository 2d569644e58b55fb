package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * The sound grid's lists, filled by MainActivity and index-aligned: a sound name, its label and its
 * image share one position.
 */
public class Utils {
    public static ArrayList<String> audios = new ArrayList<>();
    public static ArrayList<String> strname = new ArrayList<>();
    public static ArrayList<Drawable> imageId = new ArrayList<>();

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
