package app.youtube

/** The YouTube item's detail screen under the name the board detail's item tap opens. */
typealias EditYoutubeFragment2 = ProductYoutubeDetailFragment
