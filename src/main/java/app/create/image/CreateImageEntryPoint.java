/*
 * Entry point that the create-image fragment base casts its component to for member injection.
 */
package app.create.image;

public interface CreateImageEntryPoint {
    void injectFragment3();
}
