/*
 * Gives SearchFragment the Hilt-injected network repository it reads directly to fetch board
 * pages.
 */
package com.jalnerex.android.obrerel.ui.board.search

import app.data.flows.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ui.callbacks.BaseViewModel

@HiltViewModel
class SearchViewModel @Inject constructor(
    val networkRepository: NetworkRepository,
) : BaseViewModel()
