package mapdisplay

import mapinfo.MapInfoHandler

/**
 * Open for subclassing. It holds only the provider passed to its constructor.
 */
open class MapInfoAdapter : MapInfoHandler {

    private val mapInfoProvider: MapInfoProvider

    constructor(mapInfoProvider: MapInfoProvider) {
        this.mapInfoProvider = mapInfoProvider
    }

    companion object
}
