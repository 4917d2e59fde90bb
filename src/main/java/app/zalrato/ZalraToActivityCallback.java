/*
 * Context-available listener that calls inject() on the ZalraToActivity once that activity's
 * context exists.
 */
package app.zalrato;

import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity;
import com.jalnerex.android.obrerel.ui.board.option.Hilt_ZalraToActivity;

import contextaware.ContextAvailableListener;

public final class ZalraToActivityCallback implements ContextAvailableListener {
   public final Hilt_ZalraToActivity activity;

   /**
    * Stored through its Hilt_ZalraToActivity supertype, which is where inject() is reached.
    */
   public ZalraToActivityCallback(ZalraToActivity zalraToActivity) {
      this.activity = zalraToActivity;
   }

   @Override
   public final void onContextAvailable() {
      this.activity.inject();
   }
}
