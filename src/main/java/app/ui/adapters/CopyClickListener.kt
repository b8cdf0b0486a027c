/*
 * A click replaces the clipboard's primary clip with the row's number as plain text, labeled by
 * the row's title.
 */
package app.ui.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

/**
 * Puts the row's reference number on the clipboard.
 */
class CopyClickListener(val rowItem: RowItem, val clipboard: ClipboardManager) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        clipboard.setPrimaryClip(ClipData.newPlainText(rowItem.title, rowItem.number))
    }
}
