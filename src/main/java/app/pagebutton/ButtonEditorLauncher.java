/*
 * A function reference bound to a CreatePageButtonFragment's eventItemButtonClicked. Calling it
 * with a ButtonElement opens a CreatePageButtonDialog for that element.
 */
package app.pagebutton;

import android.os.Bundle;

import app.models.ButtonElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonEditorLauncher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ButtonEditorLauncher(Object receiver) {
        // Arity 1, with the fragment as the bound receiver; the name and signature strings
        // identify the referenced method.
        super(1, receiver, CreatePageButtonFragment.class, "eventItemButtonClicked", "eventItemButtonClicked(Lcom/jalnerex/android/obrerel/data/models/ButtonElement;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ButtonElement buttonElement = (ButtonElement) obj;
        CreatePageButtonFragment fragment = (CreatePageButtonFragment) this.receiver;
        CreatePageButtonFragment.Companion companion = CreatePageButtonFragment.Companion;
        fragment.getClass();
        CreatePageButtonDialog dialog = new CreatePageButtonDialog();
        Bundle args = new Bundle();
        // The clicked element goes under "button_element", and "page_element" is put as null, so
        // the dialog gets no page element.
        args.putParcelable("button_element", buttonElement);
        args.putParcelable("page_element", null);
        dialog.setArguments(args);
        // Shown through the child fragment manager, so the dialog belongs to this fragment; the
        // tag is the dialog's simple class name.
        dialog.show(fragment.getChildFragmentManager(), CreatePageButtonDialog.class.getSimpleName());
        return Unit.INSTANCE;
    }
}
