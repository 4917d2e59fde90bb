/*
 * Resetter that clears a released List so the pool reuses it empty.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListResetter implements FactoryPools.Resetter {
    @Override
    public final void reset(@NonNull Object obj) {
        ((List) obj).clear();
    }
}
