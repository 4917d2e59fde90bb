/*
 * Produces an Android Path from animated shape data and caches it until an animation reports a
 * change. It registers its path animation with the layer and listens to it. setContents listens to
 * sibling trim paths of type 1 and hands every other path modifier to the path animation.
 */
package render;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import p4.g0_2;

public final class ShapePath implements Content, s4.a_2.a_3 {
    public final boolean hidden;
    public final g0_2 drawable;
    public final s4.m_2 pathAnimation;

    public final Path path = new Path();
    public final PathTrimList trimPaths = new PathTrimList();
    public boolean pathValid;

    public ShapePath(g0_2 drawable, x4.b_2 layer, w4.r shapeGroupData) {
        super();

        hidden = shapeGroupData.d;

        this.drawable = drawable;
        pathAnimation = new s4.m_2(shapeGroupData.c_4.a);
        layer.f(pathAnimation);
        pathAnimation.a(this);
    }

    @Override
    public final void a() {
        // Marks the cached path stale and asks the drawable to redraw, so the next getPath
        // rebuilds it.
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentItem> contents, List<ContentItem> otherContents) {
        List<PathModifier> list = null;
        for (int i = 0; i < contents.size(); i++) {
            ContentItem e = (ContentItem) contents.get(i);
            TrimPathContent trimPath;
            if (e instanceof TrimPathContent &&
                    (trimPath = (TrimPathContent) e).type == 1) {

                trimPaths.trimPaths.add(trimPath);
                trimPath.addListener(this);
            } else if (e instanceof PathModifier) {
                if (list == null) list = new ArrayList<>();
                list.add((PathModifier) e);
            }
        }
        pathAnimation.k = list;
    }

    @Override
    public final Path getPath() {
        if (pathValid)
            return path;
        path.reset();

        // A hidden shape yields an empty path, cached as valid.
        if (hidden) {
            pathValid = true;
            return path;
        }

        Path shape = (Path) pathAnimation.f();
        // When no shape is available the empty path is returned but stays invalid, so the next
        // call tries again.
        if (shape == null) return path;

        path.set(shape);
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.apply(path);
        pathValid = true;
        return path;
    }
}
