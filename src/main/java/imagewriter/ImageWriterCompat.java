/*
 * Thin static wrappers over android.media.ImageWriter. The expected order is: create a writer for
 * a Surface with a maximum image count, dequeue an image to fill, queue it back to send it to the
 * surface, and close the writer when done.
 */
package imagewriter;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

final class ImageWriterCompat {

    static ImageWriter newImageWriter(Surface surface, int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    static Image dequeueInputImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    static void queueInputImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    static void close(ImageWriter imageWriter) {
        imageWriter.close();
    }
}
