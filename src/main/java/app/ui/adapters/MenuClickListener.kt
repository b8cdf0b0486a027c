/*
 * Each click builds a fresh PopupMenu anchored on the tapped view. Copy hands off to
 * CopyClickListener, and any other item opens the delete dialog with the row's title and id in a
 * Bundle.
 */
package app.ui.adapters

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.navigation.Navigation
import com.melrovan.mepcobills.R

/**
 * The row's menu button: a popup with Copy, as a tap on the row, and Delete, which opens the
 * delete dialog for the row.
 */
class MenuClickListener(
    val adapter: ReferenceListAdapter,
    val holder: ReferenceListAdapter.ReferenceViewHolder,
    val rowItem: RowItem,
    val clipboard: ClipboardManager
) : View.OnClickListener {
    override fun onClick(view: View) {
        val popup = PopupMenu(view.context, view)
        // The string resource ids serve as both item ids and titles, and the order values 0 and 1
        // keep Copy above Delete.
        popup.menu.add(0, R.string.copy, 0, R.string.copy)
        popup.menu.add(0, R.string.delete, 1, R.string.delete)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.string.copy) {
                CopyClickListener(rowItem, clipboard).onClick(view)
            } else {
                val args = Bundle()
                // DeleteFragment parses these arguments with DeleteFragmentArgs.fromBundle, which
                // throws IllegalArgumentException when a key is missing, so both keys must be
                // written, spelled exactly as here.
                args.putString("getRecievedListName", rowItem.title)
                args.putString("getRecievedListId", rowItem.listId)
                Navigation.findNavController(view).navigate(R.id.DeleteFragment, args)
            }
            // Returning true marks the menu click as handled.
            true
        }
        popup.show()
    }
}
