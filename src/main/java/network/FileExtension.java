/*
 * Enum of the two cache file suffixes. Each constant keeps its dotted suffix, such as ".json", and
 * toString returns that suffix unchanged.
 */
package network;

import androidx.annotation.NonNull;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    @NonNull
    public final String extension;

    FileExtension(@NonNull String extension) {
        this.extension = extension;
    }

    @NonNull
    @Override
    public final String toString() {
        return this.extension;
    }

}
