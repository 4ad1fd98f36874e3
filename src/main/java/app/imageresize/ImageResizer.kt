/*
 * Rewrites http and https image URLs into image-proxy resize URLs that request webp at one of the
 * app's supported sizes, with the original URL base64-encoded in the path. resolveUrl checks
 * shouldResize, picks a size with getTargetSize, logs when that size has far more pixels than
 * requested, then assembles the path. The upscale flag is read once, on first use, and reused for
 * the life of the instance. getSupportedSizes must be non-empty, since getTargetSize calls last()
 * on it.
 */
package app.imageresize

import android.net.Uri
import android.util.Size
import logging.Logger

class ImageResizer(private val config: ClientApp, private val imageResizeParameters: ImageResizeParameters) : UrlResolver {
    /**
     * lazy defers the parameter read to the first resolve and keeps that value, so later changes
     * to the parameter are not seen by this instance.
     */
    private val upscaleEnabled = lazy { imageResizeParameters.getUpscaleParameter().cachedValue }

    private fun isUpscaleEnabled(): Boolean {
      return upscaleEnabled.value
    }

    private fun shouldResize(uri: Uri): Boolean {
        val scheme = uri.scheme
        val str = uri.toString()
        // Skips URLs already on the resize endpoint so they are not wrapped twice, and leaves
        // non-http schemes such as content or file untouched.
        return !(str.startsWith("https://img-proxy.example/image-proc/resize")) && ("http" == scheme || "https" == scheme)
    }

    override fun resolveUrl(imageUri: Uri, size: Size?): String {
        var uri: String
        if (!shouldResize(imageUri)) {
            uri = imageUri.toString()
        } else {
            val uri2 = imageUri.toString()
            val base64UriString = toBase64(uri2)
            val targetSize = getTargetSize(size)
            // Logging needs a requested size to compare against, so it only runs when the caller
            // gave one.
            if (size != null) {
               logOversizedDownload(size, targetSize)
            }
            // When the flag is true, "/noupscale=true" is appended after the format segment.
            var str = if (isUpscaleEnabled()) {
                ("https://img-proxy.example/image-proc/resize/" + config.getAppId() + "/bgcolor=transparent") + "/format=webp" + "/noupscale=true"
            } else {
                ("https://img-proxy.example/image-proc/resize/" + config.getAppId() + "/bgcolor=transparent") + "/format=webp"
            }
            val width = "/width="
            val targetWidth = targetSize.width
            val height = "/height="
            val targetHeight = targetSize.height
            val srcb64 = "/srcb64="
            // For example, app id "a" and target 640x640 give
            // ".../resize/a/bgcolor=transparent/format=webp/width=640/height=640/srcb64=" plus the
            // encoded source; a null size with the flag false gives width=0/height=0.
            uri = (str + width + targetWidth + height + targetHeight + srcb64) + base64UriString
        }
        return uri
    }

    private fun logOversizedDownload(size: Size, targetSize: Size) {
        val requestedWidth = size.width
        var requestedHeight = size.height
        var requestedArea = requestedWidth * requestedHeight
        // A zero area would make the ratio divide by zero, so such sizes are not logged.
        if (requestedArea > 0) {
            val targetWidth = targetSize.width
            var targetHeight = targetSize.height
            val targetArea = targetWidth * targetHeight
            var areaRatio = targetArea.toFloat() / requestedArea.toFloat()
            // Both a large pixel gap and a large ratio are needed; e.g. requested 300x300 is
            // 90000, target 640x640 is 409600, the gap is 319600 and the ratio about 4.55, so it
            // is logged.
            if ((targetArea - requestedArea > 100000) && areaRatio > 1.35) {
                val logger = Logger.tag("ImageResizerUtils")
                var msg = "Requested size ${size.width}x${size.height} resulted in downloading ${targetSize.width}x${targetSize.height} (${formatFloat(areaRatio, 2)}x more pixels)"
                logger.log(msg)
            }
        }
    }

    private fun getTargetSize(size: Size?): Size {
        // The last supported size is the fallback; last() throws NoSuchElementException if the
        // list is empty.
        var targetSize = config.getSupportedSizes().last()
        if (size == null) {
            // Without a requested size, the flag chooses between the last supported size and 0x0.
            targetSize = if (isUpscaleEnabled()) targetSize else emptySize
        } else {
            // Takes the first size in list order that covers both dimensions; e.g. with [320x320,
            // 640x640, 1280x1280], 500x300 gives 640x640, while 2000x100 matches nothing and falls
            // back to 1280x1280.
            val coveringSize = config.getSupportedSizes().firstOrNull { supportedSize ->
              val supportedWidth = supportedSize.width
              val requestedWidth = size.width
              val coversWidth = supportedWidth >= requestedWidth
              if (coversWidth) {
                  val supportedHeight = supportedSize.height
                  val requestedHeight = size.height
                  if (supportedHeight >= requestedHeight) {
                      return@firstOrNull true
                  }
              }
              false
            }
            targetSize = coveringSize ?: targetSize
        }
        return targetSize
    }

    companion object {
        /**
         * Shared 0x0 size returned when no size was requested and the flag is false.
         */
        private val emptySize = Size(0, 0)
    }

}
