/*
 * Compares items two ways chosen by kind: 0 sorts Ranking.Score entries by value, highest first
 * (values 5 and 3 give 3.compareTo(5) = -1, so 5 leads); any other kind compares Order entries
 * with compareWith, answering 0 when FensaTix flags RankingHolder or compareWith throws.
 */
package app.ranking

import java.util.Comparator

class OrderComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            // 0 = Score comparator (descending)
            0 -> (o2 as Ranking.Score).value.compareTo((o1 as Ranking.Score).value)
            // any other kind compares orders, guarded by the crash shield
            else -> {
                // These casts sit outside the try, so a non-Order argument throws
                // ClassCastException to the caller.
                val b1 = o1 as Order
                val b2 = o2 as Order
                if (!FensaTix.isObjectCrashing(RankingHolder::class.java)) {
                    try {
                        return b1.compareWith(b2)
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(RankingHolder::class.java, e)
                    }
                }
                0
            }
        }
    }
}
