/*
 * Checks the text helpers: YouTube ids, e-mail checks, the https prefix and the duration text.
 */
package app.arch.flow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rules that the login screen (e-mail check), the link and YouTube items and the voice player rest on.
@RunWith(RobolectricTestRunner::class)
class TextUtilsTest {
    @Test
    fun youtubeIdIsTakenFromEachLinkForm() {
        // The trailing &t=1 parameter is cut off, leaving only the v value.
        assertEquals("dQw4w9WgXcQ", "https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=1".extractYoutubeId())
        assertEquals("dQw4w9WgXcQ", "https://youtu.be/dQw4w9WgXcQ".extractYoutubeId())
        // The host decides: the same v parameter on another site gives null.
        assertNull("https://example.com/watch?v=dQw4w9WgXcQ".extractYoutubeId())
    }

    @Test
    fun emailAndUrlChecks() {
        assertTrue("ann@example.com".isValidEmail())
        assertFalse("ann@".isValidEmail())
        assertFalse("".isValidEmail())
        assertEquals("https://example.com", ensureHttps("example.com"))
        assertEquals("http://example.com", ensureHttps("http://example.com"))
    }

    @Test
    fun aRecordingOfTenMinutesOrMoreShowsTwoDigitMinutes() {
        // 125,000 ms is 125 s, so 2 min 5 s, both padded to two digits.
        assertEquals("02:05", DurationFormat.format(false, 125_000))
        assertEquals("10:00", DurationFormat.format(false, 600_000))
        // With true a minus leads: 754,000 ms is 754 s, so 12 min 34 s.
        assertEquals("-12:34", DurationFormat.format(true, 754_000))
    }
}
