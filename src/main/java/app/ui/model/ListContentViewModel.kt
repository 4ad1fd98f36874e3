package app.ui.model

import app.illustration.TextContent

/** What a [app.listitem.BaseListItem] row shows. */
sealed class ListContentViewModel {
    data class ListItem(val text: TextContent) : ListContentViewModel()
}
