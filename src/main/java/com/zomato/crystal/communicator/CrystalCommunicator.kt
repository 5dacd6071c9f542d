package com.zomato.crystal.communicator

import androidx.fragment.app.FragmentManager
import com.zomato.crystal.data.CrystalPageData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.interfaces.SnippetInteractionProvider

/**
 * What a crystal (order tracking) page's parts ask of the screen that hosts them.
 */
interface CrystalCommunicator {
    fun getSnippetInteractionProvider(): SnippetInteractionProvider?
    fun getTabId(): String?
    fun getCrystalPageData(): CrystalPageData?
    fun onRefresh()
    fun onActionItemClicked(data: ActionItemData?)
    fun provideFragmentManager(): FragmentManager?
}
