/*
 * Robolectric tests of listeners returned by m for the restaurant photo carousel and for gRPC call
 * credentials. A shared adapter holds two media entries followed by two photos. The carousel tests
 * expect a tap to open photos by their index among photos only, and to do nothing when the state
 * is disabled. The credentials test expects a Bearer header from a successful token task and
 * UNAUTHENTICATED from a failing one.
 */
package androidx.camera.view

import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import com.zomato.restaurantkit.newRestaurant.adapters.CarouselAdapter
import com.zomato.ui.android.restaurantCarousel.CarouselInteractionHolder
import com.zomato.ui.android.restaurantCarousel.CarouselPhoto
import com.zomato.ui.android.restaurantCarousel.CarouselVideoInteraction
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity
import com.zomato.ui.android.restaurantCarousel.RestaurantPhotoState
import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MTest {

    /**
     * Each bundle handed to onPhotoClicked is collected here, so a test can check both its
     * contents and how many were opened.
     */
    private val opened = mutableListOf<Bundle>()
    private val holder = object : CarouselInteractionHolder {
        override fun onPhotoClicked(data: Bundle) { opened += data }
        override val carouselVideoInteraction: CarouselVideoInteraction? = null
    }
    /**
     * Adapter positions 0 and 1 are media and positions 2 and 3 are photos, so a photo's index
     * among photos is its position minus 2.
     */
    private val adapter = CarouselAdapter(null).apply {
        carouselItems = listOf(
            CarouselViewEntity(type = "media"),
            CarouselViewEntity(type = "media"),
            CarouselViewEntity(type = "photo", photo = CarouselPhoto("p1")),
            CarouselViewEntity(type = "photo", photo = CarouselPhoto("p2"))
        )
    }

    @Test
    fun aPhotoTapOpensThePhotosAtItsIndexAmongPhotosOnly() {
        val state = RestaurantPhotoState(false, "res_page", 42, "Cafe", 30)

        // Position 3 is the second photo, p2, so the expected bundle position is 1.
        m(state, 0, adapter, holder).onPhotoPositionSelected(3)

        val data = opened.single()
        assertEquals(1, data.getInt("position"))
        // Only the photo entries' ids are expected in the list, in adapter order.
        assertEquals(arrayListOf("p1", "p2"), data.getSerializable("photo_id_array"))
        assertEquals(42, data.getInt("res_id"))
    }

    @Test
    fun photoTapsDoNothingWhileDisabled() {
        // The only difference from the test above is true as the state's first argument, which is
        // expected to block the tap.
        m(RestaurantPhotoState(true, "res_page", 42, "Cafe", 30), 0, adapter, holder).onPhotoPositionSelected(3)

        assertTrue(opened.isEmpty())
    }

    @Test
    fun theCallGetsTheTokensOrFailsUnauthenticated() {
        var applied: Metadata? = null
        var failed: Status? = null
        // Records whichever of the two applier calls happens, so one applier serves both cases.
        val applier = object : CallCredentials.MetadataApplier() {
            override fun apply(headers: Metadata) { applied = headers }
            override fun fail(status: Status) { failed = status }
        }
        val appCheck = Tasks.forResult<Any?>("check-token")

        m(Tasks.forResult("user-token"), 0, applier, appCheck).onComplete(appCheck)
        // A successful user token task is expected to reach the call as an Authorization header of
        // the form Bearer plus the token.
        assertEquals("Bearer user-token", applied!!.get(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)))

        // Cleared so that assertNull below checks only the second, failing call.
        applied = null
        // A token task that ends in an exception is expected to fail the call as UNAUTHENTICATED
        // and apply no headers.
        m(Tasks.forException<String>(IllegalStateException("expired")), 0, applier, appCheck).onComplete(appCheck)
        assertEquals(Status.Code.UNAUTHENTICATED, failed!!.code)
        assertNull(applied)
    }
}
