/*
 * Makes a PopupMenu show its item icons by calling setForceShowIcon(true).
 */
package app.board;

import android.widget.PopupMenu;

public final class PopupMenuHelper {
    public static void forceShowIcons(PopupMenu menu) {
        menu.setForceShowIcon(true);
    }
}
