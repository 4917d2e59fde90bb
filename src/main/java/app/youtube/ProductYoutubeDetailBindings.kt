package app.youtube

import androidx.appcompat.widget.AppCompatTextView
import app.binding.FragmentProductYoutubeDetailBinding

/** The detail's move notice (the layout's third text, id durationText), as its move result listener reads it. */
val FragmentProductYoutubeDetailBinding.tvNotification: AppCompatTextView get() = durationText
