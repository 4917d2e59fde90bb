/*
 * Bound function reference to ZalraToActivity.eventItemDragged: the activity given to the
 * constructor becomes the receiver, and each call takes the two positions as Integers and returns
 * Unit.
 */
package app.zalrato;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnerex.android.obrerel.ui.base.BaseActivity;
import com.jalnerex.android.obrerel.ui.board.option.ZalraToActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Drag handler that moves a board in ZalraToActivity's list and tells the adapter.
 */
public final class EventItemDraggedAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
   public EventItemDraggedAction(BaseActivity baseActivity) {
      // Arity 2 and the (II)V descriptor identify eventItemDragged as taking two ints and
      // returning void.
      super(2, baseActivity, ZalraToActivity.class, "eventItemDragged", "eventItemDragged(II)V", 0);
   }

   @Override
   public final Object invoke(Object fromPosition, Object toPosition) {
      return invoke((Integer) fromPosition, (Integer) toPosition);
   }

   public final Unit invoke(Integer fromPosition, Integer toPosition) {
      ZalraToActivity zalraToActivity = (ZalraToActivity) this.receiver;
      // Collections.swap exchanges only the two slots; for example, from 0 to 3 on [A,B,C,D] gives
      // [D,B,C,A].
      Collections.swap(zalraToActivity.boards, fromPosition, toPosition);
      RecyclerView.Adapter adapter = zalraToActivity.getBinding().recyclerView.getAdapter();
      // When the RecyclerView has no adapter, the list is still swapped but no notification is
      // sent.
      if (adapter != null) {
         adapter.notifyItemMoved(fromPosition, toPosition);
      }
      return Unit.INSTANCE;
   }
}
