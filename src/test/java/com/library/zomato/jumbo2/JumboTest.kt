package com.library.zomato.jumbo2

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class JumboTest {

    @Test
    fun trackedEventsReachTheApiInOneBatch() {
        ApiServer.start()
        val before = ApiServer.receivedEvents().size()

        // ZomatoApp pointed Jumbo at the API; the batch is sent when prepare() flushes it.
        Jumbo.sendEvent("share_promo_code_tapped", "referral_page", "", "", "button_tap")
        Jumbo.sendEvent("app_location_metrics", "id-1", JSONObject().put("accuracy", 12))
        Jumbo.prepare()

        val deadline = System.currentTimeMillis() + 10_000
        while (ApiServer.receivedEvents().size() < before + 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        // Events that an earlier test left queued go out in the same batch, ahead of these two.
        val events = ApiServer.receivedEvents()
        val first = events.size() - 2
        assertEquals(true, first >= before)
        val tap = events[first].asJsonObject
        assertEquals("jevent", tap["table"].asString)
        assertEquals("share_promo_code_tapped", tap["payload"].asJsonObject["ename"].asString)
        val metric = events[first + 1].asJsonObject
        assertEquals("id-1", metric["event_id"].asString)
        assertEquals(12, metric["payload"].asJsonObject["accuracy"].asInt)
    }
}
