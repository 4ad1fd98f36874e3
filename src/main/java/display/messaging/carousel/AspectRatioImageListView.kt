/*
 * Renders a carousel card with a markdown title, a subtitle and a row of image icons, where each
 * icon reports taps to the bound listener. bindItem stores the item, index, scope and listener,
 * fills the title and subtitle, and keeps the card's image list, but it builds no icons. The first
 * onDraw measures the icon row and inflates as many icons as fit through createIconView. Once an
 * icon would not fit, onDraw shows the subtitle instead and reports the visible count through
 * onItemsShown. Every click subscription is tied to the ScopeProvider passed to bindItem, and
 * onDraw adds no icon until one is set.
 */
package display.messaging.carousel

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import com.google.common.base.Optional
import com.uber.adssdk.instrumentation.AdContentView
import com.uber.adssdk.instrumentation.AdEventStream
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.surface.carousel.CarouselItemIds
import com.uber.display_messaging.surface.carousel.CarouselParameters
import com.uber.display_messaging.surface.carousel.FlagProvider
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ImageCallToAction
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ImageListCard
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Markdown
import com.zalrilix.rx2.java.ClickThrottler
import com.zalrilix.ui.core.UCardView
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UFlexboxLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr
import app.ui.textstyle.TextStyler.resolveBackgroundColor
import imageloader.DisplayMessagingImageLoader as LanneRaImageLoader
import app.imageresize.UrlResolver
import app.parameters2.ParameterProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class AspectRatioImageListView(
  context: Context,
  listMeta: Optional<ListMeta>,
  cachedParameters: ParameterProvider,
  adsReporterStream: Optional<AdEventStream>,
  lanneRaImageLoader: LanneRaImageLoader,
  lanneRaAppVariantListener: FlagProvider,
  lanneRaCarouselParameters: CarouselParameters,
  carouselTemplateType: CarouselTemplateType,
  imageResizerUrlFactory: UrlResolver
) : CarouselCardView(
  context,
  listMeta,
  cachedParameters,
  adsReporterStream,
  lanneRaImageLoader,
  lanneRaAppVariantListener,
  lanneRaCarouselParameters,
  imageResizerUrlFactory,
) {
  companion object
  /**
   * Saved by bindItem and read only on the first draw; while it is null, no icons are built.
   */
  private var imageList: Iterable<ImageCallToAction>? = null
  var carouselItem: CarouselItem? = null
    private set
  private var itemIndex = 0
  private var listener: Listener? = null
  private var scopeProvider: ScopeProvider? = null
  private var listHolder: UConstraintLayout
  private var iconsLayout: UFlexboxLayout
  /**
   * Holds the subtitle text view found in init, not a progress indicator; bindItem hides it and
   * onDraw shows it again when some icon does not fit.
   */
  private var progressBar: UTextView? = null
  private val imageLoader = lanneRaImageLoader
  private val appVariantListener = lanneRaAppVariantListener
  private val carouselParameters = lanneRaCarouselParameters
  private val templateType = carouselTemplateType
  /**
   * Set at the end of the first onDraw so that the icon row is built and onItemsShown is reported
   * once; bindItem does not clear it.
   */
  private var observedWebViewEvents = false

  /**
   * contentLayout, titleView, backgroundImageView and adContentView are inherited properties that
   * are filled from the inflated layout here.
   */
  init {
    inflate(
      context,
      com.zalrilix.presidio.freight.R.layout.ub__display_messaging_carousel_aspect_ratio_image_list_view,
      this,
    )

    contentLayout =
      findViewById<UConstraintLayout>(com.zalrilix.presidio.freight.R.id.ub__eater_message_constraint_layout)

    listHolder =
      findViewById<UConstraintLayout>(com.zalrilix.presidio.freight.R.id.ub__image_list_holder)!!

    titleView =
      findViewById<UTextView>(com.zalrilix.presidio.freight.R.id.ub__image_list_title)

    val subtitle =
      findViewById<UTextView>(com.zalrilix.presidio.freight.R.id.ub__image_list_subtitle)
    progressBar = subtitle

    backgroundImageView =
      findViewById<UImageView>(com.zalrilix.presidio.freight.R.id.ub__image_list_background_image)

    iconsLayout =
      findViewById<UFlexboxLayout>(com.zalrilix.presidio.freight.R.id.ub__image_list_list_icons)!!

    adContentView =
      findViewById<AdContentView>(com.zalrilix.presidio.freight.R.id.ub__eater_message_ad_content_view)

    // ViewGroups skip onDraw by default, and without this call the icon row built in onDraw would
    // never appear.
    setWillNotDraw(false)
  }

  fun clearState(): Int {
    return this.itemIndex
  }

  override fun bindItem(
    item: CarouselItem,
    index: Int,
    scopeProvider: ScopeProvider,
    listener: Listener,
    applyPadding: Boolean,
    templateType: CarouselTemplateType?,
  ) {
    super.bindItem(item, index, scopeProvider, listener, applyPadding, templateType)
    this.listener = listener
    this.itemIndex = index
    this.scopeProvider = scopeProvider
    this.carouselItem = item

    // A missing image list card falls back to an empty ImageListCard, so the title, subtitle and
    // image list below resolve to empty text or null.
    val imageListCard: ImageListCard = carouselItem?.imageListCard() ?: ImageListCard()
    val titleText: Markdown? = imageListCard.title()
    val parserRuleSet = this.ruleSet

    val title = parserRuleSet.render(titleText?.get() ?: "")

    if (this.templateType == CarouselTemplateType.COMPACT) {
      listHolder.setPadding(0, 0, 0, 0)
    }
    // This runs after the compact reset, so when both apply the spacing padding is the one that
    // stays.
    if (applyPadding) {
      val secondarySpacingHalf =
        context.resources.getDimension(com.zalrilix.presidio.freight.R.dimen.ui__spacing_unit_0_5x).toInt()
      val secondarySpacing =
        context.resources.getDimension(com.zalrilix.presidio.freight.R.dimen.ui__spacing_unit_2x).toInt()
      listHolder.setPadding(secondarySpacingHalf, secondarySpacing, secondarySpacingHalf, secondarySpacing)
    }
    // An empty rendered title removes the title view from layout instead of leaving a blank line.
    if (title!!.length > 0) {
      titleView?.setVisibility(View.VISIBLE)
      titleView?.text = title
    } else {
      titleView?.setVisibility(View.GONE)
    }
    val subTitleString =
      ruleSet.render(imageListCard.subtitle()?.text()?.get() ?: "")

    progressBar?.text = subTitleString
    // Kept hidden until onDraw decides that some icon has no room.
    progressBar?.visibility = View.GONE
    imageListCard.backgroundColor()?.let { color ->
      backgroundImageView?.setBackgroundColor(resolveBackgroundColor(context, color))
    }

    // Subtitle taps are throttled, delivered on the main thread and disposed with the bound scope,
    // and they pass the subtitle's action with the item's id.
    progressBar?.let { progressBar ->
      progressBar.clicks()
        .compose(ClickThrottler.create())
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(scopeProvider))
        .subscribe {
          listener.onActionClick(imageListCard.subtitle()?.action(), CarouselItemIds.idOf(item))
        }
    }
    this.imageList = imageListCard.imageList()
  }

  /**
   * Builds the icons here rather than in bindItem, because only after layout are width and
   * iconsLayout.width known.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    if (this.observedWebViewEvents) {
      return
    }

    var visibleViewCount = 0
    scopeProvider?.let { scopeProvider ->
      val width = width
      val spacing =
        resources.getDimensionPixelSize(
          com.zalrilix.presidio.freight.R.dimen.ub__display_messaging_image_icon_padding_between
        ) * 2
      // Each icon gets a third of the icon row minus twice the between-icon padding; for example,
      // a row 330px wide with 15px padding gives (330 - 30) / 3 = 100px per icon.
      val numberOfViewPerRow = ((iconsLayout.width - spacing) / 3).toInt()

      // Icons that no longer fit into the width are skipped and the subtitle is shown instead.
      imageList?.forEachIndexed { index, imageCallToAction ->
        val numberOfSmallIcons = index
        // Width left after the icons before this index; with a 330px view and 100px icons the
        // values are 330, 230 and 130 for indexes 0 to 2, so those get icons, and index 3 leaves
        // 30, which is at most 100, so it is skipped and the subtitle appears.
        val numbeOfDisplayViews = width - numberOfSmallIcons * numberOfViewPerRow

        if (numbeOfDisplayViews <= numberOfViewPerRow) {
          progressBar?.visibility = View.VISIBLE
        } else {

          createIconView(imageCallToAction, numberOfViewPerRow)
            .compose(ClickThrottler.create())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe {
              // Passes the card's index as position and the icon's own index second.
              listener?.onItemActionClick(carouselItem, it, itemIndex, index)
            }
          visibleViewCount++
        }
      }
    }
    // Runs even when no scope was bound, and then the count is zero.
    listener?.onItemsShown(carouselItem, itemIndex, visibleViewCount)
    observedWebViewEvents = true
  }

  /**
   * Inflates one icon sized to width, appends it to iconsLayout as a side effect, and returns its
   * clicks mapped to the icon's call-to-action action, which may be null.
   */
  fun createIconView(imageCallToAction: ImageCallToAction, width: Int): Observable<Action?> {

    val imageView = LayoutInflater
      .from(context)
      .inflate(
        com.zalrilix.presidio.freight.R.layout.ub__display_messaging_image_list_icon_view,
        this,
        false
      ) as UConstraintLayout

    imageView.layoutParams.width = width
    // Each cell is three quarters as tall as it is wide, with the image taking half the width; a
    // 100px icon gets a 100x75 cell and a 100x50 image.
    imageView.layoutParams.height = width - (width / 4)

    val viewHolder = imageView.findViewById<UImageView>(
      com.zalrilix.presidio.freight.R.id.ub__image_view_holder
    )!!

    viewHolder.layoutParams.width = width
    viewHolder.layoutParams.height = (width / 2)

    val textView = imageView.findViewById<UTextView>(
      com.zalrilix.presidio.freight.R.id.ub__image_icon_subtitle
    )!!

    val imageUrl = imageCallToAction.image?.url()

    // When the parameter is on, the icon card takes the theme's transparent background color
    // instead of its layout default.
    if (carouselParameters.listCardItemBackgroundTransparent().cachedValue) {

      val cardView = imageView.findViewById<UCardView>(
        com.zalrilix.presidio.freight.R.id.ub__image_list_view_icon_card
      )!!

      cardView.setCardBackgroundColor(
        viewHolder.context.resolveAttr(
          com.zalrilix.presidio.freight.R.attr.backgroundTransparent
        )!!.color
      )
    }

    // A null or blank URL leaves the image view without a load request.
    if (!imageUrl.isNullOrBlank()) {
      imageLoader.loadImage(imageUrl, viewHolder)
    }

    val text = ruleSet.render(imageCallToAction.cta?.text()?.get() ?: "")

    // Icons whose call-to-action text renders empty show only the image.
    if (text!!.isNotEmpty()) {
      textView.text = text
      textView.visibility = View.VISIBLE
    } else {
      textView.visibility = View.GONE
    }
    iconsLayout.addView(imageView)

    return imageView.clicks()
      .map { imageCallToAction.cta?.action() }
  }
}
