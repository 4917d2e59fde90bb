/*
 * Orders ProductConfig items by getPosition in ascending order; compareValues places any null
 * positions first.
 */
package app.paywall;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import app.models.ProductConfig;

public final class PositionComparator<T> implements Comparator {
   @Override
   public final int compare(Object obj, Object obj2) {
      return ComparisonsKt.compareValues(((ProductConfig) obj).getPosition(), ((ProductConfig) obj2).getPosition());
   }
}
