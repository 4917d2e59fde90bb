/*
 * Single no-argument injection hook that an implementing component provides.
 */
package customdomain;

/**
 * Injects the custom domain activity's members.
 */
public interface CustomDomainInjector {
  void injectCustomDomainActivity();
}
