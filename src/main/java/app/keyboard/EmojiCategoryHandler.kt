/*
 * Switches the keyboard service to the emoji page for a tapped category. The emoji's name is
 * matched against each IconCategory type to pick an XML emoji layout. That layout id is stored on
 * the service, wrapped in a new EmojiAdapter bound to the input view, and then applied.
 */
package app.keyboard

import com.jalnerex.android.obrerel.R
import com.jalnerex.android.obrerel.service.EmojiAdapter
import com.jalnerex.android.obrerel.service.KeyboardService
import app.models.Emoji
import app.models.IconCategory

class EmojiCategoryHandler(private val service : KeyboardService) : (Emoji) -> Unit  {
    override fun invoke(emoji: Emoji) {
        var res: Int
        var tabName = emoji.name
        when (tabName) {
            IconCategory.GENERAL.type -> {
                res = R.xml.emoji_general
            }
            IconCategory.ANIMAL.type -> {
                res = R.xml.emoji_animal
            }
            IconCategory.FOOD.type -> {
                res = R.xml.emoji_food
            }
            IconCategory.ACTIVITY.type -> {
                res = R.xml.emoji_activity
            }
            IconCategory.TRAVEL.type -> {
                res = R.xml.emoji_travel
            }
            IconCategory.OBJECT.type -> {
                res = R.xml.emoji_object
            }
            IconCategory.SYMBOL.type -> {
                res = R.xml.emoji_symbols
            }
            else -> {
                res = R.xml.emoji_general
            }
        }
        // selectedIndex receives the layout resource id itself, not a tab position.
        service.selectedIndex=res
        service.adapter = EmojiAdapter(service, res, service.inputView)
        service.applyKeyboard()
    }
}
