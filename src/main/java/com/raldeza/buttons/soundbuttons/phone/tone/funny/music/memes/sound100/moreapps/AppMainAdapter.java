/*
 * Shows a list of AppModel entries in a RecyclerView, inflating the layout chosen at construction.
 * Each entry's logo is bound through Glide, and its name is bound too where the layout has a name
 * view. A tap first asks Utils.isNetworkAvailable: when that is true, the entry's link goes to
 * openLink, which starts a view intent; otherwise the offline toast appears. AppBannerAdapter
 * reuses all of this with a banner layout.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.moreapps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.R;
import com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100.Utils;

import java.util.ArrayList;

/**
 * One item per app: its logo and its name. Tapping an item opens its link while a network
 * connection is up; otherwise a toast is shown.
 */
public class AppMainAdapter extends RecyclerView.Adapter<AppMainAdapter.Holder> {
    private Context ctx;
    private ArrayList<AppModel> list;
    private int itemLayout;

    public AppMainAdapter(Context context, ArrayList<AppModel> list) {
        this(context, list, R.layout.app_main_item);
    }

    /** The item layout must hold an ImageView imgLogo; a TextView txtName is optional. */
    AppMainAdapter(Context context, ArrayList<AppModel> list, int itemLayout) {
        this.ctx = context;
        this.list = list;
        this.itemLayout = itemLayout;
    }

    private void openLink(String pkgName) {
        // The link is parsed as a whole URL, so entries must hold full store links rather than
        // bare package names.
        Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pkgName));
        // NEW_TASK lets the start work from a non-activity context, such as the application
        // context that AppMoreActivity passes in; starting from such a context without it throws.
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(launchIntent);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        Glide.with(ctx).load(list.get(position).getAppImage()).into(holder.imgLogo);
        // txtName is null when the inflated layout has no txtName view, as the banner layout may
        // not.
        if (holder.txtName != null) {
            holder.txtName.setText(list.get(position).getStrAppName());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked on each tap, not at bind time, so going offline after
                // the row is shown still gives the toast.
                if (Utils.isNetworkAvailable(ctx)) {
                    openLink(list.get(position).getStrAppPkgName());
                } else {
                    Toast.makeText(ctx, "please connect me to the internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(ctx).inflate(itemLayout, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView imgLogo;
        private TextView txtName;

        public Holder(View view) {
            super(view);
            imgLogo = view.findViewById(R.id.imgLogo);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
