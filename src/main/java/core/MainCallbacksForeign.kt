/*
 * Implements two interfaces around one untyped host. accepts treats the host as a Node and tests a
 * NodeFilter against it; bindItem treats it as an EventSource and fires the given listener. Any
 * other type fails at the cast with ClassCastException.
 */
package core

// The other half of the R8-merged MainCallbacks: an XML node lookup and an event-source listener
// from library internals, not the app's. Moved here from MainCallbacks.kt; it stays on the left-out
// list, since the classes it implements are not in the tree.

import events.Flags
import events.Listeners

import nodes.Node

import source.EventSource
import source.SourceEvents

class MainCallbacksForeign(private val host: Any) : NodeLookup.ActivityHost, Listeners.Event {

/**
 * && short-circuits, so item.matches(host, false) runs only after one of the names fits, and both
 * must hold for true.
 */
override fun accepts(item: Any): Boolean {
    // Here the host must be a Node and the item a NodeFilter.
    val host = host as Node
    // Matches the node's own name or its alternate name
    return (item as NodeFilter).let { it.name == host.name || it.name == NodeLookup.altName(host) } && item.matches(
        host,
        false
    )
}

/**
 * The host cast fails fast unless it is an EventSource, even though only the listener is used.
 */
override fun bindItem(item: Any, m: Flags) {
    val host = host as EventSource
    val item = item as SourceEvents.Listener
    // onEvent is called once per bindItem, and the flags m are not passed on.
    item.onEvent()
}
}
