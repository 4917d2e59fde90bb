/*
 * Declares the single call, injectMembers, that HiltBoardDetailBase makes on its generated
 * component.
 */
package app.boarddetail.actions;

public interface InjectableHost {
    void injectMembers();
}
