/*
 * A plain bean with one getter and setter per field. BaseNitroOverlay reads the overlay type and
 * the retry listener, and overwrites the size type with its own.
 */
package com.zomato.android.zcommons.overlay;

import android.view.View;
import java.io.Serializable;

/**
 * What a page's overlay shows: its type, size, shimmer layout or no-content view, background
 * colour, and the retry listener of that view.
 */
public class NitroOverlayData implements Serializable {
    /**
     * In BaseNitroOverlay, 0 hides the overlay, 1 shows the no-content message and any other value
     * shows the loader.
     */
    private int overlayType;
    /**
     * BaseNitroOverlay.setItem replaces this with the size set on the overlay, e.g. 5 for a full
     * page.
     */
    private int sizeType;
    private int progressBarType;
    private int shimmerLayoutID;
    private int ncvType;
    private int backgroundColor;
    /**
     * transient: a serialized copy loses the listener, so after deserialization it is null and the
     * message view gets no tap action.
     */
    private transient View.OnClickListener ncvRefreshClickListener;

    public int getOverlayType() { return overlayType; }

    public void setOverlayType(int overlayType) { this.overlayType = overlayType; }

    public int getSizeType() { return sizeType; }

    public void setSizeType(int sizeType) { this.sizeType = sizeType; }

    public int getProgressBarType() { return progressBarType; }

    public void setProgressBarType(int progressBarType) { this.progressBarType = progressBarType; }

    public int getShimmerLayoutID() { return shimmerLayoutID; }

    public void setShimmerLayoutID(int shimmerLayoutID) { this.shimmerLayoutID = shimmerLayoutID; }

    public int getNcvType() { return ncvType; }

    public void setNcvType(int ncvType) { this.ncvType = ncvType; }

    public int getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }

    public View.OnClickListener getNcvRefreshClickListener() { return ncvRefreshClickListener; }

    public void setNcvRefreshClickListener(View.OnClickListener listener) { this.ncvRefreshClickListener = listener; }
}
