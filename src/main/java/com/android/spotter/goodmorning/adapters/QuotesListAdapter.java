/*
 * Binds a list of Quotes to item_quote rows, each row's root being the TextView that shows
 * getQuotes. The size given at construction applies to every row, so a recycled row is either
 * always resized or never resized, and no earlier size can linger.
 */
package com.android.spotter.goodmorning.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.spotter.goodmorning.R;
import com.android.spotter.goodmorning.classes.Quotes;

import java.util.ArrayList;

/**
 * One item a quote. A size above 0 is the text size in sp; 0 keeps the item layout's size.
 */
public class QuotesListAdapter extends RecyclerView.Adapter<QuotesListAdapter.MyViewHolder> {
    Context mContext;
    ArrayList<Quotes> alQuotes;
    /**
     * Fixed for the adapter's life. A value of 20 gives 20sp, so on a screen with a scaled density
     * of 2 the text is 40 pixels.
     */
    int size;

    public QuotesListAdapter(Context mContext, ArrayList<Quotes> alQuotes, int size) {
        this.mContext = mContext;
        this.alQuotes = alQuotes;
        this.size = size;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quote, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvQuote.setText(alQuotes.get(position).getQuotes());
        // Zero or a negative value skips setTextSize and keeps the text size from item_quote.
        if (size > 0) {
            holder.tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public int getItemCount() {
        return alQuotes.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvQuote;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of item_quote to be a TextView.
            tvQuote = (TextView) itemView;
        }
    }
}
