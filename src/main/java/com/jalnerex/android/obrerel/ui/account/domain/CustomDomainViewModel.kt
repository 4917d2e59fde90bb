/*
 * Holds the preferences and the network repository; the custom domain fragment calls getUser on
 * the repository directly.
 */
package com.jalnerex.android.obrerel.ui.account.domain

import ui.callbacks.BaseViewModel
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository

class CustomDomainViewModel(
    val localRepository: LocalPreferences,
    val networkRepository: NetworkRepository
) : BaseViewModel()
