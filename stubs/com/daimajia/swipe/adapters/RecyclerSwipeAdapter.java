// Stand-in for the swipe library's RecyclerView adapter base (the library is not served here): a
// plain RecyclerView adapter that keeps the swipe mode it is set to; its rows do not swipe.
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.util.Attributes;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Attributes.Mode mode;

    /**
     * Stored only; the library forwards it to its item manager.
     */
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }
}
