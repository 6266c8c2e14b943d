/*
 * An adapter's onCreateViewHolder builds a subclass with the parent list and a row layout. The
 * constructor inflates the row, passes it to RecyclerView.ViewHolder as itemView and then binds
 * the views.
 */
package com.tortedex.app.util.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Base of the app's own list holders: inflates the row layout into the list and binds the
 * subclass's {@code @BindView} fields, so they can be used right after the super call.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public AbstractViewHolder(@NonNull final ViewGroup parent, @LayoutRes final int layoutRes) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        // Binding must follow the super call, because itemView is only set there.
        ButterKnife.bind(this, itemView);
    }
}
