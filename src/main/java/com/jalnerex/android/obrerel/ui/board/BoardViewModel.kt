package com.jalnerex.android.obrerel.ui.board

import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import ui.callbacks.BaseViewModel

class BoardViewModel(
    private val localRepository: LocalPreferences,
    private val networkRepository: NetworkRepository
) : BaseViewModel() {



    /**
     * Ids are stored as one string joined by a comma and a space; null when no order is saved.
     */
    fun getOrderedBoardIds() : List<String>? {
        val orderId = localRepository.orderBoard
        // Only the exact ", " separator splits; "a,b" stays a single id.
        return orderId?.split(", ")
    }
}
