/*
 * Records one image load outcome: its status, optional url, fallback flag and error message.
 */
package com.zalrilix.android.nav.visualguidance

class ImageLoadState(val imageLoadingStatus: ImageLoadStatus, val url: String? = null, val fallback: Boolean = false, val errorMessage: String? = null) {

    fun isSuccess(): Boolean{
        return imageLoadingStatus == ImageLoadStatus.SUCCESS
    }
}
