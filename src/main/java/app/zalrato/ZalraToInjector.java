/*
 * One-method interface that exposes the no-argument injectZalraToActivity hook.
 */
package app.zalrato;

public interface ZalraToInjector {
   void injectZalraToActivity();
}
