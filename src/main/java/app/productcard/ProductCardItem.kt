/*
 * Turns a ProductCard model into one list row: its headers, body sections and footers become child
 * binders stacked inside a NestedStackView. At construction it takes the feed metadata from the
 * card's analytics union and hands any save action found in a title section to the save manager.
 * bindView renders the children once, then subscribes to a relay so that expand and collapse
 * toggles re-render the same view. Card taps and child button taps come back here and go to the
 * listener and the job details tracker. The expansion flag and the cached title items are shared
 * state that lasts across rebinds.
 */
package app.productcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.freight.booking.ReloadBookingTracker
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.baseButtonCard.BaseButtonCardItem
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.ImpressionListener
import com.uber.freightui.core.base.ItemClickListener
import com.uber.freightui.core.base.NestedStackView
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.freightui.productcard.footer.InfoProductCardHeaderFooterModel
import com.uber.freightui.productcard.waypoint.ButtonProductCardSectionModel
import com.uber.freightui.textviews.RichTextItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ButtonProductCardFooterAction
import com.uber.model.core.generated.freight.ufc.presentation.ProductCard
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardAnalyticsUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardBodyUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardFooterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardHeaderUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ProductCardSection
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelContent
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelSize
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyle
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelTextContentData
import com.uber.productcard.separator.BadgeSeparatorProductCardSectionBinder
import com.uber.productcard.titleitem.ProductCardTitleItem
import com.uber.productcard.titlewithillustrationitem.ProductCardTitleWithIllustrationItem
import com.uber.productcard.waypointitem.ProductCardWaypointItem
import com.zalrilix.ui.core.resolveAttr
import app.productcard.footer.CountdownFooterItem
import divider.DividerItemBinder
import divider.DividerType
import app.expiry.ExpiryProgressItem
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter.GridItem
import io.reactivex.android.schedulers.AndroidSchedulers
import jobdetails.JobDetails2
import ui.grid.ViewHolderScope
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import jobdetails.JobDetailsTracker
import app.product2.ProductSaveManager
import app.spacing.Padding1xBinder

/**
 * Open so that subclasses can replace createNestedStackView. The listener defaults to null, so
 * every callback is optional. compact is passed only to waypoint items.
 */
open class ProductCardItem constructor(
    private val productCard: ProductCard,
    private val savedProductStateHandler: ProductSaveManager,
    private val pageContext: PageContextV2,
    private val jobDetailsLauncher: JobDetailsTracker,
    private val bookingChannelAnalyticsManager: ReloadBookingTracker,
    private val listener: ProductCardListener? = null,
    private val compact: Boolean = false
) : BaseViewBinder<NestedStackView>(), ItemClickListener, ProductCardTitleItem.SaveStateListener {

    /**
     * Toggled only by onItemViewClicked. It starts false, so the first render of an expandable
     * card shows its collapsedSections.
     */
    private var isExpanded = false
    /**
     * Recomputed from the body type on every bind. Both buildItems and onItemViewClicked read it
     * to choose their branch.
     */
    private var isExpandable = false
    /**
     * Cached so that every rebuild after an expand or collapse reuses the first-created title item
     * instead of constructing a new one.
     */
    private var titleItem: ProductCardTitleItem? = null
    private var titleWithIllustrationItem: ProductCardTitleWithIllustrationItem? = null
    /**
     * A PublishRelay replays nothing, so anything accepted before bindView subscribes is lost. For
     * that reason the first render calls stackItems directly.
     */
    private val itemsRelay: Relay<List<GridItem<*>>> = PublishRelay.create()
    /**
     * Assigned once in init and passed unchanged to the card-click and section-click callbacks.
     */
    private val feedMetadata: FeedMetadata?
    override var padding: Padding = Padding.zeroPadding()
    /**
     * Forwards three-second impressions to the listener; it does nothing when no listener was
     * given.
     */
    override var impressionListener: ImpressionListener? = object : ImpressionListener {
        override fun onThreeSecondImpression() {
            listener?.onThreeSecondImpression()
        }
    }
    /**
     * Set on each bind from the adapter position. It stays -1 when the scope is not a
     * RecyclerView.ViewHolder, and it is reported by onExpandableCardClicked.
     */
    private var position = -1

    init {
        // For example, JOB_CARD_ANALYTICS reads jobCardAnalytics.feedMetadata. Missing analytics,
        // or any type other than the two listed, yields null metadata.
        feedMetadata = when (productCard.analytics?.type) {
            ProductCardAnalyticsUnionType.JOB_CARD_ANALYTICS -> productCard.analytics?.jobCardAnalytics?.feedMetadata
            ProductCardAnalyticsUnionType.OFFER_CARD_ANALYTICS -> productCard.analytics?.offerCardAnalytics?.feedMetadata
            else -> null
        }
        // Fires once per constructed item, not once per bind.
        listener?.onCardCreated()

        // A regular body is searched through its sections. Any other body type is searched through
        // expandableProductCardBody.expandedSections. A null body gives a null action, and nothing
        // is saved.
        val saveProductAction = productCard.body?.let { body ->
            when (body.type) {
                ProductCardBodyUnionType.REGULAR_PRODUCT_CARD_BODY -> findSaveProductAction(body.regularProductCardBody?.sections)
                else -> findSaveProductAction(body.expandableProductCardBody?.expandedSections)
            }
        }
        // Runs during construction, before any view exists. The save manager therefore holds the
        // model's state before the title item, which gets the same manager, is built.
        saveProduct(saveProductAction)
    }

    /**
     * Returns the save action of the first title-info section. It returns null when the list is
     * null or has no such section.
     */
    private fun findSaveProductAction(sections: List<ProductCardSection>?): SaveProductAction? {
        return sections
                ?.find { it.isTitleInfoProductCardSection }
                ?.titleInfoProductCardSection
                ?.saveProductAction
    }

    private fun saveProduct(saveAction: SaveProductAction?): Unit {
        // A null action is skipped entirely. A missing productSaveState is recorded as UNSAVED,
        // with the fixed false flag and the page context passed through.
        if (saveAction != null) {
            savedProductStateHandler.setSaveState(
                    saveAction.product,
                    saveAction.productSaveState ?: ProductSaveState.UNSAVED,
                    false,
                    pageContext)
        }
    }

    /**
     * Delegates so that a subclass overriding createNestedStackView changes the container without
     * touching the binding logic.
     */
    override fun createView(parent: ViewGroup): NestedStackView = createNestedStackView(parent)

    open fun createNestedStackView(parent: ViewGroup): NestedStackView {
        // Inflated with attachToRoot false so the list can attach it. The background is resolved
        // from the theme's bgContainer attribute.
        return (LayoutInflater.from(parent.context)
                .inflate(R.layout.nested_item_container, parent, false) as NestedStackView)
                .apply {
                    setBackgroundColor(parent.context.resolveAttr(R.attr.bgContainer)!!.color)
                }
    }

    /**
     * Order matters here: the relay subscription comes first, then the initial render, then the
     * click subscription. All subscriptions are disposed through AutoDispose when the view holder
     * scope ends.
     */
    override fun bindView(viewToBind: NestedStackView, viewHolderScope: ViewHolderScope) {
        super.bindView(viewToBind, viewHolderScope)

        // Null body counts as not expandable.
        isExpandable = productCard.body?.isExpandableProductCardBody ?: false
        position = (viewHolderScope as? RecyclerView.ViewHolder)?.adapterPosition ?: -1

        // Precondition: the view holder scope must also be a ScopeProvider, otherwise this cast
        // throws.
        val scopeProvider = viewHolderScope as ScopeProvider

        // Re-render the card whenever the relay emits new items.
        itemsRelay.observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe { gridItems -> viewToBind.stackItems(gridItems, true) }

        // Renders synchronously with the current isExpanded value. Later changes arrive only
        // through the relay subscription above.
        renderItems(viewToBind)

        // Taps on the whole card container. They are observed on the main thread before the
        // listener and the navigation run.
        viewToBind.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribe {
                    // The listener is notified before job details open, so it sees the tap even
                    // when openJobDetails returns early.
                    listener?.onCardClicked(feedMetadata)
                    openJobDetails()
                }
    }

    /**
     * Builds a fresh list on each call: header items, then body items, then footer items.
     */
    private fun buildItems(): List<GridItem<*>> {
        return mutableListOf<GridItem<*>>().also {
            it.addAll(buildHeaderItems())

            // Expandable cards show either their collapsed or their expanded sections.
            if (isExpandable) {
                it.addAll(buildExpandableSectionItems())
            } else {
                it.addAll(buildRegularSectionItems())
            }

            it.addAll(buildFooterItems())
        }
    }

    /**
     * Used for the first render of a bind.
     */
    private fun renderItems(view: NestedStackView): Unit {
        view.stackItems(buildItems())
    }

    /**
     * Used after a toggle. The relay subscription made in bindView pushes the rebuilt list to the
     * bound view.
     */
    private fun emitItems(): Unit {
        itemsRelay.accept(buildItems())
    }

    /**
     * On the alternative-jobs page the listener receives the whole card and no tracking happens.
     * Otherwise, a card without a product or product UUID returns silently.
     */
    private fun openJobDetails() {
        if (pageContext === PageContextV2.ALTERNATIVE_JOBS) {
            listener?.onAlternativeJobsProductCardClicked(productCard)
            return
        }

        val product = productCard.product
        val productUUID = product?.productUUID ?: return

        // The deadhead start location comes from the legacy offer metadata and may be null.
        val jobDetails = JobDetails2.create(UUID.wrapFrom(productUUID))
            .setProduct(product)
            .setDeadheadStartLocation(product.productMetadata?.legacyOfferMetadata?.deadheadStartLocation)
            .build()

        // The booking channel is derived from the page context by resolveBookingChannel.
        jobDetailsLauncher.trackJobDetailsOpened(jobDetails, pageContext, resolveBookingChannel())
    }

    /**
     * Each section field is checked on its own, so one section with several populated fields adds
     * several items in this fixed order. The trailing padding is always added, so a null or empty
     * list still yields one item.
     */
    private fun buildSectionItems(sections: List<ProductCardSection>?): List<GridItem<*>> {
        return mutableListOf<GridItem<*>>().also { items ->
            sections?.forEach { cardSection ->
                cardSection.titleInfoProductCardSection?.let { titleSection ->
                    (titleItem ?: ProductCardTitleItem(titleSection, savedProductStateHandler, pageContext, this)).let {
                        // Both title kinds reuse their cached instance when one exists, so
                        // repeated builds keep the same object.
                        titleItem = it
                        items.add(it)
                    }
                }
                cardSection.titleWithIllustrationProductCardSection?.let { titleSection ->
                    (titleWithIllustrationItem ?: ProductCardTitleWithIllustrationItem(titleSection)).let {
                        titleWithIllustrationItem = it
                        items.add(it)
                    }
                }
                // A text section without rich text adds nothing.
                cardSection.textProductCardSection?.let {
                    it.richText?.let { richText ->
                        RichTextItem(richText).apply { padding = Padding.singlePadding() }.let {
                            items.add(it)
                        }
                    }
                }
                cardSection.waypointProductCardSection?.let {
                    // compact changes only the waypoint item.
                    items.add(ProductCardWaypointItem(it, compact))
                }
                cardSection.badgeSeparatorProductCardSection?.let {
                    items.add(BadgeSeparatorProductCardSectionBinder(it))
                }
                cardSection.buttonProductCardSection?.let {
                    // Passes this object as the click listener, so a tap on a button section
                    // reaches onItemViewClicked.
                    items.add(ButtonProductCardSectionModel(it, this))
                }
            }

            // Add extra padding at the bottom of the section.
            items.add(Padding1xBinder())
        }
    }

    private fun buildRegularSectionItems(): List<GridItem<*>> {
        val sections = productCard.body?.regularProductCardBody?.sections
        return buildSectionItems(sections)
    }

    private fun buildExpandableSectionItems(): List<GridItem<*>> {
        // Example: on a collapsed card isExpanded is false and collapsedSections render. After one
        // tap it is true and expandedSections render.
        val sections = if (isExpanded) {
            productCard.body?.expandableProductCardBody?.expandedSections
        } else {
            productCard.body?.expandableProductCardBody?.collapsedSections
        }
        return buildSectionItems(sections)
    }

    /**
     * Builds all footers for the card, preceded by a section divider when there are any.
     */
    private fun buildFooterItems(): List<GridItem<*>> {
        // Returns an empty list when footers is null or empty. Unhandled footer types add nothing.
        return mutableListOf<GridItem<*>>().also {

            // Add a section divider if the view has footers. This separates the body
            // from the footer.
            if (!productCard.footers.isNullOrEmpty()) {
                DividerItemBinder(DividerType.section()).apply {
                    padding = PaddingDimen(
                        Padding.SPACING_2X,
                        Padding.SPACING_0X,
                        Padding.SPACING_2X,
                        Padding.SPACING_1X
                    )
                }.let { binder -> it.add(binder) }
            }

            // Create a corresponding view for each footer.
            productCard.footers?.forEach { footer ->
                when (footer.type) {
                    ProductCardFooterUnionType.INFO_PRODUCT_CARD_FOOTER -> {
                        val infoProductCardFooter = footer.infoProductCardFooter
                        if (infoProductCardFooter != null) {
                            // A missing wordWrap is treated as false.
                            val infoProductCardHeaderFooterModel = InfoProductCardHeaderFooterModel(
                                infoProductCardFooter.styledIcon(),
                                infoProductCardFooter.richText(),
                                infoProductCardFooter.wordWrap() ?: false
                            )
                            it.add(infoProductCardHeaderFooterModel)
                        }
                    }
                    ProductCardFooterUnionType.BUTTON_PRODUCT_CARD_FOOTER -> {
                        val infoProductCardFooter = footer.buttonProductCardFooter
                        if (infoProductCardFooter != null) {
                            // Each button footer becomes a small SECONDARY text button whose label
                            // is the footer's rich text.
                            val buttonModel = ButtonViewModel(
                                null,
                                ButtonViewModelStyle.createDefinedStyle(ButtonViewModelStyleType.SECONDARY),
                                ButtonViewModelSize.SMALL,
                                ButtonViewModelContent.createTextContent(
                                    ButtonViewModelTextContentData(
                                        null,
                                        null,
                                        infoProductCardFooter.richText
                                    )
                                ),
                                true
                            )
                            val buttonModelClickListener = object : ItemClickListener {
                                override fun onItemViewClicked() {
                                    // A footer without an action ignores taps. When the card has
                                    // no product UUID, the fallback UUID built on the following
                                    // lines is passed instead.
                                    infoProductCardFooter.action
                                        ?.let { it1 ->
                                            listener?.onProductCardFooterButtonClicked(
                                                it1,
                                                productCard.product?.productUUID?.let { UUID.wrapFrom(it) }
                                                    ?: UUID.wrap("")
                                            )
                                        }
                                }
                            }
                            val baseButtonCardItem = BaseButtonCardItem(
                                buttonModel,
                                -1,
                                -2,
                                buttonModelClickListener
                            ).apply {
                                // Vertical padding only, using the 1x and 2x spacing constants.
                                padding = Padding.ofVertical(Padding.SPACING_1X, Padding.SPACING_2X)
                            }
                            it.add(baseButtonCardItem)
                        }
                    }
                    else -> {
                        // For other types, don't add anything.
                    }
                }
            }
        }
    }

    /**
     * Each info header adds a countdown item, plus an expiry progress bar when it has a timer.
     * Other header types add nothing. The divider is appended after all headers whenever the
     * header list is non-empty.
     */
    private fun buildHeaderItems(): List<BaseViewBinder<*>> {
        return mutableListOf<BaseViewBinder<*>>().also { list ->
            productCard.headers?.forEach { header ->
                when (header.type) {
                    ProductCardHeaderUnionType.INFO_PRODUCT_CARD_HEADER -> {
                        val infoProductCardHeader = header.infoProductCardHeader
                        if (infoProductCardHeader != null) {
                            val infoProductCardHeaderFooterModel = CountdownFooterItem(
                                infoProductCardHeader.styledIcon,
                                infoProductCardHeader.richText,
                                infoProductCardHeader.trailingRichText,
                                infoProductCardHeader.richTextTime,
                                infoProductCardHeader.trailingRichTextTime
                            )
                            list.add(infoProductCardHeaderFooterModel)
                            val progressBarExpiryTimer = infoProductCardHeader.progressBarExpiryTimer
                            if (progressBarExpiryTimer != null) {
                                val expiryProgressItem = ExpiryProgressItem(
                                    progressBarExpiryTimer
                                )
                                list.add(expiryProgressItem)
                            }
                        }
                    }
                    else -> {
                        // For other types, don't add anything.
                    }
                }
            }

            // Adds a section divider if the view has headers. This separates the body
            // from the header.
            if (!productCard.headers.isNullOrEmpty()) {
                val sectionDivider = DividerItemBinder(DividerType.section())
                list.add(sectionDivider)
            }
        }
    }

    /**
     * Resolves the booking channel for the current page context.
     */
    private fun resolveBookingChannel(): BookingChannel {
        // Maps page contexts to booking channels. For example, SEARCH gives SEARCH and
        // PENDING_OFFERS gives BIDDING. RELOADS asks the reload tracker, and any unlisted context
        // gives UNKNOWN.
        return when (pageContext) {
            PageContextV2.SAVED_SEARCH_RESULTS -> BookingChannel.SAVED_LANE
            PageContextV2.SEARCH -> BookingChannel.SEARCH
            PageContextV2.PENDING_OFFERS -> BookingChannel.BIDDING
            PageContextV2.RELOADS -> bookingChannelAnalyticsManager.getBookingChannel()
            PageContextV2.RECOMMENDATION -> BookingChannel.FOR_YOU
            PageContextV2.HOME -> BookingChannel.HOME
            else -> BookingChannel.UNKNOWN
        }
    }

    /**
     * Reached from child button sections. On an expandable card it flips isExpanded, re-emits the
     * rebuilt items and reports the position captured at bind. On other cards it notifies the
     * listener and then opens job details.
     */
    override fun onItemViewClicked(): Unit {
        if (isExpandable) {
            // Toggle the expansion and re-render the sections.
            isExpanded = !isExpanded
            emitItems()
            listener?.onExpandableCardClicked(position)
        } else if (!isExpandable) {
            listener?.onButtonProductCardSectionClicked(feedMetadata)
            openJobDetails()
        }
    }

    /**
     * Only notifies the listener of the requested state; this method does not call the save
     * manager itself.
     */
    override fun onSaveStateChanged(desiredNewSaveState: ProductSaveState) {
        when (desiredNewSaveState) {
            ProductSaveState.UNSAVED -> listener?.onUnsaveProductClicks()
            ProductSaveState.SAVED -> listener?.onSaveProductClicks()
            else -> {
                // Other states need no callback.
            }
        }
    }

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface ProductCardListener {
        fun onProductCardFooterButtonClicked(action: ButtonProductCardFooterAction, productUUID: UUID) {}

        fun onCardClicked(metadata: FeedMetadata?) {}

        fun onButtonProductCardSectionClicked(metadata: FeedMetadata?) {}

        fun onUnsaveProductClicks() {}

        fun onSaveProductClicks() {}

        fun onCardCreated() {}

        fun onExpandableCardClicked(position: Int) {}

        fun onThreeSecondImpression() {}

        fun onAlternativeJobsProductCardClicked(productCard: ProductCard) {}
    }
}
