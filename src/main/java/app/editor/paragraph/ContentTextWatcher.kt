package app.editor.paragraph

/** The paragraph editor's text watcher under the name the editor uses. */
typealias ContentTextWatcher = ButtonEnablingTextWatcher
