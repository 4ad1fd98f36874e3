/*
 * Views a ByteBuffer as floats, rewinding first so reading starts at zero.
 */
package com.uber.ml.vision.common

import java.nio.ByteBuffer
import java.nio.FloatBuffer

object BufferUtils {
  fun ByteBuffer.toFloatBuffer(): FloatBuffer {
    rewind()
    return asFloatBuffer()
  }
}
