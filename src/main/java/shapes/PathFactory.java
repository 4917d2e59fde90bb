/*
 * Subclasses turn a width, a height and an x, y position into an android.graphics.Path.
 */
package shapes;

import android.graphics.Path;

public abstract class PathFactory {
    public abstract Path buildPath(float width, float height, float x, float y);
}
