package appearance;

/**
 * Injects the appearance activity's members.
 */
public interface Refreshable {
	void injectApperanceActivity();
}
