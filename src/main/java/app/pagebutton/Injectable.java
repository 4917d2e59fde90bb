/*
 * Declares the one injection hook that InjectableFragment calls on its generated component in
 * onAttach.
 */
package app.pagebutton;

public interface Injectable {
    void injectFragment2();
}
