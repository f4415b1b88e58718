/*
 * Feeds a grid with one cell per chosen image in the activity's selectedUris, followed by an add
 * cell. The cell count is capped at the activity's maxCount. The adapter reads the activity's list
 * and maxCount on every call and keeps no copy, so it reflects changes once the grid is refreshed.
 * ImageItemClickListener reads the same list to tell image cells from the add cell.
 */
package com.braterix.ucaplatform.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.braterix.ucaplatform.R;
import com.braterix.ucaplatform.common.util.DensityUtil;
import com.bumptech.glide.Glide;

/**
 * The chosen images of a CommImageSelectActivity, followed by the add cell while fewer than
 * maxCount are chosen.
 */
public class ImageGridAdapter extends BaseAdapter {
    private final CommImageSelectActivity activity;

    public ImageGridAdapter(CommImageSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Worked numbers: with maxCount 9 and 3 chosen, min(4, 9) gives 4 cells, 3 images plus the
        // add cell; with 9 chosen, min(10, 9) gives 9 cells and no add cell.
        return Math.min(activity.selectedUris.size() + 1, activity.maxCount);
    }

    @Override
    public Object getItem(int position) {
        // The add cell, at index selectedUris.size(), has no item and yields null.
        return position < activity.selectedUris.size() ? activity.selectedUris.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call makes a new ImageView.
        ImageView imageView = new ImageView(activity);
        // The cell is 80 dp high, converted to pixels for the screen, and spans the column width.
        imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(activity, 80)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Positions below the chosen count show that image through Glide; the last position shows
        // the add icon.
        if (position < activity.selectedUris.size()) {
            Glide.with(activity).load(activity.selectedUris.get(position)).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.add_image_icon);
        }
        return imageView;
    }
}
