/*
 * A one-method contract: calling injectPageDetailInjectable makes the implementer inject its
 * members.
 */
package pagedetail;

/**
 * Injects the members of the screen part it is named after.
 */
public interface PageDetailInjectable {
  void injectPageDetailInjectable();
}
