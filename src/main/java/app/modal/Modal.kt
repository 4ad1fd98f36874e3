/*
 * Holds the content of one modal: an optional voice header with progress flags, an image, a
 * description and its buttons.
 */
package app.modal

import kotlinx.collections.immutable.ImmutableList
import app.illustration.TextContent

/**
 * Only buttonConfig has no default, so every modal must supply a button list, even an empty one.
 */
data class Modal(
    val voiceHeaderTitle: TextContent? = null,
    val voiceHeaderProgressEnabled: Boolean = false,
    val voiceHeaderProgressDeterminate: Boolean = false,
    val image: ModalImageContent? = null,
    val description: TextContent? = null,
    val buttonConfig: ImmutableList<ModalButton>,
    val modalName: String = ""
    )
