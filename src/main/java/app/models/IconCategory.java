/*
 * Enumerates seven icon categories, each pairing a lowercase type string with a drawable resource
 * id for its icon. getEntries returns $ENTRIES, built once from values() when the enum
 * initializes, so every caller shares one list in declaration order, GENERAL first and SYMBOL
 * last.
 */
package app.models;

import com.jalnerex.android.obrerel.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IconCategory {
   GENERAL("general", R.drawable.ic_general),
   ANIMAL("animal", R.drawable.ic_animal),
   FOOD("food", R.drawable.ic_food),
   ACTIVITY("activity", R.drawable.ic_activity),
   TRAVEL("travel", R.drawable.ic_travel),
   OBJECT("object", R.drawable.ic_object),
   SYMBOL("symbol", R.drawable.ic_symbol);

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   private final String type;
   private final int icon;

   IconCategory(String type, int icon) {
      this.type = type;
      this.icon = icon;
   }

   public final int getIcon() {
      return this.icon;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   @NotNull
   public static EnumEntries<IconCategory> getEntries() {
      return $ENTRIES;
   }
}
