/*
 * Adapts the names and parameter lists the board-item selector calls to the app's real types: type
 * aliases for its insert, tap and paging handlers, property aliases onto the list-group binding's
 * views, and functions forwarding to ProductAdapter, the fragment-adding helper, the confirm
 * dialog and the model constructors. Nothing here holds state; each call only forwards, so a
 * change to a target's signature needs just its forwarder here adjusted.
 */
package app.select.board

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import app.arch.flow.addFragmentIfAbsent as addIfAbsent
import app.binding.ListGroupBinding
import app.boarddetail.actions.ProductAdapter
import app.confirm.ConfirmDialogFragment
import app.models.ButtonElement
import app.models.ConfirmData
import app.models.PageElement
import app.models.Product

// The board-item selector's calls under the names and parameters it uses, each handing on to the
// class or member that does the work.

/** Insert: SendPageListAction hands the chosen elements to the caller. */
typealias InsertClickHandler = SendPageListAction

/** A tapped item: EventItemClickHandler toggles it. */
typealias ItemClickHandler = EventItemClickHandler

/** The items' next page: InfiniteScrollListener. */
typealias ItemScrollPaginationListener = InfiniteScrollListener

/** The elements chosen so far. */
val SelectBoardItemFragment.pendingItems: ArrayList<PageElement> get() = pendingAdded

/**
 * These three only alias binding views: subtitleText, recyclerView and iconImage under the
 * selector's names.
 */
val ListGroupBinding.selectedCountText get() = subtitleText
val ListGroupBinding.boardList get() = recyclerView
val ListGroupBinding.emptyImage get() = iconImage

/**
 * The named argument products resolves to the adapter's constructor, not back to this function.
 */
fun ProductAdapter(items: ArrayList<Product>) = ProductAdapter(products = items)

/**
 * The import alias is what keeps this same-named extension from calling itself.
 */
fun Fragment.addFragmentIfAbsent(child: Fragment, tag: String?, transaction: (FragmentTransaction) -> Unit = {}) =
    addIfAbsent(child, tag, transaction)

fun ConfirmDialogFragment.Companion.show(
    parentFragmentManager: FragmentManager,
    lifecycleOwner: LifecycleOwner,
    data: ConfirmData,
    action: (Boolean) -> Unit,
) = show(parentFragmentManager, lifecycleOwner, data, action)

/**
 * Passes null as the fifth argument so callers give only the two texts and the two button string
 * resources.
 */
fun ConfirmData(title: String, desc: String, okText: Int, cancelText: Int) =
    ConfirmData(title, desc, okText, cancelText, null)

/** A board item as a page element: its link, its text and the product it came from. */
fun PageElement(
    type: String?,
    linkUrl: String? = null,
    productId: String?,
    title: String? = null,
    text: String? = null,
    button: ButtonElement? = null,
) = PageElement(type = type, title = title, content = text, link = linkUrl, button = button, productId = productId)

/** A LINK item as a button: its label and title, its target type and link. */
fun ButtonElement(text: String?, buttonText: String?, targetType: String?, targetProductId: String?) =
    ButtonElement(label = text, title = buttonText, type = targetType, value = targetProductId)
