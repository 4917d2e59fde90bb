/*
 * Mutable width and height pair of floats; the no-argument form starts at 1 by 1, and toString
 * prints it as width x height.
 */
package app.animation;

public final class Size2 {

    public float width;
    public float height;

    public Size2() {
        width = 1.0f;
        height = 1.0f;
    }
    public Size2(float _width, float _height) {
        width = _width ;
        height = _height;
    }
    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
