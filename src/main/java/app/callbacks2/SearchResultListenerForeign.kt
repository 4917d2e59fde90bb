/*
 * Dispatches a search result to a billing-state callback. invoke reads the board id from the
 * owner's searchResult and passes it to onSearch.
 */
package app.callbacks2

// The other half of the R8-merged SearchResultListener: an event-dispatch listener of library
// internals (events.Dispatcher, billing.BillingStateListener), not the app's. Moved here from
// SearchResultListener.kt; it stays on the left-out list, since the types it implements are not in
// the tree.

import billing.BillingStateListener
import events.Dispatcher

class SearchResultListenerForeign(private val owner: Any) : Dispatcher.Listener {
    override fun invoke(callback: Any) {
        // The owner must be a ProductResultHolder, or the cast throws ClassCastException.
        val holder = owner as ProductResultHolder
        (callback as BillingStateListener.Callback).onSearch(holder.searchResult.boardId)
    }
}
