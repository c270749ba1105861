/*
 * Binds a list of ImagesViewModel entries to grid cells whose root view is the ImageView itself,
 * and sets each entry's drawable resource id on bind. The list is kept by reference, not copied.
 * Tap and long-press handling comes from HomeAdepter, reached through the two nested subtypes,
 * which only narrow the listener type.
 */
package com.android.spotter.goodmorning;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.spotter.goodmorning.adapters.HomeAdepter;

import java.util.List;

/**
 * Grid cells, each showing its image.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {
    private List<ImagesViewModel> images;
    private Context mContext;

    public GalleryAdapter(List<ImagesViewModel> images, Context context) {
        this.images = images;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gallery_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.thumbnail.setImageResource(images.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            // The cast requires the root of the gallery_thumbnail layout to be an ImageView.
            thumbnail = (ImageView) view;
        }
    }

    public interface ClickListener extends HomeAdepter.ClickListener {
    }

    /**
     * Adds no behaviour of its own. It takes a GalleryAdapter.ClickListener, which super accepts
     * because that type extends HomeAdepter.ClickListener.
     */
    public static class RecyclerTouchListener extends HomeAdepter.RecyclerTouchListener {

        public RecyclerTouchListener(Context context, RecyclerView recyclerView, ClickListener clickListener) {
            super(context, recyclerView, clickListener);
        }
    }
}
