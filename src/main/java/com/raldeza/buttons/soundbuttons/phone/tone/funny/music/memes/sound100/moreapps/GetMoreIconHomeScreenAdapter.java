/*
 * Shows a row of app thumbnails and opens the tapped item's stored link in an ACTION_VIEW intent.
 * A toast replaces the launch when Utils reports no network. The holder looks up the image and
 * click target once, and each bind loads the image and attaches the click handler.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.Utils;

import java.util.ArrayList;

public class GetMoreIconHomeScreenAdapter extends RecyclerView.Adapter<GetMoreIconHomeScreenAdapter.Holder> {
    /**
     * The activity drives inflation, the network check, launching and the toast; the separate ctx
     * is used only by Glide.
     */
    Activity activity;
    private LayoutInflater inflater;
    private ArrayList<AppModel> list;
    private Context ctx;

    public GetMoreIconHomeScreenAdapter(Activity activity, ArrayList<AppModel> list, Context context) {

        this.list = list;
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        ctx = context;
    }

    private boolean isInternet() {
        return Utils.isNetworkAvailable(activity);
    }

    /**
     * The stored package string is parsed directly as the URI to view, with no prefix added, so it
     * has to be a complete URI. NEW_TASK lets the launch start its own task.
     */
    private void openLink(String pkgName) {
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pkgName));
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(launchIntent);


    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    public ArrayList<AppModel> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(final GetMoreIconHomeScreenAdapter.Holder holder, final int position) {
        // Whatever getAppImage returns is passed unchanged to Glide's load.
        Glide.with(ctx).load(list.get(position).getAppImage()).into(holder.ivThumb);

        holder.clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Connectivity is checked when the item is tapped, not when it is bound, so a row
                // bound while offline still works once the network returns.
                if (isInternet()) {
                    openLink(list.get(position).getStrAppPkgName());
                } else {
                    Toast.makeText(activity, "please connect me to the internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public GetMoreIconHomeScreenAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(this.inflater.inflate(R.layout.get_more_icons_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView ivThumb;
        private View clickableView;

        public Holder(View view) {
            super(view);
            // get_more_icons_item must contain both ids; a missing one leaves a null field, and
            // onBindViewHolder then throws.
            this.ivThumb = view.findViewById(R.id.imgThumb);
            clickableView = view.findViewById(R.id.clickableView);
        }
    }
}
