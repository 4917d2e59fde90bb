package app.youtube

import androidx.appcompat.widget.AppCompatTextView
import app.binding.FragmentProductYoutubeDetailBinding

// The YouTube item's detail screen is the class EditYoutubeFragment2 (ProductYoutubeDetailFragment.kt),
// under the name the board detail's item tap and the Java lambdas use.

/** The detail's move notice (the layout's third text, id durationText), as its move result listener reads it. */
val FragmentProductYoutubeDetailBinding.tvNotification: AppCompatTextView get() = durationText
