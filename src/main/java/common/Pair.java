/*
 * Mutable holder for two values of the same type, with value-based equals and hashCode.
 */
package common;

import util.ValuePair;

public final class Pair<T>
{
	public T first;
	public T second;
	@Override
	public final boolean equals(Object other) {
		var flag = false;
		// Equality holds only against a ValuePair whose first and second each match this pair's
		// fields. A field matches if it is the same reference or equal by equals, and two nulls
		// match.
		if (other instanceof ValuePair<?, ?>)
		{
			ValuePair<?, ?> pair = (ValuePair<?, ?>) other;
			flag = ((pair.first == this.first || (pair.first != null && pair.first.equals(this.first))) && (pair.second == this.second || (pair.second != null && pair.second.equals(this.second))));
		}
		return flag;
	}

	@Override
	public final int hashCode() {
		// XOR of the two hashes, with null counting as 0. Swapping first and second gives the same
		// hash, so ("a","b") and ("b","a") collide.
		return ((this.first == null) ? 0 : this.first.hashCode()) ^ ((this.second == null) ? 0 : this.second.hashCode());
	}

	@Override
	public final String toString() {
		return "Pair{" + this.first + " " + this.second + "}";
	}
}
