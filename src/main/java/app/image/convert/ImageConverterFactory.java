/*
 * Prefers the native image converter and, if constructing it throws, logs the error and returns
 * the fallback implementation.
 */
package app.image.convert;

import logging.Logger;

public class ImageConverterFactory {
    public ImageConverter create() {
        // Only Exception subclasses are caught; an Error thrown while constructing still
        // propagates.
        try {
            return new NativeImageConverter();
        } catch (Exception e) {
            Logger.withTag("IMAGE_CONVERSION_NATIVE_FAILED")
                    .error("Failed to create native image conversion implementation", e);
            return new FallbackImageConversion();
        }
    }
}
