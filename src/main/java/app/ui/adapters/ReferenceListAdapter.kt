package app.ui.adapters

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melrovan.mepcobills.R

/**
 * Every bind and the item count read rowItems by index, so changes to the list must be reported to
 * the RecyclerView.
 */
class ReferenceListAdapter(var context: Context, var rowItems: List<RowItem>) :
    RecyclerView.Adapter<ReferenceListAdapter.ReferenceViewHolder>() {
    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     */
    inner class ReferenceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Sub-views are found once per holder and reused when the holder is rebound to other
         * items.
         */
        val rowLayout: ConstraintLayout
        val menuButton: ImageButton
        val titleText: TextView
        val companyText: TextView
        val numberText: TextView

        init {
            rowLayout = itemView.findViewById(R.id.rowLayout)
            menuButton = itemView.findViewById(R.id.menu)
            titleText = itemView.findViewById(R.id.referenceTitle)
            companyText = itemView.findViewById(R.id.companyName)
            numberText = itemView.findViewById(R.id.referenceNumber)
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param viewGroup The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType  The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ReferenceViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.row_list, viewGroup, false)
        return ReferenceViewHolder(view)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAbsoluteAdapterPosition] which
     * will have the updated adapter position.
     *
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle effcient partial bind.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position    The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(
        viewHolder: ReferenceViewHolder,
        position: Int
    ) {
        // position always falls within 0 until rowItems.size, as reported by getItemCount.
        val rowItem: RowItem = rowItems[position]
        // get a clipboard system service
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        viewHolder.titleText.text = rowItem.title
        viewHolder.companyText.text = rowItem.company
        viewHolder.numberText.text = rowItem.number
        // Listeners are replaced on every bind, so a recycled holder never keeps the previous
        // item's listener. They capture the item itself, not its position.
        viewHolder.rowLayout.setOnClickListener(CopyClickListener(rowItem, clipboard))
        viewHolder.menuButton.setOnClickListener(
            MenuClickListener(
                this,
                viewHolder,
                rowItem,
                clipboard
            )
        )
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return rowItems.size
    }
}
