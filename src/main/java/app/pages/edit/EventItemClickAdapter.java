/*
 * Turns a click on a previewed page element into opening its URL in another app. It is a bound
 * function reference to PageEditPreviewFragment.eventItemClicked and takes the clicked position.
 * The position indexes fragment.pageElements, and the element's type decides whether the URL comes
 * from its button value or from its link. A non-null URL is sent as an ACTION_VIEW intent.
 */
package app.pages.edit;

import android.content.Intent;
import android.net.Uri;

import app.models.ButtonElement;
import app.models.PageElement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EventItemClickAdapter extends FunctionReferenceImpl implements Function1 {
    public EventItemClickAdapter(Object obj) {
        // Stores arity 1 and the receiver fragment in the superclass; invoke reads the fragment
        // back through this.receiver.
        super(1, obj, PageEditPreviewFragment.class, "eventItemClicked", "eventItemClicked(I)V", 0);
    }

    @Override
    public final Object invoke(Object num) {
        return invoke((Integer) num);
    }

    public final Unit invoke(Integer num) {
        // Unboxing throws if a null position is passed.
        int position = num.intValue();
        PageEditPreviewFragment fragment = (PageEditPreviewFragment) this.receiver;
        // getOrNull yields null for a negative or out-of-range position, e.g. position 5 in a list
        // of 3, so such a click does nothing instead of throwing.
        PageElement element = (PageElement) CollectionsKt.getOrNull(fragment.pageElements, position);
        String url = null;
        String type;
        if (element != null) {
            type = element.getType();
        } else {
            type = null;
        }
        if (type != null) {
            // LINK and BUTTON elements open the button's value, the others their own link
            boolean useButtonValue;
            switch (type) {
                case "YOUTUBE":
                    useButtonValue = false;
                    break;
                case "PDF":
                    useButtonValue = false;
                    break;
                case "LINK":
                    useButtonValue = true;
                    break;
                case "VIDEO":
                    useButtonValue = false;
                    break;
                case "BUTTON":
                    useButtonValue = true;
                    break;
                // Any type outside these five, such as HEADLINE or IMAGE, opens nothing.
                default:
                    return Unit.INSTANCE;
            }
            PageElement clickedElement = (PageElement) CollectionsKt.getOrNull(fragment.pageElements, position);
            if (useButtonValue) {
                if (clickedElement != null) {
                    ButtonElement button = clickedElement.getButton();
                    if (button != null) {
                        url = button.getValue();
                    }
                }
            } else if (clickedElement != null) {
                url = clickedElement.getLink();
            }
            // When the button, its value or the link is missing, url stays null and nothing is
            // opened.
            if (url != null) {
                // Uri.parse does not validate the string; if no installed app handles the URI,
                // startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        }
        return Unit.INSTANCE;
    }
}
