/*
 * Shows a list of drawable resource ids as image cells. It also supplies a touch listener that
 * turns taps and long presses on a RecyclerView's children into ClickListener calls carrying the
 * child's adapter position. The adapter and the listener are independent: the listener only reads
 * child views from the RecyclerView it is given, which is how GalleryAdapter reuses it through
 * subclasses. Every touch event reaches the listener through onInterceptTouchEvent, which feeds a
 * GestureDetector and never claims the event.
 */
package com.android.spotter.goodmorning.adapters;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.spotter.goodmorning.R;

import java.util.ArrayList;

/**
 * Shows each Integer as a drawable.
 */
public class HomeAdepter extends RecyclerView.Adapter<HomeAdepter.MyViewHolder> {
    Context context;
    ArrayList<Integer> integers;

    public HomeAdepter(Context context, ArrayList<Integer> integers) {
        this.context = context;
        this.integers = integers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each Integer is unboxed and used as a resource id, so the list must hold drawable ids; a
        // null element would throw on unboxing.
        holder.imageView.setImageResource(integers.get(position));
    }

    @Override
    public int getItemCount() {
        return integers.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The cast requires the root of item_home to be an ImageView.
            imageView = (ImageView) itemView;
        }
    }

    /**
     * Both callbacks receive the touched child view and its adapter position from
     * RecyclerTouchListener.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Reports a tap on a child with its adapter position, and a long press the same way.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the lift
                    // that ends a single tap, and onInterceptTouchEvent uses that as its click
                    // signal.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Fires while the finger is still down, once the long-press timeout has
                    // passed. The press point is mapped back to a child, and a press over empty
                    // space calls nothing.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // The child is looked up from the coordinates of every event, so for a tap the lift
            // point decides which child is clicked.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Every event goes to the detector first so it can follow the whole gesture. Down and
            // move events return false here, so onClick is called only for the up event of a tap
            // with a child under it.
            if (gestureDetector.onTouchEvent(e) && child != null) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false leaves the events with the RecyclerView, so scrolling and the child
            // views keep working and the onTouchEvent below is never called.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
