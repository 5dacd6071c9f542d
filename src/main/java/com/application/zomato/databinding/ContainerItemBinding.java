/*
 * Binds a layout that holds a single Container view to a ViewModelHolder. The constructor maps one
 * view from the root, clears its tag and marks the binding dirty. Later calls only reset that
 * dirty state, because no view property is ever written from the held data.
 */
package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.mvvm.data.ViewModelHolder;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

public final class ContainerItemBinding extends ContainerItemBindingBase {
    public long dirtyFlags;

    public ContainerItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is asked for 1 slot, and index 0 of the result becomes the container handed
        // to the base class.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ContainerItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (Container) objArr[0]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is a single bit that nothing else in this class sets, so hasPendingBindings
            // reports true until executeBindings clears it back to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z;
        // Only property id 570 is accepted. The holder is stored without registering for its
        // changes or flagging a rebind, and any other id returns false.
        if (570 == i) {
            this.data = (ViewModelHolder) obj;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
