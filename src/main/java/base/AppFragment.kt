package base

/** The fragment type that hosts' replaceFragment takes (any androidx Fragment). */
typealias AppFragment = androidx.fragment.app.Fragment
