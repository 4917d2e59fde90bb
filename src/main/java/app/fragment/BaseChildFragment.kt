package app.fragment

import ui.callbacks.ActivityHost

/**
 * The project's base fragment under the name the cover sheet uses for the screens it stacks in its
 * container (the cover tabs and the emoji picker).
 */
typealias BaseChildFragment = ActivityHost
