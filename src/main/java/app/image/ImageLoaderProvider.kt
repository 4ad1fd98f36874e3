package app.image

import app.analytics2.ImageLoaderHost
import app.imageloading.ImageLoader
import app.imageloading.registerImageLoader

/**
 * Supplies an [ImageLoader] to consumers of [ImageLoaderHost].
 */
class ImageLoaderProvider(
    private val imageLoader: ImageLoader,
) : ImageLoaderHost {
    override fun imageLoader(): ImageLoader {
        // Registers the loader on every call, then returns that same instance.
        registerImageLoader(imageLoader)
        return imageLoader
    }
}
