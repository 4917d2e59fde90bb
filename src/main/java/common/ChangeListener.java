/*
 * Callback contract for receiving a value result and for notifications of item list changes.
 */
package common;

import java.util.ArrayList;

import app.animation.ValueCallback;

public interface ChangeListener {
	void onResult(ValueCallback<?> callback, Object result);
	void onItemsChanged(TokenManager tokenHandler, int operation, ArrayList items, TokenManager panel);
}
