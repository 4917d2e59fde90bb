/*
 * An input method service whose panel shows one of three view groups: boards with their products
 * fetched from a network repository, a text keyboard, or an emoji panel. setupViews sizes the
 * drawer, wires click handlers and adapters over the shared lists boardList and productList, then
 * calls requestBoards. Boards are loaded, filtered and ordered using preferences, and the first
 * one goes through requestProductsByBoardId (backed by boardCache) into showBoard, which refills
 * productList. A network callback registered in onCreate reloads boards when a network becomes
 * available and shows an offline view when it is lost. onDestroy unregisters that callback and
 * cancels the main-thread coroutine scope.
 */
package com.jalnerex.android.obrerel.service

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.arch.flow.getScreenWidth
import app.arch.flow.hide
import app.arch.flow.invisible
import app.arch.flow.onSuccess
import app.arch.flow.onError
import app.arch.flow.setOnClick
import app.arch.flow.show
import app.binding.ActionBarBinding
import app.binding.ContainerBinding
import app.binding.IconRowBinding
import app.binding.KeyboardBinding
import app.boarddetail.actions.ProductAdapter
import app.data.flows.LocalPreferences
import app.data.flows.NetworkRepository
import app.keyboard.BoardItemClickedBinding
import app.keyboard.BoardItemClickedRef
import app.keyboard.BackNavigationLambda
import app.keyboard.ClearTextLambda
import app.keyboard.CloseDrawerLambda
import app.keyboard.ContentItemClickHandler
import app.keyboard.DismissLambda
import app.keyboard.EmojiAdapter as EmojiListAdapter
import app.keyboard.EmojiCategoryHandler
import app.keyboard.ItemListAdapter
import app.keyboard.LaunchSplashLambdaA
import app.keyboard.LaunchSplashLambdaB
import app.keyboard.NewlineLambda
import app.keyboard.OpenAppLambda
import app.keyboard.ResetSelectionLambda
import app.keyboard.ToggleKeyboardLambda
import com.jalnerex.android.obrerel.service.Keyboard as KeyboardLayout
import app.models.Board
import app.models.Emoji
import app.models.IconCategory
import app.models.Product
import app.onboarding.FullAccessLiveData
import com.google.android.material.navigation.NavigationView
import com.jalnerex.android.obrerel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * KeyboardService extends Hilt_KeyboardService<KeyboardBinding> to support Hilt injection
 * and view binding inflation for the input method service of the ObreRel keyboard.
 */
class KeyboardService : Hilt_KeyboardService<KeyboardBinding>() {

    // Coroutine components for background tasks and lifecycle
    private val serviceJob = SupervisorJob()
    /**
     * Runs on the main dispatcher, so views touched inside launched blocks are updated on the UI
     * thread. The SupervisorJob keeps one failing child from cancelling the other collections.
     */
    val serviceScope: CoroutineScope = CoroutineScope(Dispatchers.Main + serviceJob)

    /**
     * Starts at -1, which is below any valid list position.
     */
    var selectedIndex = -1
    /**
     * Holds the emoji category adapter. It stays null until showEmojiKeyboard first runs and is
     * replaced each time that method runs.
     */
    var inputListener: EmojiListAdapter? = null

    /**
     * Both repositories are lateinit and read by requestBoards, so they must be assigned before
     * setupViews or a network callback calls it. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var networkRepository: NetworkRepository
    lateinit var localRepository: LocalPreferences

    /**
     * The adapters keep a reference to this list, so it is refilled in place with clear and addAll
     * rather than reassigned.
     */
    val productList = arrayListOf<Product>()
    /**
     * requestProductsByBoardId appends an id here whenever add is false. Duplicates are kept, and
     * nothing in this class removes entries.
     */
    val selectedBoardIds = arrayListOf<String>()
    /**
     * Both board adapters wrap this same list instance, so one change followed by a notify updates
     * the drawer and the main strip together.
     */
    val boardList = arrayListOf<Board>()
    /**
     * Maps board id to the board loaded with its products. This class never evicts entries, so
     * reopening a board reuses the first result without another fetch.
     */
    val boardCache = hashMapOf<String, Board>()
    /**
     * Sizing example: a display 2400 px high gives a 1200 px drawer. A 1081 px screen width gives
     * a nav view width of (1081 / 4) * 3 = 270 * 3 = 810 px, because the division is integer.
     */
    override fun setupViews() {
        // Adjust drawer and nav view size based on screen dimensions.
        binding?.drawerLayout?.layoutParams?.let {
            // If the cast yields null, getMetrics is skipped and heightPixels stays 0, so the
            // drawer height becomes 0.
            val manager = this.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val metrics = DisplayMetrics()
            manager?.defaultDisplay?.getMetrics(metrics)
            val height: Int = metrics.heightPixels
            it.height = (height / 2)
            it.width = (getScreenWidth(this))
        }
        binding?.navView?.layoutParams?.let { it.width = (((getScreenWidth(this) / 4 ) * 3)) }

        // Set up button click listeners.
        binding?.apply {
            // Each handler gets the service, and a few also get the binding, so they can act on
            // the service and its views without their own references.
            imgMenu.setOnClick(CloseDrawerLambda(this@KeyboardService, this@apply))
            imgBack.setOnClick(BackNavigationLambda(this@KeyboardService))
            tvRefresh.setOnClick(ResetSelectionLambda(this@KeyboardService, this@apply))
            boardEmpty.btnCreateBoard.setOnClick(LaunchSplashLambdaA(this@KeyboardService))
            productEmpty.imgCreateProduct.setOnClick(LaunchSplashLambdaB(this@KeyboardService))
            imgTextKeyboard.setOnClick(ToggleKeyboardLambda(this@KeyboardService))
            imgEndLine.setOnClick(NewlineLambda(this@KeyboardService))
            imgDelete.setOnClick(ClearTextLambda(this@KeyboardService))
            imgTextBack.setOnClick(DismissLambda(this@KeyboardService))
            tvCreateBoard.setOnClick(OpenAppLambda(this@KeyboardService))
        }

        // Set up adapter for drawer board list.
        val boardAdapter = ItemListAdapter(boardList, true).apply {
            // The Java references are raw Function1s taking the position.
            @Suppress("UNCHECKED_CAST")
            onItemSelected = BoardItemClickedBinding(this@KeyboardService) as (Int) -> Unit
        }
        // This drawer adapter and the main board adapter differ only in the boolean flag.
        // selectBoardAt moves the selection in both so they stay in step.
        binding?.recyclerViewDrawer?.adapter = boardAdapter

        // Set up adapter for main board list.
        val boardAdapter1 = ItemListAdapter(boardList, false).apply {
            @Suppress("UNCHECKED_CAST")
            onItemSelected = BoardItemClickedRef(this@KeyboardService) as (Int) -> Unit
        }
        binding?.recyclerViewBoards?.adapter = boardAdapter1

        // Set up adapter for product list.
        val productAdapter = ProductAdapter(productList).apply {
            // Product clicks are handed to a handler that is given the service.
            onItemClick = ContentItemClickHandler(this@KeyboardService)
        }

        // Configure product recycler view with adjusted layout manager.
        val staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE }
        // Two columns laid out vertically. GAP_HANDLING_NONE stops the grid from moving items
        // around to fill gaps between columns.
        binding?.recyclerViewProducts?.layoutManager = staggeredLayoutManager
        // Tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size.
        binding?.recyclerViewProducts?.setHasFixedSize(true)
        binding?.recyclerViewProducts?.adapter = productAdapter

        // Initial board data load.
        requestBoards()
    }

    /**
     * Apply the custom keyboard layout to the keyboard view.
     */
    override fun applyKeyboard() {
        // A null keyboard returns early, so the view keeps whatever layout it last had.
        val kb = keyboard ?: return
        binding?.keyboardView?.keyboard = kb
    }

    /**
     * Hides only the key view. The surrounding panel and groups stay as they are.
     */
    override fun hideKeyboard() {
        binding?.keyboardView?.hide()
    }

    override fun onPanelChanged() {
        // no-op
    }

    /**
     * Prepare the keyboard view and attach the action listener.
     */
    override fun attachKeyboardListener() {
        // The layout is set on the view first, and only then is this service registered as the
        // view's key action listener.
        applyKeyboard()
        binding?.keyboardView?.mOnKeyboardActionListener = this
    }

    /**
     * Views are looked up one by one instead of through a generated binding. requireChild throws
     * with the missing ID's resource name, and each cast throws ClassCastException if the layout
     * uses a different root type.
     */
    override fun inflateBinding(): KeyboardBinding {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_keyboard, null, false)
        val drawerLayout = view.requireChild<DrawerLayout>(R.id.drawerLayout)
        val groupBoard = view.requireChild<Group>(R.id.groupBoard)
        val groupEmoji = view.requireChild<Group>(R.id.groupEmoji)
        val groupKeyboard = view.requireChild<Group>(R.id.groupKeyboard)
        val imgBack = view.requireChild<AppCompatImageView>(R.id.imgBack)
        val imgDelete = view.requireChild<AppCompatImageView>(R.id.imgDelete)
        val imgEndLine = view.requireChild<AppCompatImageView>(R.id.imgEndLine)
        val imgMenu = view.requireChild<AppCompatImageView>(R.id.imgMenu)
        val imgTextBack = view.requireChild<AppCompatImageView>(R.id.imgTextBack)
        val imgTextKeyboard = view.requireChild<AppCompatImageView>(R.id.imgTextKeyboard)
        val keyboardView = view.requireChild<CustomKeyboard>(R.id.keyboard)
        val navView = view.requireChild<NavigationView>(R.id.navView)
        val recyclerViewBoards = view.requireChild<RecyclerView>(R.id.recyclerViewBoards)
        val recyclerViewDrawer = view.requireChild<RecyclerView>(R.id.recyclerViewDrawer)
        val recyclerViewEmoji = view.requireChild<RecyclerView>(R.id.recyclerViewEmoji)
        val recyclerViewProducts = view.requireChild<RecyclerView>(R.id.recyclerViewProducts)
        val tvBoardName = view.requireChild<AppCompatTextView>(R.id.tvBoardName)
        val tvCreateBoard = view.requireChild<AppCompatTextView>(R.id.tvCreateBoard)
        val tvRefresh = view.requireChild<AppCompatTextView>(R.id.tvRefresh)
        val tvTextBoard = view.requireChild<AppCompatTextView>(R.id.tvTextBoard)
        
        val tvTitleNavView = view.requireChild<AppCompatTextView>(R.id.tvTitleNavView)

        val boardEmptyView = view.requireChild<View>(R.id.viewGroupBoardEmpty)
        // Lookups whose results are discarded still throw if the view is absent, so they check
        // that the empty-state layout is complete.
        val btnCreateBoard = boardEmptyView.requireChild<AppCompatButton>(R.id.btnCreateBoard)
        boardEmptyView.requireChild<AppCompatImageView>(R.id.imgBoardEmpty)
        boardEmptyView.requireChild<AppCompatTextView>(R.id.tvBoardEmptyDesc)
        boardEmptyView.requireChild<AppCompatTextView>(R.id.tvBoardEmptyTitle)
        val boardEmptyRoot = boardEmptyView as LinearLayoutCompat
        // The LinearLayoutCompat root is passed twice. The button is what setupViews wires to
        // LaunchSplashLambdaA.
        val boardBinding = ActionBarBinding(boardEmptyRoot, btnCreateBoard, boardEmptyRoot)

        val productEmptyView = view.requireChild<View>(R.id.viewGroupProductEmpty)
        val imgCreateProduct = productEmptyView.requireChild<AppCompatImageView>(R.id.imgCreateProduct)
        val imgProductEmpty = productEmptyView.requireChild<AppCompatImageView>(R.id.imgProductEmpty)
        productEmptyView.requireChild<AppCompatTextView>(R.id.tvProductEmptyDesc)
        productEmptyView.requireChild<AppCompatTextView>(R.id.tvProductEmptyTitle)
        val productEmptyRoot = productEmptyView as LinearLayoutCompat
        // showBoard later sets an image on productEmpty.secondIcon to choose between the folder
        // and product empty icons.
        val productBinding = IconRowBinding(productEmptyRoot, imgCreateProduct, imgProductEmpty, productEmptyRoot)

        // This block reuses the IDs imgProductEmpty and tvProductEmptyTitle. The searches start
        // from wifiDisconnectView, so they do not pick up the product empty view's children.
        val wifiDisconnectView = view.requireChild<View>(R.id.viewGroupWifiDisconnect)
        wifiDisconnectView.requireChild<AppCompatImageView>(R.id.imgProductEmpty)
        wifiDisconnectView.requireChild<AppCompatTextView>(R.id.tvProductEmptyTitle)
        val wifiDisconnectRoot = wifiDisconnectView as LinearLayoutCompat
        val wifiDisconnectBinding = ContainerBinding(wifiDisconnectRoot, wifiDisconnectRoot)

        // These five views are looked up only so a missing one fails here. None of them is passed
        // into KeyboardBinding.
        val viewKeyboardBottom = view.requireChild<View>(R.id.viewKeyboardBottom)
        val viewKeyboardTop = view.requireChild<View>(R.id.viewKeyboardTop)
        val viewLine = view.requireChild<View>(R.id.viewLine)
        val viewLineMenu = view.requireChild<View>(R.id.viewLineMenu)
        val viewMenu = view.requireChild<View>(R.id.viewMenu)

        return KeyboardBinding(
            view as ConstraintLayout,
            drawerLayout,
            groupBoard,
            groupEmoji,
            groupKeyboard,
            imgBack,
            imgDelete,
            imgEndLine,
            imgMenu,
            imgTextBack,
            imgTextKeyboard,
            keyboardView,
            navView,
            recyclerViewBoards,
            recyclerViewDrawer,
            recyclerViewEmoji,
            recyclerViewProducts,
            tvBoardName,
            tvCreateBoard,
            tvRefresh,
            tvTextBoard,
            boardBinding,
            productBinding,
            wifiDisconnectBinding
        )
    }

    /**
     * reified T lets findViewById return the requested view type. getResourceName may itself throw
     * Resources.NotFoundException for an ID that is not a resource.
     */
    private inline fun <reified T : View> View.requireChild(id: Int): T {
        return findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * Shows the board panel. showEnglishKeyboard and showEmojiKeyboard toggle the same three
     * groups, each leaving exactly one shown.
     */
    override fun updateGroupVisibility() {
        binding?.groupBoard?.show()
        binding?.groupKeyboard?.hide()
        binding?.groupEmoji?.hide()
    }

    /**
     * Called when the service is created.
     * Publishes the keyboard status and registers network listener.
     */
    override fun onCreate() {
        // Creates the shared instance the first time a service is created, then marks full access
        // as true on every onCreate.
        if (FullAccessLiveData.instance == null) {
            FullAccessLiveData.instance = FullAccessLiveData()
        }

        FullAccessLiveData.instance!!.setValue(true)


        // The AppCompat theme is set before super.onCreate and before any inflation, so the
        // AppCompat widgets in the layout have an AppCompat theme to resolve against.
        setTheme(R.style.Theme_AppCompat)

        // Listen for network changes to update board list.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        // The two transport types are alternatives, so a network with internet over either Wi-Fi
        // or cellular matches the request.
        val cm = this.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // requestNetwork keeps the callback registered until onDestroy unregisters it.
        cm.requestNetwork(networkRequest, networkCallback)
        super.onCreate()
    }

    /**
     * Property initializers run at construction, before onCreate, so the callback exists by the
     * time it is registered even though it is declared later.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Network callbacks arrive off the main thread, so all view work is launched into
            // serviceScope. The board lists themselves are made visible again only when
            // requestBoards succeeds.
            serviceScope.launch {
                requestBoards()
                binding?.tvRefresh?.show()
                binding?.tvBoardName?.show()
                binding?.recyclerViewProducts?.show()
                binding?.wifiDisconnect?.viewRoot?.hide()
            }
        }

        // When the network is lost, board and product content and both empty states are hidden and
        // only the offline view is shown.
        override fun onLost(network: Network) {
            super.onLost(network)
            serviceScope.launch {
                binding?.tvRefresh?.invisible()
                binding?.tvBoardName?.invisible()
                binding?.recyclerViewBoards?.invisible()
                binding?.recyclerViewDrawer?.invisible()
                binding?.recyclerViewProducts?.invisible()
                binding?.boardEmpty?.viewRoot?.invisible()
                binding?.productEmpty?.viewRoot?.invisible()
                binding?.wifiDisconnect?.viewRoot?.show()
            }
        }
    }

    /**
     * Called when the service is destroyed.
     */
    override fun onDestroy() {
        // Unregisters the callback that onCreate registered, so no reload or view change runs
        // after the service is gone.
        super.onDestroy()

        // Stop listening for network changes registered in onCreate.
        this.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)

        // Cancel any running jobs and the coroutine scope.
        serviceJob.cancel()
        serviceScope.cancel()
    }

    /**
     * Replaces text around the cursor.
     */

    fun replaceTextAroundCursor(text: String?) {
        // Deletes up to text.length characters on each side of the cursor and commits text with
        // the cursor after it. For example, committing "hi" into "abcdef" with the cursor after
        // "c" removes "bc" and "de", which gives "ahif".
        text ?: return
        currentInputConnection.apply {
            val textBefore = this.getTextBeforeCursor(text.length, 0)
            val textAfter = this.getTextAfterCursor(text.length, 0)

            this.deleteSurroundingText(textBefore?.length ?: 0, textAfter?.length ?: 0)
            this.commitText(text, 1)
        }
    }


    /**
     * Loads the boards, drops disabled ones, orders them and shows the first one.
     */

    @SuppressLint("NotifyDataSetChanged")
    fun requestBoards(){
        // Each call starts a new flow collection in serviceScope. The success block replaces
        // boardList in place and then shows either the first board or the empty state.
        networkRepository.getBoardsSafe().onSuccess {
            boardList.clear()
            boardList.addAll(it.data?.items ?: emptyList())

            // The stored set of excluded board ids is read from preferences again for each board.
            // Boards whose id is in that set are dropped.
            boardList.removeIf { board ->
                localRepository.preferences.getStringSet("KEY_UNABLE_BOARDS", HashSet())?.contains(board.id) == true
            }
            // Boards are sorted by where their id occurs in the stored order string. With "b2,b1",
            // b2 gets 0 and b1 gets 3, so b2 comes first. Ids not in the string get -1 and move
            // ahead of listed ones, and sortBy is stable.
            if (boardList.size > 1) {
                boardList.sortBy { board ->
                    localRepository.preferences.getString("KEY_ORDER_BOARDS", "")?.indexOf(board.id ?: "") ?: -1
                }
            }
            binding?.let {
                if (boardList.isNotEmpty()) {
                    it.boardEmpty.viewRoot.hide()
                    it.recyclerViewBoards.show()
                    it.recyclerViewDrawer.show()
                    it.recyclerViewBoards.adapter?.notifyDataSetChanged()
                    it.recyclerViewDrawer.adapter?.notifyDataSetChanged()
                    // The first board after filtering and sorting is opened with add=false, so its
                    // id is also recorded in selectedBoardIds.
                    requestProductsByBoardId(boardList.first().id ?: "", false) { board ->
                        showBoard(this@KeyboardService, board)
                    }
                } else {
                    it.boardEmpty.viewRoot.show()
                    it.recyclerViewBoards.invisible()
                    it.recyclerViewDrawer.invisible()
                }
            }
        }.onError {
            it.message
        }.launchIn(serviceScope)
    }

    /**
     * Loads a board with its products, using the cache when it already holds the board.
     */

    fun requestProductsByBoardId(id : String, add: Boolean, block : (Board) -> Unit){
        // Only calls with add=false record the id as selected.
        if (!add) {
            selectedBoardIds.add(id)
        }
        // On a cache hit, block runs synchronously. On a miss, block runs later on the main thread
        // after a successful fetch. If the response data is null, nothing is cached and block is
        // not called.
        if (boardCache.contains(id)) {
            boardCache[id]?.let { block.invoke(it) }
        } else {
            networkRepository.fetchProductsById(id).onSuccess {
                boardCache[id] =it.data ?: return@onSuccess
                block.invoke(it.data ?: return@onSuccess)
            }.onError {
                it.message
            }.launchIn(serviceScope)
        }
    }

    /**
     * Hides the main keyboard panel and shows the English keyboard layout.
     */
    override fun showEnglishKeyboard() {
        // Load the English keyboard layout.
        keyboard = KeyboardLayout(this, R.xml.english_keys, keyboardOptions)
        // The new layout is assigned first, then applyKeyboard pushes it to the view.
        applyKeyboard()

        // Show English keyboard panel, hide others.
        binding?.groupBoard?.hide()
        binding?.groupKeyboard?.show()
        binding?.groupEmoji?.hide()
    }

    /** The emoji keys of the open category, shown on the keyboard view (EmojiCategoryHandler sets it). */
    var adapter: EmojiAdapter? = null
        set(value) {
            // Setting the adapter also swaps keyboard for the adapter's layout, or for null. The
            // view changes only when applyKeyboard runs.
            field = value
            keyboard = value?.keyboard
        }

    /** The keyboard's own view, once onCreateInputView has made it. */
    val inputView: View? get() = binding?.root

    /**
     * Opens the emoji panel (the text keyboard's emoji key): the category strip in recyclerViewEmoji,
     * with the first category's emoji on the keyboard view.
     */
    override fun showEmojiKeyboard() {
        // Builds one category entry per IconCategory constant, in declaration order. A new adapter
        // is created every time the panel opens.
        val categories = IconCategory.entries.map { Emoji(it.type, it.icon) }
        val onCategory = EmojiCategoryHandler(this)
        inputListener = EmojiListAdapter(categories).apply { onEmojiSelected = onCategory }
        binding?.recyclerViewEmoji?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerViewEmoji?.adapter = inputListener
        // The first category is selected directly, so the key view has emoji before the emoji
        // group becomes visible. first() throws if IconCategory has no entries.
        onCategory(categories.first())

        binding?.groupBoard?.hide()
        binding?.groupKeyboard?.hide()
        binding?.groupEmoji?.show()
    }

    /**
     * The static helpers take the service as a parameter, so they can be called as plain static
     * methods from Java callers. SUPPORTED_MIME_TYPES is exposed as a static field.
     */
    companion object {
        // Full list of supported MIME types (images, audio, video)
        @JvmField
        val SUPPORTED_MIME_TYPES = arrayOf("image/gif", "image/png", "image/jpeg", "image/webp", "audio/mpeg", "video/mp4")

        /**
         * Handles selection of a board at the specified index.
         */
        @JvmStatic
        fun selectBoardAt(keyboardService: KeyboardService, index: Int) {
            // index must be a valid position in boardList, or this throws
            // IndexOutOfBoundsException. A null id is requested as an empty string.
            val id = keyboardService.boardList[index].id
            keyboardService.requestProductsByBoardId(id ?: "", false) { showBoard(keyboardService, it) }

            // With no binding the method returns after the request has started. Otherwise it
            // closes an open drawer and marks index as selected in both adapters.
            with(keyboardService.binding) {
                if (this == null) return
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                (recyclerViewDrawer.adapter as? ItemListAdapter)?.selectPosition(index)
                (recyclerViewBoards.adapter as? ItemListAdapter)?.selectPosition(index)
            }
        }

        /**
         * Displays the given board in the UI.
         */
        @JvmStatic
        fun showBoard(keyboardService: KeyboardService, board: Board) {
            // Refills the shared productList in place. A null isFolder is treated like false,
            // which hides the back button and picks the product empty icon.
            keyboardService.binding?.apply {
                tvBoardName.text = board.title
                if (board.isFolder == true) imgBack.show() else imgBack.hide()
                keyboardService.productList.clear()
                keyboardService.productList.addAll(board.products ?: emptyList())
                if (keyboardService.productList.isNotEmpty()) {
                    productEmpty.viewRoot.hide()
                    recyclerViewProducts.show()
                    recyclerViewProducts.adapter?.notifyDataSetChanged()
                } else {
                    // For an empty board, a folder shows the folder empty icon and anything else
                    // shows the product empty icon.
                    productEmpty.secondIcon.setImageResource(
                        if (board.isFolder == true) R.drawable.ic_folder_empty_keyboard
                        else R.drawable.ic_product_empty_keyboard
                    )
                    productEmpty.viewRoot.show()
                    recyclerViewProducts.hide()
                }
            }
        }
    }
}
