/*
 * Notifies pooling listeners on each view from pooledViews, lazily attaching a listener holder as
 * a view tag, then calling onPoolingChanged from the last listener index down to the first.
 */
package app.ui.pooling

import android.view.View
import com.jalnerex.android.obrerel.R
import viewtree.pooledViews

object PoolingContainerUtils {
    @JvmStatic
    fun notifyPoolingContainerListeners(view: View) {
        for (current in pooledViews(view)) {
            // Attach a holder to views that don't have one yet
            val detail = current.getTag(R.id.pooling_container_listener_holder_tag) as BoardDetailContainer?
                ?: BoardDetailContainer().also {
                    current.setTag(R.id.pooling_container_listener_holder_tag, it)
                }
            val listeners = detail.listeners
            for (i in listeners.lastIndex downTo 0) {
                listeners[i].onPoolingChanged()
            }
        }
    }
}
