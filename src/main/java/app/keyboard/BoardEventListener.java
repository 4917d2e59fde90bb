/*
 * Callbacks for board list events: dismissal, refresh, clearing, selection by position and title
 * edits.
 */
package app.keyboard;

import org.jetbrains.annotations.NotNull;

public interface BoardEventListener {
    void onDismiss();
    void onRefresh();
    void onClear();
    void onItemSelected(int position);
    void onItemTitleChanged(int position, @NotNull CharSequence title);
}
