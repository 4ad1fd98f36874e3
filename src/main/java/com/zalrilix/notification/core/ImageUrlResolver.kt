/*
 * Turns an image Uri into a URL string. For the RIDER and EATS app types it asks an image resizer
 * for a version sized to the screen width. For every other type it returns the Uri unchanged as
 * text.
 */
package com.zalrilix.notification.core

import android.content.Context
import android.net.Uri
import android.util.Size
import app.imageresize.ClientApp
import app.imageresize.ImageResizeParameters
import app.imageresize.ImageResizer
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import app.flavor.AppInfo

open class ImageUrlResolver(
	context: Context,
	buildConfig: AppInfo,
	cachedParameters: ParameterProvider
) {

	private val imageResizer: UrlResolver? =
		createImageResizer(buildConfig, ImageResizeParameters.create(cachedParameters))
	/**
	 * Captured once at construction, so later display changes don't alter the width passed to the
	 * resizer.
	 */
	private val screenWidth: Int =
		context.resources.displayMetrics.widthPixels

	open fun resolveImageUrl(imageUri: Uri): String {
		return imageResizer?.resolveUrl(imageUri, Size(screenWidth, 0)) ?: imageUri.toString()
	}

	private fun createImageResizer(
		buildConfig: AppInfo,
		parameters: ImageResizeParameters
	): UrlResolver? {
		return when (buildConfig.type) {
			AppInfo.AppType2.RIDER -> ImageResizer(ClientApp.RIDER, parameters)
			AppInfo.AppType2.EATS -> ImageResizer(ClientApp.EATS, parameters)
			else -> null
		}
	}
}
