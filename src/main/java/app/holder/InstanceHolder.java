/*
 * Holds one static, mutable InstanceHolder reference that nothing here assigns, so it starts as
 * null.
 */
package app.holder;

public final class InstanceHolder {

    public static InstanceHolder instance;

}
