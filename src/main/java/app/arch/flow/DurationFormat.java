/*
 * Turns a millisecond count and a separate sign flag into a minutes:seconds string, with both
 * parts padded to at least two digits.
 */
package app.arch.flow;

import org.jetbrains.annotations.NotNull;

public final class DurationFormat {

    public DurationFormat() {
    }

    @NotNull
    public static final String format(boolean negative, long totalMillis) {
        // Whole minutes by integer division, with no hour split: 3725000 ms gives 62 minutes and
        // formats as "62:05".
        long minutes = totalMillis / (long) 60000;
        // Seconds left over, 0 to 59, with leftover milliseconds dropped: 125999 ms gives 2
        // minutes and 5 seconds.
        long seconds = (totalMillis - minutes * ((long) 60000)) / (long) 1000;
        StringBuilder sb = new StringBuilder();
        // The sign comes only from the flag. The arithmetic above expects totalMillis to be zero
        // or more.
        sb.append(negative ? "-" : "");
        StringBuilder sb2;
        // Minutes under 10 are prefixed with one "0", so 125000 ms gives
        // "02:05" and 10 minutes gives "10:..".
        if (minutes > 0 && seconds >= ((long) 10)) {
            sb2 = new StringBuilder();
            sb2.append(minutes < 10 ? "0" : "");
            sb2.append(minutes);
            sb2.append(':');
            sb = sb.append(sb2.toString());
        } else if (minutes > 0) {
            sb2 = new StringBuilder();
            sb2.append(minutes < 10 ? "0" : "");
            sb2.append(minutes);
            sb2.append(":0");
            sb = sb.append(sb2.toString());
        } else {
            // With zero minutes, 5000 ms gives "00:05" and 45000 ms gives "00:45".
            String str = seconds >= ((long) 10) ? "00:" : "00:0";
            sb = sb.append(str);
        }
        sb.append(seconds);
        String sb3 = sb.toString();
        return sb3;
    }
}
