/*
 * Holds the start, end and offset animations of a path trim, registers them with the layer and
 * listens to all three. Any change is forwarded to each registered listener, such as a shape path
 * that then rebuilds its trimmed path. setContents ignores sibling contents.
 */
package render;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements ContentItem, s4.a_2.a_3 {
    public final int type;
    public final boolean hidden;
    public final s4.d_2 startAnimation;
    public final s4.d_2 endAnimation;
    public final s4.d_2 offsetAnimation;
    public final ArrayList listeners = new ArrayList();

    public TrimPathContent(x4.b_2 layer, w4.t_2 data) {
        super();

        hidden = data.e;

        type = data.a;
        startAnimation = (s4.d_2) data.b.a();
        endAnimation = (s4.d_2) data.c.a();
        offsetAnimation = (s4.d_2) data.d.a();

        layer.f(startAnimation);
        layer.f(endAnimation);
        layer.f(offsetAnimation);

        startAnimation.a(this);
        endAnimation.a(this);
        offsetAnimation.a(this);
    }

    @Override
    public final void a() {
        for (int i = 0; i < listeners.size(); i++)
            ((s4.a_2.a_3) listeners.get(i)).a();
    }

    @Override
    public final void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
    }

    /**
     * Listeners are kept in add order and not checked for duplicates, so adding one twice notifies
     * it twice.
     */
    public final void addListener(s4.a_2.a_3 listener) {
        listeners.add(listener);
    }
}
