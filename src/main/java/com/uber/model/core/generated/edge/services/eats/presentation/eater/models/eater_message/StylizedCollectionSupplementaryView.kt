package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

/**
 * The header or footer of a stylized collection: a title, a subtitle and an image. Read by the
 * carousel's collection card; Gson fills it reflectively.
 */
open class StylizedCollectionSupplementaryView(
    private val title: StylizedCollectionText? = null,
    private val subtitle: StylizedCollectionText? = null,
    private val imageUrl: String? = null
) {
    open fun title(): StylizedCollectionText? = title
    open fun subtitle(): StylizedCollectionText? = subtitle
    open fun imageUrl(): String? = imageUrl

    companion object {
        @JvmStatic
        fun stub(): StylizedCollectionSupplementaryView = StylizedCollectionSupplementaryView()
    }
}
