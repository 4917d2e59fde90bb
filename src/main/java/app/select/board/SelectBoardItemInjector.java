package app.select.board;

/**
 * Interface that the select-board-item fragment's component is cast to so that
 * injectSelectBoardItemFragment can be called.
 */
public interface SelectBoardItemInjector 
{
    void injectSelectBoardItemFragment();
}
