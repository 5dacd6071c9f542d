/*
 * Covers two runnables. In the first test the hand cricket game screen must publish its states one
 * after another, and in the second a disconnect of an MQTT client must reach the app's event
 * reporting. The game test passes the fragment two states through its arguments and steps the main
 * looper's clock to see each state appear only after its delay. The MQTT test runs a TaskRunnable
 * on a client that never connected, prepares event reporting, and polls the stub server for a
 * debug event describing the disconnect.
 */
package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayState
import com.library.zomato.jumbo2.Jumbo
import com.zomato.mqtt.ZMqttClient
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    @Test
    fun handCricketStatesReachTheScreenInTurn() {
        val fragment = HCGamePlayFragment().apply {
            arguments = Bundle().apply {
                // States are passed as a serializable ArrayList in the order they should appear.
                // The second one waits 2,000 ms and shows a 10-second timer.
                putSerializable(
                    HCGamePlayFragment.KEY_GAME_PLAY_STATES,
                    arrayListOf(HCGamePlayState(title = "Toss"), HCGamePlayState(title = "Your turn to bat", delayMillis = 2_000, timerSeconds = 10))
                )
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val title = activity.findViewById<TextView>(R.id.hc_game_play_state_title)!!
        val timer = activity.findViewById<Chronometer>(R.id.hc_game_play_timer)!!

        // Each state waits as the pending state for its delay, then the dispatcher publishes it.
        ShadowLooper.idleMainLooper()
        // The first state sets no delay, so it appears as soon as pending tasks run, and it has no
        // timer.
        assertEquals("Toss", title.text.toString())
        assertEquals(View.GONE, timer.visibility)
        ShadowLooper.idleMainLooper(1_000, java.util.concurrent.TimeUnit.MILLISECONDS)
        // After 1,000 of the second state's 2,000 ms, the first state is still shown.
        assertEquals("Toss", title.text.toString())
        ShadowLooper.idleMainLooper(1_000, java.util.concurrent.TimeUnit.MILLISECONDS)
        // At 2,000 ms the second state is published and its timer becomes visible.
        assertEquals("Your turn to bat", title.text.toString())
        assertEquals(View.VISIBLE, timer.visibility)
    }

    @Test
    fun mqttDisconnectReachesTheAppsEventHandler() {
        ApiServer.start()
        // Counts the events already received, so only newer ones are searched.
        val before = ApiServer.receivedEvents().size()
        val client = ZMqttClient(RuntimeEnvironment.getApplication(), "tcp://localhost:1883", "client-1")

        // Any kind past 28 disconnects; a client that never connected is released at once.
        TaskRunnable(client, 29).run()
        Jumbo.prepare()

        // Events that earlier tests left pending go in the same batch, before this one.
        fun debugEvent() = ApiServer.receivedEvents().drop(before).map { it.asJsonObject }.firstOrNull { it["table"]?.asString == "app_debug_events" }
        // Events reach the server off the main looper, so the test polls every 20 ms for up to 10
        // seconds instead of draining the looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (debugEvent() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The !! fails the test if no debug event arrived before the deadline.
        val event = debugEvent()!!
        assertEquals("MQTT_DEBUG_EVENT", event["payload"].asJsonObject["event_name"].asString)
        // The outer event name marks an MQTT debug event, and the inner attribute names which one
        // it is, here the disconnect.
        assertEquals("DISCONNECTED", event["payload"].asJsonObject["attributes"].asJsonObject["event_name"].asString)
    }
}
