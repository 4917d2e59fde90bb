/*
 * An enum with two values, ALWAYS and LAST, and no behaviour attached.
 */
package app.picker;

public enum DisplayMode {

    ALWAYS,

    LAST

}
