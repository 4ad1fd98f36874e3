package vision.preprocess

import android.util.Size
import app.firebasemodel.TensorDataType
import app.firebasemodel.TensorDataType.FLOAT32
import app.firebasemodel.TensorDataType.FLOAT32NORMALIZED
import app.firebasemodel.TensorDataType.UINT8
import app.image.convert.ImageConverter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** Contains buffer management logic for connecting image inputs into ML models. */
object TensorBuffers {

  /**
   * Convert the integer pixel values into a buffer of the type which the model requires
   * for its input layer.
   */
  fun fillBuffer(
    modelInputType: TensorDataType,
    imageConversion: ImageConverter,
    intValues: IntArray,
    buffer: ByteBuffer
  ) {
    (buffer as Buffer).rewind()
    // The rewind above matters because asFloatBuffer views start at the buffer's current position,
    // and one buffer is reused for every frame.
    when (modelInputType) {
      // The float view shares storage with buffer, so the model reads what normalize writes, and
      // buffer's own position stays where the rewind left it.
      FLOAT32 -> {
        val floatBuffer: FloatBuffer = buffer.asFloatBuffer()
        imageConversion.normalize(intValues, floatBuffer, (1.0f))
      }
      FLOAT32NORMALIZED -> {
        val floatBuffer: FloatBuffer = buffer.asFloatBuffer()
        imageConversion.normalize(intValues, floatBuffer, (255.0f))
      }
      UINT8 -> {
        for (pixel in intValues) {
          buffer.put((pixel shr 16 and 0xFF).toByte())
          buffer.put((pixel shr 8 and 0xFF).toByte())
          buffer.put((pixel and 0xFF).toByte())
        }
        (buffer as Buffer).rewind()
      }
    }
  }

  /**
   * Create a new [ByteBuffer] to accommodate an image of the specified size
   * for the model's input and selected pipeline configuration.
   */
  fun createInputBuffer(
    modelInputType: TensorDataType,
    modelInputSize: Size
  ): ByteBuffer {
    // 3 color channels per pixel; float inputs take 4 bytes per channel.
    val buffer = when (modelInputType) {
      // Native order makes the float view write floats in the platform's layout. Example: 224 x
      // 224 input needs 224*224*3*4 = 602,112 bytes.
      FLOAT32, FLOAT32NORMALIZED ->
        ByteBuffer.allocateDirect(
            modelInputSize.width
                * modelInputSize.height
                * 3
                * 4
        )
            .order(ByteOrder.nativeOrder())
      // One byte per channel. Example: 224 x 224 input needs 224*224*3 = 150,528 bytes.
      UINT8 ->
        ByteBuffer.allocateDirect(modelInputSize.width * modelInputSize.height * 3)
            .order(ByteOrder.nativeOrder())
    }
    return buffer
  }
}
