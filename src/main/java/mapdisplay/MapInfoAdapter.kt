/*
 * Open adapter base that keeps one MapInfoProvider, assigned once in its only constructor.
 */
package mapdisplay

import app.attachment.GsonConstants

open class MapInfoAdapter : GsonConstants {

    private val mapInfoProvider: MapInfoProvider

    constructor(mapInfoProvider: MapInfoProvider) {
        this.mapInfoProvider = mapInfoProvider
    }

    companion object
}
