/*
 * Hands out one fixed Coil ImageLoader through ImageLoaderHost and passes it to
 * registerImageLoader on every request before returning it.
 */
package app.image

import app.analytics2.ImageClient as ImageLoaderHost
import coil.ImageLoader
import app.imageloading.registerImageLoader

/**
 * Supplies an [ImageLoader] to consumers of [ImageLoaderHost].
 */
class ImageLoaderProvider(
    private val imageLoader: ImageLoader,
) : ImageLoaderHost {
    override fun imageLoader(): ImageLoader {
        registerImageLoader(imageLoader)
        return imageLoader
    }
}
