/*
 * A card view loads images through Picasso and reports each outcome as an ImageLoadState on a
 * status stream. loadImage draws into the inner image view, while showImageUrls only fetches urls
 * into Picasso's cache and retries once with a fallback. A second stream carries the card's
 * top-right corner padding within its parent, republished whenever visibility or top margin
 * changes.
 */
package com.zalrilix.android.nav.visualguidance

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zalrilix.android.map.Size
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.ui.core.UMaterialCardView
import com.zalrilix.ui.core.image.BaseImageView
import io.reactivex.Observable
import map.padding.CameraFitter
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R

class VisualGuidanceView(context: Context, attributeSet: AttributeSet?) : UMaterialCardView(context, attributeSet), VisualGuidanceUi {
    /**
     * Inflates the layout into this card and keeps the image view that loadImage draws into and
     * clearImage cancels on.
     */
    private val imageView: BaseImageView = MaterialCardView.inflate(context, R.layout.ub__nav_visual_guidance_view, this).findViewById<BaseImageView>(R.id.ub__nav_visual_guidance_image_view)

    /**
     * Subscribers receive only outcomes emitted after they subscribe.
     */
    private val statusSubject: PublishRelay<ImageLoadState> = PublishRelay.create()

    /**
     * Seeded with zero-size padding so a new subscriber gets a value at once.
     */
    private val paddingSubject: BehaviorRelay<CornerPadding> = BehaviorRelay.createDefault(CornerPadding(CornerPadding.AnchorPosition.TOP_RIGHT, Size(0.0, 0.0)))

    override fun clearImage(){
        Picasso.get().cancelRequest(imageView)
    }

    override fun setTopMargin(topMargin: Int){
        // Throws if the parent did not supply margin layout params.
        val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        setLayoutParams(layoutParams)
        // Reading this property runs its getter, which republishes the corner padding.
        tapVisibility
    }

    /**
     * Each holder is fetched independently; nothing is displayed here.
     */
    override fun showImageUrls(list: List<ImageUrlHolder>){
        for (imageUrlHolder in list){
            loadImageWithFallback(imageUrlHolder.url, imageUrlHolder.fallbackUrl)
        }
    }

    override fun setVisible(visible: Boolean){
        // INVISIBLE rather than GONE, so a hidden view keeps its layout space.
        setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
        tapVisibility
    }

    override fun getStatusStream(): Observable<ImageLoadState>{
        // hide() lets callers observe without pushing into the relay.
        return this.statusSubject.hide()
    }

    override fun getPaddingStream(): Observable<CornerPadding>{
        return this.paddingSubject.hide()
    }

    private fun getImpressionVisibility(){
        Picasso.get().cancelRequest(imageView)
        statusSubject.accept(ImageLoadState(ImageLoadStatus.INITIAL))
    }

    // Fetches the url without showing it; on error retries once with the fallback url.
    private fun loadImageWithFallback(url: String, fallbackUrl: String?){
        // fetch only warms the cache; both outcomes carry fallback set to true.
        Picasso.get().load(url).fetch(object : Callback {
            override fun onSuccess(){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.SUCCESS, url, true))
            }

            override fun onError(exc: Exception){
                // ERROR is published before the retry, so a failing url with a working fallback
                // yields ERROR then SUCCESS.
                statusSubject.accept(ImageLoadState(ImageLoadStatus.ERROR, url, true))
                if (fallbackUrl != null){
                    // Passing null as the fallback limits the chain to one retry.
                    this@VisualGuidanceView.loadImageWithFallback(fallbackUrl, null)
                }
            }
        })
    }

    override fun loadImage(url: String?){
        // For a null url, the pending request is cancelled and INITIAL published, then the load
        // below still runs.
        if (url == null){
            getImpressionVisibility()
        }
        Picasso.get().load(url).a().into(imageView, object : Callback {
            override fun onSuccess(){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.SUCCESS, url))
            }

            override fun onError(exc: Exception){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.ERROR, url))
            }
        })
    }

    // Publishes this view's top-right corner padding within its parent.
    private val tapVisibility: Unit
        get(){
            // Fails if the parent is not a ViewGroup; a null result becomes zero-size padding.
            var padding = CameraFitter.getCornerPaddingDefault(this, getParent() as ViewGroup, CornerPadding.AnchorPosition.TOP_RIGHT)
            if (padding == null){
                padding = CornerPadding(CornerPadding.AnchorPosition.TOP_RIGHT, Size(0.0, 0.0))
            }
            paddingSubject.accept(padding)
        }
}
