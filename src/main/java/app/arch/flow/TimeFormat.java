/*
 * Formats a seconds value as a clock string whose shape depends on its size. Under a minute it
 * gives "00:ss", under an hour "mm:ss", and from an hour on "HH:MM:SS". Int casts truncate
 * fractions rather than rounding them, so 59.9 gives "00:59".
 */
package app.arch.flow;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class TimeFormat {

    public TimeFormat() {
    }

    @NotNull
    public static final String formatSeconds(float totalSeconds) {
        float minutesDecimal = totalSeconds / 60;
        float hoursDecimal = minutesDecimal / 60;
        int minutes = (int) minutesDecimal;
        // Fractional seconds left after the whole minutes: 125.7 gives 2 minutes and 5.7 seconds,
        // printed as 5.
        float seconds = totalSeconds - ((float) (minutes * 60));
        // Minutes within the current hour, used only in the HH:MM:SS form: 3725 gives 62.08
        // minutes, minus 60, so 2.
        float minutes2 = minutesDecimal - ((float) (60 * ((int) hoursDecimal)));
        StringBuilder sb;
        if (totalSeconds < 10.0f && minutes < 1) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("00:0");
            sb2.append((int) totalSeconds);
            return sb2.toString();
        } else if (totalSeconds < 10.0f || minutes >= 1) {
            if (seconds < 10.0f) {
                if (1 <= minutes && minutes < 10 && hoursDecimal < 1.0f) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("0");
                    sb3.append(minutes);
                    sb3.append(":0");
                    sb3.append((int) seconds);
                    return sb3.toString();
                }
            }
            // Once a full minute has passed, this covers two cases. An hour or more goes to
            // HH:MM:SS, so 3725 gives "01:02:05". Minutes 10 to 59 are printed without padding, so
            // 605 gives "10:05". The else branch handles single-digit minutes with two-digit
            // seconds, so 150 gives "02:30".
            if (seconds < 10.0f || 1 > minutes || minutes >= 10 || hoursDecimal >= 1.0f) {
                if (minutes < 10 || hoursDecimal >= 1.0f) {
                    String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) hoursDecimal), Integer.valueOf((int) minutes2), Integer.valueOf((int) seconds)}, 3));
                    return format;
                }
                sb = new StringBuilder();
            } else {
                sb = new StringBuilder();
                sb.append("0");
            }
            sb.append(minutes);
            sb.append(':');
            if (seconds < 10.0f) {
                sb.append('0');
            }
            sb.append((int) seconds);
            return sb.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("00:");
            sb4.append((int) totalSeconds);
            return sb4.toString();
        }
    }
}
