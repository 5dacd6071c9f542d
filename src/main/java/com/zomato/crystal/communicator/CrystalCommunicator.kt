package com.zomato.crystal.communicator

import androidx.fragment.app.FragmentManager
import com.zomato.crystal.data.CrystalPageData

/** What the crystal page asks of its host. */
interface CrystalCommunicator {
    fun getTabId(): String?

    fun getCrystalPageData(): CrystalPageData?

    fun provideFragmentManager(): FragmentManager?
}
