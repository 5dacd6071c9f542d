/*
 * Fills a search result row with a heading, title, subheading, subtitle, countdown timer and
 * action button, all taken from a SearchItemViewModel. setVariable registers the model at
 * observable slot 0, and onFieldChange turns each observed property id into one bit of dirtyFlags.
 * executeBindings reads and clears those bits under the lock and updates only the views whose bits
 * are set. Bit 2048 is set only by invalidateAll, and it appears in every mask executeBindings
 * tests, so a full invalidate rewrites every view. Bit 1 marks a model swap and is in every mask
 * except the one guarding the click listener.
 */
package com.application.zomato.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.generated.callback.ClickCallback;
import com.application.zomato.nitro.home.timer.CountDownTimerView;
import com.application.zomato.red.data.ActionButton;
import com.application.zomato.red.screens.search.recyclerview.viewmodel.SearchItemViewModel;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.atomiclib.atom.ZUKButton;

import payments.zomato.paymentkit.ui.DataBindingAdapters;

public final class CountDownItemBinding extends SearchItemBinding implements ClickCallback.Listener {
    @NonNull
    public final ZUKButton actionButton;
    @NonNull
    public final CountDownTimerView countDownTimer;
    /**
     * Holds one bit per observed property plus 2048 for a full rebind. It starts at -1 during
     * construction, so every bit reads dirty until invalidateAll narrows it to 2048.
     */
    public long dirtyFlags;
    /**
     * Click listener built with id 1, which reports clicks to _internalCallbackOnClick. It is
     * attached to the action button only when bit 2048 is processed.
     */
    public final ClickCallback mCallback20;

    public CountDownItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings is given 7 slots. Indices 0 to 3 and 6 feed the base class views, and
        // indices 4 and 5 become the timer and the button taken here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private CountDownItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 1 becomes the heading, 2 the subheading, 6 the subtitle, 0 the container and 3 the
        // title. This follows the base constructor's parameter order, not index order.
        super(bindingComponent, view, (NitroTextView) objArr[1], (NitroTextView) objArr[2], (NitroTextView) objArr[6], (LinearLayout) objArr[0], (NitroTextView) objArr[3]);
        this.dirtyFlags = -1;
        this.headingView.setTag(null);
        this.countDownTimer = (CountDownTimerView) objArr[4];
        this.countDownTimer.setTag(null);
        this.actionButton = (ZUKButton) objArr[5];
        this.actionButton.setTag(null);
        this.subheadingView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // The callback is created before invalidateAll so that the rebind it requests finds
        // mCallback20 set when the listener is attached.
        this.mCallback20 = new ClickCallback(this, 1);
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
            // Because every check in executeBindings ANDs with a mask that contains 2048, the next
            // pass recomputes and rewrites every view and also attaches the click listener.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (570 != i) {
            return false;
        }
        SearchItemViewModel searchItemViewModel = (SearchItemViewModel) obj;
        // Registering in slot 0 routes this model's property changes to onFieldChange with i == 0.
        // Passing a different model moves that registration to the new one.
        updateRegistration(0, searchItemViewModel);
        this.viewModel = searchItemViewModel;
        synchronized (this) {
            // Bit 1 is part of every content mask, so a new model (or null) refreshes all texts,
            // visibilities and the timer, but not the click listener.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(570);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is ever registered, so changes reported for any other slot are ignored and
        // return false.
        if (i != 0) {
            return false;
        }
        SearchItemViewModel searchItemViewModel = (SearchItemViewModel) obj;
        // Property id 0 maps to bit 1, the same bit a model swap sets, so it refreshes every
        // content view at once.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (i2 == 191) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (i2 == 192) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (i2 == 488) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (i2 == 489) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else if (i2 == 531) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
        } else if (i2 == 536) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
        } else if (i2 == 67) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
        } else if (i2 == 71) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
        } else if (i2 == 502) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
        } else {
            // An id outside the listed ones returns false without touching dirtyFlags, so the
            // caller sees no change.
            if (i2 != 506) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A change that arrives during the
            // pass therefore sets fresh bits for the next pass instead of being wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchItemViewModel viewModel = this.viewModel;
        int headingVisibility = 0;
        int actionButtonVisibility;
        int subheadingVisibility;
        int subtitleVisibility;
        String subheading;
        CountDownTimerView.TimerData timerData;
        String heading;
        String title;
        String subtitle;
        String actionButtonTitle;
        int titleVisibility;
        int timerVisibility;
        // 4095 covers all twelve bits from 1 to 2048. When none is set, every value keeps the null
        // or 0 default assigned in the else branch.
        if ((j & 4095) != 0) {
            // A null title becomes "" so the text is cleared rather than set to null. A missing
            // model or an unset bit leaves title null, and the title view is then not written
            // anyway.
            if ((j & 2081) != 0 && viewModel != null) {
                title = viewModel.data.item.getTitle();
                if (title == null) {
                    title = "";
                }
            } else {
                title = null;
            }
            // The button is hidden (8, View.GONE) only when its mask is set, a model is present
            // and the item has no action button data. In every other case the value is 0
            // (visible).
            actionButtonVisibility = (j & 2305) != 0 && viewModel != null && viewModel.data.item.getActionButton() == null ? 8 : 0;
            if ((j & 2113) != 0 && viewModel != null) {
                String titleText = viewModel.data.item.getTitle();
                // A null title is treated as empty, so the title view is GONE for both null and
                // "". With no model it stays visible (0).
                if (TextUtils.isEmpty(titleText == null ? "" : titleText)) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            if ((j & 2177) != 0 && viewModel != null) {
                ActionButton buttonData = viewModel.data.item.getActionButton();
                if (buttonData != null) {
                    actionButtonTitle = buttonData.getTitle();
                } else {
                    actionButtonTitle = null;
                }
                if (actionButtonTitle == null) {
                    actionButtonTitle = "";
                }
            } else {
                actionButtonTitle = null;
            }
            if ((j & 2065) != 0 && viewModel != null) {
                String subheadingText = viewModel.data.item.getSubheading();
                if (TextUtils.isEmpty(subheadingText == null ? "" : subheadingText)) {
                    subheadingVisibility = 8;
                } else {
                    subheadingVisibility = 0;
                }
            } else {
                subheadingVisibility = 0;
            }
            // The timer is hidden when the model has no timer data. timerData is still passed on
            // as null, so setData receives null in that case.
            if ((j & 2049) != 0 && viewModel != null) {
                timerData = viewModel.getTimerData();
                if (viewModel.getTimerData() == null) {
                    timerVisibility = 8;
                } else {
                    timerVisibility = 0;
                }
            } else {
                timerData = null;
                timerVisibility = 0;
            }
            if ((j & 2057) != 0 && viewModel != null) {
                subheading = viewModel.data.item.getSubheading();
                if (subheading == null) {
                    subheading = "";
                }
            } else {
                subheading = null;
            }
            if ((j & 3073) != 0 && viewModel != null) {
                String subtitleText = viewModel.data.item.getSubtitle();
                if (TextUtils.isEmpty(subtitleText == null ? "" : subtitleText)) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            // headingVisibility starts at 0 and can only change to 8 here. A missing model or an
            // unset mask therefore leaves the heading visible.
            if ((j & 2053) != 0 && viewModel != null) {
                String headingText = viewModel.data.item.getHeading();
                if (TextUtils.isEmpty(headingText == null ? "" : headingText)) {
                    headingVisibility = 8;
                }
            }
            if ((j & 2561) != 0 && viewModel != null) {
                subtitle = viewModel.data.item.getSubtitle();
                if (subtitle == null) {
                    subtitle = "";
                }
            } else {
                subtitle = null;
            }
            if ((j & 2051) != 0 && viewModel != null) {
                String headingText = viewModel.data.item.getHeading();
                heading = headingText == null ? "" : headingText;
            } else {
                heading = null;
            }
        } else {
            headingVisibility = 0;
            subtitle = null;
            timerVisibility = 0;
            titleVisibility = 0;
            actionButtonVisibility = 0;
            subheadingVisibility = 0;
            heading = null;
            timerData = null;
            subtitleVisibility = 0;
            actionButtonTitle = null;
            subheading = null;
            title = null;
        }
        // Each view update below is guarded by the same mask that computed its value, so a view is
        // written only when its value was computed in this pass.
        if ((j & 2053) != 0) {
            this.headingView.setVisibility(headingVisibility);
        }
        if ((j & 2051) != 0) {
            DataBindingAdapters.setNitroView(this.headingView, heading, null);
        }
        if ((j & 2049) != 0) {
            this.countDownTimer.setVisibility(timerVisibility);
            this.countDownTimer.setData(timerData);
            // The countdown callback is reset to null every time the timer block rebinds.
            this.countDownTimer.setCountDownCallback(null);
        }
        if ((j & 2177) != 0) {
            ZUKButton zUKButton = this.actionButton;
            GradientDrawable.Orientation orientation = ZUKButton.DEFAULT_GRADIENT_ORIENTATION;
            // An empty or null button title is skipped, so the button keeps its previous text.
            // updateButton runs only after new text has been set.
            if (!TextUtils.isEmpty(actionButtonTitle)) {
                zUKButton.setButtonPrimaryText(actionButtonTitle);
                zUKButton.updateButton();
            }
        }
        // Bit 2048 alone guards this, so the listener is attached on a full rebind such as the one
        // after construction, not on model or field changes.
        if ((j & 2048) != 0) {
            this.actionButton.setOnClickListener(this.mCallback20);
        }
        if ((j & 2305) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((j & 2065) != 0) {
            this.subheadingView.setVisibility(subheadingVisibility);
        }
        if ((j & 2057) != 0) {
            DataBindingAdapters.setNitroView(this.subheadingView, subheading, null);
        }
        if ((j & 3073) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((j & 2561) != 0) {
            DataBindingAdapters.setNitroView(this.subtitleView, subtitle, null);
        }
        if ((j & 2113) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((j & 2081) != 0) {
            DataBindingAdapters.setNitroView(this.titleView, title, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
    }
}
