package com.zalrilix.android.nav.visualguidance

import android.content.Context
import android.util.AttributeSet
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

/**
 * Android View: status events are not replayed to late subscribers, while padding is replayed.
 */
class VisualGuidanceView(context: Context, attributeSet: AttributeSet?) : UMaterialCardView(context, attributeSet), VisualGuidanceUi {
    private val imageView: BaseImageView = MaterialCardView.inflate(context, R.layout.ub__nav_visual_guidance_view, this).findViewById<BaseImageView>(R.id.ub__nav_visual_guidance_image_view)

    private val statusSubject: PublishRelay<ImageLoadState> = PublishRelay.create()

    /**
     * A behavior relay, so new subscribers get a zero-size top-right padding before any layout
     * change has been published.
     */
    private val paddingSubject: BehaviorRelay<CornerPadding> = BehaviorRelay.createDefault(CornerPadding(CornerPadding.AnchorPosition.TOP_RIGHT, Size(0.0, 0.0)))

    override fun clearImage(){
        Picasso.get().cancelRequest(imageView)
    }

    override fun setTopMargin(topMargin: Int){
        val layoutParams = getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, topMargin, layoutParams.rightMargin, layoutParams.bottomMargin)
        setLayoutParams(layoutParams)
        // Reading the property republishes the padding, because the top margin moves the view
        // within its parent.
        tapVisibility
    }

    override fun showImageUrls(list: List<ImageUrlHolder>){
        for (imageUrlHolder in list){
            loadImageWithFallback(imageUrlHolder.url, imageUrlHolder.fallbackUrl)
        }
    }

    override fun setVisible(bl: Boolean){
        // Android visibility values: 0 is VISIBLE and 4 is INVISIBLE, so a hidden view keeps its
        // layout space.
        val n2 = if (bl) 0 else 4
        setVisibility(n2)
        tapVisibility
    }

    override fun getStatusStream(): Observable<ImageLoadState>{
        return this.statusSubject.hide()
    }

    override fun getPaddingStream(): Observable<CornerPadding>{
        return this.paddingSubject.hide()
    }

    private fun getImpressionVisibility(){
        Picasso.get().cancelRequest(imageView)
        // Emits INITIAL so that listeners drop any earlier SUCCESS or ERROR.
        statusSubject.accept(ImageLoadState(ImageLoadStatus.INITIAL))
    }

    // Fetches the url without showing it; on error retries once with the fallback url.
    private fun loadImageWithFallback(str: String, str2: String?){
        // Each holder is fetched on its own and results arrive asynchronously, so events need not
        // follow list order.
        Picasso.get().load(str).fetch(object : Callback {
            override fun onSuccess(){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.SUCCESS, str, true))
            }

            override fun onError(exc: Exception){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.ERROR, str, true))
                // The retry passes null as the fallback, so there is at most one retry and at most
                // two ERROR events per holder.
                if (str2 != null){
                    this@VisualGuidanceView.loadImageWithFallback(str2, null)
                }
            }
        })
    }

    override fun loadImage(str: String?){
        if (str == null){
            getImpressionVisibility()
        }
        Picasso.get().load(str).a().into(imageView, object : Callback {
            override fun onSuccess(){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.SUCCESS, str))
            }

            override fun onError(exc: Exception){
                statusSubject.accept(ImageLoadState(ImageLoadStatus.ERROR, str))
            }
        })
    }

    // Publishes this view's top-right corner padding within its parent.
    private val tapVisibility: Unit
        get(){
            // The cast requires the view to be attached to a ViewGroup parent.
            var padding = CameraFitter.getCornerPaddingDefault(this, getParent() as ViewGroup, CornerPadding.AnchorPosition.TOP_RIGHT)
            if (padding == null){
                padding = CornerPadding(CornerPadding.AnchorPosition.TOP_RIGHT, Size(0.0, 0.0))
            }
            paddingSubject.accept(padding)
        }
}
