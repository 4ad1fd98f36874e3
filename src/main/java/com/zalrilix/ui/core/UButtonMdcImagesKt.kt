/*
 * Loads an image through Picasso into a button's icon. It uses the RTL URI when the context is
 * right-to-left and that URI is given, and the day URI otherwise.
 */
package com.zalrilix.ui.core

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

fun UButtonMdc.loadDayImage(dayImageUri: String, rtlImageUri: String?, picasso: Picasso, callback: Callback?) {
    picasso
            .load(if (context.isRightToLeft && rtlImageUri != null) rtlImageUri else dayImageUri)
            .into(object : Target {
                // The bitmap is wrapped in a BitmapDrawable with the button's resources and set as
                // the icon before onSuccess is called.
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    this@loadDayImage.setIcon(BitmapDrawable(context.resources, bitmap))
                    callback?.onSuccess()
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    callback?.onError(e)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            })
}
