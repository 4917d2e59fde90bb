/*
 * Shows one board's items in a two-column staggered grid, loading the board and its first page of
 * items from the "board_id" argument and appending further pages on later requests. Clicks, picker
 * results, fragment results and scroll events go to small handler objects, each built with this
 * fragment and able to call back into its public members. So products, board, the counts and the
 * paging fields are shared state among those handlers. products is the same list the adapter
 * draws, so every change to it is followed by a notify call or by refreshEmptyState.
 * refreshHeader, refreshEmptyState, setSelectionMode and updateSelectionActions keep the title,
 * counts, empty view, selection bar and add button in step.
 */
package com.jalnerex.android.obrerel.ui.board.detail

import actionmenu.showActionMenuSheet
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.activity.result.contract.ActivityResultContracts
import ui.callbacks.BaseViewModel
import app.boarddetail.actions.BackClickHandler
import app.boarddetail.actions.HiltBoardDetailBase as BaseFragment
import app.boarddetail.actions.BoardResultListener
import app.boarddetail.actions.ConfirmDeleteClick
import app.boarddetail.actions.ContentTypeSelectedLambda
import app.boarddetail.actions.DeleteSelectedClick
import app.boarddetail.actions.EventItemLongClickRef
import app.boarddetail.actions.FabClickHandler
import app.boarddetail.actions.FolderFilter
import app.boarddetail.actions.InfiniteScrollListener
import app.boarddetail.actions.ItemClickHandler
import app.boarddetail.actions.NewProductResultListener
import app.boarddetail.actions.OnTitleEnteredLambda
import app.boarddetail.actions.ResultHandlerC as OpenCreateLinkCallback
import app.boarddetail.actions.ResultHandler as PickProductExContract
import app.boarddetail.actions.ProductAdapter
import app.boarddetail.actions.ProductResultDispatcher
import app.boarddetail.actions.SelectAllClick
import app.boarddetail.actions.SelectionExitClick
import app.boarddetail.actions.ShareBoardClick
import app.boarddetail.actions.ShowActionMenuHandler
import app.boarddetail.actions.ImageUriResultListener as ToBoardMediaPicker
import app.boarddetail.actions.ToolbarClickHandler
import app.boarddetail.actions.UpdateBoardResultListener
import app.boarddetail.actions.UriSelectedHandler
import callbacks.WrappedCallback
import com.jalnerex.android.obrerel.R
import app.binding.FragmentBoardDetailBinding
import app.confirm.ConfirmDialogFragment
import createlink.CreateLinkFragment
import app.arch.flow.hide
import app.arch.flow.invisible
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.replaceFragment
import app.arch.flow.setOnClick
import app.arch.flow.show
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.launchIn
import listeners.UpdateProductResultListener
import app.models.Board
import app.models.ConfirmData
import app.models.Product
import premium.PremiumFeatureGate
import refresh.RefreshListener
import app.auth.viewBinding

class BoardDetailFragment : BaseFragment() {
 companion object{
  /**
   * Packs the board id, the folder flag and an "item_added_count" of 0 into the arguments.
   * onViewCreated reads the folder flag back, and both request methods read the board id.
   */
  fun newInstance(boardId: String, isFolder: Boolean = false) : BoardDetailFragment {
   val fragment = BoardDetailFragment()
   val bundle = Bundle()
   bundle.putString("board_id", boardId)
   bundle.putInt("item_added_count", 0)
   bundle.putBoolean("is_folder", isFolder)
   fragment.arguments = bundle
   return fragment
  }
  /** A folder item's own detail, as the item tap opens it; the level comes with the folder's board. */
  fun newInstance(boardId: String?, isFolder: Boolean, level: Int) : BoardDetailFragment =
   newInstance(boardId.orEmpty(), isFolder)
  @JvmStatic
  fun showActionMenu(fragment: BoardDetailFragment) {
    // At level 2 the folder option is dropped from a copy of the shared menu list; the list lives in an
    // activity-scoped view model, so it is left untouched for later menus in the same activity.
    val items = ArrayList(fragment.boardViewModel.contentTypeItems)
    if (fragment.board?.level == 2) {
      items.removeIf(FolderFilter)
    }
    showActionMenuSheet(
      supportFragmentManager = fragment.childFragmentManager,
      lifecycleOwner = fragment.viewLifecycleOwner,
      items = items,
      title = fragment.getString(R.string.create),
     onActionClicked = ContentTypeSelectedLambda(fragment)
    )
  }
  /** The add-item buttons (toolbar and FAB) open the content-type menu. */
  @JvmStatic
  fun handleBack(fragment: BoardDetailFragment) = showActionMenu(fragment)
  /** LINK and YOUTUBE items are made on the create-link screen, with the type as its first argument. */
  @JvmStatic
  fun openCreateContent(fragment: BoardDetailFragment, type: String) = openCreateLink(fragment, type)
  @JvmStatic
  fun openCreateLink(fragment: BoardDetailFragment, productId: String) {
   (fragment.activity as? BoardActivity)?.replaceFragment(
    R.id.frContainer,
    CreateLinkFragment.newInstance(productId, fragment.board?.id, null),
    true,
    OpenCreateLinkCallback
   )
  }
 }
 /**
  * These count non-folder items and "FOLDER" items. They are set by the board fetch, lowered by
  * removeProduct and shown by updateProductCountText.
  */
 var itemCount = 0
 var folderCount = 0
 /**
  * The page requestProductsByBoardId asks for next: page 1 replaces the list and any other page is
  * appended. hasMorePages is set from the pagination of each successful response.
  */
 var page = 1
 var hasMorePages = false
 @JvmField
 val products: ArrayList<Product> = ArrayList()
 var isFolder = false
 // Selection & Board tracking
 @JvmField
 var board: Board? = null
 /**
  * refreshEmptyState and setSelectionMode copy this into every product's isSelected. It is reset
  * to false whenever selection mode is left.
  */
 var allSelected = false

 val binding: FragmentBoardDetailBinding by viewBinding(
  FragmentBoardDetailBinding::bind,
 )

 val boardViewModel: BoardDetailViewModel by activityViewModels()

 @JvmField val premiumFeatureGate: PremiumFeatureGate = PremiumFeatureGate(WeakReference(this))

 /**
  * The base class gets the same activity-scoped BoardDetailViewModel that this fragment and other
  * fragments in the activity use.
  */
 override val viewModel: BaseViewModel get() = boardViewModel

 /**
  * The launchers are registered as property initializers, while the fragment is being constructed.
  * The Activity Result API needs registration before the fragment reaches STARTED.
  */
 val folderPickerLauncher = registerForActivityResult(
  ActivityResultContracts.PickVisualMedia(),
  ToBoardMediaPicker(this)
 )

 val productPickerLauncher = registerForActivityResult(
  ActivityResultContracts.PickVisualMedia(),
  PickProductExContract(this)
 )

 val contentPickerLauncher = registerForActivityResult(
  ActivityResultContracts.OpenDocument(),
  UriSelectedHandler(this)
 )

 @JvmField
 val permissionLauncher = registerForActivityResult(
  ActivityResultContracts.StartActivityForResult(),
  WrappedCallback(this)
 )

 /** The content action chosen before the trial-expired screen opened; run if Pro is active on return. */
 @JvmField var actionType: () -> Unit = { }
 /**
  * An alias of actionType: setting either one changes what the other returns.
  */
 var onDismissListener: () -> Unit get() = actionType; set(value) { actionType = value }

 /** A board title posted to the shared view model (OnTitleEnteredLambda): shown in the header. */
 fun onTitleEntered(title: String?) {
  // If the board has not loaded, the title is dropped and the header shows no title.
  board?.title = title
  refreshHeader()
 }

 /** Shows an error message of a failed request. */
 fun handleError(message: String?) = showError(message)

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)

  binding.viewBackground.alpha = 0.75f

  // Defaults to false when the argument is absent.
  isFolder = arguments?.getBoolean("is_folder", false) ?: false

  with(binding) {
   imgBack.setOnClick(BackClickHandler(this@BoardDetailFragment))
   imgMore.setOnClick(ShowActionMenuHandler(this@BoardDetailFragment))
   imgCreate.setOnClick(ToolbarClickHandler(this@BoardDetailFragment))
   imgAddBoard.setOnClick(FabClickHandler(this@BoardDetailFragment))
   tvCancel.setOnClick(SelectionExitClick(this@BoardDetailFragment))
   tvSelectAll.setOnClick(SelectAllClick(this@BoardDetailFragment))
   tvMove.setOnClick(DeleteSelectedClick(this@BoardDetailFragment))
   tvDeleteProducts.setOnClick(ConfirmDeleteClick(this@BoardDetailFragment))
   tvShare.setOnClick(ShareBoardClick(this@BoardDetailFragment))
  }

  // "edit_board" is listened for on the child manager, so it comes from fragments shown inside
  // this one. The listeners below use the parent manager and hear fragments in the same container.
  // All of them are tied to the view lifecycle, so they are dropped when the view is destroyed and
  // registered again when it is recreated.
  childFragmentManager.setFragmentResultListener(
   "edit_board",
   viewLifecycleOwner,
   BoardResultListener(this)
  )

  parentFragmentManager.setFragmentResultListener(
   "product_change",
   viewLifecycleOwner,
   NewProductResultListener(this)
  )

  parentFragmentManager.setFragmentResultListener(
   "update_product",
   viewLifecycleOwner,
   UpdateProductResultListener(this)
  )

  // A folder renamed on its own screen (CreateFolderFragment in edit mode) comes back here.
  parentFragmentManager.setFragmentResultListener("edit_product", viewLifecycleOwner) { _, result ->
   (activity as? BoardActivity)?.hasUnsavedChanges = false
   // If the result carries no "product_update" product, the title becomes null.
   onTitleEntered(result.getParcelable<Product>("product_update")?.title)
   // The board that holds the folder shows the new name in its list too.
   parentFragmentManager.fragments.filterIsInstance<BoardDetailFragment>()
    .forEach { UpdateProductResultListener(it).onFragmentResult("update_product", result) }
  }

  parentFragmentManager.setFragmentResultListener(
   "delete_product",
   viewLifecycleOwner,
   ProductResultDispatcher(this)
  )

  parentFragmentManager.setFragmentResultListener(
   "update_move",
   viewLifecycleOwner,
   UpdateBoardResultListener(this)
  )

  binding.recyclerViewSnap.addOnScrollListener(
   InfiniteScrollListener(this)
  )

  binding.swipeRefreshLayout.setOnRefreshListener(
   RefreshListener(this)
  )

  // The adapter is built once per view. Other methods get it back through
  // recyclerViewSnap.adapter.
  val adapter = ProductAdapter(products)
  adapter.onItemClick = ItemClickHandler(this)
  adapter.onItemLongClick = EventItemLongClickRef(this)
  val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
   // With GAP_HANDLING_NONE, the layout manager does not move items between spans to close gaps
   // left by changes.
   this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
  }
  binding.recyclerViewSnap.layoutManager = layoutManager
  // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
  // changes need no full relayout of the list.
  binding.recyclerViewSnap.setHasFixedSize(true)
  binding.recyclerViewSnap.adapter = adapter

  // The board and the first page are requested independently. page is set to 1 before the item
  // request, so a recreated view clears the products kept from before and reloads from the start.
  requestBoardById()
  page = 1
  requestProductsByBoardId()
  boardViewModel.selectedBoardId.observe(viewLifecycleOwner, OnTitleEnteredLambda(this))
  // Deletions posted to the shared store remove the matching item here as well.
  boardViewModel.productStore.deletedProductId.observe(viewLifecycleOwner) { removeProduct(it) }
 }

 fun showDeleteConfirmation() {
  ConfirmDialogFragment.show(
   supportFragmentManager = childFragmentManager,
   lifecycleOwner = viewLifecycleOwner,
   confirmData = ConfirmData(
    title = getString(R.string.confirm_delete_title),
    description = getString(R.string.confirm_delete_description),
    titleActionAllow = R.string.delete,
    titleActionCancel = R.string.cancel
   ),
   onActionClicked = {
    if (it) {
     // The board id is null if the board never loaded. The deletion runs in the fragment's
     // lifecycleScope, not the view's, so it keeps running while only the view is torn down.
     boardViewModel.deleteBoard(board?.id)
      .onSuccess(DeleteBoardSuccessHandler(this))
      .onError(DeleteBoardErrorHandler(this))
      .launchIn(lifecycleScope)
    }
   }
  )
 }

 @SuppressLint("NotifyDataSetChanged")
 fun setSelectionMode(
  isSelectionMode: Boolean
 ) {
  // Resetting allSelected here makes the loop below clear every item's selection. Entering
  // selection mode keeps the current value.
  if (isSelectionMode.not()) {
   allSelected = false
   binding.tvSelectAll.text = getString(R.string.select_all)
  }
  binding.apply {
   grActionBarSelect.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
   val adapter = recyclerViewSnap.adapter as? ProductAdapter
   if (adapter != null) {
    adapter.selectMode = isSelectionMode
    adapter.notifyDataSetChanged()
   }
   products.forEach { it.isSelected = allSelected }
   recyclerViewSnap.adapter?.notifyDataSetChanged()
   tvDeleteProducts.text = getString(R.string.delete)

   // updateSelectionActions decides from tvSelectAll's visibility, not from isSelectionMode, so it
   // must run after the visibility change above.
   updateSelectionActions()
  }
 }

 fun updateSelectionActions() {
  // In selection mode the add button is hidden. Outside it, the button is shown only when there
  // are items, and the board actions are always hidden.
  if (binding.tvSelectAll.isVisible) {
   binding.grActionBarSelect.show()
   binding.grActionBarUnselect.invisible()
   binding.imgAddBoard.hide()
   updateBoardActionVisibility()
  } else {
   binding.grActionBarSelect.hide()
   binding.grActionBoard.hide()
   binding.grActionBarUnselect.show()
   if (products.isNotEmpty())
    binding.imgAddBoard.show()
  }
 }

 fun updateBoardActionVisibility() {
  // The board action group is shown when at least one product has isSelected == true. A null value
  // counts as not selected.
  products.firstOrNull { it.isSelected == true }?.apply {
   binding.grActionBoard.show()
  } ?: binding.grActionBoard.hide()
 }

 @SuppressLint("NotifyDataSetChanged")
 fun refreshEmptyState() {
  // Reapplies allSelected to every product, so any single taps made in selection mode are
  // overwritten each time this runs, for example after every page load.
  products.forEach { it.isSelected = allSelected }
  if (products.isEmpty()) {
   binding.grEmpty.show()
   binding.swipeRefreshLayout.hide()
   binding.imgAddBoard.hide()
   // Before the board loads, board?.isFolder is null, so the product-empty image is used.
   binding.imgDetailEmpty.setImageResource(if (board?.isFolder == true) R.drawable.ic_folder_empty else R.drawable.ic_product_empty)
  } else {
   binding.grEmpty.hide()
   binding.swipeRefreshLayout.show()
   binding.imgAddBoard.show()
   binding.recyclerViewSnap.adapter?.notifyDataSetChanged()
  }
  updateSelectionActions()
 }

 fun updateProductCountText() {
  // The format gets itemCount first, then folderCount, for example 3 items and 1 folder.
  binding.tvProductCount.text = requireActivity().getString(
   R.string.snap_item_description,
   itemCount,
   folderCount
  )
 }

 fun removeProduct(productId: String) {
  // An item matches by its own id or by folderBoardId, so a folder entry can be removed by the id
  // of the board it opens. Only the first match is taken.
  val productIndex = products.indexOfFirst { it.id == productId || it.folderBoardId == productId }
  if (products.getOrNull(productIndex)?.type == "FOLDER") {
   folderCount--
  } else {
   itemCount--
  }
  // The removal, header refresh, activity flags and notify run only when a match was found.
  if (productIndex in products.indices) {
   products.removeAt(productIndex)
   refreshHeader()
   (activity as? BoardActivity)?.hasUnsavedChanges = false
   (activity as? BoardActivity)?.clearBoardOnExit = true
   binding.recyclerViewSnap.adapter?.notifyItemRangeRemoved(productIndex, 1)
  }
 }

 fun refreshHeader() {
  binding.tvTitle.text = board?.title
  updateProductCountText()
  refreshEmptyState()
 }

 fun requestBoardById() {
  // Without a "board_id" argument no request is made and board stays null.
  val boardId = arguments?.getString("board_id") ?: return
  boardViewModel.fetchBoardById(boardId)
   .onSuccess {
    board = it.data
    // The board's products are split by type, for example 5 products with 2 of type "FOLDER" give
    // itemCount 3 and folderCount 2. Both counts are 0 when board or its product list is null.
    itemCount = board?.products?.filter { product -> product.type != "FOLDER" }?.size ?: 0
    folderCount = board?.products?.filter { product -> product.type == "FOLDER" }?.size ?: 0
    refreshHeader()
   }
   .onError {
   handleError(it.message)
  }
   .launchIn(viewLifecycleOwner.lifecycleScope)
 }

 fun requestProductsByBoardId() {
  val boardId = arguments?.getString("board_id") ?: return
  boardViewModel.getProductsByBoard(boardId, page)
   .onSuccess {
    binding.swipeRefreshLayout.isRefreshing = false
    val pagination = it.data?.pagination
    // This shows the counts from the board fetch, not from this page, and runs before the page's
    // items are added.
    updateProductCountText()
    // With no pagination, perPage 1 and total 0 give totalPages 0, so hasMorePages becomes false.
    val perPage = pagination?.perPage ?: 1
    val total = pagination?.total ?: 0
    val pageNumber = pagination?.page ?: 0
    // Page count rounded up
    val totalPages = (total + perPage - 1) / perPage
    hasMorePages = pageNumber < totalPages
    if (page == 1) {
     products.clear()
    }
    products.addAll(it.data?.items ?: arrayListOf())
    // Refreshes the grid and the empty view after the items are merged.
    refreshEmptyState()
   }
   .onError {
    // The refresh spinner is stopped on failure as well as on success.
    binding.swipeRefreshLayout.isRefreshing = false
    handleError(it.message)
   }
   .launchIn(viewLifecycleOwner.lifecycleScope)
 }
}
