/*
 * Interface that InjectableFragmentBase casts its component to before calling injectFragment.
 */
package app.select.board;

public interface ComponentFragmentInjector 
{
    void injectFragment();
}
