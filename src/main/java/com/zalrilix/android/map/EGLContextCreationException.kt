package com.zalrilix.android.map

/**
 * Thrown when the OpenGL ES context could not be created.
 */
class EGLContextCreationException(message: String) : RuntimeException(message)
