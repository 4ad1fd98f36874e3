package app.imageresize

import android.net.Uri
import android.util.Size
import logging.Logger

class ImageResizer(private val config: ClientApp, private val imageResizeParameters: ImageResizeParameters) : UrlResolver {
    /**
     * Read once on first use and kept for this resizer's lifetime, so later changes to the cached
     * value are not seen.
     */
    private val upscaleEnabled = lazy { imageResizeParameters.getUpscaleParameter().cachedValue }

    private fun isUpscaleEnabled(): Boolean {
      val value = upscaleEnabled.value
      return value
    }

    private fun shouldResize(uri: Uri): Boolean {
        val scheme = uri.scheme
        val str = uri.toString()
        // URLs already on the resize proxy pass through unchanged so they are not wrapped twice;
        // only http and https URLs are resized.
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
            if (size != null) {
               logOversizedDownload(size, targetSize)
            }
            // The noupscale=true segment is added only when the flag reads true.
            var str = if (isUpscaleEnabled()) {
                ("https://img-proxy.example/image-proc/resize/" + config.getAppId() + "/bgcolor=transparent") + "/format=webp" + "/noupscale=true"
            } else {
                ("https://img-proxy.example/image-proc/resize/" + config.getAppId() + "/bgcolor=transparent") + "/format=webp"
            }
            val width = "/width="
            val width1 = targetSize.width
            val height = "/height="
            val height1 = targetSize.height
            val srcb64 = "/srcb64="
            // Example result: .../format=webp/width=640/height=480/srcb64=<Base64 of the original
            // URL>.
            uri = (str + width + width1 + height + height1 + srcb64) + base64UriString
        }
        return uri
    }

    /**
     * Logs only when the chosen size adds more than 100000 pixels and at least 1.35 times the
     * requested area. For example, 300x300 (90000) served as 640x480 (307200) logs "3.41x". A zero
     * requested area is skipped so there is no division by zero.
     */
    private fun logOversizedDownload(size: Size, targetSize: Size) {
        val iWidth = size.width
        var iHeight = size.height
        var iMultiply = iWidth * iHeight
        if (iMultiply > 0) {
            val iWidth2 = targetSize.width
            var iHeight2 = targetSize.height
            val listOf = iWidth2 * iHeight2
            var fDiv = listOf.toFloat() / iMultiply.toFloat()
            if ((listOf - iMultiply > 100000) && fDiv > 1.35) {
                val logger = Logger.tag("ImageResizerUtils")
                var msg = "Requested size ${size.width}x${size.height} resulted in downloading ${targetSize.width}x${targetSize.height} (${formatFloat(fDiv, 2)}x more pixels)"
                logger.log(msg)
            }
        }
    }

    /**
     * Picks the first supported size that covers both the requested width and height, so the order
     * of getSupportedSizes decides the result. If none covers it, the last size is used. With no
     * requested size, the result is the last size when the flag is on and 0x0 otherwise. last()
     * throws on an empty list.
     */
    private fun getTargetSize(size: Size?): Size {
        var lastOrNull = config.getSupportedSizes().last()
        if (size == null) {
            lastOrNull = if (isUpscaleEnabled()) lastOrNull else emptySize
        } else {
            val firstOrNull = config.getSupportedSizes().firstOrNull { supportedSize ->
              val width = supportedSize.width
              val width2 = size.width
              val z = width >= width2
              if (z) {
                  val width3 = supportedSize.height
                  val height = size.height
                  if (width3 >= height) {
                      return@firstOrNull true
                  }
              }
              false
            }
            lastOrNull = firstOrNull ?: lastOrNull
        }
        return lastOrNull
    }

    companion object {
        private val emptySize = Size(0, 0)
    }

}
