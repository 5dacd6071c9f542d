/*
 * Runs one of several unrelated tasks chosen by the integer a, using b as a flag and c as the
 * target, which is cast to the type that branch expects. Branch 0 forwards the flag to a listener,
 * 1 refreshes a Firebase installation's registration, 2 sends a performance metric through Jumbo,
 * 3 pushes a lifecycle state to list items, 4 reloads repositories, and any other value may hide a
 * view. The secondary constructors fix a at 1 or 5; the other branches need the primary
 * constructor. If c does not match the branch's type, run throws ClassCastException.
 */
package androidx.media3.exoplayer.audio

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.media3.common.util.w

import com.application.zomato.app.AppJumboTracker
import com.application.zomato.app.ProcessLock
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.installations.local.PersistedInstallation
import com.google.firebase.installations.local.PersistedInstallationEntry
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.JumboTracker
import com.library.zomato.jumbo2.tables.AppPerfMetric
import com.library.zomato.ordering.home.HomeListFragment
import com.library.zomato.ordering.newRestaurant.repository.MenuResSharedModelImpl
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

class g_2(val a: Int, val b: Boolean, val c: Any?) : Runnable {
    /**
     * Sets b to false, so branch 1 goes on to register a valid entry only when installations.d.a
     * accepts it.
     */
    constructor(c: com.google.firebase.installations.b_2?) : this(1, false, c)

    /**
     * Selects the fallback branch; a is 5, and b decides whether the view is hidden.
     */
    constructor(c: View?, b: Boolean) : this(5, b, c)

    override fun run() {
        when (a) {
            0 -> {
                val dispatcher = c as h_2.a_2
                w.a
                dispatcher.b.onSkipSilenceEnabledChanged(b)
            }

            1 -> {
                val installations = c as com.google.firebase.installations.b_2
                val z = b
                // The persisted entry is read while holding the monitor m and, when acquire
                // returns one, the ProcessLock; the finally releases that lock even if the read
                // throws.
                val persistedInstallationEntryForRegisteredFid: PersistedInstallationEntry = synchronized(com.google.firebase.installations.b_2.m) {
                    val app = installations.a_5
                    app.a()
                    val lock = ProcessLock.acquire(app.a)
                    try {
                        installations.c.c()
                    } finally {
                        lock?.release()
                    }
                }
                val registeredInstallationEntry: PersistedInstallationEntry = try {
                    // Entries in REGISTER_ERROR or UNREGISTERED go to h. Any other status goes to
                    // d, but when b is false and d.a rejects the entry, the task returns without
                    // changing anything.
                    if (persistedInstallationEntryForRegisteredFid.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR || persistedInstallationEntryForRegisteredFid.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        installations.h(persistedInstallationEntryForRegisteredFid)
                    } else {
                        if (!z && !installations.d.a(persistedInstallationEntryForRegisteredFid)) {
                            return
                        }
                        installations.d(persistedInstallationEntryForRegisteredFid)
                    }
                } catch (e: FirebaseInstallationsException) {
                    installations.i(e)
                    return
                }
                installations.e(registeredInstallationEntry)
                installations.l(persistedInstallationEntryForRegisteredFid, registeredInstallationEntry)
                // Only a REGISTERED result passes its b value to k; such a result then also
                // reaches j below.
                if (registeredInstallationEntry.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    installations.k((registeredInstallationEntry as com.google.firebase.installations.local.a_2).b)
                }
                // Status decides the outcome: REGISTER_ERROR fails with BAD_CONFIG, NOT_GENERATED
                // or ATTEMPT_MIGRATION fail with an IOException, and every other status,
                // REGISTERED included, goes to j.
                if (registeredInstallationEntry.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    installations.i(FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG))
                } else if (registeredInstallationEntry.f() != PersistedInstallation.RegistrationStatus.NOT_GENERATED && registeredInstallationEntry.f() != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                    installations.j(registeredInstallationEntry)
                } else {
                    installations.i(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                }
            }

            2 -> {
                val appPerfMetric = c as AppPerfMetric
                val tracker: JumboTracker? = Jumbo.tracker
                val data: JSONObject
                try {
                    data = JumboHelper.toJson(appPerfMetric)
                    var isDebug = 0
                    // A JSONException while reading is_debug is reported and leaves isDebug at 0,
                    // so the metric is then sent as a normal event.
                    try {
                        if (data.has("is_debug")) {
                            isDebug = if (data.getBoolean("is_debug")) 1 else 0
                        }
                    } catch (e3: JSONException) {
                        Jumbo.handleException(e3)
                    }
                    if (isDebug == 0) {
                        Jumbo.sendEvent("app_performance_metrics", null, data)
                        return
                    }
                    var message: String? = null
                    // Builds one "key=value" line per field under the event name; for fields a and
                    // b this gives "app_performance_metrics\na=…\nb=…\n". If building throws,
                    // message stays null and the block below is skipped.
                    try {
                        val sb = StringBuilder()
                        sb.append("app_performance_metrics")
                        sb.append("\n")
                        val it: Iterator<String> = data.keys()
                        while (it.hasNext()) {
                            val str = it.next()
                            val value = data.get(str).toString()
                            sb.append(str)
                            sb.append("=")
                            sb.append(value)
                            sb.append("\n")
                        }
                        message = sb.toString()
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(message)) {
                        try {
                            // b set to true skips Jumbo.prepare().
                            if (!b) {
                                Jumbo.prepare()
                            }
                            try {
                                val header: JSONObject = JumboHelper.createHeader(Jumbo.tracker)
                                val event: JSONObject = JumboHelper.createEvent("app_performance_metrics", null, data)
                                if (data.has("ename")) {
                                    data.getString("ename")
                                } else if (data.has("event_name")) {
                                    data.getString("event_name")
                                } else if (data.has("action")) {
                                    data.getString("action")
                                }
                                JumboHelper.createPayload(header, event, (Jumbo.tracker as AppJumboTracker).getAppParams()).data.toString()
                            } catch (e5: JSONException) {
                                Jumbo.handleException(e5)
                            }
                        } catch (e6: Throwable) {
                            Jumbo.handleException(e6)
                            return
                        }
                    }
                } catch (e7: Throwable) {
                    Jumbo.handleException(e7)
                    return
                }
                try {
                    Jumbo.trackDebugEvent("app_performance_metrics", null, data)
                } catch (e8: Throwable) {
                    Jumbo.handleException(e8)
                }
            }

            3 -> {
                val homeListFragment = c as HomeListFragment
                val items: ArrayList<UniversalRvData> = homeListFragment.getAdapter().items
                // Holds each item's index when it is a LifecycleStateListenerData and null
                // otherwise: items [X, L, Y, L] give [null, 1, null, 3].
                val indices = items.mapIndexed { index, item -> if (item is LifecycleStateListenerData) index else null }
                for (number in kotlin.collections.p.u0(kotlin.collections.p.x(indices)) as List<Number>) {
                    val intValue = number.toInt()
                    // b picks STARTED when true and RESUMED when false.
                    homeListFragment.getAdapter().notifyLifecycleState(intValue, if (b) Lifecycle.State.STARTED else Lifecycle.State.RESUMED)
                }
            }

            4 -> {
                val impl = c as MenuResSharedModelImpl
                val set = impl.repositories.entries
                for (entry in set) {
                    // The "menu" repository reloads only when b is true; every other repository
                    // always reloads, and an entry whose second is null is skipped.
                    if (entry.key == "menu" && !b) {
                        continue
                    }
                    entry.value.second?.reload()
                }
            }

            else -> {
                val view = c as View
                // 8 is View.GONE; when b is false the view is left unchanged.
                if (b) {
                    view.setVisibility(8)
                }
            }
        }
    }
}
