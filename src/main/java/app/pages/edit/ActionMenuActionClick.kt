package app.pages.edit

/** The editor's add menu choice handler under the name its opener uses. */
internal typealias ActionMenuActionClick = PageCreateTypeClickHandler
