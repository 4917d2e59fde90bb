/*
 * Content item that maps one path data value to another.
 */
package render;

public interface PathModifier extends ContentItem {
    w4.o_2 modify(w4.o_2 pathData);
}
