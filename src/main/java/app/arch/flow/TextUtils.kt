/*
 * String extensions for display and checks: flag emoji from region letters, YouTube ids and
 * thumbnail URLs, ISO timestamps as clock time, dial-code labels, email and web URL validation,
 * and https prefixing.
 */
package app.arch.flow

import android.util.Patterns
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

// Maps each letter to its regional indicator symbol
fun String.toFlagEmoji(): String {
    // split("") yields empty strings at both ends; the blank filter drops them, leaving one string
    // per character.
    return this.uppercase(Locale.ROOT).split("")
        .filter {
            it.isNotBlank()
        }.map {
            Character.codePointAt(it, 0) + 0x1F1A5
        }.joinToString("") { String(Character.toChars(it)) }
}

fun String.extractYoutubeId(): String? {

    var cleanUrl: String? = null
    val regex =
        "https?://(?:[0-9A-Z-]+\\.)?(?:youtu\\.be/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|</a>))[?=&+%\\w]*"

    val pattern = Pattern.compile(
        regex,
        Pattern.CASE_INSENSITIVE
    )
    val matcher = pattern.matcher(this)
    // Only the first match counts. Group 1 is the 11-character id, and null is returned when
    // nothing matches.
    if (matcher.find()) {
        cleanUrl = matcher.group(1)
    }
    return cleanUrl
}


fun String.isoToClockTime() : String {
    // parse throws ParseException when the text does not fit the pattern.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(this)
    return SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date!!)
}

fun String.formatCountryCode(): String {
    // "44,GB" yields the default-locale country name, for example "United Kingdom (+44)". Input
    // without a comma throws.
    val countryCode = Locale("", this.split(",")[1]).displayCountry.trim()

    // the last three characters are the ",XX" region part
    return "$countryCode (+${this.substring(0, this.length - 3)})"
}


fun String.youtubeThumbnailUrl() : String {
    return "https://img.youtube.com/vi/${this}/mqdefault.jpg"
}



fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}


fun String.isValidUrl(): Boolean {
    return this.isNotEmpty() && Patterns.WEB_URL.matcher(this).matches()
}


/** [ensureHttps] in the form its callers on a link use: link.ensureHttps(). */
@JvmName("ensureHttpsOf")
fun String?.ensureHttps(): String = ensureHttps(this)

fun ensureHttps(url: String?): String {
    return if (url?.startsWith("http") == true) {
        url
    } else {
        "https://$url"
    }
}
