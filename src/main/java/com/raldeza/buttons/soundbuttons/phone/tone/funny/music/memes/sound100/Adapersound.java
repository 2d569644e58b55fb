/*
 * Backs the sound grid: each tile shows the drawable at one index of Utils.imageId and the label
 * at the same index of Utils.strname. Both lists must be filled and kept the same length before
 * the grid asks for views.
 */
package com.raldeza.buttons.soundbuttons.phone.tone.funny.music.memes.sound100;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One tile per image in Utils.imageId, labelled with the Utils.strname entry at the same index.
 */
public class Adapersound extends BaseAdapter {
    private LayoutInflater inflater;

    public Adapersound(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from imageId alone, so if strname is shorter, getView throws
        // IndexOutOfBoundsException for the extra positions.
        return Utils.imageId.size();
    }

    @Override
    public Object getItem(int position) {
        return Utils.strname.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile skips inflation, and both views are set again on every bind, so no old
        // label or image stays behind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sound_item, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.imgSound)).setImageDrawable(Utils.imageId.get(position));
        ((TextView) convertView.findViewById(R.id.txtSound)).setText(Utils.strname.get(position));
        return convertView;
    }
}
