package app.arch.flow

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * Returns a Flow that emits the text changes of the `AppCompatEditText`.
 * The flow emits the current text first, then all subsequent text changes until collection is cancelled.
 */
fun AppCompatEditText.textChanges(): Flow<CharSequence?> {
    // Set up a callbackFlow to emit text changes from the TextWatcher.
    val textChangesFlow = callbackFlow<CharSequence?> {
        // Create a TextWatcher to respond to text changes in the EditText.
        val watcher = object : TextWatcher {
            // Only onTextChanged emits; the other two callbacks are required by the interface.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed before text changes.
            }

            // trySend drops the value instead of suspending when the buffer is full, since this
            // callback cannot suspend.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emit the new text when it changes.
                trySend(s)
            }

            override fun afterTextChanged(s: Editable?) {
                // No action needed after text changes.
            }
        }

        // Add the watcher to the EditText.
        addTextChangedListener(watcher)

        // Wait until the flow collection is cancelled, and remove the watcher.
        awaitClose { removeTextChangedListener(watcher) }
    }

    // Emit the initial text and then collect further text changes.
    return textChangesFlow.onStart { emit(text) }
}
