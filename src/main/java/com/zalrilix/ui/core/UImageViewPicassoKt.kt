/*
 * Picasso loaders for UImageView that choose the RTL URI when the context is right-to-left and one
 * is supplied. Each URL passes through sanitizeUrl before load, so a blank URL is reported to the
 * callback before any request is built.
 */
@file:JvmName("UImageViewPicassoKt")

package com.zalrilix.ui.core

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

fun UImageView.loadImage(dayImageUri: String, rtlImageUri: String?, picasso: Picasso, callback: Callback?) {
    picasso
            .load(sanitizeUrl(if (context.isRightToLeft && rtlImageUri != null)
                rtlImageUri
            else
                dayImageUri, callback))
            .apply {
                // The two-argument into is used only when a callback exists, so Picasso reports
                // completion to it.
                if (callback == null) this.into(this@loadImage) else this.into(this@loadImage, callback)
            }
}

fun UImageView.loadImageResized(dayImageUri: String, rtlImageUri: String?, picasso: Picasso, callback: Callback?, width: Int?, height: Int?, shouldFillToViewPort: Boolean) {
    val imageUrl = if (context.isRightToLeft && rtlImageUri != null) rtlImageUri else dayImageUri
    // With both sizes given, centerCrop fills the whole width-by-height box and crops the
    // overflow, while centerInside fits the image within it. If either size is null, the image
    // loads unresized.
    val requestCreator =
            if (width != null && height != null) {
                if (shouldFillToViewPort) {
                    picasso
                            .load(sanitizeUrl(imageUrl, callback))
                            .resize(width, height)
                            .centerCrop()
                } else {
                    picasso
                            .load(sanitizeUrl(imageUrl, callback))
                            .resize(width, height)
                            .centerInside()
                }
            } else {
                picasso.load(sanitizeUrl(imageUrl, callback))
            }
    requestCreator.apply {
        if (callback == null) this.into(this@loadImageResized) else this.into(this@loadImageResized, callback)
    }
}

/**
 * A blank URL is turned into null and reported to the callback. For example, three spaces trim to
 * empty, which calls onError and returns null, while " a.png " is non-blank and comes back
 * untrimmed.
 */
private fun sanitizeUrl(imageUrl: String?, callback: Callback?): String? {
    // A null url is passed on untouched
    val unwrappedAction = imageUrl ?: return imageUrl

    // An empty or whitespace-only url is reported to the callback and replaced by null
    return if (unwrappedAction.trim { it <= ' ' }.isEmpty()) {
        callback?.onError(Exception("Empty url passed into ImageUtils"))
        null
    } else {
        imageUrl
    }
}
