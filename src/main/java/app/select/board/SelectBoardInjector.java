package app.select.board;

/**
 * Interface that the select-board fragment's component is cast to so that
 * injectSelectBoardFragment can be called.
 */
public interface SelectBoardInjector 
{
    void injectSelectBoardFragment();
}
