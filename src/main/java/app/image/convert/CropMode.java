/*
 * Enumerates three crop choices: none, a centre square, or a rectangle.
 */
package app.image.convert;

public enum CropMode {
    NO_CROPPING,
    CENTER_SQUARE,
    CROP_TO_RECT
}
