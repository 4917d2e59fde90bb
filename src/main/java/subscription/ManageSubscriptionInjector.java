/*
 * A one-method contract; the implementer injects the manage screen's members when it is called.
 */
package subscription;

/**
 * Injects the manage subscription activity's members.
 */
public interface ManageSubscriptionInjector {
  void injectManageSubscriptionActivity();
}
