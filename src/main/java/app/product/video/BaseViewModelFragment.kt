package app.product.video

import androidx.appcompat.widget.AppCompatTextView
import app.binding.FragmentProductVideoDetailBinding
import app.productdetail.HiltProductDetailFragment
import com.jalnerex.android.obrerel.R

/** Base of ProductVideoDetailFragment (layout fragment_product_video_detail). */
abstract class BaseViewModelFragment : HiltProductDetailFragment(R.layout.fragment_product_video_detail) {

    /** The move notice. */
    fun setNotificationText(tvNotification: AppCompatTextView, boardName: String) =
        showMoveNotification(tvNotification, boardName)
}

/** The move notice of the video detail. */
val FragmentProductVideoDetailBinding.tvNotification: AppCompatTextView get() = durationText
