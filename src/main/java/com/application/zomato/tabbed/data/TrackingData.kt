/*
 * Carries a source and a tracking id, read by Gson from source and tracking_id and written to a
 * Parcel by hand. writeToParcel and createFromParcel must keep the same order, source then
 * trackingId. Swapping either side would put each value in the other field.
 */
package com.application.zomato.tabbed.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Where a tab was opened from, passed to it in its arguments.
 */
data class TrackingData(
    @Expose
    @SerializedName("source")
    val source: String? = null,
    @Expose
    @SerializedName("tracking_id")
    val trackingId: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so null fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source)
        parcel.writeString(trackingId)
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Parcelable reading looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<TrackingData> {
        override fun createFromParcel(parcel: Parcel): TrackingData =
            TrackingData(parcel.readString(), parcel.readString())

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
    }
}
