package app.imageloading

import coil.Coil
import coil.ImageLoader

/** Makes [imageLoader] the loader that images reading the context's loader (`Context.imageLoader`) use. */
fun registerImageLoader(imageLoader: ImageLoader) {
    Coil.setImageLoader(imageLoader)
}
