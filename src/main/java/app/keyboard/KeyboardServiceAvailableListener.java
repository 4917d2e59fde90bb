/*
 * Notified with the KeyboardService instance once it becomes available.
 */
package app.keyboard;

import com.jalnerex.android.obrerel.service.KeyboardService;

public interface KeyboardServiceAvailableListener {
    void onServiceAvailable(KeyboardService keyboardService);
}
