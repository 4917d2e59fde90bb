/*
 * Shows one board's items in a single-column list inside the create-page dialog and keeps its
 * counts and empty state current. onViewCreated wires buttons, the scroll listener and the
 * adapter, starts a lookup of the board by id, then calls requestProducts. The board id and title
 * travel as arguments set by newInstance. The page field and the items list are shared state:
 * requestProducts replaces the list on page 1 and appends on later pages. FragmentBinder builds
 * the binding and reports the first view it cannot find.
 */
package app.select.board

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import ui.callbacks.handleLoading
import ui.callbacks.handleError
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.arch.flow.ViewUtils
import app.arch.flow.addFragmentIfAbsent
import app.arch.flow.configureTransaction
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.binding.ListGroupBinding
import app.boarddetail.actions.ProductAdapter
import app.network.auth.Resource
import app.models.Board
import app.models.PageElement
import app.models.Product
import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.ui.pages.edit.create.board.CreatePageFromBoardViewModel
import kotlinx.coroutines.flow.launchIn
import app.auth.ViewBindings
import ui.callbacks.BaseViewModel
import views.ViewFinder

/** Lists the items of a board so that they can be selected and inserted into a page. */
class SelectBoardItemFragment :
    SelectBoardItemFragmentBase() {
  /**
   * Its folderBoardId and title become the arguments of the fragment that clearSelection opens.
   */
  var selectedBoard: Product? = null

  /**
   * Set only from a response's pagination; it keeps its previous value when the pagination or its
   * current page is absent.
   */
  var hasMorePages: Boolean = false

  final val binding:
      ListGroupBinding by
      ViewBindings.viewBinding(this, SelectBoardItemFragment.Companion.FragmentBinder)

  /**
   * Fragment-scoped view model whose repository serves both the board lookup and the paged item
   * requests.
   */
  final val mockObj: CreatePageFromBoardViewModel by viewModels()

  /**
   * One-based page sent with each request; page 1 makes requestProducts replace the list, and any
   * higher page makes it append.
   */
  var page: Int = 1

  /**
   * Given to the adapter once and afterwards changed in place, so each change is followed by a
   * notify call.
   */
  val items: ArrayList<Product> = ArrayList()

  val pendingAdded: ArrayList<PageElement> = ArrayList()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ViewUtils.setOnClickListener(binding.deleteButton, BackClickHandler(this))
    ViewUtils.setOnClickListener(binding.actionButton, InsertClickHandler(this))
    binding.recyclerView.addOnScrollListener(ItemScrollPaginationListener(this))
    binding.footerText.text = arguments?.getString("board_title")
    binding.subtitleText.text =
        getString(R.string.page_create_insert_board_selected_count, 0)
    val bindableAdapter =
        ProductAdapter(items = items).apply {
          selectMode = true
          notifyDataSetChanged()
          hideSelect = true
          onItemClick = ItemClickHandler(this@SelectBoardItemFragment)
        }
    binding.recyclerView.layoutManager =
        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
    binding.recyclerView.adapter = bindableAdapter
    // Without a board id, neither the board lookup nor requestProducts issues a request.
    val getString = arguments?.getString("board_id")
    if (getString != null) {
      // Loading and errors go to the view model, and a success is cast to a board resource and
      // passed with this fragment to BoardEmptyImageCoroutine.
      mockObj.repository.fetchById(getString).handleLoading(mockObj).handleError(mockObj)
          .onSuccess { BoardEmptyImageCoroutine(it as Resource<Board>, this@SelectBoardItemFragment).invokeSuspend() }
          .onError { this@SelectBoardItemFragment.showError(it.message) }
          .launchIn(lifecycleScope)
    }
    // Starts the request for the current page, which is page 1 on a new fragment, without waiting
    // for the board lookup.
    requestProducts()
  }

  override val viewModel: BaseViewModel get() = this.mockObj

  /** Unselects every item and opens the folder that holds the board. */
  fun clearSelection() {
    // Each item is unselected and only its own row is redrawn, then the selected count is reset to
    // zero.
    items.forEachIndexed { idx, it ->
      it.isSelected = false
      binding.recyclerView.adapter?.notifyItemChanged(idx)
    }
    binding.subtitleText.text =
        getString(R.string.page_create_insert_board_selected_count, 0)
    val createPageFromBoard: CreatePageFromBoardDialog? =
        parentFragment as? CreatePageFromBoardDialog
    if (createPageFromBoard != null) {
      // The new instance goes through the parent dialog's addFragmentIfAbsent, with the class's
      // simple name as the tag.
      createPageFromBoard.addFragmentIfAbsent(
          child = newInstance(selectedBoard?.folderBoardId, selectedBoard?.title),
          tag = SelectBoardItemFragment::class.java.simpleName) {
            it.configureTransaction()
          }
    }
  }

  /** Loads the current page of the board's items and refreshes the list. */
  fun requestProducts() {
    arguments?.getString("board_id")?.let {
      mockObj.repository.getProducts(id = it, page = page, pageSize = 20)
          .handleLoading(mockObj)
          .handleError(mockObj)
          .onSuccess {
            // Worked case: a total of 45 at 20 per page gives (45 + 19) / 20 = 3 pages, so page 2
            // leaves hasMorePages true and page 3 sets it false.
            it.data?.pagination?.let { p ->
              // a missing or zero page size counts as one item per page
              val perPage: Int = if (p.perPage == null || p.perPage == 0) 1 else p.perPage!!
              // This is ceiling division; a missing total counts as zero, which gives zero pages
              // and so hasMorePages false.
              val pageCount: Int = ((p.total ?: 0) + perPage - 1) / perPage
              val currentPage = p.page
              if (currentPage != null) {
                this@SelectBoardItemFragment.hasMorePages = currentPage < pageCount
              }
            }
            // Page 1 starts the list over, so reloading does not duplicate items; later pages
            // append to what is already loaded.
            if (this@SelectBoardItemFragment.page == 1) {
              this@SelectBoardItemFragment.items.clear()
            }
            this@SelectBoardItemFragment.items.addAll(it.data?.items ?: arrayListOf())
            // Both counts cover every loaded page, not just this response: first the items whose
            // type is not FOLDER, then the FOLDER items.
            val withNotFolder: Int =
                this@SelectBoardItemFragment.items
                    .filter { it.type != "FOLDER" }
                    .size
                    .toInt()
            val withNotFolder1: Int =
                this@SelectBoardItemFragment.items
                    .filter { it.type == "FOLDER" }
                    .size
                    .toInt()
            binding.titleText.text =
                getString(R.string.snap_item_description, withNotFolder, withNotFolder1)
            // With no items the footer replaces the insert group and the list; otherwise the
            // footer is hidden and the whole list is redrawn.
            if (this@SelectBoardItemFragment.items.isEmpty()) {
              ViewUtils.show(binding.footer)
              ViewUtils.hide(binding.insertGroup)
              ViewUtils.hide(binding.recyclerView)
            } else {
              ViewUtils.hide(binding.footer)
              ViewUtils.show(binding.insertGroup)
              ViewUtils.show(binding.recyclerView)
              binding.recyclerView.adapter?.notifyDataSetChanged()
            }
          }
          .onError { this@SelectBoardItemFragment.showError(it.message) }
          .launchIn(lifecycleScope)
    }
  }

  companion object {
    /**
     * Stores both values under the keys that onViewCreated and requestProducts read back; a null
     * board id leaves nothing to load.
     */
    fun newInstance(boardId: String?, boardTitle: String?): SelectBoardItemFragment {
      val fragment = SelectBoardItemFragment()
      val bundle = Bundle()
      bundle.putString("board_id", boardId)
      bundle.putString("board_title", boardTitle)
      fragment.arguments = bundle
      return fragment
    }

    /** Binds the fragment's layout, failing with the id of the first missing view. */
    object FragmentBinder :
        (View) -> ListGroupBinding {
      override fun invoke(view: View): ListGroupBinding {
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names that view.
        var id: Int = R.id.btnInsert
        val btnInsert: AppCompatButton? =
            ViewFinder.findChildViewById(id, view) as AppCompatButton?
        if (btnInsert != null) {
          id = R.id.grEmpty
          val grEmpty: Group? =
              ViewFinder.findChildViewById(id, view) as Group?
          if (grEmpty != null) {
            id = R.id.grInsert
            val grInsert: Group? =
                ViewFinder.findChildViewById(id, view) as Group?
            if (grInsert != null) {
              id = R.id.imgBack
              val imgBack: AppCompatImageButton? =
                  ViewFinder.findChildViewById(id, view) as AppCompatImageButton?
              if (imgBack != null) {
                id = R.id.imgDetailEmpty
                val imgDetailEmpty: AppCompatImageView? =
                    ViewFinder.findChildViewById(id, view) as AppCompatImageView?
                if (imgDetailEmpty != null) {
                  id = R.id.recyclerviewProduct
                  val recyclerviewProduct: RecyclerView? =
                      ViewFinder.findChildViewById(id, view) as RecyclerView?
                  if (recyclerviewProduct != null) {
                    id = R.id.tvProductCount
                    val tvProductCount: AppCompatTextView? =
                        ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                    if (tvProductCount != null) {
                      id = R.id.tvSelected
                      val tvSelected: AppCompatTextView? =
                          ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                      if (tvSelected != null) {
                        id = R.id.tvTitle
                        val tvTitle: AppCompatTextView? =
                            ViewFinder.findChildViewById(id, view) as AppCompatTextView?
                        if (tvTitle != null) {
                          id = R.id.tvTitleEmpty
                          // These three views must be present for binding to succeed, but they are
                          // not passed to ListGroupBinding.
                          if ((ViewFinder.findChildViewById(id, view) as AppCompatTextView?) != null) {
                            id = R.id.viewBackground
                            if ((ViewFinder.findChildViewById(id, view) as View?) != null) {
                              id = R.id.viewLine
                              if ((ViewFinder.findChildViewById(id, view) as View?) != null) {
                                // The root view is cast to ConstraintLayout, so a root of any
                                // other type throws ClassCastException here.
                                return ListGroupBinding(
                                    (view as ConstraintLayout),
                                    btnInsert,
                                    grEmpty,
                                    grInsert,
                                    imgBack,
                                    imgDetailEmpty,
                                    recyclerviewProduct,
                                    tvProductCount,
                                    tvSelected,
                                    tvTitle)
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        val resourceName: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
    }
  }
}
