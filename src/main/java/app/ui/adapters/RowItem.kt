package app.ui.adapters

/**
 * One saved reference number, as read from the user_Reference_Number table.
 */
data class RowItem(
    val title: String,
    val company: String,
    val number: String,
    val listId: String,
    val billLink: String
)
