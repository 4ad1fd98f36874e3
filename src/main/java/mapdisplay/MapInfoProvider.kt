package mapdisplay

/**
 * What a map layer tells about its map: the display context it is made of.
 */
interface MapInfoProvider
