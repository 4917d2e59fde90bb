package ui.callbacks

/** Puts [fragment] into this container fragment in place of what it holds (BaseFragment.addFragment). */
fun BaseFragment.replaceWith(fragment: ActivityHost) = BaseFragment.addFragment(this, fragment)
