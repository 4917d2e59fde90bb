/*
 * Runs a deferred call on its target: kind 0 refreshes an OptionsHolder, any other kind reloads a
 * ConfigSource.
 */
package app.callbacks

import app.fragment.ConfigSource

class ActionRunnable(
	private val kind: Int,
	private val target: Any
) : Runnable {
	override fun run() {
		when (kind) {
			0 -> (target as OptionsHolder).refresh()
			else -> (target as ConfigSource).reload()
		}
	}
}
