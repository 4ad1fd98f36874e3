/*
 * Holds a map element's center and size; its corners lie half the size either side.
 */
package aqg

data class VisibleMapElement(
    val center: LanneRaListener,
    val size: LanneRaListener = LanneRaListener.ZERO,
) {
    fun getLowerCorner() = center - size / 2.0

    fun getUpperCorner() = center + size / 2.0
}
