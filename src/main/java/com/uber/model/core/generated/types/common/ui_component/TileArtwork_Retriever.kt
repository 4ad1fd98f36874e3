/*
 * Looks up a TileArtwork property by its string name, returning artwork or size, or null for any
 * other name.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.uber.jenga.models.richobjectreferences.Retrievable

object TileArtwork_Retriever : Retrievable {
    override fun getValue(obj: Any, member: String): Any? {
        // The cast throws ClassCastException when obj is not a TileArtwork.
        val tileArtwork = obj as TileArtwork
        return when (member) {
            "artwork" -> tileArtwork.artwork
            "size" -> tileArtwork.size
            else -> null
        }
    }
}
