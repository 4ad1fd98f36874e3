package imageloader

/**
 * Told when an image load into a view ends.
 */
interface ImageLoadCallback {

    fun onSuccess()

    fun onError()
}
