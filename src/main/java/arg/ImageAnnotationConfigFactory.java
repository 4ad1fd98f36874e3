/*
 * Returns a new ImageAnnotationConfigDefault on every call, with no caching.
 */
package arg;

public class ImageAnnotationConfigFactory {

    public static ImageAnnotationConfig create() {
        return new ImageAnnotationConfigDefault();
    }
}
