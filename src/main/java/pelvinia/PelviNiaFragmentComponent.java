/*
 * Component hook that Hilt uses to inject members into PelviNiaFragment.
 */
package pelvinia;

public interface PelviNiaFragmentComponent {
    void injectPelviNiaFragment();
}
