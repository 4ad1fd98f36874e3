/*
 * Declares conversions between int pixel arrays and NV21 or three-plane YUV420 byte buffers, plus
 * scaling pixels into a float buffer; YUV420 takes per-plane strides and frame size.
 */
package app.image.convert;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

public interface ImageConverter {
    void convertNv21(int[] iArr, ByteBuffer byteBuffer);
    void normalize(int[] iArr, FloatBuffer floatBuffer, float scale);
    void convertYuv420(int[] iArr, ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3,
                       int rowStrideY, int pixelStrideY, int rowStrideU, int pixelStrideU,
                       int rowStrideV, int pixelStrideV, int width, int height);
}
