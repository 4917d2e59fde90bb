/*
 * Single no-argument injection hook that an implementing component provides.
 */
package createelement;

/**
 * Injects the create page element activity's members.
 */
public interface CreatePageElementComponent {
  void injectCreatePageElementActivity();
}
