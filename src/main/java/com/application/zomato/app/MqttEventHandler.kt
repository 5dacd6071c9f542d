/*
 * Bridges MQTT client callbacks to crash logging, performance traces, debug event tracking and the
 * feature flag that switches client logic.
 */
package com.application.zomato.app

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.ordering.events.AppDebugEventsEventName
import com.zomato.commons.logging.CrashLogger
import com.zomato.commons.perftrack.PerfTraceHelper
import com.zomato.mqtt.init.MqttCallbacks

import java.util.HashMap

class MqttEventHandler(val features: FeatureFlags) : MqttCallbacks {

    /**
     * Only Exception instances are logged: a null error or a non-Exception Throwable is dropped
     * here, unlike logException, which logs any Throwable.
     */
    override fun onMqttError(error: Throwable?) {
        (error as? Exception)?.let { CrashLogger.logException(it) }
    }

    override fun startPerfTrace(traceType: String) {
        PerfTraceHelper.startTrace(traceType)
    }

    override fun endPerfTrace(traceType: String, attributes: HashMap<String, String>?) {
        PerfTraceHelper.stopTrace(traceType, attributes)
    }

    override fun logException(e: Throwable) {
        CrashLogger.logException(e)
    }

    override fun sendBroadcastDebugEvent(map: HashMap<String, String>) {
        // The literal sits on the left, so a map without event_name falls through to
        // MQTT_DEBUG_EVENT instead of failing; the whole map, event_name included, becomes the
        // event attributes.
        val name = when {
            "register_broadcast".equals(map["event_name"]) -> {
                AppDebugEventsEventName.REGISTER_BROADCAST
            }
            "is_opti_enabled".equals(map["event_name"]) -> {
                AppDebugEventsEventName.IS_MQTT_OPTI_ENABLED
            }
            else -> {
                AppDebugEventsEventName.MQTT_DEBUG_EVENT
            }
        }
        AppDebugEventsTracking.newBuilder().run {
            setEventName(name)
            attributes = map
            track()
        }
    }

    override fun isMqttOptiEnabled(): Boolean {
        return features.enableMqttAndroidClientV2Logic
    }
}
