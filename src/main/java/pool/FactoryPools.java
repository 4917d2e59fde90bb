/*
 * Object pools that fall back to a factory when empty and run a resetter on each instance as it is
 * returned. ResettingPool wraps a SimplePool: acquire takes a pooled instance or creates a new
 * one, and release marks, resets and stores it. Instances implementing Poolable have their release
 * flag cleared on acquire and set on release. createPool builds such a pool of the given size with
 * the no-op resetter.
 */
package pool;

import android.util.Log;

import androidx.annotation.NonNull;

import pools.Pool;
import pools.SimplePool;

public final class FactoryPools {
    // Resetter that leaves released instances unchanged.
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(@NonNull Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(@NonNull T t);
    }

    public interface Poolable {
        @NonNull
        PoolState.ReleaseFlag getPoolState();
    }

    public static final class ResettingPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Pool<T> pool;
        public final Resetter<T> resetter;

        public ResettingPool(@NonNull SimplePool<T> pool2, @NonNull Factory<T> factory2,
                @NonNull Resetter<T> resetter2) {
            this.pool = pool2;
            this.factory = factory2;
            this.resetter = resetter2;
        }

        @Override
        public final T acquire() {
            T acquire = this.pool.acquire();
            // An empty pool falls back to the factory.
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    acquire.getClass().toString();
                }
            }
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getPoolState().isReleased = false;
            }
            return acquire;
        }

        @Override
        public final boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().isReleased = true;
            }
            // The reset runs before the instance goes back to the pool, and it runs whatever the
            // pool's release then returns.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    @NonNull
    public static ResettingPool createPool(int size, @NonNull Factory factory) {
        SimplePool simplePool = new SimplePool(size);
        // Callers that need cleanup on release, such as clearing lists, must build a ResettingPool
        // directly with their own resetter.
        return new ResettingPool(simplePool, factory, NO_OP_RESETTER);
    }
}
