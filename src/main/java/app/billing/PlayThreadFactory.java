/*
 * Wraps the default thread factory and renames each thread it creates to PlayBillingLibrary-N,
 * where N counts up from 1.
 */
package app.billing;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

// Thread factory that names its threads with an increasing number.
public final class PlayThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    /**
     * getAndIncrement is atomic, so threads created at the same moment still get distinct numbers:
     * the first is PlayBillingLibrary-1, the next PlayBillingLibrary-2.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {

        AtomicInteger count = threadCount;
        Thread thread = defaultFactory.newThread(runnable);

        // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale is.
        String format = String.format(
                Locale.ENGLISH,
                "PlayBillingLibrary-%d",
                count.getAndIncrement());

        thread.setName(format);
        return thread;
    }
}
