package com.jalnerex.android.obrerel.ui.account

import ui.callbacks.BaseViewModel
import com.jalnerex.android.obrerel.R
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository

class AccountViewModel(
    val localRepository: LocalPreferences,
    val networkRepository: NetworkRepository
) : BaseViewModel() {

    /**
     * Holds string resource ids, not text; it is filled once in init and the screen resolves them.
     */
    var itemTitleIds: List<Int> = emptyList()

    init {
        // Order here is the display order of the three started items.
        itemTitleIds = listOf(
            R.string.item_started_1,
            R.string.item_started_2,
            R.string.item_started_3
        )
    }
}
