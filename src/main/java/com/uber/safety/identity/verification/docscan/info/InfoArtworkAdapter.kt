/*
 * Shows a fixed list of artwork items in a RecyclerView, each with a title, a status and either a
 * static drawable or a Lottie animation. Every row is inflated from one layout. Its holder finds
 * its views lazily, then on each bind sets the texts, may hide blank ones under the centralize
 * flag, and switches between the image and animation views. The list is set at construction and
 * never changed here, so the item count is its size.
 */
package com.uber.safety.identity.verification.docscan.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.uber.safety.identity.verification.docscan.info.viewmodel.InfoArtworkViewModel
import com.uber.safety.identity.verification.docscan.info.viewmodel.InfoScreenArtwork
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import identity.featureflags.FeatureFlags
import com.zalrilix.presidio.freight.R

open class InfoArtworkAdapter(
  listDocumentArtworkViewModel: List<InfoArtworkViewModel>,
  private val valvoNoParameters: FeatureFlags
) :
  RecyclerView.Adapter<InfoArtworkAdapter.ArtworkViewHolder>() {
  /**
   * The view lookups are lazy, so each runs once per holder and is reused on every later rebind of
   * that recycled holder.
   */
  class ArtworkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val animationView by lazy {
      itemView.findViewById<LottieAnimationView>(
        R.id.ub__identity_verification_document_artwork_animation
      )
    }
    private val staticImageView by lazy {
      itemView.findViewById<UImageView>(
        R.id.ub__identity_verification_document_artwork_static_image
      )
    }
    private val titleView by lazy {
      itemView.findViewById<UTextView>(
        R.id.ub__identity_verification_document_artwork_title
      )
    }
    private val statusView by lazy {
      itemView.findViewById<UTextView>(
        R.id.ub__identity_verification_document_artwork_status
      )
    }

    /**
     * Texts are always set, but visibility changes only when the flag is on. With the flag off,
     * visibility keeps whatever value the view already has, which for a new holder is the layout
     * default.
     */
    fun bind(item: InfoArtworkViewModel, valvoNoParameters: FeatureFlags) {
      titleView.text = item.title
      statusView.text = item.status

      if (valvoNoParameters.getValvoNoCentralizeFlag().cachedValue) {
        titleView.visibility =
          if (!item.title.isBlank()) View.VISIBLE else View.GONE
        statusView.visibility =
          if (!item.status.isBlank()) View.VISIBLE else View.GONE
      }

      bindArtwork(item.infoScreenArtwork)
    }

    /**
     * Each branch sets both visibilities because a recycled holder may last have shown the other
     * kind of artwork; afterwards exactly one of the two views is visible.
     */
    private fun bindArtwork(artwork: InfoScreenArtwork) {
      when (artwork) {
        is InfoScreenArtwork.StaticImageResId -> {
          animationView.visibility = View.GONE
          staticImageView.visibility = View.VISIBLE
          staticImageView.setImageResource(artwork.resId)
        }
        is InfoScreenArtwork.AnimationImageAssetName -> {
          staticImageView.visibility = View.GONE
          animationView.visibility = View.VISIBLE

          // The animation is loaded by asset name and starts on every bind, including rebinds of
          // recycled holders.
          animationView.setAnimation(artwork.assetName)
          animationView.playAnimation()
        }
      }
    }
  }

  private val artworkViewModels: List<InfoArtworkViewModel> = listDocumentArtworkViewModel

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtworkViewHolder {
    // Passing `false` leaves attaching to the RecyclerView, while the parent still supplies the
    // layout params.
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.ub__info_artwork_item, parent, false)
    return ArtworkViewHolder(view)
  }

  override fun onBindViewHolder(holder: ArtworkViewHolder, position: Int) {
    // The flags are passed on each bind, so the holder reads the flag's current cached value
    // rather than one captured when it was created.
    holder.bind(artworkViewModels[position], valvoNoParameters)
  }

  override fun getItemCount(): Int = artworkViewModels.size
}
