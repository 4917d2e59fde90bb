/*
 * Deprecated empty marker interface with no members to implement.
 */
package app.legacy;

@Deprecated
public interface LegacyMarker {
}
