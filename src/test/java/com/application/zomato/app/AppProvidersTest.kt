package com.application.zomato.app

import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zomato.android.zcommons.aerobar.AeroBarDbHolder
import com.zomato.android.zcommons.aerobar.AeroBarEntity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppProvidersTest {

    private fun setStrategyFlag(id: Long) {
        ZomatoApp.instance.getSharedPreferences(ZomatoApp.FEATURE_PREFS, Context.MODE_PRIVATE)
            .edit().putLong("glide_disk_cache_strategy_id", id).commit()
    }

    @Test
    fun diskCacheStrategyFollowsTheFlag() {
        assertEquals(DiskCacheStrategy.RESOURCE, ImageDiskCacheProvider.getDiskCacheStrategy())
        setStrategyFlag(3)
        assertEquals(DiskCacheStrategy.ALL, ImageDiskCacheProvider.getDiskCacheStrategy())
        setStrategyFlag(5)
        assertEquals(DiskCacheStrategy.NONE, ImageDiskCacheProvider.getDiskCacheStrategy())
        // An id the app doesn't know falls back to AUTOMATIC.
        setStrategyFlag(0)
        assertEquals(DiskCacheStrategy.AUTOMATIC, ImageDiskCacheProvider.getDiskCacheStrategy())
    }

    @Test
    fun aeroBarDatabaseIsOpenedAtStart() {
        val deadline = System.currentTimeMillis() + 10_000
        while (AeroBarDbHolder.aeroBarDB == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(AeroBarDbHolder.aeroBarDB)
        val dao = AeroBarDbHolder.aeroBarDB!!.aeroBarDao()
        // Room keeps the main thread free of database work.
        val ids = Executors.newSingleThreadExecutor().submit<List<String>> {
            dao.insert(AeroBarEntity("order-1", "order", true, 10))
            dao.insert(AeroBarEntity("order-2", "order", false, 20))
            dao.insert(AeroBarEntity("order-1", "order", true, 30))
            dao.getAll().map { it.aerobarId }
        }.get()
        assertEquals(listOf("order-1", "order-2"), ids)
    }
}
