package app.ui.boardmove

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder

// The list adapters' minified library calls under their real members.

/** The holder's position in its adapter. */
fun RecyclerView.ViewHolder.d() = bindingAdapterPosition

/** The drawable shown when there is no cover or it fails to load. */
fun <T> RequestBuilder<T>.j(@DrawableRes resourceId: Int): RequestBuilder<T> = error(resourceId)
