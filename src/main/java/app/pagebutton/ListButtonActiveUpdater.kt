package app.pagebutton

import app.network.auth.ButtonResponse
import app.network.auth.Resource

class ListButtonActiveUpdater(
    private val scope: Resource<ButtonResponse>,
    private val fragment: CreatePageButtonFragment,
) {
    fun update() {
        /**
         * give each category the buttons that belong to it
         */
        for(item in fragment.categories) {
            // A button may sit in several categories; a null data or items list leaves every
            // category with a null list.
            item.listButton = scope.data?.items?.filter {
                it.categories?.any { it.id == item.id } == true
            }
        }

        /**
         * Now notify the RecyclerView to refresh the items
         */
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
