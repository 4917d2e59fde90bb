package com.jalnerex.android.obrerel.ui.board

import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

class BoardViewModel(
    val localRepository: LocalPreferences,
    val networkRepository: NetworkRepository
) : BaseViewModel() {



    /** The saved order under the names the home screen and its comparator read. */
    val orderedBoardIds: List<String>? @JvmName("orderedBoardIdsValue") get() = getOrderedBoardIds()
    fun getOrderedIds(): List<String>? = getOrderedBoardIds()

    /**
     * Ids are stored as one string joined by a comma and a space; null when no order is saved.
     */
    fun getOrderedBoardIds() : List<String>? {
        val orderId = localRepository.orderBoard
        // Only the exact ", " separator splits; "a,b" stays a single id.
        return orderId?.split(", ")
    }
}
