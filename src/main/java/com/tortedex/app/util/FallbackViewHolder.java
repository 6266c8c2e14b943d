/*
 * Lets an adapter return a holder for any unknown view type, so binding such rows does nothing
 * instead of failing.
 */
package com.tortedex.app.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for rows of a type the adapter does not know; it binds nothing.
 */
public class FallbackViewHolder extends RecyclerView.ViewHolder {
    public FallbackViewHolder(@NonNull final View itemView) {
        super(itemView);
    }
}
