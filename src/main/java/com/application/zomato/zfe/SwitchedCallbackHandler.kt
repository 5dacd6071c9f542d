/*
 * Acts as one object for several callback interfaces, with mode picking which body runs in each.
 * The secondary constructors store an analytics event time and the values its event carries, and
 * invoke replays that event on each listener passed in, so the fields must come from the
 * constructor matching the mode. fromBundle rebuilds player objects from Bundle keys written in
 * base 36, onCompleted starts SDK features after a feature check, and apply_2 tests a cursor for
 * rows. The companion helpers are stateless and ignore mode.
 */
package com.application.zomato.zfe

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.os.Bundle
import android.view.MotionEvent

import androidx.camera.core.impl.TypedComparator

import com.clevertap.android.sdk.Logger
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.M
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ListenerSet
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
    ListenerSet.Event<Any>,
    Bundleable.Creator<Bundleable> {

    /**
     * Null until a listener-taking constructor sets it; every invoke branch except 17 reads it
     * with !!, so those modes throw NullPointerException when the object is built through the
     * primary constructor.
     */
    private var eventTime: AnalyticsListener.EventTime? = null
    /**
     * Holds the event payload for modes 23 to 26 and the fallback; invoke casts it to the type
     * that mode expects: LoadEventInfo, AudioAttributes, MediaLoadData or PlaybackException.
     */
    private var value: Any? = null
    /**
     * Only the three-value constructor sets this, and only mode 23 reads it, with !!.
     */
    private var mediaLoadData: MediaLoadData? = null
    /**
     * Passed to onDrmSessionAcquired in mode 28 and to onAudioUnderrun in mode 27.
     */
    private var index = 0
    /**
     * Mode 22 passes it as the advancing position, and mode 27 passes it as the second underrun
     * value.
     */
    private var timeMs = 0L
    /**
     * Only mode 27 reads this, as the last onAudioUnderrun argument.
     */
    private var endMs = 0L

    /**
     * Each listener-taking constructor keeps the event time and values that its analytics event
     * carries. This one selects 28, the next selects 23, and the two after select 22 and 27.
     */
    constructor (listener : AnalyticsListener.EventTime, index : Int) : this(28) {
        this.eventTime = listener
        this.index = index
    }

    /**
     * LoadEventInfo goes into the untyped value field, so mode 23 has to cast it back when it
     * replays the event.
     */
    constructor (
        listener : AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) : this(23) {
        this.eventTime = listener
        this.value = loadEventInfo
        this.mediaLoadData = mediaLoadData
    }

    constructor (listener : AnalyticsListener.EventTime, timeMs: Long) : this(22) {
        this.eventTime = listener
        this.timeMs = timeMs
    }

    /**
     * startMs is stored in timeMs, which is why mode 27 passes the start value before the end
     * value.
     */
    constructor (listener : AnalyticsListener.EventTime, index : Int, startMs: Long, endMs: Long) : this(27) {
        this.eventTime = listener
        this.index = index
        this.timeMs = startMs
        this.endMs = endMs
    }

    /**
     * The given mode passes straight through; value is what the event carries.
     */
    constructor (listener : AnalyticsListener.EventTime, value: Any?, mode: Int) : this(mode) {
        this.eventTime = listener
        this.value = value
    }

    /**
     * None of these helpers reads mode or the instance fields.
     */
    companion object {
        @JvmStatic
        fun combineHash(data: LayoutConfigData, seed: Int, multiplier: Int): Int {
            // Adds before multiplying and lets Int overflow wrap; e.g. hash 7, seed 3 and
            // multiplier 31 give 31 * 10 = 310.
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
            // The integer is appended before s1 even though s1 comes first in the parameter list,
            // so concatParts("a", "b", 5, "c", "d") yields "a5bcd"; a null integer appends "null".
            return StringBuilder(s)
                .append(integer)
                .append(s1)
                .append(s2)
                .append(s3)
        }

        @JvmStatic
        fun executeStatement(database: SQLiteDatabase, sql: String) {
            // compileStatement throws for invalid SQL before the try, so in that case there is no
            // statement to close.
            val statement: SQLiteStatement = database.compileStatement(sql)
            try {
                // The SQL is logged before it runs, so a statement that then fails has still been
                // logged.
                Logger.v(sql)
                statement.execute()
            } finally {
                // Closing in finally releases the compiled statement even when execute throws, and
                // the exception still reaches the caller.
                statement.close()
            }
        }

        @JvmStatic
        fun appendColorData(data: ColorData?, b1: Boolean?, s: String, s1: String, builder: StringBuilder) {
            // Output order differs from parameter order: the Boolean comes first, then s, the
            // color and s1, and a null appends "null".
            builder.append(b1)
            builder.append(s)
            builder.append(data)
            builder.append(s1)
        }

        @JvmStatic
        fun appendImageData(builder: StringBuilder, data: ImageData?, s: String, data1: ImageData?, s1: String) {
            // Appends in parameter order; a null ImageData appends "null" instead of being
            // skipped.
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
            // A null Float appends "null", and 1.5f appends "1.5".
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
     * Each mode builds one type from keys written as Integer.toString(n, 36), so fields 0 to 9 use
     * "0" to "9" and field 10 uses "a"; any mode other than 18, 19 and 20 rebuilds a
     * Timeline.Window.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when(mode) {
            18 -> {
                // Key 0 must hold 0, the same tag that mode 20 maps to HeartRating; a missing tag
                // reads -1, and checkArgument then throws IllegalArgumentException.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0)
                // Key 1 says whether a value was stored; key 2 is read only then, and otherwise
                // the unrated constructor is used.
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
                } else {
                    HeartRating()
                }
            }
            19 -> {
                // Each missing key falls back to the default given, so an empty Bundle yields a
                // configuration made only of those defaults.
                MediaItem.LiveConfiguration(
                    bundle.getLong(Integer.toString(0, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(1, 36), -9223372036854775807L),
                    bundle.getLong(Integer.toString(2, 36), -9223372036854775807L),
                    bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f),
                    bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f)
                )
            }
            20 -> {
                // Key 0 is read once here to choose the branch and again inside each branch for
                // the assertion, which therefore always passes.
                val ratingType = bundle.getInt(Integer.toString(0, 36), -1)
                val rating: Rating = when (ratingType) {
                    0 -> {
                        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0)
                        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                            HeartRating(bundle.getBoolean(Integer.toString(2, 36), false))
                        } else {
                            HeartRating()
                        }
                    }
                    1 -> {
                        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1)
                        val percent = bundle.getFloat(Integer.toString(1, 36), -1.0f)
                        // A stored -1.0f is treated like an absent key and gives the unrated
                        // PercentageRating.
                        if (percent == -1.0f) PercentageRating() else PercentageRating(percent)
                    }
                    2 -> {
                        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2)
                        // Without key 1 the star count defaults to 5; e.g. key 1 = 10 with key 2
                        // absent gives StarRating(10) and no rating.
                        val maxStars = bundle.getInt(Integer.toString(1, 36), 5)
                        val starRating = bundle.getFloat(Integer.toString(2, 36), -1.0f)
                        if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
                    }
                    3 -> {
                        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3)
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
                // Key 0 is never read for a window; without a nested Bundle under key 1, mediaItem
                // stays null.
                val bundle1 = bundle.getBundle(Integer.toString(1, 36))
                val mediaItem = if(bundle1 == null) {
                    null
                } else MediaItem.CREATOR.fromBundle(bundle1)
                val presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L)
                val windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L)
                val elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L)
                val isSeekable = bundle.getBoolean(Integer.toString(5, 36), false)
                val isDynamic = bundle.getBoolean(Integer.toString(6, 36), false)
                val bundle2 = bundle.getBundle(Integer.toString(7, 36))
                // Key 7 holds a nested Bundle, and when it is absent the window gets no live
                // configuration.
                val liveConfiguration: MediaItem.LiveConfiguration? = bundle2?.let { it ->
                    MediaItem.LiveConfiguration.CREATOR.fromBundle(it)
                }
                val isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false)
                // Position and period fields default to zero, while the duration defaults to the
                // same value as the time fields above.
                val defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0L)
                val durationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L)
                val firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0)
                val lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0)
                val positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0L)
                // A fresh Window is filled through set(), so each field comes either from the
                // Bundle or from its default.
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

    /**
     * A non-Cursor argument throws ClassCastException; the result is a boxed Boolean that is true
     * only when the cursor has at least one row.
     */
    override fun apply_2(o1: Any?): Any {
        val cursor = o1 as Cursor
        return cursor.getCount() > 0
    }

    override fun onTouch(event: MotionEvent) {
        // Touches need no handling here.
    }

    /**
     * Only mode 14 acts when enabled is false, by disabling CodelessManager; every other mode does
     * nothing in that case.
     */
    override fun onCompleted(enabled: Boolean) {
        when (mode) {
            10 -> {
                if (enabled) {
                    // In modes 10, 12, 13 and 14, the class check can return before any work is
                    // done. A Throwable from the body goes to the crash shield with the class instead of
                    // reaching the caller.
                    if (CrashShieldHandler.isObjectCrashing(AppEventsManager::class.java)) {
                        return
                    }
                    try {
                        val callback = com.facebook.appevents.h_2()
                        // The callback is added before the settings are loaded.
                        FetchedAppSettingsManager.getAppSettingsAsync(callback)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, AppEventsManager::class.java)
                    }
                }
            }
            11 -> {
                if (enabled) {
                    // Mode 11 only turns codeless debug logging on and never turns it off.
                    FacebookSdk.setCodelessDebugLogEnabled(true)
                }
            }
            12 -> {
                if (enabled) {
                    if (CrashShieldHandler.isObjectCrashing(MetadataIndexer::class.java)) {
                        return
                    } else {
                        try {
                            try {
                                // The inner catch swallows any Exception from getting the executor
                                // or submitting the task, so only Throwables that are not
                                // Exceptions, such as Errors, reach the crash shield.
                                FacebookSdk.getExecutor().execute(androidx.camera.camera2.internal.h_2(4))
                            } catch (e: Exception) {
                                // Scheduling failures are ignored.
                            }
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, MetadataIndexer::class.java)
                        }
                    }
                }
            }
            13 -> {
                if (enabled) {
                    if (CrashShieldHandler.isObjectCrashing(EventDeactivationManager::class.java)) {
                        return
                    } else {
                        try {
                            // enable() turns deactivation on and reads the deactivated events.
                            EventDeactivationManager.enable()
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, EventDeactivationManager::class.java)
                        }
                    }
                }
            }
            14 -> {
                if (enabled) {
                    if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                        return
                    } else {
                        try {
                            CodelessManager.enable()
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, CodelessManager::class.java)
                        }
                    }
                } else {
                    // The disable path repeats the crash-shield check, so a class marked as
                    // crashing blocks disabling as well as enabling.
                    if (CrashShieldHandler.isObjectCrashing(CodelessManager::class.java)) {
                        return
                    } else {
                        try {
                            CodelessManager.disable()
                        } catch (th: Throwable) {
                            CrashShieldHandler.handleThrowable(th, CodelessManager::class.java)
                        }
                    }
                }
            }
            else -> {
                if (enabled) {
                    // Reports are gathered only when automatic event logging is on and data
                    // processing is not restricted.
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted) {
                        val reportDir = InstrumentUtility.getInstrumentReportDir()
                        // Without a report directory the file list is empty, and sendReports is
                        // still called with an empty array and an empty list.
                        val listFiles: Array<File> = if (reportDir == null) {
                            arrayOf()
                        } else {
                            ErrorReportHandler.listErrorReportFiles()
                        }
                        val arrayList = ArrayList<ErrorReportData>()
                        val length = listFiles.size
                        var i = 0
                        // Invalid reports are skipped, so the list can end up shorter than the
                        // file count.
                        while (i < length) {
                            val file = listFiles[i]
                            i++
                            val report = ErrorReportData(file)
                            // Reports without a time or a message are dropped.
                            if (report.isValid) {
                                arrayList.add(report)
                            }
                        }
                        // The list is sorted in place before the cap is applied, so this order
                        // decides which reports fall within the first 1000.
                        arrayList.sortWith(TypedComparator(5))
                        val jSONArray = JSONArray()
                        // At most 1000 sorted reports go into the array, while the full list is
                        // still handed to the upload callback.
                        for (index in 0 until arrayList.size) {
                            // With 1500 valid reports, indices 0 to 999 are added and the loop
                            // stops at 1000.
                            if (index >= 1000) {
                                break
                            }
                            jSONArray.put(arrayList[index])
                        }
                        InstrumentUtility.sendReports("error_reports", jSONArray, com.facebook.internal.instrument.a_2(arrayList, 1))
                    }
                }
            }
        }
    }

    /**
     * Mode 17 ignores the stored fields and casts to Player.Listener; every other mode expects an
     * AnalyticsListener and throws ClassCastException for anything else.
     */
    override fun invoke(o1: Any) {
        when(mode) {
            17 -> {
                (o1 as Player.Listener).onPlayerError(ExoPlaybackException.createForUnexpected(ExoTimeoutException(1), 1003))
            }
            22 -> {
                val listener = o1 as AnalyticsListener
                listener.onAudioPositionAdvancing(eventTime!!, timeMs)
            }
            23 -> {
                val listener = o1 as AnalyticsListener
                // Both value and mediaLoadData come from the three-value constructor, and value
                // must be a LoadEventInfo.
                listener.onLoadStarted(eventTime!!, value as LoadEventInfo, mediaLoadData!!)
            }
            24 -> {
                val listener = o1 as AnalyticsListener
                // For modes 24 to 26 and the fallback, only the secondary constructor that takes a
                // mode sets both eventTime and value.
                listener.onAudioAttributesChanged(eventTime!!, value as AudioAttributes)
            }
            25 -> {
                val listener = o1 as AnalyticsListener
                listener.onDownstreamFormatChanged(eventTime!!, value as MediaLoadData)
            }
            26 -> {
                val listener = o1 as AnalyticsListener
                listener.onUpstreamDiscarded(eventTime!!, value as MediaLoadData)
            }
            27 -> {
                val listener = o1 as AnalyticsListener
                // The four-argument constructor supplies all three numbers; e.g. index 4096, start
                // 200 and end 50 arrive as onAudioUnderrun(eventTime, 4096, 200, 50).
                listener.onAudioUnderrun(eventTime!!, index, timeMs, endMs)
            }
            28 -> {
                val listener = o1 as AnalyticsListener
                // The state-less callback is called before the one with the state.
                listener.onDrmSessionAcquired(eventTime!!)
                listener.onDrmSessionAcquired(eventTime!!, index)
            }
            else -> {
                val listener = o1 as AnalyticsListener
                // Any mode not matched above lands here, so value must be a PlaybackException or
                // the cast throws.
                listener.onPlayerError(eventTime!!, value as PlaybackException)
            }
        }
    }
}
