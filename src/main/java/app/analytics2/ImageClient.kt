package app.analytics2

import coil.ImageLoader

/**
 * The image client that UberAmbientsProvider supplies through imageAmbient: it hands out the app's
 * image loader. ImageLoaderProvider is one.
 */
interface ImageClient {
    fun imageLoader(): ImageLoader
}
