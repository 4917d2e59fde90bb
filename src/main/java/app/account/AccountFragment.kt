/*
 * Shows the account and settings screen. onViewCreated fills a list, shows the stored appearance
 * mode, observes two shared LiveData singletons, sets the sign-in and premium sections, and binds
 * click handler objects to twelve views. Those handlers are given the fragment, and the fragment
 * exposes getBinding, getViewModel and three result launchers to them. Sign-in state comes from
 * the view model's stored token each time updateAccountSection runs, and a non-blank token starts
 * a profile flow collected in lifecycleScope. The companion object is the binder that builds
 * FragmentAccountBinding from a root view, and two small callback classes follow the fragment.
 */
package app.account

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import app.rating.RateFragment
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import appearance.ThemeMode
import app.arch.flow.gone
import app.arch.flow.invisible
import app.arch.flow.onClick
import app.arch.flow.onError
import app.arch.flow.onSuccess
import app.arch.flow.visible
import app.auth.callbacks.AccountStatusLiveData
import app.auth.ViewBindings
import androidx.viewbinding.ViewBindings.findChildViewById
import app.callbacks.ResultCallback
import app.player.LinearSpacingDecoration
import com.jalnerex.android.obrerel.R
import app.binding.FragmentAccountBinding
import com.jalnerex.android.obrerel.ui.account.AccountViewModel
import com.jalnerex.android.obrerel.ui.paywall.PaywallSettings
import com.jalnerex.android.obrerel.ui.paywall.PaywallStatusLiveData
import de.hdodenhof.circleimageview.CircleImageView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import kotlinx.coroutines.flow.launchIn
import ui.callbacks.BaseViewModel
import app.network.auth.Resource

/**
 * Nothing this class shows is cached in fields of its own. The signed-in state comes from the view
 * model's local repository, the badge comes from the PaywallSettings singleton, and the two
 * LiveData singletons observed in onViewCreated only trigger re-reads of those sources. Beyond the
 * view model, the binding and the three launchers, the class declares no state.
 */
class AccountFragment : BaseAccountFragment() {

    /**
     * viewModels() scopes the AccountViewModel to this fragment, not to its view, so the same
     * instance survives view recreation such as a configuration change. It is created lazily on
     * first access, which in the shown code is the getViewModel call in onViewCreated.
     */
    override val viewModel: AccountViewModel by viewModels()

    /**
     * The companion object is handed over as the binder, since it implements (View) ->
     * FragmentAccountBinding. Whenever the delegate invokes it, any missing or wrongly typed view
     * surfaces as the companion's NullPointerException or a ClassCastException, not as an error at
     * the place that later uses the view.
     */
    val binding by ViewBindings.viewBinding(this, Companion)

    // Result launchers have to be registered while the fragment is being created.
    val accountResultLauncher = registerForActivityResult(StartActivityForResult(), AccountResultCallback(this, 0))

    /**
     * All three launchers use the same StartActivityForResult contract and differ only in the callback that handles
     * the result.
     */
    val plainResultLauncher = registerForActivityResult(StartActivityForResult(), PlainResultCallback())

    /**
     * ResultCallback takes its arguments as (1, fragment), while AccountResultCallback above takes
     * (fragment, 0). Keep each argument order as it stands when editing either registration, since
     * the two constructors differ.
     */
    val callbackResultLauncher = registerForActivityResult(StartActivityForResult(), ResultCallback(1, this))

    /**
     * Runs for every new view. The observers, adapter, item decoration, mode text and click
     * handlers are attached again to the fresh views each time the view is recreated, and nothing
     * set on a previous view carries over.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The base class's onViewCreated runs before this method touches any view of the binding.
        super.onViewCreated(view, bundle)
        // groupMore is hidden before the observer is attached. LiveData delivers its current value
        // only once the view lifecycle is at least started, and not at all while it holds none.
        // Until then the group stays gone rather than showing whatever visibility the layout
        // declares.
        binding.groupMore.gone()
        // Observing with viewLifecycleOwner ties the observer to this view. It is removed when the
        // view is destroyed, so a recreated view does not leave an older observer writing to a
        // binding that no longer belongs to the screen.
        AccountStatusLiveData.getInstance().observe(this.viewLifecycleOwner) { startedScreen ->
            if (startedScreen) {
                // A true value hides the group. For example, the successive values true, true,
                // false leave it gone, gone, then visible, since each emission sets the visibility
                // outright rather than toggling it.
                binding.groupMore.gone()
            } else {
                // Any false value shows the group, including one the LiveData already held when
                // observing began.
                binding.groupMore.visible()
            }
        }
        // Reads itemTitleIds from the view model once, at view creation. A later change to that
        // property reaches the list only when the view is created again and a new adapter is built
        // here.
        val startedAdapter = StartedItemAdapter(this@AccountFragment.getViewModel().itemTitleIds)
        // Attaching the adapter before the decoration and before layout means the list is filled
        // on its first layout pass.
        this@AccountFragment.getBinding().recyclerViewStarted.adapter = startedAdapter
        // getDimensionPixelSize turns the space_default dimension into whole pixels for the
        // current screen density before LinearSpacingDecoration receives it. For example, a
        // dimension of 8dp would arrive as 16 pixels at density 2.0.
        this@AccountFragment.getBinding().recyclerViewStarted.addItemDecoration(LinearSpacingDecoration(this@AccountFragment.resources.getDimensionPixelSize(R.dimen.space_default)))
        // Draws the badge once from PaywallSettings right away. The PaywallStatusLiveData observer
        // below may not fire until it holds a value and the view is started.
        this@AccountFragment.updatePremiumBadge()
        // Sets the sign-up versus account rows from the stored token. With a non-blank token it
        // also starts the profile collection that fills tvEmail.
        this@AccountFragment.updateAccountSection()
        // Shows the stored mode text under the key KEY_MODE, with the title of ThemeMode.SYSTEM
        // passed as the fallback. It is read only at view creation, and nothing in this class
        // writes tvMode again.
        this@AccountFragment.binding.tvMode.text = this@AccountFragment.getViewModel().localRepository.prefs.getString(
            "KEY_MODE",
            ThemeMode.SYSTEM.title
        )
        // The emitted paywallSettings value is ignored. Each emission just calls
        // updatePremiumBadge, which reads PaywallSettings.getInstance() itself, so the badge
        // follows that singleton and not the value carried by the LiveData.
        PaywallStatusLiveData.getInstance().observe(this@AccountFragment.viewLifecycleOwner) { paywallSettings ->
            this@AccountFragment.updatePremiumBadge()
        }
        // Each handler object is constructed with this fragment. The one shown, RateUsClick, uses
        // it only for its parent fragment manager and view lifecycle owner.
        with(getBinding()) {
            // btnSignUp is visible only while no usable token is stored, because
            // updateAccountSection has already run above. A gone view takes no clicks, so this
            // handler is reached only in the signed-out state.
            btnSignUp.onClick(OpenAuthClick(this@AccountFragment))
            viewPremium.onClick(OpenPaywallSettingClick(this@AccountFragment))
            btnPremium.onClick(OpenPaywallSettingAltClick(this@AccountFragment))
            // Whatever result the launched screen returns, PlainResultCallback ignores it if this
            // handler goes through secondResultLauncher. The badge still updates through the
            // PaywallStatusLiveData observer above.
            tvManageSubscription.onClick(ManageSubscriptionClick(this@AccountFragment))
            tvChangeAppearance.onClick(AppearanceClick(this@AccountFragment))
            tvRateUs.onClick(RateUsClick(this@AccountFragment))
            tvShareTheApp.onClick(ShareAppClick(this@AccountFragment))
            tvReportIssue.onClick(EmailReportClick(this@AccountFragment))
            tvPrivacyPolicy.onClick(OpenWebPageClick(this@AccountFragment))
            tvTermsOfUse.onClick(OpenWebSupportClick(this@AccountFragment))
            // viewAccount sits beside the rows that updateAccountSection shows when signed in. It
            // uses a different handler class from btnSignUp.
            viewAccount.onClick(OpenAuthFromListClick(this@AccountFragment))
            tvCustomDomain.onClick(CustomDomainOrAuthClick(this@AccountFragment))
        }
    }

    /**
     * Supplies no header view model to BaseAccountFragment for this screen.
     */
    override fun getHeaderState(): BaseViewModel? {
        return null
    }

    /**
     * The property binding already compiles to a JVM getter named getBinding, so this function
     * needs another JVM name to avoid a platform declaration clash. Kotlin callers still write
     * getBinding(), while Java callers see requireBinding().
     */
    @JvmName("requireBinding")
    fun getBinding(): FragmentAccountBinding {
        // Returns the delegated property itself, so any failure of the binder surfaces through
        // this call too.
        return this.binding
    }

    /**
     * Same clash as above, this time with the getter generated for the viewModel property, hence
     * the JVM name requireViewModel.
     */
    @JvmName("requireViewModel")
    fun getViewModel(): AccountViewModel {
        // The first call creates the view model through viewModels(); later calls return that same
        // instance.
        return viewModel
    }

    /** The launchers under the names the click handlers read. */
    val resultLauncher get() = accountResultLauncher
    /**
     * These custom getters return the launchers registered at construction on each read and never
     * register anything new. For example, secondResultLauncher is plainResultLauncher, whose
     * results go to PlainResultCallback.
     */
    val secondResultLauncher get() = plainResultLauncher
    /**
     * thirdResultLauncher is callbackResultLauncher, whose results go to ResultCallback.
     */
    val thirdResultLauncher get() = callbackResultLauncher

    /** After the account screen returns OK (signed in, profile saved): the header read again. */
    fun refreshUserProfile() {
        // Visibility is updated first, so the signed-in rows appear at once while any profile
        // request is still running. With a token, updateAccountSection also starts its own profile
        // collection, which writes tvEmail.
        updateAccountSection()
        // The token is read again here. A blank or whitespace-only token counts as signed out and
        // skips the request below.
        if (getViewModel().localRepository.getUserToken().isNotBlank()) {
            // With a token, this collects a second getUserProfile flow. Only its success value is
            // used: it is wrapped as Resource(data = profile) and passed, with this fragment, to
            // RequestUserProfileCoroutine, whose run is called at once. launchIn(lifecycleScope)
            // ties the collection to the fragment's lifecycle rather than the view's.
            getViewModel().getUserProfile()
                .onSuccess { profile -> RequestUserProfileCoroutine(Resource(data = profile), this).run() }
                .launchIn(lifecycleScope)
        }
    }

    /**
     * The layout is chosen from the token alone, so it is fine to call this repeatedly. Each call
     * with a token starts a new profile collection in the fragment's lifecycleScope.
     */
    fun updateAccountSection() {
        with(getBinding()) {
            // isNotBlank treats an empty or whitespace-only token as absent. For example, a token
            // of " " shows the sign-up button and skips the request.
            if (getViewModel().localRepository.getUserToken().isNotBlank()) {
                // The email arrives asynchronously. Until the flow succeeds, tvEmail keeps
                // whatever text it held before, such as the layout default on a fresh view.
                getViewModel().getUserProfile()
                    .onSuccess { profile ->
                        tvEmail.text = profile.email
                    }
                    .onError { }
                    .launchIn(lifecycleScope)
                // These three visibilities are set at once, before the email arrives. An error
                // from the flow hits the empty handler above and leaves tvEmail unchanged.
                groupAccount.visible()
                tvAccountTitle.visible()
                // gone removes the sign-up button from layout entirely, so it takes no space while
                // signed in.
                btnSignUp.gone()
            } else {
                // groupAccount is a ConstraintLayout Group, so this visibility applies to every
                // view it references. invisible keeps those views taking their space in layout
                // while signed out, whereas tvAccountTitle below is removed from layout with gone.
                groupAccount.invisible()
                tvAccountTitle.gone()
                // Shown only in the signed-out branch; its click handler was bound in
                // onViewCreated.
                btnSignUp.visible()
            }
        }
    }

    /**
     * There are only two outcomes. Only active equal to true draws the premium look. A null
     * PaywallSettings instance, or an active value of null or false, all fall to the free look.
     */
    fun updatePremiumBadge() {
        with(getBinding()) {
            // The safe call yields null when getInstance() returns null, and the comparison with
            // true below is then false.
            val isPaywallEnable = PaywallSettings.getInstance()?.active
            if (isPaywallEnable == true) {
                // Width in pixels of the text tvPurchase holds at this moment, measured with its
                // own paint. It is taken before the text is replaced with the premium string
                // further down.
                val measureText = tvPurchase.paint.measureText(tvPurchase.text.toString())
                // The gradient runs diagonally from (0, 0) to (text width, text size), with the
                // first color at the start and the second at the end. Null positions spread the
                // two colors evenly, and CLAMP repeats the edge colors beyond either end. For
                // example, a width of 120 and a text size of 48 pixels give a line from (0, 0) to
                // (120, 48). An empty text gives width 0 and so a purely vertical gradient.
                val shader = LinearGradient(
                    0f,
                    0f,
                    measureText,
                    tvPurchase.textSize,
                    intArrayOf(
                        Color.parseColor("#FF74D8"), Color.parseColor("#7000FF")
                    ), null, Shader.TileMode.CLAMP
                )

                // A shader on the paint decides the color the text is drawn with, so in this
                // branch the gradient, not a text color, sets how the label looks.
                tvPurchase.paint.shader = shader
                // The new text is drawn with the shader already on the paint.
                tvPurchase.text = getString(R.string.premium)
                // The background is switched in both branches, so each call leaves exactly one of
                // bg_premium or bg_free on the label.
                tvPurchase.setBackgroundResource(R.drawable.bg_premium)
                // Once the paywall reports active, the premium group is hidden; the free branch
                // shows it again. Both branches set the visibility outright, so repeated calls do
                // not accumulate.
                viewGroupPremium.gone()
            } else {
                // The free look changes the background and the text color, and leaves the current
                // text as it is.
                tvPurchase.setBackgroundResource(R.drawable.bg_free)
                // ContextCompat.getColor resolves the color resource for the current configuration
                // and theme. requireContext throws if the fragment is not attached, but both shown
                // callers run while the view exists: onViewCreated and an observer bound to the
                // view lifecycle.
                tvPurchase.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextHighlightDefault))
                // The free branch shows viewGroupPremium, undoing the gone set in the premium
                // branch.
                viewGroupPremium.visible()
            }
        }
    }

    // Binds the account layout, failing with the id of the first missing view.
    companion object : (View) -> FragmentAccountBinding {
        /**
         * Checks run in a fixed order and stop at the first missing id, so when several ids are
         * missing only the first in this order is reported. For example, with both tvEmail and
         * tvMode absent, the message names tvEmail. The casts to nullable types are not safe
         * casts: a view found under the right id but of the wrong class throws ClassCastException
         * instead.
         */
        override fun invoke(view: View): FragmentAccountBinding {
            // btnPremium's id is held in a separate local first; each later check writes its id
            // inline.
            val id = R.id.btnPremium
            // findChildViewById searches the children of view, not view itself, and returns null
            // when view is not a ViewGroup. So a root that is not a ViewGroup fails right here
            // with the btnPremium message.
            val btnPremium = findChildViewById<View>(view, R.id.btnPremium) as AppCompatButton?
            if (btnPremium == null) {
                val missingId = id
                // getResourceName returns the full name in package:type/entry form, so the message
                // ends in id/btnPremium. An id unknown to these resources would instead make this
                // call throw Resources.NotFoundException.
                val resourceName = view.getResources().getResourceName(missingId)
                // Every check below repeats this pattern: resolve the missing id to its name, then
                // throw, which ends the binding.
                throw NullPointerException("Missing required view with ID: " + resourceName)
            } else {
                // The sign-up button whose visibility updateAccountSection switches and which
                // onViewCreated binds to OpenAuthClick.
                val btnSignUp = findChildViewById<View>(
                    view,
                    R.id.btnSignUp
                ) as AppCompatButton?
                if (btnSignUp == null) {
                    // As above, the id is resolved to its resource name only when the view is
                    // missing, so the lookup costs nothing on success.
                    val missingId = R.id.btnSignUp
                    val resourceName = view.getResources().getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                } else {
                    // A ConstraintLayout Group; setting its visibility changes every view it
                    // references. That is how updateAccountSection switches the signed-in rows
                    // together.
                    val groupAccount = findChildViewById<View>(
                        view,
                        R.id.groupAccount
                    ) as Group?
                    if (groupAccount == null) {
                        val missingId = R.id.groupAccount
                        val resourceName = view.getResources().getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    } else {
                        // The group that the AccountStatusLiveData observer in onViewCreated hides
                        // or shows.
                        val groupMore = findChildViewById<View>(
                            view,
                            R.id.groupMore
                        ) as Group?
                        if (groupMore == null) {
                            val missingId = R.id.groupMore
                            val resourceName = view.getResources().getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        } else {
                            // Must be a CircleImageView. An ordinary ImageView under this id would
                            // be found and then fail the cast.
                            val imgAccount = findChildViewById<View>(
                                view,
                                R.id.imgAccount
                            ) as CircleImageView?
                            if (imgAccount == null) {
                                val missingId = R.id.imgAccount
                                val resourceName = view.getResources().getResourceName(missingId)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            } else {
                                // Must exist as an AppCompatImageView or a subclass, or binding
                                // stops here.
                                val imgNext = findChildViewById<View>(
                                    view,
                                    R.id.imgNext
                                ) as AppCompatImageView?
                                if (imgNext == null) {
                                    val missingId = R.id.imgNext
                                    val resourceName = view.getResources().getResourceName(missingId)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                } else {
                                    // Receives the StartedItemAdapter and the spacing decoration
                                    // in onViewCreated.
                                    val recyclerViewStarted = findChildViewById<View>(
                                        view,
                                        R.id.recyclerViewStarted
                                    ) as RecyclerView?
                                    if (recyclerViewStarted == null) {
                                        val missingId = R.id.recyclerViewStarted
                                        val resourceName = view.getResources().getResourceName(missingId)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    } else {
                                        // The root itself must be a NestedScrollView. A different
                                        // root class throws ClassCastException here, and only
                                        // after all the lookups above have succeeded.
                                        val root = view as NestedScrollView
                                        // Checked after the root cast, so a wrong root class is
                                        // reported before a missing tvAbout.
                                        val tvAbout = findChildViewById<View>(
                                            view,
                                            R.id.tvAbout
                                        ) as AppCompatTextView?
                                        if (tvAbout == null) {
                                            val missingId = R.id.tvAbout
                                            val resourceName = view.getResources().getResourceName(missingId)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                        } else {
                                            // Each text view from here on must be an
                                            // AppCompatTextView or a subclass, or the cast fails.
                                            val tvAccount = findChildViewById<View>(
                                                view,
                                                R.id.tvAccount
                                            ) as AppCompatTextView?
                                            if (tvAccount == null) {
                                                val missingId = R.id.tvAccount
                                                val resourceName = view.getResources().getResourceName(missingId)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            } else {
                                                // Removed from layout when signed out and shown when
                                                // signed in, by updateAccountSection.
                                                val tvAccountTitle = findChildViewById<View>(
                                                    view,
                                                    R.id.tvAccountTitle
                                                ) as AppCompatTextView?
                                                if (tvAccountTitle == null) {
                                                    val missingId = R.id.tvAccountTitle
                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                } else {
                                                    // Bound to AppearanceClick in onViewCreated.
                                                    val tvChangeAppearance = findChildViewById<View>(
                                                        view,
                                                        R.id.tvChangeAppearance
                                                    ) as AppCompatTextView?
                                                    if (tvChangeAppearance == null) {
                                                        val missingId = R.id.tvChangeAppearance
                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                    } else {
                                                        // Bound to CustomDomainOrAuthClick in onViewCreated.
                                                        val tvCustomDomain = findChildViewById<View>(
                                                            view,
                                                            R.id.tvCustomDomain
                                                        ) as AppCompatTextView?
                                                        if (tvCustomDomain == null) {
                                                            val missingId = R.id.tvCustomDomain
                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                        } else {
                                                            // Written by the profile flow in
                                                            // updateAccountSection, on success only.
                                                            val tvEmail = findChildViewById<View>(
                                                                view,
                                                                R.id.tvEmail
                                                            ) as AppCompatTextView?
                                                            if (tvEmail == null) {
                                                                val missingId = R.id.tvEmail
                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                            } else {
                                                                // Required by this binder like every other id; its
                                                                // absence ends the binding with its own name in the
                                                                // message.
                                                                val tvGetStart = findChildViewById<View>(
                                                                    view,
                                                                    R.id.tvGetStart
                                                                ) as AppCompatTextView?
                                                                if (tvGetStart == null) {
                                                                    val missingId = R.id.tvGetStart
                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                } else {
                                                                    // Bound to ManageSubscriptionClick in onViewCreated.
                                                                    val tvManageSubscription = findChildViewById<View>(
                                                                        view,
                                                                        R.id.tvManageSubscription
                                                                    ) as AppCompatTextView?
                                                                    if (tvManageSubscription == null) {
                                                                        val missingId = R.id.tvManageSubscription
                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                    } else {
                                                                        // Shows the text stored under KEY_MODE, set once per
                                                                        // view.
                                                                        val tvMode = findChildViewById<View>(
                                                                            view,
                                                                            R.id.tvMode
                                                                        ) as AppCompatTextView?
                                                                        if (tvMode == null) {
                                                                            val missingId = R.id.tvMode
                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                        } else {
                                                                            // Missing views are reported in lookup order, which
                                                                            // here follows the alphabetical order of the ids.
                                                                            val tvMore = findChildViewById<View>(
                                                                                view,
                                                                                R.id.tvMore
                                                                            ) as AppCompatTextView?
                                                                            if (tvMore == null) {
                                                                                val missingId = R.id.tvMore
                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                            } else {
                                                                                // tvPremiumTitle and tvPremiumTitlePro below are
                                                                                // separate ids, and each is checked on its own.
                                                                                val tvPremiumTitle = findChildViewById<View>(
                                                                                    view,
                                                                                    R.id.tvPremiumTitle
                                                                                ) as AppCompatTextView?
                                                                                if (tvPremiumTitle == null) {
                                                                                    val missingId = R.id.tvPremiumTitle
                                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                } else {
                                                                                    val tvPremiumTitlePro = findChildViewById<View>(
                                                                                        view,
                                                                                        R.id.tvPremiumTitlePro
                                                                                    ) as AppCompatTextView?
                                                                                    if (tvPremiumTitlePro == null) {
                                                                                        val missingId = R.id.tvPremiumTitlePro
                                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                    } else {
                                                                                        // Bound to OpenWebPageClick in onViewCreated.
                                                                                        val tvPrivacyPolicy = findChildViewById<View>(
                                                                                            view,
                                                                                            R.id.tvPrivacyPolicy
                                                                                        ) as AppCompatTextView?
                                                                                        if (tvPrivacyPolicy == null) {
                                                                                            val missingId = R.id.tvPrivacyPolicy
                                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                        } else {
                                                                                            // The label whose paint shader, text and background
                                                                                            // updatePremiumBadge rewrites on each call.
                                                                                            val tvPurchase = findChildViewById<View>(
                                                                                                view,
                                                                                                R.id.tvPurchase
                                                                                            ) as AppCompatTextView?
                                                                                            if (tvPurchase == null) {
                                                                                                val missingId = R.id.tvPurchase
                                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                            } else {
                                                                                                // Bound to RateUsClick, the one handler whose code
                                                                                                // appears below.
                                                                                                val tvRateUs = findChildViewById<View>(
                                                                                                    view,
                                                                                                    R.id.tvRateUs
                                                                                                ) as AppCompatTextView?
                                                                                                if (tvRateUs == null) {
                                                                                                    val missingId = R.id.tvRateUs
                                                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                } else {
                                                                                                    // Bound to EmailReportClick in onViewCreated.
                                                                                                    val tvReportIssue = findChildViewById<View>(
                                                                                                        view,
                                                                                                        R.id.tvReportIssue
                                                                                                    ) as AppCompatTextView?
                                                                                                    if (tvReportIssue == null) {
                                                                                                        val missingId = R.id.tvReportIssue
                                                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                    } else {
                                                                                                        // Bound to ShareAppClick in onViewCreated.
                                                                                                        val tvShareTheApp = findChildViewById<View>(
                                                                                                            view,
                                                                                                            R.id.tvShareTheApp
                                                                                                        ) as AppCompatTextView?
                                                                                                        if (tvShareTheApp == null) {
                                                                                                            val missingId = R.id.tvShareTheApp
                                                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                        } else {
                                                                                                            // Text view checked like the others; a missing or
                                                                                                            // wrongly typed one ends the binding here.
                                                                                                            val tvSnapBird = findChildViewById<View>(
                                                                                                                view,
                                                                                                                R.id.tvSnapBird
                                                                                                            ) as AppCompatTextView?
                                                                                                            if (tvSnapBird == null) {
                                                                                                                val missingId = R.id.tvSnapBird
                                                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                            } else {
                                                                                                                // Text view checked like the others; a missing or
                                                                                                                // wrongly typed one ends the binding here.
                                                                                                                val tvSnapCards = findChildViewById<View>(
                                                                                                                    view,
                                                                                                                    R.id.tvSnapCards
                                                                                                                ) as AppCompatTextView?
                                                                                                                if (tvSnapCards == null) {
                                                                                                                    val missingId = R.id.tvSnapCards
                                                                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                } else {
                                                                                                                    val tvSupport = findChildViewById<View>(
                                                                                                                        view,
                                                                                                                        R.id.tvSupport
                                                                                                                    ) as AppCompatTextView?
                                                                                                                    if (tvSupport == null) {
                                                                                                                        val missingId = R.id.tvSupport
                                                                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                    } else {
                                                                                                                        // Bound to OpenWebSupportClick in onViewCreated.
                                                                                                                        val tvTermsOfUse = findChildViewById<View>(
                                                                                                                            view,
                                                                                                                            R.id.tvTermsOfUse
                                                                                                                        ) as AppCompatTextView?
                                                                                                                        if (tvTermsOfUse == null) {
                                                                                                                            val missingId = R.id.tvTermsOfUse
                                                                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                        } else {
                                                                                                                            // The last text view checked before the plain views
                                                                                                                            // start.
                                                                                                                            val tvTitle = findChildViewById<View>(
                                                                                                                                view,
                                                                                                                                R.id.tvTitle
                                                                                                                            ) as AppCompatTextView?
                                                                                                                            if (tvTitle == null) {
                                                                                                                                val missingId = R.id.tvTitle
                                                                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                            } else {
                                                                                                                                // From here on most casts are to View itself, so any
                                                                                                                                // view class passes; only the id must exist.
                                                                                                                                val viewAbout = findChildViewById<View>(
                                                                                                                                    view,
                                                                                                                                    R.id.viewAbout
                                                                                                                                ) as View?
                                                                                                                                if (viewAbout == null) {
                                                                                                                                    val missingId = R.id.viewAbout
                                                                                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                } else {
                                                                                                                                    // Bound to OpenAuthFromListClick in onViewCreated.
                                                                                                                                    val viewAccount = findChildViewById<View>(
                                                                                                                                        view,
                                                                                                                                        R.id.viewAccount
                                                                                                                                    ) as View?
                                                                                                                                    if (viewAccount == null) {
                                                                                                                                        val missingId = R.id.viewAccount
                                                                                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                    } else {
                                                                                                                                        // A ConstraintLayout Group again, so a plain view
                                                                                                                                        // under this id fails the cast. updatePremiumBadge
                                                                                                                                        // hides it when the paywall is active and shows it
                                                                                                                                        // otherwise.
                                                                                                                                        val viewGroupPremium = findChildViewById<View>(
                                                                                                                                            view,
                                                                                                                                            R.id.viewGroupPremium
                                                                                                                                        ) as Group?
                                                                                                                                        if (viewGroupPremium == null) {
                                                                                                                                            val missingId = R.id.viewGroupPremium
                                                                                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                        } else {
                                                                                                                                            // viewLine ids come in a run of five checks; any
                                                                                                                                            // view class passes, but each id must be present.
                                                                                                                                            val viewLineChangeAppearance = findChildViewById<View>(
                                                                                                                                                view,
                                                                                                                                                R.id.viewLineChangeAppearance
                                                                                                                                            ) as View?
                                                                                                                                            if (viewLineChangeAppearance == null) {
                                                                                                                                                val missingId = R.id.viewLineChangeAppearance
                                                                                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                            } else {
                                                                                                                                                val viewLineCustomName = findChildViewById<View>(
                                                                                                                                                    view,
                                                                                                                                                    R.id.viewLineCustomName
                                                                                                                                                ) as View?
                                                                                                                                                if (viewLineCustomName == null) {
                                                                                                                                                    val missingId = R.id.viewLineCustomName
                                                                                                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                } else {
                                                                                                                                                    val viewLinePrivacyPolicy = findChildViewById<View>(
                                                                                                                                                        view,
                                                                                                                                                        R.id.viewLinePrivacyPolicy
                                                                                                                                                    ) as View?
                                                                                                                                                    if (viewLinePrivacyPolicy == null) {
                                                                                                                                                        val missingId = R.id.viewLinePrivacyPolicy
                                                                                                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                    } else {
                                                                                                                                                        val viewLineShareTheApp = findChildViewById<View>(
                                                                                                                                                            view,
                                                                                                                                                            R.id.viewLineShareTheApp
                                                                                                                                                        ) as View?
                                                                                                                                                        if (viewLineShareTheApp == null) {
                                                                                                                                                            val missingId = R.id.viewLineShareTheApp
                                                                                                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                        } else {
                                                                                                                                                            // The last of the viewLine checks.
                                                                                                                                                            val viewLineSnapBird = findChildViewById<View>(
                                                                                                                                                                view,
                                                                                                                                                                R.id.viewLineSnapBird
                                                                                                                                                            ) as View?
                                                                                                                                                            if (viewLineSnapBird == null) {
                                                                                                                                                                val missingId = R.id.viewLineSnapBird
                                                                                                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                            } else {
                                                                                                                                                                val viewMore = findChildViewById<View>(
                                                                                                                                                                    view,
                                                                                                                                                                    R.id.viewMore
                                                                                                                                                                ) as View?
                                                                                                                                                                if (viewMore == null) {
                                                                                                                                                                    val missingId = R.id.viewMore
                                                                                                                                                                    val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                                } else {
                                                                                                                                                                    // Bound to OpenPaywallSettingClick in onViewCreated.
                                                                                                                                                                    val viewPremium = findChildViewById<View>(
                                                                                                                                                                        view,
                                                                                                                                                                        R.id.viewPremium
                                                                                                                                                                    ) as View?
                                                                                                                                                                    if (viewPremium == null) {
                                                                                                                                                                        val missingId = R.id.viewPremium
                                                                                                                                                                        val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                                    } else {
                                                                                                                                                                        val viewSupport = findChildViewById<View>(
                                                                                                                                                                            view,
                                                                                                                                                                            R.id.viewSupport
                                                                                                                                                                        ) as View?
                                                                                                                                                                        if (viewSupport == null) {
                                                                                                                                                                            val missingId = R.id.viewSupport
                                                                                                                                                                            val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                                        } else {
                                                                                                                                                                            // The final lookup: once it succeeds, every required
                                                                                                                                                                            // id has been found and every cast has passed.
                                                                                                                                                                            val viewTermsOfUse = findChildViewById<View>(
                                                                                                                                                                                view,
                                                                                                                                                                                R.id.viewTermsOfUse
                                                                                                                                                                            ) as View?
                                                                                                                                                                            if (viewTermsOfUse == null) {
                                                                                                                                                                                val missingId = R.id.viewTermsOfUse
                                                                                                                                                                                val resourceName = view.getResources().getResourceName(missingId)
                                                                                                                                                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                                                                                                                            } else {
                                                                                                                                                                                // Arguments are positional, so their order must
                                                                                                                                                                                // match FragmentAccountBinding's parameter order,
                                                                                                                                                                                // with root first and the found views after it.
                                                                                                                                                                                // Reordering them silently swaps views of the same
                                                                                                                                                                                // type, such as two text views.
                                                                                                                                                                                return FragmentAccountBinding(
                                                                                                                                                                                    root,
                                                                                                                                                                                    btnPremium,
                                                                                                                                                                                    btnSignUp,
                                                                                                                                                                                    groupAccount,
                                                                                                                                                                                    groupMore,
                                                                                                                                                                                    imgAccount,
                                                                                                                                                                                    recyclerViewStarted,
                                                                                                                                                                                    tvAccount,
                                                                                                                                                                                    tvAccountTitle,
                                                                                                                                                                                    tvChangeAppearance,
                                                                                                                                                                                    tvCustomDomain,
                                                                                                                                                                                    tvEmail,
                                                                                                                                                                                    tvManageSubscription,
                                                                                                                                                                                    tvMode,
                                                                                                                                                                                    tvPrivacyPolicy,
                                                                                                                                                                                    tvPurchase,
                                                                                                                                                                                    tvRateUs,
                                                                                                                                                                                    tvReportIssue,
                                                                                                                                                                                    tvShareTheApp,
                                                                                                                                                                                    tvTermsOfUse,
                                                                                                                                                                                    viewAccount,
                                                                                                                                                                                    viewGroupPremium,
                                                                                                                                                                                    viewPremium
                                                                                                                                                                                )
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
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Result of the manage-subscription screen: the badge follows PaywallStatusLiveData, so nothing to do. */
class PlainResultCallback : ActivityResultCallback<ActivityResult> {
    /**
     * Both the result code and any returned Intent are ignored, so RESULT_OK and RESULT_CANCELED
     * end the same way.
     */
    override fun onActivityResult(result: ActivityResult) {}
}

/** "Rate us": the store rating prompt of app/rating. */
class RateUsClick(private val fragment: AccountFragment) : Function1<View, Unit> {
    /**
     * Shown through the parent fragment manager, so the rating screen is added beside this
     * fragment rather than as one of its child fragments.
     */
    override fun invoke(v: View) {
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, but a
        // click can only come from a live view, so it exists here. Anything RateFragment reports
        // through the trailing lambda is ignored, since the lambda is empty.
        RateFragment.show(fragment.parentFragmentManager, fragment.viewLifecycleOwner) {}
    }
}
