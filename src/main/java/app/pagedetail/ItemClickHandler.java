/*
 * Handles a tap on a page element by its index, opening what the element points to in another app.
 * It is a function reference bound to a PageDetailFragment, and it reads that fragment's
 * pageElements list by index. An out-of-range index, a missing element or a missing type ends the
 * call with no action. YOUTUBE, PDF and VIDEO elements open their link with a VIEW intent, while
 * LINK and BUTTON elements use their button's type to pick a VIEW, mail or dial intent. Every
 * intent start swallows ActivityNotFoundException, so a device without a matching app does
 * nothing.
 */
package app.pagedetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.models.ButtonElement;
import app.models.PageElement;

import com.jalnerex.android.obrerel.ui.pages.detail.PageDetailFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public ItemClickHandler(Object receiver) {
        // Declares the target as PageDetailFragment.eventItemClicked taking one int; the receiver
        // passed in must be that fragment, because invoke casts it.
        super(1, receiver, PageDetailFragment.class, "eventItemClicked", "eventItemClicked(I)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives boxed; any Number is accepted and truncated to an int.
        int index = ((Number) obj).intValue();
        PageDetailFragment fragment = (PageDetailFragment) this.receiver;
        // getOrNull returns null for an index outside the list, for example index 5 in a
        // three-element list, which ends the call below.
        PageElement element = (PageElement) CollectionsKt.getOrNull(fragment.pageElements, index);
        String value = null;
        String type;
        if (element != null) {
            type = element.getType();
        } else {
            type = null;
        }
        if (type == null) {
            return Unit.INSTANCE;
        }

        // LINK and BUTTON elements are handled through their button, the rest open their link directly.
        boolean usesButton;
        switch (type) {
            case "YOUTUBE":
            case "PDF":
            case "VIDEO":
                usesButton = false;
                break;
            case "LINK":
            case "BUTTON":
                usesButton = true;
                break;
            default:
                // Any other element type, including unknown ones, is ignored.
                return Unit.INSTANCE;
        }

        ArrayList pageElements = fragment.pageElements;
        if (usesButton) {
            // The same index is looked up again, so this is the element found above.
            PageElement buttonElement = (PageElement) CollectionsKt.getOrNull(pageElements, index);
            ButtonElement button;
            String buttonType;
            if (buttonElement != null && (button = buttonElement.getButton()) != null) {
                buttonType = button.getType();
            } else {
                buttonType = null;
            }
            if (buttonType == null) {
                // A button without a type does nothing.
                return Unit.INSTANCE;
            }

            switch (buttonType) {
                case "LINK": {
                    PageElement pageElement2 = (PageElement) CollectionsKt.getOrNull(pageElements, index);
                    if (pageElement2 != null) {
                        ButtonElement linkButton = pageElement2.getButton();
                        if (linkButton != null) {
                            value = linkButton.getValue();
                        }
                    }
                    // LINK goes on to the shared VIEW intent after the switch, with the button's
                    // value as its URI.
                    break;
                }
                case "EMAIL": {
                    PageElement pageElement2 = (PageElement) CollectionsKt.getOrNull(pageElements, index);
                    if (pageElement2 != null) {
                        ButtonElement emailButton = pageElement2.getButton();
                        if (emailButton != null) {
                            value = emailButton.getValue();
                        }
                    }
                    try {
                        // SENDTO with a mailto URI is answered only by mail apps; a null value
                        // yields the text mailto:null, since Java string concatenation writes null
                        // out.
                        Intent localIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + value));
                        // Shows a chooser titled Send Email To: instead of picking an app
                        // directly.
                        fragment.startActivity(Intent.createChooser(localIntent, "Send Email To: "));
                    } catch (ActivityNotFoundException e) {
                        // No app can handle the intent.
                    }
                    return Unit.INSTANCE;
                }
                case "PHONE": {
                    PageElement pageElement2 = (PageElement) CollectionsKt.getOrNull(pageElements, index);
                    if (pageElement2 != null) {
                        ButtonElement phoneButton = pageElement2.getButton();
                        if (phoneButton != null) {
                            value = phoneButton.getValue();
                        }
                    }
                    try {
                        // DIAL opens the dialer with the number filled in but does not place the
                        // call, so no call permission is needed.
                        Intent localIntent = new Intent("android.intent.action.DIAL");
                        localIntent.setData(Uri.parse("tel:" + value));
                        fragment.startActivity(localIntent);
                    } catch (ActivityNotFoundException e) {
                        // No app can handle the intent.
                    }
                    return Unit.INSTANCE;
                }
                case "SOCIAL_LINK": {
                    PageElement pageElement2 = (PageElement) CollectionsKt.getOrNull(pageElements, index);
                    if (pageElement2 != null) {
                        ButtonElement socialButton = pageElement2.getButton();
                        if (socialButton != null) {
                            value = socialButton.getValue();
                        }
                    }
                    // Like LINK, this value is opened by the VIEW intent after the switch.
                    break;
                }
                default:
                    return Unit.INSTANCE;
            }

            try {
                // Reached only by LINK and SOCIAL_LINK, and the button's value is used unchanged
                // as the URI.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(value)));
            } catch (ActivityNotFoundException e) {
                // No app can handle the intent.
            }
        } else {
            PageElement linkElement = (PageElement) CollectionsKt.getOrNull(pageElements, index);
            String link = linkElement != null ? linkElement.getLink() : null;
            // An element without a link does nothing.
            if (link == null) {
                return Unit.INSTANCE;
            }
            // Like the button path, this VIEW start ignores a missing handler app.
            try {
                Intent localIntent = new Intent("android.intent.action.VIEW",
                        Uri.parse(link));
                fragment.startActivity(localIntent);
            } catch (ActivityNotFoundException e) {
                // No app can handle the intent.
            }
        }

        return Unit.INSTANCE;
    }
}
