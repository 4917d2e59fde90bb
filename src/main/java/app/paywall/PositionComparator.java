package app.paywall;

import comparisons.Comparisons;

import java.util.Comparator;

import app.models.ProductConfig;

/**
 * Orders ProductConfig items by position, lowest first.
 */
public final class PositionComparator<T> implements Comparator {
   @Override
   public final int compare(Object obj, Object obj2) {
      return Comparisons.compareValues(((ProductConfig) obj).getPosition(), ((ProductConfig) obj2).getPosition());
   }
}
