package app.pages.edit

/** The preview tab's base under the name the preview fragment gives it. */
typealias BasePageEditFragment = PageEditPreviewFragmentBase
