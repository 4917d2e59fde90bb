/*
 * Tab identities; their declaration order fixes each tab's position in the pager.
 */
package tabs

/** The main screen's tabs, in the order MainActivity's tab array and TabPagerAdapter follow. */
enum class TabType {
    HOME,
    KEYBOARD,
    PAGES,
    ACCOUNT
}
