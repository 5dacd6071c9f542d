/*
 * Data-binding base for the container_item layout: it holds the Container view and a
 * ViewModelHolder variable.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.mvvm.data.ViewModelHolder;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

/**
 * Views and variables of the container_item layout; ContainerItemBinding implements it.
 */
public abstract class ContainerItemBindingBase extends ViewDataBinding {
    @NonNull
    public final Container container;
    public ViewModelHolder data;

    public ContainerItemBindingBase(Object obj, View view, Container container) {
        // The 0 tells ViewDataBinding that the binding observes no local fields.
        super(obj, view, 0);
        this.container = container;
    }
}
