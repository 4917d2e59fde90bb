/*
 * Called with a color index from the dialog. It revalidates the input, then stores the matching
 * theme color as a hex string on the dialog's button element.
 */
package app.pagebutton;

import app.arch.flow.HexColorFormat;
import app.models.ButtonElement;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ColorSelectionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final CreatePageButtonDialog dialog;

    public ColorSelectionHandler(CreatePageButtonDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        CreatePageButtonDialog dialog = this.dialog;
        // Validation runs before the color is stored, and it runs even when buttonElement is null.
        CreatePageButtonDialog.validateInput(dialog);
        ButtonElement buttonElement = dialog.buttonElement;
        if (buttonElement != null) {
            // An index outside themeColors gives null and clears the color: with three theme
            // colors, index 5 sets color to null.
            Integer orNull = CollectionsKt.getOrNull(dialog.themeColors, intValue);
            buttonElement.setColor(orNull != null ? HexColorFormat.toHexColor(orNull.intValue()) : null);
        }
        return Unit.INSTANCE;
    }
}
