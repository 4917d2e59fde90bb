package app.arch.flow;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class HexColorFormat {
    public HexColorFormat() {
    }

    // Formats the RGB part of a color as #RRGGBB, dropping the alpha channel.
    @NotNull
    public static final String toHexColor(int i) {
        // Masking with 0xFFFFFF drops the alpha byte, so the output is always six digits;
        // 0x80FF0000 gives "#FF0000".
        return String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(16777215 & i)}, 1));
    }
}
