/*
 * Strokes a shape with one animated color and an optional animated color filter, on top of the
 * shared stroke drawing in BaseStroke. The constructor maps the data's 1-based cap and join
 * indexes to Paint values, registers the color animation with the layer and listens to it. draw
 * applies the current color and filter to the paint before delegating to the base class.
 */
package render;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import p4.g0_2;
import p4.k0_2;

public final class SolidStroke extends BaseStroke {
    public final boolean hidden;
    public final x4.b_2 layer;
    public final String name;
    public final s4.b_2 colorAnimation;
    public s4.r colorFilterAnimation;

    public SolidStroke(g0_2 drawable, x4.b_2 layer, w4.s_2 data) {
        super(drawable, layer, capOf(data.g), joinOf(data.h), data.i, data.e, data.f, data.c, data.b);

        this.layer = layer;
        name = data.a;
        hidden = data.j;

        colorAnimation = (s4.b_2) data.d.a();
        colorAnimation.a(this);
        layer.f(colorAnimation);
    }

    // the cap index is 1-based; 0 is not a valid value
    private static Paint.Cap capOf(int i) {
        if (i == 0) throw null;
        // Index 1 gives BUTT, 2 gives ROUND and any other value gives SQUARE; for example, 3
        // becomes case 2 and falls to the default.
        switch (i - 1) {
            case 0:
                return Paint.Cap.BUTT;
            case 1:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    // the join index is 1-based; 0 is not a valid value
    private static Paint.Join joinOf(int i) {
        if (i == 0) throw null;
        // Index 1 gives MITER, 2 ROUND and 3 BEVEL.
        switch (i - 1) {
            case 0:
                return Paint.Join.MITER;
            case 1:
                return Paint.Join.ROUND;
            case 2:
                return Paint.Join.BEVEL;
            default:
                return null;
        }
    }

    @Override
    public final void addValueCallback(c5.c_2 callback, Object obj) {
        super.addValueCallback(callback, obj);
        // The base class handles its own keys first; here k0_2.b replaces the color callback and
        // k0_2.K replaces the color filter.
        if (obj == k0_2.b) {
            colorAnimation.k(callback);
        } else if (obj == k0_2.K) {
            // The previous filter animation is removed from the layer before being replaced, and a
            // null callback leaves no filter.
            if (colorFilterAnimation != null)
                layer.q(colorFilterAnimation);

            if (callback == null)
                colorFilterAnimation = null;
            else {
                colorFilterAnimation = new s4.r<>(callback, null);
                colorFilterAnimation.a(this);
                layer.f(colorAnimation);
            }
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        // Hidden strokes return before the base class draws anything.
        if (hidden) return;

        Paint paint = this.paint;
        paint.setColor(colorAnimation.l(colorAnimation.b(), colorAnimation.d()));
        if (colorFilterAnimation != null)
            paint.setColorFilter((ColorFilter) colorFilterAnimation.f());
        super.draw(canvas, matrix, alpha);
    }
}
