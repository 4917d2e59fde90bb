package appearance;

/**
 * Implementers reload their own state on request.
 */
public interface Refreshable {
	void refresh();
}
