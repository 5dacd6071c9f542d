package com.application.zomato.zfe

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.os.Bundle
import android.view.MotionEvent

import androidx.camera.core.impl.P

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.w
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.M
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Timeline
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.File
import java.util.ArrayList

import org.json.JSONArray

/** Shared callback whose behaviour is selected by [mode]. */
class SwitchedCallbackHandler(
    @JvmField val mode: Int,
) : com.calvizo.calvizoCommonsKit.base.gms.TouchableWrapper.OnTouchListener,
    FeatureManager.Callback,
    com.google.android.datatransport.runtime.scheduling.persistence.h_2.a_2,
    com.google.android.exoplayer2.util.h_2.a_2,
    Bundleable.Creator<Bundleable> {

    /**
     * Each listener-taking constructor keeps only a mode and discards its arguments. This one
     * selects 28, the next selects 23, and the two after select 22 and 27.
     */
    constructor (listener : com.google.android.exoplayer2.analytics.c_2.a_2, index : Int) : this(28)

    constructor (
        listener : com.google.android.exoplayer2.analytics.c_2.a_2,
        mediaSource: com.google.android.exoplayer2.source.m,
        mediaPeriodId: com.google.android.exoplayer2.source.p
    ) : this(23)

    constructor (listener : com.google.android.exoplayer2.analytics.c_2.a_2, timeMs: Long) : this(22)

    constructor (listener : com.google.android.exoplayer2.analytics.c_2.a_2, index : Int, startMs: Long, endMs: Long) : this(27)

    /**
     * Neither listener nor value is stored, and the given mode passes straight through.
     */
    constructor (listener : com.google.android.exoplayer2.analytics.c_2.a_2, value: Any?, mode: Int) : this(mode)

    companion object {
        @JvmStatic
        fun combineHash(data: LayoutConfigData, seed: Int, multiplier: Int): Int {
            // Int arithmetic wraps on overflow. For example, hashCode 10, seed 3 and multiplier 31
            // give 31 * 13 = 403.
            return multiplier * (data.hashCode() + seed)
        }

        @JvmStatic
        fun concatParts(
            s: String,
            s1: String,
            integer: Int?,
            s2: String,
            s3: String
        ) : StringBuilder {
            // The integer goes in before s1, not after it. For example, parts "a", "b", 5, "c",
            // "d" give "a5bcd", and a null integer appends "null".
            return StringBuilder(s)
                .append(integer)
                .append(s1)
                .append(s2)
                .append(s3)
        }

        @JvmStatic
        fun executeStatement(database: SQLiteDatabase, sql: String) {
            // compileStatement throws SQLException for invalid SQL. execute() returns nothing, so
            // any result rows are discarded.
            val statement: SQLiteStatement = database.compileStatement(sql)
            com.clevertap.android.sdk.N.g()
            statement.execute()
        }

        @JvmStatic
        fun appendColorData(data: ColorData?, b1: Boolean?, s: String, s1: String, builder: StringBuilder) {
            // The order is b1, s, data, s1. Null arguments are written as "null".
            builder.append(b1)
            builder.append(s)
            builder.append(data)
            builder.append(s1)
        }

        @JvmStatic
        fun appendImageData(builder: StringBuilder, data: ImageData?, s: String, data1: ImageData?, s1: String) {
            // The arguments are written in their listed order, and nulls become "null".
            builder.append(data)
            builder.append(s)
            builder.append(data1)
            builder.append(s1)
        }

        @JvmStatic
        fun appendTextAction(builder: java.lang.StringBuilder, data: TextData?, s: String, data1: ActionItemData?, s1: String) {
            builder.append(data)
            builder.append(s)
            builder.append(data1)
            builder.append(s1)
        }

        @JvmStatic
        fun appendFloats(builder: StringBuilder, f: Float?, s: String, f1: Float?, s1: String) {
            // Null floats become "null", and non-null floats use Float's string form.
            builder.append(f)
            builder.append(s)
            builder.append(f1)
            builder.append(s1)
        }

        @JvmStatic
        fun appendBooleans(builder: StringBuilder, z: Boolean, s: String, z1: Boolean, s1: String) {
            builder.append(z)
            builder.append(s)
            builder.append(z1)
            builder.append(s1)
        }
    }

    /**
     * Keys are base-36 strings of small indexes, so index 10 reads key "a" and index 13 reads "d".
     * The mode picks which object is rebuilt.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when(mode) {
            18 -> {
                // Key "0" holds the rating type. Key "1" marks whether a rating is set, and only
                // then is key "2" read.
                io.perfmark.c_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 0)
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
                } else {
                    HeartRating()
                }
            }
            19 -> {
                // Absent long keys default to Long.MIN_VALUE + 1, and absent floats default to
                // -Float.MAX_VALUE.
                MediaItem.LiveConfiguration(
                    bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                    bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                    bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f)
                )
            }
            20 -> {
                // Key "0" selects the rating class, and each branch reads it again. Types other
                // than 0 to 3 end in IllegalArgumentException.
                val ratingType = bundle.getInt(Integer.toString(0, 36), -1)
                val rating: Rating = when (ratingType) {
                    0 -> {
                        io.perfmark.c_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 0)
                        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                            HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
                        } else {
                            HeartRating()
                        }
                    }
                    1 -> {
                        io.perfmark.c_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 1)
                        // -1 marks an unrated percentage, so a stored -1 also yields the unrated
                        // form.
                        val percent = bundle.getFloat(Integer.toString(1, 36), -1.0f)
                        if (percent == -1.0f) PercentageRating() else PercentageRating(percent)
                    }
                    2 -> {
                        io.perfmark.c_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 2)
                        // A missing star count defaults to 5, and a star value of -1 gives the
                        // unrated form.
                        val maxStars = bundle.getInt(Integer.toString(1, 36), 5)
                        val starRating = bundle.getFloat(Integer.toString(2, 36), -1.0f)
                        if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
                    }
                    3 -> {
                        io.perfmark.c_2.e(bundle.getInt(Integer.toString(0, 36), -1) == 3)
                        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                            ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false))
                        } else {
                            ThumbRating()
                        }
                    }
                    else -> throw IllegalArgumentException(M.e(44, ratingType, "Encountered unknown rating type: "))
                }
                rating
            }
            else -> {
                // Key "0" is not read here. Missing nested bundles give a null media item or live
                // configuration rather than an error.
                val bundle1 = bundle.getBundle(Integer.toString(1, 36))
                val mediaItem = if(bundle1 == null) {
                    null
                } else MediaItem.CREATOR.fromBundle(bundle1)
                // Unset times default to Long.MIN_VALUE + 1, while the default position, period
                // indexes and offset default to 0.
                val presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L)
                val windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L)
                val elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L)
                val isSeekable = bundle.getBoolean(Integer.toString(5, 36), false)
                val isDynamic = bundle.getBoolean(Integer.toString(6, 36), false)
                val bundle2 = bundle.getBundle(Integer.toString(7, 36))
                val liveConfiguration: MediaItem.LiveConfiguration? = bundle2?.let { it ->
                    MediaItem.LiveConfiguration.CREATOR.fromBundle(it)
                }
                val isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false)
                val defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0L)
                val durationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L)
                val firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0)
                val lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0)
                val positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0L)
                val window = Timeline.Window()
                window.set(
                    Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs,
                    durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs
                )
                // isPlaceholder is not among set()'s arguments, so it is set separately afterwards.
                window.isPlaceholder = isPlaceholder
                window
            }
        }
    }

    override fun apply_2(o1: Any?): Any {
        // An argument that is not a Cursor throws ClassCastException. The result is true only when
        // there is at least one row.
        val cursor = o1 as Cursor
        return cursor.getCount() > 0
    }

    override fun onTouch(event: MotionEvent) {
        // Touches need no handling here.
    }

    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            10 -> {
                if (enabled) {
                    // In modes 10, 12, 13 and 14, the class check can return before any work is
                    // done. A Throwable from the body goes to a_2.a with the class instead of
                    // reaching the caller.
                    if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.i_2::class.java)) {
                        return
                    }
                    try {
                        val callback = com.facebook.appevents.h_2()
                        // The callback is added before the settings are loaded.
                        FetchedAppSettingsManager.getAppSettingsAsync(callback)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.i_2::class.java, th)
                    }
                }
            }
            11 -> {
                if (enabled) {
                    com.facebook.e_2.o_3 = true
                }
            }
            12 -> {
                if (enabled) {
                    if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.aam.a_2::class.java)) {
                        return
                    } else {
                        try {
                            try {
                                // The inner catch takes every Exception, so only throwables that
                                // are not Exceptions reach the outer handler.
                                com.facebook.e_2.c().execute(androidx.camera.camera2.internal.h_2(4))
                            } catch (e: Exception) {
                                // Scheduling failures are ignored.
                            }
                        } catch (th: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.aam.a_2::class.java, th)
                        }
                    }
                }
            }
            13 -> {
                if (enabled) {
                    if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.eventdeactivation.a_2::class.java)) {
                        return
                    } else {
                        try {
                            com.facebook.appevents.eventdeactivation.a_2.b = true
                            com.facebook.appevents.eventdeactivation.a_2.a.a()
                        } catch (th: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.eventdeactivation.a_2::class.java, th)
                        }
                    }
                }
            }
            14 -> {
                if (enabled) {
                    if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b_2::class.java)) {
                        return
                    } else {
                        try {
                            // Unlike the other modes, mode 14 acts on both values, and the flag
                            // follows enabled.
                            com.facebook.appevents.codeless.b_2.f.set(true)
                        } catch (th: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.b_2::class.java, th)
                        }
                    }
                } else {
                    if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.b_2::class.java)) {
                        return
                    } else {
                        try {
                            com.facebook.appevents.codeless.b_2.f.set(false)
                        } catch (th: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.b_2::class.java, th)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Reports are gathered only when both checks pass and enabled is true.
                    if (com.facebook.o.b() && !w.x()) {
                        val reportDir = com.facebook.internal.instrument.c_2.b()
                        val listFiles: Array<File> = if (reportDir == null) {
                            // A null directory gives no files, so an empty array is passed on.
                            arrayOf()
                        } else {
                            reportDir.listFiles(com.facebook.internal.v(2))
                        }
                        val arrayList = ArrayList<com.facebook.internal.instrument.errorreport.a_2>()
                        val length = listFiles.size
                        var i = 0
                        while (i < length) {
                            val file = listFiles[i]
                            i++
                            val report = com.facebook.internal.instrument.errorreport.a_2(file)
                            // Reports whose b or c is null are dropped.
                            if (report.b != null && report.c != null) {
                                arrayList.add(report)
                            }
                        }
                        arrayList.sortWith(P(5))
                        val jSONArray = JSONArray()
                        // At most 1000 sorted reports go into the array, while the full list is
                        // still handed to a_2.
                        for (index in 0 until arrayList.size) {
                            if (index >= 1000) {
                                break
                            }
                            jSONArray.put(arrayList[index])
                        }
                        com.facebook.internal.instrument.c_2.f("error_reports", jSONArray, com.facebook.internal.instrument.a_2(arrayList, 1))
                    }
                }
            }
        }
    }

    override fun invoke(o1: Any?) {
        when(mode) {
            // Mode 17 passes an unexpected-type ExoPlaybackException that wraps an
            // ExoTimeoutException.
            17 -> {
                (o1 as Player.Listener).onPlayerError(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
            }
            22 -> {
                // Modes 22, 23, 27 and 28 match the constructors above. Every branch casts, so any
                // other listener type throws ClassCastException.
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.P()
            }
            23 -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.i0()
            }
            24 -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.J()
            }
            25 -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.j()
            }
            26 -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.i()
            }
            27 -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.t()
            }
            28 -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                // w() is called before g().
                listener.w()
                listener.g()
            }
            else -> {
                val listener = o1 as com.google.android.exoplayer2.analytics.c_2
                listener.Y()
                com.google.android.exoplayer2.V()
            }
        }
    }
}
