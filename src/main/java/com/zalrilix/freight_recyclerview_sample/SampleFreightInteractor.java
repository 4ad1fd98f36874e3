/*
 * Builds a long, scrolling showcase of freight list items inside a RIB interactor. When the
 * interactor becomes active it creates a fresh GridAdapter, gives it to the listener through
 * addSection, and fills it with sample items built from hard-coded models and FreightCardSamples.
 * A mock network call later appends a second batch: a compose entry, the redesign and legacy
 * items, and whatever SampleFreightPresenter maps from the returned backend models. Cards with
 * their own RIB are built through SampleFreightAdapterScope and wrapped in ScopedPluginWrapper,
 * which reports their routers back here. The class also implements the items' listener interfaces,
 * mostly answering with toasts, and keeps a little shared state: the selected driver card, the
 * rating relay and the feedback label.
 */
package com.zalrilix.freight_recyclerview_sample;

import app.analytics2.ComposeDependencies;

import android.content.Context;
import android.widget.Toast;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.freightui.bannercard.ActionableBannerCardItem;
import com.uber.freightui.bannercard.BannerInfoItem;
import com.uber.freightui.carrierstatuscard.CarrierStatusHeaderRenderer;
import com.uber.freightui.core.base.Padding;
import com.uber.freightui.core.emptystate.EmptyStateViewItem;
import com.uber.freightui.core.styled.StyledTextIllustrationModel;
import com.uber.freightui.dedicatedlane.LaneFacilitySegmentModel;
import com.uber.freightui.dedicatedlane.TitleAndStatusPillModel;
import com.uber.freightui.dedicatedlane.TwoPillsModel;
import com.uber.freightui.dedicatedlane.ViewAllLaneModel;
import com.uber.freightui.filteroptionscarousel.TryAgainPillItem;
import com.uber.freightui.info_field.InsightInfoCardItem;
import com.uber.freightui.pills.TwoPillsView;
import com.uber.freightui.productcard.footer.InfoProductCardHeaderFooterModel;
import com.uber.freightui.textviews.InlineInfoFieldItem;
import com.uber.freightui.textviews.MultilineIconTextCardItem;
import com.uber.freightui.upsellcard.UpsellCardRenderer;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.edge.models.data.schemas.basic.RtLong;
import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.uber.model.core.generated.freight.common.requirements.EquipmentType;
import com.uber.model.core.generated.freight.ufc.Coordinate;
import com.uber.model.core.generated.freight.ufc.presentation.CancellationPolicyCard;
import com.uber.model.core.generated.freight.ufc.presentation.CancellationPolicyCardType;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicator;
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLaneIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DriverCard;
import com.uber.model.core.generated.freight.ufc.presentation.DriverCardGroup;
import com.uber.model.core.generated.freight.ufc.presentation.DriverSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.FacilityWaitTimeSubCard;
import com.uber.model.core.generated.freight.ufc.presentation.Indicator;
import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.uber.model.core.generated.freight.ufc.presentation.InfoFieldsCard;
import com.uber.model.core.generated.freight.ufc.presentation.InfoPair;
import com.uber.model.core.generated.freight.ufc.presentation.InfoTextField;
import com.uber.model.core.generated.freight.ufc.presentation.JobCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPrice;
import com.uber.model.core.generated.freight.ufc.presentation.JobCardPriceStatus;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryHeader;
import com.uber.model.core.generated.freight.ufc.presentation.JobSummaryWaypoint;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferContentCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsJobSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferDetailsSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferSummaryCard;
import com.uber.model.core.generated.freight.ufc.presentation.SavedLanesCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreCategoryCard;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreMetricType;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreStatus;
import com.uber.model.core.generated.freight.ufc.presentation.ScoreStatusColoredText;
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconCard;
import com.uber.model.core.generated.freight.ufc.presentation.TextIconListCard;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardAction;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardActionUnionType;
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2;
import com.uber.model.core.generated.freight.ufc.presentation.UrlAction;
import com.uber.model.core.generated.freight.ufc.presentation.WidenSourceRadiusCardAction;
import com.uber.model.core.generated.freight.ufo.Money;
import com.uber.model.core.generated.types.common.ui.PlatformDimension;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.types.common.ui.PlatformSpacingUnit;
import com.uber.model.core.generated.types.common.ui.SemanticBorderColor;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui.SemanticFont;
import com.uber.model.core.generated.types.common.ui.SemanticFontStyle;
import com.uber.model.core.generated.types.common.ui.SemanticFontWeight;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import com.uber.model.core.generated.types.common.ui.SemanticTextColor;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModel;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelCustomSizeData;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelCustomStyleData;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelSize;
import com.uber.model.core.generated.types.common.ui_component.DividerViewModelStyle;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.model.core.generated.types.common.ui_component.StyledText;
import com.uber.model.core.generated.types.common.ui_component.URLImage;
import com.uber.rib.core.Router;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.card_jobcard.JobCardInteractor;
import com.zalrilix.card_jobcard.JobCardRouter;
import com.zalrilix.card_offercard.OfferCardInteractor;
import com.zalrilix.card_offercard.OfferCardRouter;
import com.zalrilix.facility_wait_time.FacilityWaitTimeRouter;
import com.zalrilix.facility_wait_time.FacilityWaitTimeSampleData;
import com.zalrilix.freight.driver.DriverItemBinder;
import com.zalrilix.freight.driver.DriverSummaryFactory;
import com.zalrilix.freight_recyclerview_sample.models.MockNetworkCallUtil;
import com.zalrilix.freight_recyclerview_sample.models.SampleBackendModel;
import com.zalrilix.freight_ui.button.SmallButtonItem;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardData;
import com.zalrilix.freight_ui.compact_feed_card.CompactFeedCardPresenter;
import com.zalrilix.freight_ui.counter.AmountCounterPresenter;
import com.zalrilix.freight_ui.counter.IntCounterPresenter;
import com.zalrilix.freight_ui.date_selector.DayItem;
import com.zalrilix.freight_ui.date_selector.MultiDateSelection;
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerItem;
import com.zalrilix.freight_ui.facility_title_with_address.FacilityTitleWithAddressItem;
import com.zalrilix.freight_ui.feedback.FeedbackLabelItem;
import com.zalrilix.freight_ui.icon_info_list_card.IconInfoListCardFactory;
import com.zalrilix.freight_ui.icon_text.ChecklistFactory;
import com.zalrilix.freight_ui.icon_text.IconTextCardFactory;
import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.info_fields_section.InfoFieldsSectionViewFactory;
import com.zalrilix.freight_ui.info_row_with_caret.InfoRowWithCaretViewFactory;
import com.zalrilix.freight_ui.job_summary_header.JobSummaryHeaderBinder;
import com.zalrilix.freight_ui.list_header.ListHeaderBinder;
import com.zalrilix.freight_ui.offer.price.OfferPriceItem;
import com.zalrilix.freight_ui.pill_button.PillButtonItem;
import com.zalrilix.freight_ui.rating.StarRatingBarBinder;
import com.zalrilix.freight_ui.required_trailer_card.RequiredTrailerCardBinder;
import com.zalrilix.freight_ui.row_card.RowCardBinder;
import com.zalrilix.freight_ui.score_category_card.ScoreCategoryCardBinder;
import com.zalrilix.freight_ui.text_icon_card.TextIconCard2;
import com.zalrilix.freight_ui.text_views.DescriptionText;
import com.zalrilix.freight_ui.text_views.RequirementDescription;
import com.zalrilix.freight_ui.text_with_chip.TextWithChipViewFactory;
import com.zalrilix.freight_ui.trailer_pool_sign_up_card.TrailerPoolSignUpCardBinder;
import com.zalrilix.job_summary_card.JobSummaryCardInteractor;
import com.zalrilix.job_summary_card.JobSummaryCardRouter;
import com.zalrilix.ui.core.UChip;

import app.product2.ProductSaveManager;
import app.freight.booking.ReloadBookingTracker;
import app.productcard.ProductCardItem;
import app.toggle.ToggleBinder;
import app.router.plugin.ScopedPluginWrapper;
import app.list.StyledTextItem;
import app.list.TitleCard2;
import app.spacing.DividerBinder;
import app.spacing.Padding1xBinder;
import app.spacing.Padding2xBinder;
import app.fields.DedicatedLaneHeaderBinder;
import app.fields.HeaderSubtitleFieldBinder;
import app.productcard.footer.InfoFooterBaseItem;
import app.freight.preview.ProductCardPreviewKt;
import jobdetails.JobDetails2;
import jobdetails.JobDetailsTracker;
import jobdetails.JobDetailsTrackerProvider;
import freight.sample.SampleFreightContract;
import freight.sample.FreightCardSamples;
import freight.sample.SampleFreightPresenter;
import freight.text.MarkdownTextItem;
import ratingselection.RatingSelectionBinder;
import chipinput.ChipInputBinder;
import divider.DividerItemBinder;
import divider.DividerType;
import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;
import util.StringUtils;
import com.zalrilix.ui.core.toast.Toaster;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.common.collect.ImmutableList;

import org.threeten.bp.DayOfWeek;

/**
 * One instance is passed as the listener to most of the items it creates. Callbacks from product
 * cards, counters, chips, toggles, star ratings, driver cards and scoped routers therefore all
 * arrive on this class, and they act on the same adapter and fields that the add helpers fill.
 */
public class SampleFreightInteractor
        extends Interactor<
        SampleFreightInteractor.SampleFreightListener, SampleFreightAdapterRouter>
        implements ProductCardItem.ProductCardListener, JobDetailsTracker,
        SampleFreightContract.Listener,
        RatingSelectionBinder.RatingListener,
        ToggleBinder.ToggleListener<DriverItemBinder>,
        ChipInputBinder.ChipInputListener,
        ScopedPluginWrapper.RouterListener,
        JobCardInteractor.Listener,
        OfferCardInteractor.LoadingListener,
        DriverSummaryFactory.SummaryClickListener,
        IntCounterPresenter.IntCounterListener,
        AmountCounterPresenter.AmountCounterListener,
        StarRatingBarBinder.OnRatingChangedListener {
    /**
     * Receives the adapter built in didBecomeActive. The section handed over is the same object
     * that every add helper and the network callback keep appending to afterwards.
     */
    interface SampleFreightListener {
        void addSection(GridAdapter section);
    }

    /**
     * Context from the constructor. onRatingChanged, onUploadDocument, onRateFacility,
     * onEditTextChanged and onChipCheckedChange toast with it, while the other handlers take their
     * context from the router's view.
     */
    private final Context context;
    /**
     * Builds the child scopes whose routers back the job card, offer card, job summary card and
     * facility wait time items. It is also handed to SampleItemPresenter.
     */
    private final SampleFreightAdapterScope scope;
    private final AnalyticsTracker analytics;

    private final com.zalrilix.presidio.freight.webview.WebPageLauncher webViewConfig;
    /**
     * Supplies the models for the three ActionableBannerCardItem rows. It is created in the
     * constructor rather than injected like the other collaborators.
     */
    private final com.zalrilix.freight_recyclerview_sample.ActionableBannerFactory contentFactory;
    private final ComposeDependencies dependencies;
    private final JobDetailsTrackerProvider valueProvider;
    private final ReloadBookingTracker navigator;

    /**
     * Target of every add helper. didBecomeActive replaces the adapter passed to the constructor,
     * so all items land in the adapter created there.
     */
    private GridAdapter itemList;
    /**
     * Driver card that is currently checked, or null when none is. Only onToggleChanged reads or
     * writes it.
     */
    private DriverItemBinder selectedCard;

    private final ProductSaveManager experiments;
    /**
     * Carries chip choices from onRatingChanged to the RatingSelectionBinder. A publish relay
     * keeps no last value, so the binder only sees values emitted after it subscribes.
     */
    private final com.jakewharton.rxrelay2.Relay<Optional<List<String>>> ratingSubject = com.jakewharton.rxrelay2.PublishRelay.create();
    private final SampleFreightPresenter sampleMapper;
    private final SampleFreightListener listener;
    /**
     * Label whose text follows the latest star rating. It stays null until addRatingItems runs,
     * and that happens only inside the network callback, which is why onRatingChanged checks it
     * for null.
     */
    private FeedbackLabelItem feedbackView;

    /**
     * Only stores the injected collaborators and creates the banner factory. Building the list
     * waits for didBecomeActive, because most helpers need getRouter().getView() for resources and
     * toasts.
     */
    public SampleFreightInteractor(Context context,
                                   SampleFreightListener listener,
                                   GridAdapter itemList,
                                   SampleFreightAdapterScope scope,
                                   SampleFreightPresenter sampleMapper,
                                   AnalyticsTracker analytics,
                                   com.zalrilix.presidio.freight.webview.WebPageLauncher webViewConfig,
                                   ComposeDependencies dependencies,
                                   ProductSaveManager experiments,
                                   JobDetailsTrackerProvider valueProvider,
                                   ReloadBookingTracker navigator) {
        super(listener);
        this.context = context;
        this.listener = listener;
        this.itemList = itemList;
        this.scope = scope;
        this.sampleMapper = sampleMapper;
        this.analytics = analytics;
        this.webViewConfig = webViewConfig;
        this.contentFactory = new com.zalrilix.freight_recyclerview_sample.ActionableBannerFactory();
        this.experiments = experiments;
        this.dependencies = dependencies;
        this.valueProvider = valueProvider;
        this.navigator = navigator;
    }

    /**
     * Builds the whole list. The synchronous part runs first and fixes the top of the list. The
     * network callback then appends the rest, so later items appear below everything added here.
     */
    @Override
    protected void didBecomeActive(Bundle savedInstanceState) {
        super.didBecomeActive(savedInstanceState);

        // The presenter is captured by the tap handler of the TextIconCard2 added in the network
        // callback. That handler opens the item picker over the same itemList.
        SampleItemPresenter presenter = new SampleItemPresenter(scope, this,
                getRouter().getView().getContext(), webViewConfig, analytics, this, navigator);

        // The new adapter is handed to the listener first and filled afterwards. The section the
        // listener holds is therefore the one every helper below appends to.
        itemList = new GridAdapter();
        listener.addSection(itemList);

        // The icon and rich text come from two separate createInfoFooter calls. The time-to-book
        // text is the third argument, and this footer becomes the first row of the list.
        InfoFooterBaseItem footer = new InfoFooterBaseItem(
                ProductCardPreviewKt.createInfoFooter().styledIcon(),
                ProductCardPreviewKt.createInfoFooter().richText(),
                ProductCardPreviewKt.createTimeToBookText());

        itemList.addItem(footer);
        // These helpers run in this order and form the top of the list. addOfferCards runs again
        // later from addAppRedesignItems, so the roundtrip offer cards appear twice.
        addEmptyState();
        addDividerItems();
        addOfferCards();
        // Product card preview built with createProductCard(false). It gets the tracker from
        // valueProvider.get() at this moment, uses PageContextV2.UNKNOWN, and sends its
        // ProductCardListener callbacks to this interactor.
        itemList.addItem(new ProductCardItem(
                ProductCardPreviewKt.createProductCard(false),
                experiments,
                PageContextV2.UNKNOWN,
                valueProvider.get(),
                navigator,
                this,
                false));
        // The two header/footer models share icon and text and differ only in the final boolean
        // flag.
        InfoProductCardHeaderFooterModel headerFooter = new InfoProductCardHeaderFooterModel(
                ProductCardPreviewKt.createInfoFooter().styledIcon(),
                ProductCardPreviewKt.createInfoFooter().richText(), false);
        InfoProductCardHeaderFooterModel headerFooterWithFlag = new InfoProductCardHeaderFooterModel(
                ProductCardPreviewKt.createInfoFooter().styledIcon(),
                ProductCardPreviewKt.createInfoFooter().richText(), true);
        itemList.addAll(Arrays.asList(headerFooter, headerFooterWithFlag));

        // Empty-state illustration with a heading and body text, followed by a bookmark pill
        // button. ImmutableList.of keeps the pair in this order for addAll, and the illustration's
        // last two arguments are passed as null.
        itemList.addAll(ImmutableList.of(
                new StyledTextIllustrationModel(
                        StyledText.builder().text("All caught up").color(SemanticTextColor.PRIMARY)
                                .font(SemanticFont.builder().style(
                                        SemanticFontStyle.HEADING_X_SMALL)
                                        .weight(SemanticFontWeight.MEDIUM)
                                .build()).build(),
                        StyledText.builder().text("Select another date, change"
                                        + " filters, or save your search to get load notifications.")
                                .color(SemanticTextColor.PRIMARY)
                                .font(SemanticFont.builder().style(
                                        SemanticFontStyle.PARAGRAPH_DEFAULT)
                                .build()).build(),
                        PlatformIllustration.createUrlImage(
                                URLImage.builder()
                                        .dayImageUrl(
                                            "https://cn-geo1.company.example/static/mobile-content/freight/upsell/thumbsup.png")
                                        .size(
                                            PlatformSpacingUnit.SPACING_UNIT_8X)
                                .build()),
                        null,
                        null),
                new PillButtonItem(
                        "Get notified of new loads",
                        1,
                        PlatformIcon.BOOKMARK)));
        // Multiline row showing a title, a frequency line and an address under an envelope icon.
        // The remaining arguments are passed as they stand.
        itemList.addItem(new MultilineIconTextCardItem(
                "Emails",
                "3 times a day",
                "user@mail.example",
                PlatformIcon.ENVELOPE,
                true,
                true,
                null, null, 0));
        // The banners come in the order actionable, badge, actionable. The first and third come
        // from separate createActionableBanner calls, and each is given a null second argument.
        itemList.addItem(new ActionableBannerCardItem(
                contentFactory.createActionableBanner(), null));
        itemList.addItem(new ActionableBannerCardItem(
                contentFactory.createBadgeBanner(), null));
        itemList.addItem(new ActionableBannerCardItem(
                contentFactory.createActionableBanner(), null));

        // Compact feed cards, carrier status rows and cancellation policy cards end the part of
        // the list that is built before the network result arrives.
        addCompactFeedCards();

        addCarrierStatusItems();
        addCancellationPolicyItems();

        // Mock backend models are mapped into adapter items once the fake call returns.
        MockNetworkCallUtil.networkCall(10)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe(sampleBackendModels -> {
                    // The subscription runs on the main thread because of observeOn, so the
                    // adapter is only changed from the UI thread. AutoDispose ends the
                    // subscription when the interactor deactivates, so a late result adds nothing.
                    // The compose entry goes in first, and tapping it calls bindAdapter.
                    itemList.addItem(new TextIconCard2("COMPOSE UI ITEMS",
                            R.drawable.ic_star_filled, () -> bindAdapter(presenter)));
                    // Redesign items are appended before the mapped backend models, so they sit
                    // between the compose entry and the mapped items.
                    addAppRedesignItems();
                    // Each backend union maps to a list of items. A null result is skipped so that
                    // addAll is never handed null, and non-null lists are appended in the order of
                    // the models.
                    for (SampleBackendModel.Union sampleModel : sampleBackendModels) {
                        List<GridAdapter.GridItem> adapterItems = sampleMapper.map(sampleModel);
                        if (adapterItems != null) {
                            this.itemList.addAll(adapterItems);
                        }
                    }
                });
    }

    /**
     * Called from the compose entry's tap handler. It passes the live adapter and this interactor,
     * so the picker works on the list built here.
     */
    private void bindAdapter(SampleItemPresenter presenter) {
        presenter.showItemPicker(itemList, this);
    }

    /**
     * The model comes from EmptyStateFactory. The item sits near the top, right after the info
     * footer.
     */
    private void addEmptyState() {
        itemList.addItem(new EmptyStateViewItem(EmptyStateFactory.createEmptyState()));
    }

    /**
     * Shows each divider style as a title row followed by a divider of the matching DividerType.
     * The styles are section, module and cell, then a padded cell divider, then one custom
     * divider.
     */
    private void addDividerItems() {
        itemList.addItem(new TitleCard2("Existing CoreDividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.section()));
        itemList.addItem(new TitleCard2("New DividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.section()));

        itemList.addItem(new TitleCard2("Existing ListDividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.module()));
        itemList.addItem(new TitleCard2("New DividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.module()));

        itemList.addItem(new TitleCard2("Existing SmallDividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.cell()));
        itemList.addItem(new TitleCard2("New DividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.cell()));

        itemList.addItem(new TitleCard2("Existing LeftPaddingDividerItem"));
        itemList.addItem(new DividerItemBinder(DividerType.cell()));
        itemList.addItem(new TitleCard2("New DividerItem"));

        // Only the first of the four edge arguments is non-zero: 2x spacing on that edge and 0x on
        // the others. The padding is set on a fresh cell divider before it is added under its
        // title.
        DividerItemBinder cellDivider = new DividerItemBinder(DividerType.cell());
        cellDivider.setPadding(
                Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X,
                        Padding.SPACING_0X, Padding.SPACING_0X));
        itemList.addItem(cellDivider);


        itemList.addItem(new TitleCard2("Custom DividerItem"));
        // The custom divider comes from a DividerViewModel. Its custom style sets only the border
        // color, JOY_SECONDARY, and its custom size sets only a height of SPACING_UNIT_0_5X.
        itemList.addItem(new DividerItemBinder(DividerType.custom(
                DividerViewModel.builder()
                        .style(DividerViewModelStyle.createCustomStyle(
                                DividerViewModelCustomStyleData.builder()
                                        .color(SemanticColor.createBorderColor(
                                                SemanticBorderColor.JOY_SECONDARY))
                                        .build()
                        ))
                        .size(
                                DividerViewModelSize.builder()
                                        .customSize(
                                                DividerViewModelCustomSizeData.builder()
                                                        .height(PlatformDimension.createSpacingValue(
                                                                PlatformSpacingUnit.SPACING_UNIT_0_5X))
                                                        .build()
                                        )
                                        .build()
                        )
                        .build()
        )));
    }

    /**
     * Called from addAppRedesignItems. It frames a lane summary between two section dividers: a
     * deadhead info pair, pickup and dropoff facility segments, and 2x padding at the end.
     */
    private void addLaneDetails() {
        itemList.addItem(new DividerItemBinder(DividerType.section()));
        itemList.addItem(new TitleCard2("Lane details"));
        // The deadhead label is read from string resources through the router view's context, so
        // the router view must already exist when this runs.
        itemList.addItem(new InfoPairDividerItem(
                "3mi",
                getRouter().getView().getContext().getString(R.string.deadhead),
                R.dimen.ui__spacing_unit_1x
        ));
        itemList.addItem(new LaneFacilitySegmentModel(
                "Pickup",
                "123 Fake Street",
                "Business",
                "4.5",
                "San Francisco",
                "234 mi"
        ));

        // The dropoff segment passes null as its last argument where the pickup passes a distance,
        // so the segment is shown without that value.
        itemList.addItem(new LaneFacilitySegmentModel(
                "Dropoff",
                "123 Fake Street",
                "Business",
                "4.5",
                "San Francisco",
                null
        ));

        itemList.addItem(new Padding2xBinder());

        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Renders a carrier status block. It starts with a Completed header and an explanatory
     * markdown line, then a weekly progress table whose rows are separated by cell dividers, then
     * At Risk and Suspended headers. Each header sets the same semantic tone, negative or warning,
     * on both the status text and the icon.
     */
    private void addCarrierStatusItems() {
        itemList.addItem(new CarrierStatusHeaderRenderer(
                StyledText.builder().text("Your Status:")
                        .font(SemanticFont.builder().style(SemanticFontStyle.HEADING_X_SMALL)
                                .build()).build(),
                StyledText.builder().text("Completed")
                        .color(SemanticTextColor.CONTENT_NEGATIVE)
                        .build(),
                    StyledIcon.builder()
                            .icon(PlatformIcon.AIRPLANE)
                            .color(SemanticIconColor.CONTENT_NEGATIVE)
                            .build()
        ));
        itemList.addItem(new MarkdownTextItem(
                "Unfortunately, you did not meet the volume requirement of minimum 2"
                        + " loads per week 3 times. You have lost early load access and"
                        + " are blocked from bidding on new dedicated opportunities until"
                        + " (date).",
                R.style.Platform_TextStyle_ParagraphSmall
        ));

        // labelFont styles the table's header row and paragraphFont styles its data rows. Each
        // font is built once and shared by its StyledText values.
        SemanticFont labelFont = SemanticFont.builder().style(SemanticFontStyle.LABEL_SMALL).build();
        // A single padded divider instance is created here and appended three times: after the
        // header row and after the first two data rows.
        DividerItemBinder cellDivider = new DividerItemBinder(DividerType.cell());
        cellDivider.setPadding(
                Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X,
                        Padding.SPACING_0X, Padding.SPACING_0X));
        itemList.addItem(new InlineInfoFieldItem(
                new StyledText("Weekly progress", null, labelFont),
                new StyledText("Min. 2 required", null, labelFont)
        ));
        itemList.addItem(cellDivider);
        SemanticFont paragraphFont =
                SemanticFont.builder().style(SemanticFontStyle.PARAGRAPH_SMALL).build();

        itemList.addItem(new InlineInfoFieldItem(
                new StyledText("May 8 - 15", null, paragraphFont),
                new StyledText("1 load hauled", null, paragraphFont)
        ));
        itemList.addItem(cellDivider);

        itemList.addItem(new InlineInfoFieldItem(
                new StyledText("Apr 25 - May 1", null, paragraphFont),
                new StyledText("1 load hauled (Not enough tenders)", null, paragraphFont)
        ));
        itemList.addItem(cellDivider);
        // The last row repeats its note twice, giving a long value that has to wrap.
        itemList.addItem(new InlineInfoFieldItem(
                new StyledText("Apr 25 - May 1", null, paragraphFont),
                new StyledText("1 load hauled (Not enough tenders) 1 load hauled (Not enough"
                        + " tenders)", null, paragraphFont)
        ));

        itemList.addItem(new CarrierStatusHeaderRenderer(
                StyledText.builder().text("Your Status:")
                        .font(SemanticFont.builder().style(SemanticFontStyle.HEADING_X_SMALL)
                                .build()).build(),
                StyledText.builder().text("At Risk")
                        .color(SemanticTextColor.CONTENT_WARNING)
                        .build(),StyledIcon.builder()
                .icon(PlatformIcon.AIRPLANE)
                .color(SemanticIconColor.CONTENT_WARNING).build()));

        // This header uses paragraph-small fonts for both texts instead of the heading style used
        // by the two headers above.
        itemList.addItem(new CarrierStatusHeaderRenderer(
                StyledText.builder().text("Completed:")
                        .font(SemanticFont.builder().style(SemanticFontStyle.PARAGRAPH_SMALL).build()).build(),
                StyledText.builder().text("Suspended")
                        .color(SemanticTextColor.CONTENT_NEGATIVE)
                        .font(SemanticFont.builder().style(SemanticFontStyle.PARAGRAPH_SMALL).build())
                        .build(),
                StyledIcon.builder()
                        .icon(PlatformIcon.AIRPLANE)
                        .color(SemanticIconColor.CONTENT_NEGATIVE).build()));
    }

    /**
     * Builds one CancellationPolicyCard and renders it twice between section dividers. The first
     * version has a check icon and padded markdown whose links can be tapped. The second has a
     * warning icon on a warning background and plain markdown. Both end with an action row
     * labelled from urlAction().text().
     */
    private void addCancellationPolicyItems() {
        CancellationPolicyCard cancellationPolicyCard = CancellationPolicyCard
                .builder()
                .title("Cancellation policy")
                .cancellationPolicyText("You can cancel penalty-free until April 24, 10:00 CST")
                .cancellationPolicyCardType(CancellationPolicyCardType.DELAY_AWARENESS)
                .markdownDescription(
                        "[Read the full cancellation policy](https://www.company.example/us/en/freight/)"
                                + " to learn how canceling can affect your score.")
                .urlAction(
                        UrlAction
                                .builder()
                                .text("Cancel this load")
                                .url("http://company.example")
                                .build()
                )
                .build();

        itemList.addItem(new DividerItemBinder(DividerType.section()));
        itemList.addItem(new TitleCard2(cancellationPolicyCard.title()));
        // The banner is added only when the policy text is non-empty. The title, markdown and
        // action row are added either way.
        if (!cancellationPolicyCard.cancellationPolicyText().isEmpty()) {
            itemList.addItem(
                    new BannerInfoItem(
                            R.drawable.ic_circle_check_blue,
                            cancellationPolicyCard.cancellationPolicyText(),
                            null
                    )
            );
        }
        // Link taps reach onMarkdownLinkClicked with the tapped URL. The second version below has
        // no link handler.
        MarkdownTextItem markdownItem = new MarkdownTextItem(
                cancellationPolicyCard.markdownDescription(),
                R.style.Platform_TextStyle_ParagraphSmall,
                clickedUrl -> onMarkdownLinkClicked(clickedUrl)
        );
        // 2x vertical padding is set before the item is added, and only on this first version.
        markdownItem.setPadding(
                Padding.ofVertical(Padding.SPACING_2X, Padding.SPACING_2X)
        );
        itemList.addItem(markdownItem);

        // The action row takes only the text from urlAction, and a tap runs onCancelLoadClicked.
        itemList.addItem(new ViewAllLaneModel(
                cancellationPolicyCard.urlAction().text(),
                () -> onCancelLoadClicked()
        ));
        itemList.addItem(new DividerItemBinder(DividerType.section()));

        itemList.addItem(new TitleCard2(cancellationPolicyCard.title()));
        if (!cancellationPolicyCard.cancellationPolicyText().isEmpty()) {
            itemList.addItem(
                    new BannerInfoItem(
                            R.drawable.ic_circle_exclamation_mark_yellow,
                            cancellationPolicyCard.cancellationPolicyText(),
                            R.attr.backgroundLightWarning
                    )
            );
        }
        itemList.addItem(new MarkdownTextItem(
                cancellationPolicyCard.markdownDescription(),
                R.style.Platform_TextStyle_ParagraphSmall
        ));
        itemList.addItem(new ViewAllLaneModel(
                cancellationPolicyCard.urlAction().text(),
                () -> onCancelLoadRepeatClicked()
        ));
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Shows the tapped link in a toast, using the router view's context.
     */
    private void onMarkdownLinkClicked(String clickedUrl) {
        Toaster.show(
                getRouter().getView().getContext(),
                "link clicked:" + clickedUrl
        );
    }

    private static void onCancelLoadClicked() {
    }

    private static void onCancelLoadRepeatClicked() {
    }

    /**
     * Second half of the list, called only from the network callback. It adds titled sections of
     * redesign components, then helpers for counters, lanes, upsell cards, dates, scores,
     * trailers, job and offer cards, then legacy items and driver cards. Items appear in call
     * order, and several helpers need getRouter().getView() for resources or toasts.
     */
    private void addAppRedesignItems() {
        itemList.addItem(new TitleCard2("APP REDESIGN ITEMS"));

        itemList.addItem(new InlineInfoFieldItem("Title", "Subtitle"));

        // Two TitleAndStatusPillModel rows frame two StyledTextItem lines. The first pill has a
        // subtitle and uses blueColorRes400 with inverse text. The second has no subtitle, shows a
        // number with a label, and uses blueColorRes50 with primary text.
        itemList.addAll(Arrays.asList(
                new TitleAndStatusPillModel(
                        "Title",
                        "subtitle",
                        "Status of load",
                        null,
                        TitleAndStatusPillModel.blueColorRes400,
                        TitleAndStatusPillModel.textInverseAttr
                ),
                new StyledTextItem(
                        "12 week commitment for Example Beverage Co - Mon, Wed, Fri",
                        R.style.Platform_TextStyle_ParagraphDefault
                ),
                new StyledTextItem(
                        "You will be the first to be able to book loads on this lane",
                        R.style.Platform_TextStyle_LabelSmall
                ),
                new TitleAndStatusPillModel(
                        "Title", null,
                        "22",
                        "LPW available",
                        TitleAndStatusPillModel.blueColorRes50,
                        TitleAndStatusPillModel.textPrimaryAttr
                )));
        itemList.addItem(new DividerItemBinder(DividerType.section()));

        addTextIconCardSections();

        // Both pill callbacks are empty, so taps on either pill do nothing.
        itemList.addItem(
                new TwoPillsModel(
                        "Left",
                        PlatformIcon.PENCIL,
                        "Right",
                        PlatformIcon.PHONE,
                        new com.uber.freightui.pills.TwoPillsModel.TwoPillsListener() {
                            @Override
                            public void onLeftClick() {

                            }

                            @Override
                            public void onRightClick() {

                            }
                        }
                )
        );
        // Counters, a Cancel Load pill, lane details, upsell cards and the date selector follow in
        // this order, ahead of the dedicated lanes header.
        addCounters();
        itemList.addItem(new PillButtonItem("Cancel Load", 3));

        addLaneDetails();
        addUpsellCards();
        addDateSelector();
        DedicatedLaneHeaderBinder dedicatedLaneHeaderBinder = new DedicatedLaneHeaderBinder(
                "Dedicated lanes", "Become dedicated on 4 matching lanes \u00b7 Haul up to 22 loads per week"
        );
        itemList.addItem(dedicatedLaneHeaderBinder);

        // Each caret row sends its tap to a method reference that shows a fixed toast.
        InfoRowWithCaretViewFactory infoRow1 = new InfoRowWithCaretViewFactory(
                "Routing",
                "Set Bundles and multi-stop filters",
                this::onRoutingClicked
        );
        itemList.addItem(infoRow1);

        InfoRowWithCaretViewFactory infoRow2 = new InfoRowWithCaretViewFactory(
                "Trailer type",
                "Set your preferred trailer types",
                this::onTrailerTypeClicked
        );
        itemList.addItem(infoRow2);

        // Three chip states in a row: text only, a Reset chip with a listener, and an error line
        // in the negative color with a Retry chip.
        TextWithChipViewFactory textWithChip1 = new TextWithChipViewFactory.Builder("Searching for Loads")
                .setTextStyle(R.style.Platform_TextStyle_HeadingXSmall).build();
        itemList.addItem(textWithChip1);

        TextWithChipViewFactory textWithChip2 = new TextWithChipViewFactory.Builder("270 matching loads")
                .setTextStyle(R.style.Platform_TextStyle_HeadingXSmall)
                .setChipText("Reset")
                .setListener(this::onResetClicked)
                .build();
        itemList.addItem(textWithChip2);

        TextWithChipViewFactory textWithChip3 = new TextWithChipViewFactory.Builder("Error finding loads")
                .setTextColor(R.attr.textNegative)
                .setTextStyle(R.style.Platform_TextStyle_HeadingXSmall)
                .setChipText("Retry")
                .setListener(this::onRetryClicked)
                .build();
        itemList.addItem(textWithChip3);
        itemList.addItem(new DividerItemBinder(DividerType.section()));

        addScoreCategoryCards();

        TextWithChipViewFactory textWithChip4 = new TextWithChipViewFactory.Builder("Main Text 1").build();
        itemList.addItem(textWithChip4);

        // Built with one text, color and listener, then changed through setters. The setters
        // override the builder values, so the item shows Main Text 2 with Chip 2 in the negative
        // color.
        TextWithChipViewFactory textWithChip5 = new TextWithChipViewFactory.Builder("Main Text 1")
                .setTextColor(R.attr.textSecondary)
                .setListener(this::onChipClicked)
                .build();
        textWithChip5.setText("Main Text 2");
        textWithChip5.setChipText("Chip 2");
        textWithChip5.setTextColor(R.attr.textNegative);
        itemList.addItem(textWithChip5);

        // The builder sets the secondary color, HeadingSmall, and a chip with text and a plus
        // icon. setTextColor afterwards changes the color to tertiary.
        TextWithChipViewFactory textWithChip6 = new TextWithChipViewFactory.Builder("Main Text 3")
                .setTextColor(R.attr.textSecondary)
                .setTextStyle(R.style.Platform_TextStyle_HeadingSmall)
                .setChipText("Chip 3")
                .setChipIcon(R.drawable.ub_ic_plus)
                .build();
        textWithChip6.setTextColor(R.attr.textTertiary);
        itemList.addItem(textWithChip6);

        // A chip icon without chip text. As with the item above, the color is switched to tertiary
        // after build.
        TextWithChipViewFactory textWithChip7 = new TextWithChipViewFactory.Builder("Main Text 4")
                .setTextColor(R.attr.textSecondary)
                .setChipIcon(R.drawable.ub_ic_plus)
                .build();
        textWithChip7.setTextColor(R.attr.textTertiary);
        itemList.addItem(textWithChip7);

        itemList.addItem(new DividerItemBinder(DividerType.section()));

        // The first header has a subtitle and a Change action. The second passes null for both, so
        // only its title is set.
        itemList.addItem(new JobSummaryHeaderBinder(new JobSummaryHeader("Load 1", "Choose from 3 other loads", "Change"), SampleFreightInteractor::onLoad1Clicked));
        itemList.addItem(new JobSummaryHeaderBinder(new JobSummaryHeader("Load 2", null, null), SampleFreightInteractor::onLoad2Clicked));

        itemList.addItem(new DividerItemBinder(DividerType.section()));
        addRequiredTrailerCard();
        addInfoFieldsCards();
        addFleetMemberItems();

        // Each call builds an independent trailer pool card with its own click subscriptions. Six
        // separate cards are appended here and five more further down.
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();


        itemList.addItem(new DividerItemBinder(DividerType.section()));
        itemList.addItem(new HeaderSubtitleFieldBinder("Make it a bundle",
                "Earn more by bundling this load with others picking up near San Antonio.", SampleFreightInteractor::onBundleClicked));
        // Bundle rows mix markdown bold with escaped bullet and non-breaking-space characters, so
        // a bullet stays attached to the text after it. Both rows show the same toast when tapped.
        itemList.addItem(new RowCardBinder("+ $400",
                null,
                "**2 loads** \u2022\u00A0Returns to Houston, TX",
                true,
                "7 mi deadhead  \u2022  438 mi loaded",
                this::onBundleRowPrimaryClicked));
        itemList.addItem(new RowCardBinder("+ 1 load",
                null,
                "Returns to Houston, TX",
                true, "7 mi deadhead  \u2022  438 mi loaded",
                this::onBundleRowSecondaryClicked));

        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();
        addTrailerPoolSignUp();

        itemList.addItem(new HeaderSubtitleFieldBinder("No bundle options",
                "There are no loads to bundle with this one yet.", SampleFreightInteractor::onNoBundleClicked));

        addFacilityWaitTime();

        // Requirement checklist: a title, a note, one ChecklistFactory row per required item, and
        // a closing warning line.
        itemList.addItem(new TitleCard2("Can Sam Rivera meet these requirements?"));
        itemList.addItem(new RequirementDescription("Your driver will still have 30 minutes to"
                + " let you know if they can't move this load."));

        ChecklistFactory trailer = new ChecklistFactory("48' flatbed");
        itemList.addItem(trailer);

        ChecklistFactory trailerType = new ChecklistFactory("8' tarp");
        itemList.addItem(trailerType);

        ChecklistFactory strap = new ChecklistFactory("Straps");
        itemList.addItem(strap);

        itemList.addItem(
                new RequirementDescription("if you arrive without these items, you may be turned away at the facility."));

        // hide() gives the binder a read-only Observable of ratingSubject, so only this class,
        // through onRatingChanged, can emit chip choices.
        itemList.addItem(new RatingSelectionBinder(this, ratingSubject.hide()));

        // The two facility rows have different tap handlers. This one calls
        // onFacilityAddressClicked with the coordinate and a string, and the later one calls
        // showFacilityCard.
        itemList.addItem(new FacilityTitleWithAddressItem(
                "Test",
                ImmutableList.of("Facility location"),
                Coordinate.builder().latitude(29.4241).longitude(-98.4936).build(),
                null, null, null,
                SampleFreightInteractor::onFacilityAddressClicked
        ));

        addRatingItems();
        addJobSummaryCards();
        addOfferContentCard();
        // Uses a Coordinate built with defaults, unlike the row above, which sets latitude and
        // longitude.
        itemList.addItem(new FacilityTitleWithAddressItem(
                "Facility Name",
                ImmutableList.of("Facility address"),
                Coordinate.builderWithDefaults().build(),
                null, null, null,
                this::showFacilityCard
        ));

        // These helpers each add child-RIB job and offer cards through the scope. addOfferCards
        // runs here a second time after its first call in didBecomeActive, followed by offer price
        // items and the offer summary.
        addSecondaryJobCards();
        addPrimaryJobCards();
        addTertiaryJobCards();
        addJobCardsFromSample();
        addOfferCards();
        addUnknownOfferCards();
        addSingleOfferCard();
        addOfferPriceItems();
        addOfferSummary();

        // Adds all of FreightCardSamples' shared cards in one addAll. They get the view context,
        // the web page launcher and the analytics tracker.
        itemList.addAll(FreightCardSamples.getAllSamples(
                getRouter().getView().getContext(), webViewConfig, analytics));

        // Legacy section: two identical image info items separated by a section divider.
        itemList.addItem(new TitleCard2("LEGACY APP ITEMS"));
        itemList.addItem(new DividerItemBinder(DividerType.section()));
        itemList.addItem(new ImageInfoViewFactory(
                "This is a title", "This is a message",
                R.drawable.server_error_warning));
        itemList.addItem(new DividerItemBinder(DividerType.section()));
        itemList.addItem(new ImageInfoViewFactory(
                "This is a title", "This is a message",
                R.drawable.server_error_warning));

        // Driver cards are added twice with a section divider between them. The first set is
        // unselectable with click listeners, and the second is selectable, with toggles handled by
        // onToggleChanged.
        addDriverCards(false);
        itemList.addItem(new DividerItemBinder(DividerType.section()));
        addDriverCards(true);
    }

    /**
     * The tap handlers from here down to onBundleRowSecondaryClicked each show a fixed toast
     * through the router view's context.
     */
    private void onRoutingClicked(){
        Toaster.show(getRouter().getView().getContext(),"Routing Options Clicked");
    }

    private void onTrailerTypeClicked(){
        Toaster.show(getRouter().getView().getContext(),"Trailer Type Clicked");
    }


    private void onResetClicked(){
        Toaster.show(getRouter().getView().getContext(),"Reset Clicked");
    }

    private void onRetryClicked(){
        Toaster.show(getRouter().getView().getContext(),"Retry Clicked");
    }

    private void onChipClicked(){
        Toaster.show(getRouter().getView().getContext(),"Clicked on the Chip View");
    }

    /**
     * Both bundle rows show the same text, so their toasts cannot be told apart.
     */
    private void onBundleRowPrimaryClicked(){
        Toaster.show(getRouter().getView().getContext(),"Clicked on Bundles RowView");
    }

    private void onBundleRowSecondaryClicked(){
        Toaster.show(getRouter().getView().getContext(),"Clicked on Bundles RowView");
    }

    /**
     * Builds four TextIconListCard models and renders each with addTextIconListCard. Together they
     * cover the optional parts: no title with long wrapping text, titled lists of three and two
     * entries, and a titled card with a description and no entries.
     */
    private void addTextIconCardSections() {
        TextIconListCard multilineIconCardContainer = TextIconListCard
                .builder()
                .textIconCards(ImmutableList.of(
                        TextIconCard.builder()
                                .icon(PlatformIcon.AIRPLANE)
                                .title("Submit a bid to get started. "
                                        + "This is a test of really long text to see if it'll wrap ")
                                .subtitle("Based on your bids, we will select you as dedicated"
                                        + " carrier or keep your rate on file")
                                .build(),
                        TextIconCard.builder()
                                .icon(PlatformIcon.AIRPLANE)
                                .title("Submit a bid to get started")
                                .subtitle("Based on your bids, we will select you as dedicated"
                                        + " carrier or keep your rate on file")
                                .build(),
                        TextIconCard.builder()
                                .icon(PlatformIcon.AIRPLANE)
                                .title("Submit a bid to get started")
                                .subtitle("Based on your bids, we will select you as dedicated"
                                        + " carrier or keep your rate on file")
                                .build()
                        )
                )
                .build();

        addTextIconListCard(multilineIconCardContainer);

        multilineIconCardContainer = TextIconListCard
                .builder()
                .title("At a glance")
                .textIconCards(ImmutableList.of(
                        TextIconCard.builder()
                                .icon(PlatformIcon.HOME)
                                .title("5 reloads that get you home")
                                .build(),
                        TextIconCard.builder()
                                .icon(PlatformIcon.STAR)
                                .title("Goes to a facility you\u2019ve rated 5 stars")
                                .build(),
                        TextIconCard.builder()
                                .icon(PlatformIcon.WAREHOUSE)
                                .title("You\u2019ve worked with this shipper 10 times before")
                                .build()
                ))
                .build();

        addTextIconListCard(multilineIconCardContainer);

        multilineIconCardContainer = TextIconListCard
                .builder()
                .title("Most frequent commodities")
                .textIconCards(ImmutableList.of(
                        TextIconCard.builder()
                                .icon(PlatformIcon.CHECKMARK)
                                .title("Paper towels")
                                .build(),
                        TextIconCard.builder()
                                .icon(PlatformIcon.CHECKMARK)
                                .title("Water bottles")
                                .build()))
                .build();

        addTextIconListCard(multilineIconCardContainer);

        multilineIconCardContainer = TextIconListCard
                .builder()
                .title("What\u2019s next?")
                .description("Your bid has been submitted. We\u2019ll review it and reach out "
                        + "soon to discuss your offer.")
                .textIconCards(ImmutableList.of())
                .build();

        // This card's textIconCards list is empty, so addTextIconListCard emits only the title,
        // the description, one padding and the divider.
        addTextIconListCard(multilineIconCardContainer);
    }

    /**
     * Turns one TextIconListCard into flat list items. The title and description are optional and
     * skipped when empty, and each TextIconCard becomes an InsightInfoCardItem. Example: the first
     * card from addTextIconCardSections has no title, no description and three entries. It yields
     * a padding, three info cards, a padding and a section divider, six items in all.
     */
    private void addTextIconListCard(TextIconListCard dataContainer) {
        if (!StringUtils.isEmpty(dataContainer.title())) {
            TitleCard2 title = new TitleCard2(
                    dataContainer.title()
            );
            itemList.addItem(title);
        }

        if (!StringUtils.isEmpty(dataContainer.description())) {
            com.zalrilix.freight_ui.text_views.StyledText description = new com.zalrilix.freight_ui.text_views.StyledText(
                    dataContainer.description(),
                    R.style.Platform_TextStyle_ParagraphSmall
            );
            itemList.addItem(description);
        }

        // The leading padding is added only when there are entries, so an empty list does not get
        // two paddings in a row.
        if (dataContainer.textIconCards().size() > 0) {
            itemList.addItem(new Padding1xBinder());
        }

        for (TextIconCard textIconCard : dataContainer.textIconCards()) {
            InsightInfoCardItem infoCard = new InsightInfoCardItem(
                    textIconCard.styledIcon(),
                    textIconCard.icon(),
                    textIconCard.title(),
                    textIconCard.subtitle()
            );
            itemList.addItem(infoCard);
        }
        // The trailing padding and divider are added for every card, whether or not it has
        // entries.
        itemList.addItem(new Padding1xBinder());
        itemList.addItem(new DividerItemBinder(DividerType.section()));

    }

    /**
     * Adds two date selectors: one constructed from the count 12, and one built from seven DayItem
     * labels for the current week.
     */
    private void addDateSelector() {
        MultiDateSelection dateSelection = new MultiDateSelection(12);
        itemList.addItem(dateSelection);

        List<DayItem> dateItems = new ArrayList<>();
        // Adjusting with DayOfWeek.MONDAY moves to the Monday of the current ISO week, which can
        // be earlier than the current date. On a Thursday it goes back three days, and on a Sunday
        // it goes back six.
        org.threeten.bp.LocalDate today = org.threeten.bp.LocalDate.now().with((org.threeten.bp.temporal.TemporalAdjuster) DayOfWeek.MONDAY);

        // Seven iterations cover Monday through Sunday. Saturday and Sunday get selectable false
        // and the five weekdays get true. Every day gets the label 45%, and the date moves forward
        // one day per pass.
        for (int i = 0; i < 7; i++) {
            boolean selectableDay = today.getDayOfWeek() != DayOfWeek.SATURDAY &&
                    today.getDayOfWeek() != DayOfWeek.SUNDAY;
            dateItems.add(DayItem.createLabelOnly(today, selectableDay, "45%"));
            today = today.plusDays(1L);
        }
        // Assigns dateSelection to a second selector. The first one is already in the list and
        // stays there.
        dateSelection = new MultiDateSelection(dateItems);
        itemList.addItem(dateSelection);
    }

    /**
     * Three upsell cards with the same title and subtitle that differ only in their action union:
     * widen source radius with a default search filter, saved lane, and a default action. Each
     * passes PageContextV2.SEARCH, the analytics tracker and the fixed string search_uuid.
     */
    private void addUpsellCards() {
        UpsellCardRenderer upsellCardWidenSourceRadius =
                new UpsellCardRenderer(
                        UpsellCardV2.builder()
                                .title("You are missing out on 87 loads")
                                .subtitle("You will see more loads if you widen your delivery "
                                        + "radius to 100 mi.")
                                .upsellCardAction(
                                        UpsellCardAction.builder()
                                                .widenSourceRadiusCardAction(
                                                        WidenSourceRadiusCardAction.builder()
                                                                .primaryButtonText(
                                                                        "Widen delivery radius")
                                                                .searchJobFilter(
                                                                        SearchJobFilter.builderWithDefaults()
                                                                                .build())
                                                                .build())
                                                .type(UpsellCardActionUnionType
                                                        .WIDEN_SOURCE_RADIUS_CARD_ACTION)
                                                .build())
                                .build(),
                        PageContextV2.SEARCH,
                        analytics,
                        "search_uuid",
                        this::onUpsellButtonClicked);
        itemList.addItem(upsellCardWidenSourceRadius);

        // A try-again pill sits between the first and second upsell cards and shows a toast when
        // tapped.
        itemList.addItem(new TryAgainPillItem(
                        this::onTryAgainClicked));

        UpsellCardRenderer upsellCardSaveLane =
                new UpsellCardRenderer(
                        UpsellCardV2.builder()
                                .title("You are missing out on 87 loads")
                                .subtitle("You will see more loads if you widen your delivery "
                                        + "radius to 100 mi.")
                                .upsellCardAction(
                                        UpsellCardAction.builder()
                                                .savedLanesCardAction(SavedLanesCardAction.builder()
                                                        .primaryButtonText("Save this lane")
                                                        .build())
                                                .type(UpsellCardActionUnionType
                                                        .SAVED_LANES_CARD_ACTION)
                                                .build())
                                .build(),
                        PageContextV2.SEARCH,
                        analytics,
                        "search_uuid",
                        SampleFreightInteractor::onSavedLaneClicked);
        itemList.addItem(upsellCardSaveLane);

        // The action is built with builderWithDefaults and no fields set, unlike the two cards
        // above, which set a type and its matching member.
        UpsellCardRenderer upsellCardDefault =
                new UpsellCardRenderer(
                        UpsellCardV2.builder()
                                .title("You are missing out on 87 loads")
                                .subtitle("You will see more loads if you widen your delivery "
                                        + "radius to 100 mi.")
                                .upsellCardAction(
                                        UpsellCardAction.builderWithDefaults()
                                                .build())
                                .build(),
                        PageContextV2.SEARCH,
                        analytics,
                        "search_uuid",
                        SampleFreightInteractor::onUpsellDefaultClicked);

        itemList.addItem(upsellCardDefault);
    }

    private static void onUpsellDefaultClicked() {
    }

    /**
     * Toast for the button on the widen-radius upsell card.
     */
    private void onUpsellButtonClicked() {
        Toaster.show(getRouter().getView().getContext(), "Button Click");
    }

    private void onTryAgainClicked() {
        Toaster.show(getRouter().getView().getContext(), "TryAgainPillItem Click");
    }

    private static void onSavedLaneClicked() {
    }

    /**
     * Builds one currency counter and two integer counters, separated by a plain divider. All four
     * currency amounts share the CurrencyCode wrapped from the USD literal.
     */
    private void addCounters() {
        String currLocation = "USD";
        CurrencyCode code = CurrencyCode.wrap(currLocation);

        // amountE5 is given a long product, because the L suffix promotes the multiplication to
        // long. For example, 2000 * 10000L is 20,000,000, 3500 * 10000L is 35,000,000 and 250 *
        // 10000L is 2,500,000.
        CurrencyAmount minAmount =
                CurrencyAmount.builder().amountE5(RtLong.wrap(2000 * 10000L))
                        .currencyCode(code)
                        .build();

        CurrencyAmount maxAmount =
                CurrencyAmount.builder().amountE5(RtLong.wrap(3500 * 10000L))
                        .currencyCode(code)
                        .build();

        CurrencyAmount amountPerStep =
                CurrencyAmount.builder().amountE5(RtLong.wrap(250 * 10000L))
                        .currencyCode(code)
                        .build();

        CurrencyAmount startAmount =
                CurrencyAmount.builder().amountE5(RtLong.wrap(5000 * 10000L))
                        .currencyCode(code)
                        .build();

        // Passes the $520 label and then minAmount, maxAmount, startAmount and amountPerStep in
        // that order. Changes come back to this interactor as an AmountCounterListener.
        AmountCounterPresenter amountCounterPresenter = new AmountCounterPresenter(
                "$520",
                minAmount,
                maxAmount,
                startAmount,
                amountPerStep,
                this);

        // Both integer counters get the same four numbers, 1, 4, 9 and 1. The second adds a
        // subtitle where the first passes null, and both report to this interactor.
        IntCounterPresenter intCounterPresenter1 =
                new IntCounterPresenter(
                        "Loads  per week",
                        null,
                        1,
                        4,
                        9,
                        1,
                        this);

        IntCounterPresenter intCounterPresenter2 =
                new IntCounterPresenter(
                        "Maximum capacity",
                        "Loads you can haul per week",
                        1,
                        4,
                        9,
                        1, this);
        itemList.addItem(amountCounterPresenter);
        itemList.addItem(new DividerBinder());
        itemList.addItem(intCounterPresenter1);
        itemList.addItem(intCounterPresenter2);
    }

    /**
     * Five score cards. Volume is excellent. Reliability is at risk, with three metrics, bullet
     * requirements and a details link. Tracking appears as poor and as good. The last is an
     * early-lifecycle tracking card with no status icon, no card-level status and no message. Each
     * card has its own click handler method.
     */
    private void addScoreCategoryCards() {
        ScoreCategoryCardBinder scoreCategoryCardBinder =
                new ScoreCategoryCardBinder(
                        ScoreCategoryCard.builder()
                                .scoreMetricType(ScoreMetricType.VOLUME)
                                .metricTypeName("Volume")
                                .scoreStatusText(ScoreStatusColoredText.builder().text("Excellent")
                                        .scoreStatus(ScoreStatus.EXCELLENT).build())
                                .scoreStatusIcon(PlatformIcon.CHECKMARK)
                                .metricList(Arrays.asList(
                                        ScoreStatusColoredText.builder()
                                                .text("32 loads")
                                                .scoreStatus(ScoreStatus.EXCELLENT)
                                                .build(),
                                        ScoreStatusColoredText.builder()
                                                .text("33,358 mi this quarter")
                                                .scoreStatus(ScoreStatus.EXCELLENT)
                                                .build())
                                )
                                .scoreStatus(ScoreStatus.EXCELLENT)
                                .build(),
                        this::onVolumeScoreClicked
                );
        itemList.addItem(scoreCategoryCardBinder);

        scoreCategoryCardBinder =
                new ScoreCategoryCardBinder(
                        ScoreCategoryCard.builder()
                                .scoreMetricType(ScoreMetricType.RELIABILITY)
                                .metricTypeName("Reliability")
                                .scoreStatusText(ScoreStatusColoredText.builder().text("At risk")
                                        .scoreStatus(ScoreStatus.AT_RISK).build())
                                .scoreStatusIcon(PlatformIcon.ALERT)
                                .metricList(Arrays.asList(
                                        ScoreStatusColoredText.builder()
                                                .text("1 late cancel")
                                                .scoreStatus(ScoreStatus.GOOD)
                                                .build(),
                                        ScoreStatusColoredText.builder()
                                                .text("80% pickup")
                                                .scoreStatus(ScoreStatus.AT_RISK)
                                                .build(),
                                        ScoreStatusColoredText.builder()
                                                .text("97% delivery")
                                                .scoreStatus(ScoreStatus.GOOD)
                                                .build())
                                )
                                .scoreStatus(ScoreStatus.AT_RISK)
                                .message("Requirements to improve score: ")
                                .bulletPointMessages(
                                        Arrays.asList(
                                        "Arrive on time to 85% of pickups and deliveries",
                                        "Maximum of [x] late cancellations (less than 6"
                                                        + " hours before pickup)"
                                        ))
                                .urlAction(
                                        UrlAction
                                                .builder()
                                                .text("details")
                                                .url("http://t.company.example/ufservice")
                                                .build()
                                )
                                .build(),
                        this::onReliabilityScoreClicked
                );
        itemList.addItem(scoreCategoryCardBinder);

        scoreCategoryCardBinder =
                new ScoreCategoryCardBinder(
                        ScoreCategoryCard.builder()
                                .scoreMetricType(ScoreMetricType.TRACKING)
                                .metricTypeName("Tracking")
                                .scoreStatusText(ScoreStatusColoredText.builder().text("Too low")
                                        .scoreStatus(ScoreStatus.POOR).build())
                                .scoreStatusIcon(PlatformIcon.CIRCLE_SLASH)
                                .metricList(Arrays.asList(
                                        ScoreStatusColoredText.builder()
                                                .text("15% via automated sources")
                                                .scoreStatus(ScoreStatus.POOR)
                                                .build())
                                )
                                .scoreStatus(ScoreStatus.POOR)
                                .message("Requirements to improve score:")
                                .bulletPointMessages(
                                        Arrays.asList(
                                                "Send more than 75% of tracking updates through"
                                                        + " the app or an ELD"))
                                .urlAction(
                                  UrlAction
                                          .builder()
                                         .text("details")
                                        .url("http://t.company.example/ufservice")
                                        .build()
                )
                .build(),
                        this::onTrackingScoreClicked
                );
        itemList.addItem(scoreCategoryCardBinder);

        scoreCategoryCardBinder =
                new ScoreCategoryCardBinder(
                        ScoreCategoryCard.builder()
                                .scoreMetricType(ScoreMetricType.TRACKING)
                                .metricTypeName("Tracking")
                                .scoreStatusText(ScoreStatusColoredText.builder().text("Good")
                                        .scoreStatus(ScoreStatus.GOOD).build())
                                .scoreStatusIcon(PlatformIcon.CHECKMARK)
                                .metricList(Arrays.asList(
                                        ScoreStatusColoredText.builder()
                                                .text("75% via automated sources")
                                                .scoreStatus(ScoreStatus.GOOD)
                                                .build())
                                )
                                .scoreStatus(ScoreStatus.GOOD)
                                .message("Requirements to improve score:")
                                .bulletPointMessages(
                                        Arrays.asList(
                                                "Allow automated tracking on 85% of loads"))
                                .urlAction(
                                        UrlAction
                                                .builder()
                                                .text("details")
                                                .url("http://t.company.example/ufservice")
                                                .build()
                                )
                                .build(),
                        this::onTrackingGoodScoreClicked
                );
        itemList.addItem(scoreCategoryCardBinder);

        scoreCategoryCardBinder =
                new ScoreCategoryCardBinder(
                        ScoreCategoryCard.builder()
                                .scoreMetricType(ScoreMetricType.TRACKING)
                                .metricTypeName("Tracking")
                                .scoreStatusText(ScoreStatusColoredText.builder()
                                        .text("Score requires 1 load")
                                        .scoreStatus(ScoreStatus.EARLY_LIFECYCLE).build())
                                .metricList(Arrays.asList(
                                        ScoreStatusColoredText.builder()
                                                .text("See the percent of statuses received from"
                                                        + " the app or an ELD after completing a"
                                                        + " load")
                                                .scoreStatus(ScoreStatus.EARLY_LIFECYCLE)
                                                .build())
                                )
                                .urlAction(
                                        UrlAction
                                                .builder()
                                                .text("details")
                                                .url("http://t.company.example/ufservice")
                                                .build()
                                )
                                .build(),
                        this::onLoadsScoreClicked
                );
        itemList.addItem(scoreCategoryCardBinder);
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Each score click handler ignores its string argument and shows the same toast.
     */
    private void onVolumeScoreClicked(String s) {
        Toaster.show(getRouter().getView().getContext(), "Score category card clicked");
    }

    private void onReliabilityScoreClicked(String s) {
        Toaster.show(getRouter().getView().getContext(), "Score category card clicked");
    }

    private void onTrackingScoreClicked(String s) {
        Toaster.show(getRouter().getView().getContext(), "Score category card clicked");
    }

    private void onTrackingGoodScoreClicked(String s) {
        Toaster.show(getRouter().getView().getContext(), "Score category card clicked");
    }

    private void onLoadsScoreClicked(String s) {
        Toaster.show(getRouter().getView().getContext(), "Score category card clicked");
    }

    private static void onBundleClicked() {
    }

    private static void onNoBundleClicked() {
    }

    private static void onFacilityAddressClicked(Coordinate coordinate, String string) {
    }

    /**
     * Three star bars built through three constructor overloads, all reporting to onRatingChanged.
     * They are followed by the feedback label, whose text each rating change replaces.
     */
    private void addRatingItems() {
        StarRatingBarBinder ratingView1 = new StarRatingBarBinder(
                this
        );
        itemList.addItem(ratingView1);

        StarRatingBarBinder ratingView2 = new StarRatingBarBinder(
                this, 2);
        itemList.addItem(ratingView2);

        StarRatingBarBinder ratingView3 =
                new StarRatingBarBinder(
                this, 3.0f, 1);
        itemList.addItem(ratingView3);

        // %f formats with six decimals, so the first text reads "This is new message for
        // 3.000000". The decimal separator follows the default locale.
        feedbackView = new FeedbackLabelItem(String.format("This is new message for %f", 3.0f));
        itemList.addItem(feedbackView);
    }

    /**
     * Ratings above 3 publish the single chip "test", and ratings of 3 or below publish four
     * chips. For example, 3.0 is not greater than 3.0f, so it takes the four-chip branch, while
     * 3.5 takes the single-chip branch. The list given to Optional.fromNullable is never null, so
     * each emitted Optional holds a value.
     */
    @Override
    public void onRatingChanged(float rating) {
        // The toast uses the constructor's context, not the one from getRouter().
        Toaster.show(context, Float.toString(rating), Toast.LENGTH_SHORT);

        if (rating > 3.0f) {
            ratingSubject.accept(Optional.fromNullable(ImmutableList.of("test")));
        } else {
            ratingSubject.accept(Optional.fromNullable(
                    ImmutableList.of("Rates", "Reliable Support", "Recommendations", "fast")));
        }
        // The label uses the same %f format as its first text, so a rating of 4.5 shows "This is
        // new message for 4.500000".
        if (feedbackView != null) {
            feedbackView.updateLabel(String.format("This is new message for %f", rating));
        }
    }

    /**
     * Adds two bidding job cards: the first built with false and the second with true, from i > 0.
     * Each card gets its own child scope and router. The router is wrapped in ScopedPluginWrapper
     * with this interactor as its RouterListener and followed by a module divider.
     */
    private void addPrimaryJobCards() {
        for (int i = 0; i < 2; i++) {
            JobCard card = FreightCardSamples.biddingJobCard(i > 0);
            JobCardRouter instance =
                    scope.createJobCardScope(card, this, Optional.absent(), navigator)
                    .getRouter();
            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.module()));
        }
    }

    /**
     * Same pattern with offered job cards: the flag is false for the first and true for the
     * second, and each gets its own router and module divider.
     */
    private void addSecondaryJobCards() {
        for (int i = 0; i < 2; i++) {
            JobCard card = FreightCardSamples.offeredJobCard(i > 0);
            JobCardRouter instance =
                    scope.createJobCardScope(card, this, Optional.absent(), navigator)
                            .getRouter();
            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.module()));
        }
    }

    /**
     * Same pattern with document-pending job cards, again using i > 0 to vary the second card.
     */
    private void addTertiaryJobCards() {
        for (int i = 0; i < 2; i++) {
            JobCard card = FreightCardSamples.documentPendingJobCard(i > 0);
            JobCardRouter instance =
                    scope.createJobCardScope(card, this, Optional.absent(), navigator)
                            .getRouter();
            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.module()));
        }
    }

    /**
     * productInsightJobCard takes no flag, so both passes build the same sample, each with its own
     * scope and router.
     */
    private void addJobCardsFromSample() {
        for (int i = 0; i < 2; i++) {
            JobCard card = FreightCardSamples.productInsightJobCard();
            JobCardRouter instance =
                    scope.createJobCardScope(card, this, Optional.absent(), navigator)
                            .getRouter();
            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.module()));
        }
    }

    /**
     * Two roundtrip offer cards, each with its own offer card scope using PageContextV2.UNKNOWN.
     * Unlike the job card scopes, no listener or navigator is passed.
     */
    private void addOfferCards() {
        for (int i = 0; i < 2; i++) {
            OfferCard card = FreightCardSamples.roundtripOfferCard();
            OfferCardRouter instance = scope.createOfferCardScope(card, PageContextV2.UNKNOWN)
                    .getRouter();
            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.module()));
        }
    }

    /**
     * Same loop as addOfferCards, but with the sample that has a footer and with section dividers
     * instead of module dividers.
     */
    private void addUnknownOfferCards() {
        for (int i = 0; i < 2; i++) {
            OfferCard card = FreightCardSamples.roundtripOfferCardWithFooter();
            OfferCardRouter instance = scope.createOfferCardScope(card,
                    PageContextV2.UNKNOWN).getRouter();
            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.section()));
        }
    }

    /**
     * A single one-day offer card, wrapped the same way as the looped offer cards.
     */
    private void addSingleOfferCard() {
        OfferCard card = FreightCardSamples.oneDayOfferCard();
        OfferCardRouter instance = scope.createOfferCardScope(card, PageContextV2.UNKNOWN).getRouter();
        ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
        itemList.addItem(routerPlugin);
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Price items showing both values, price only and count only, with null in each missing slot.
     */
    private void addOfferPriceItems() {
        itemList.addItem(new OfferPriceItem("$800", "2 Loads"));
        itemList.addItem(new OfferPriceItem("$800", null));
        itemList.addItem(new OfferPriceItem(null, "2 Loads"));
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Collects the summary items in a local list and adds them in one addAll. The button is added
     * only when buttonText is non-empty, while the price, message and divider are always added.
     */
    private void addOfferSummary() {
        List<GridAdapter.GridItem> dataItems = new ArrayList<>();
        OfferSummaryCard data = FreightCardSamples.offerSummaryCard();
        dataItems.add(new OfferPriceItem(data.price().text(), data.numberOfSegmentsText()));
        dataItems.add(new DescriptionText(data.message()));
        if (!StringUtils.isEmpty(data.buttonText())) {
            dataItems.add(new SmallButtonItem(data.buttonText(),
                    SampleFreightInteractor::onSummaryButtonClicked));
        }
        dataItems.add(new DividerItemBinder(DividerType.section()));

        itemList.addAll(dataItems);
    }

    private static void onSummaryButtonClicked() {
    }

    /**
     * i % 2 == 1 makes the first pass single-stop and the second multi-stop. Only the multi-stop
     * card gets the "1 pickup, 2 dropoffs" text, and the other passes null. The value of 97500
     * cents is $975.00, which matches the display text.
     */
    private void addJobSummaryCards() {
        for (int i = 0; i < 2; i++) {
            boolean multiStop = (i % 2) == 1;

            JobSummaryCard jobSummaryCard = JobSummaryCard.builder()
                    .price(JobCardPrice.builder().text("$975").status(JobCardPriceStatus.DEFAULT)
                            .value((Money.builder().cents(97500).currencyCode("USD").build())).build())
                            .waypoints(FreightCardSamples.jobSummaryWaypoints(multiStop))
                            .waypointTypesInfo(multiStop ? "1 pickup, 2 dropoffs" : null)
                            .deadheadText("1520 mi")
                            .build();

            // Each summary card gets an anonymous listener: waypoint taps and earnings requests
            // show toasts, and indicator clicks do nothing. The last scope argument is true here
            // and false in addOfferContentCard.
            JobSummaryCardRouter instance =
                    scope.createJobSummaryCardScope(getRouter().getView(), jobSummaryCard,
                            new JobSummaryCardInteractor.JobSummaryCardListener() {
                                @Override
                                public void onWaypointTapped(JobSummaryWaypoint waypoint, com.uber.model.core.generated.edge.models.data.schemas.basic.UUID uuid) {
                                    Toaster.show(getRouter().getView().getContext(), "clicked Waypoint Row");
                                }

                                @Override
                                public void onEarningsRequested() {
                                    Toaster.show(getRouter().getView().getContext(), "clicked See earnings Button");
                                }

                                @Override
                                public void onIndicatorClicked(Indicator indicator) {

                                }
                            }, true)
                    .getRouter();

            ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
            itemList.addItem(routerPlugin);
            itemList.addItem(new DividerItemBinder(DividerType.section()));
        }
    }

    /**
     * Flattens an offer content card into list items. A header title comes first. Each job segment
     * then adds an optional segment title, a job summary card router and an optional info pair
     * divider leading to the next segment. Segments that are not job segments add nothing.
     */
    private void addOfferContentCard() {
        OfferContentCard cardContent = FreightCardSamples.offerContentCard();
        List<GridAdapter.GridItem> dataItems = new ArrayList<>();

        dataItems.add(new TitleCard2(cardContent.header()));

        for (OfferDetailsSegment segment : cardContent.segments()) {
            if (segment.isJobSegment()){
                OfferDetailsJobSegment jobSegment = segment.jobSegment();
                // A segment flagged as a job segment but carrying no job segment throws
                // IllegalStateException, ending this method before its collected items are added.
                if (jobSegment == null) {
                    throw new IllegalStateException("Offer Details Job Segment should not be null");
                }
                JobSummaryCard jobSummaryCard = jobSegment.jobSummaryCard();

                if (!StringUtils.isEmpty(jobSummaryCard.title())) {
                    dataItems.add(new com.zalrilix.freight_ui.text_views.SegmentTitleText(jobSummaryCard.title()));
                }

                JobSummaryCardRouter instance =
                        scope.createJobSummaryCardScope(
                                getRouter().getView(), jobSummaryCard,
                                new JobSummaryCardInteractor.JobSummaryCardListener() {
                                    @Override
                                    public void onWaypointTapped(JobSummaryWaypoint waypoint, com.uber.model.core.generated.edge.models.data.schemas.basic.UUID uuid) {
                                        Toaster.show(getRouter().getView().getContext(), "clicked Waypoint Row");
                                    }

                                    @Override
                                    public void onEarningsRequested() {
                                        Toaster.show(getRouter().getView().getContext(), "clicked See earnings Button");
                                    }

                                    @Override
                                    public void onIndicatorClicked(Indicator indicator) {

                                    }
                                }, false)
                        .getRouter();

                dataItems.add(new ScopedPluginWrapper(instance, this));

                // infoToNext is optional. When present, its two strings become a divider row built
                // with 0 as its dimension argument.
                if (jobSegment.infoToNext() != null) {
                    InfoPair pair = jobSegment.infoToNext();
                    dataItems.add(new InfoPairDividerItem(pair.first(), pair.second(), 0));
                }
            }
        }

        // The collected items go in with one addAll, followed by a section divider.
        itemList.addAll(dataItems);
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * selectable chooses both the prefix passed to the samples and the item type. True gives a
     * DriverItemBinder wrapping a DriverSummaryFactory, with toggles going to onToggleChanged.
     * False gives a bare DriverSummaryFactory with this interactor as its listener.
     */
    private void addDriverCards(boolean selectable) {
        String prefix = selectable ? "Selectable" : "Unselectable";
        List<DriverCardGroup> groupedDriverCards = FreightCardSamples
                .driverCardGroups(prefix);

        for (DriverCardGroup cardGroup : groupedDriverCards) {
            // Groups with an empty header get no header row.
            if (!StringUtils.isEmpty(cardGroup.header())) {
                itemList.addItem(new ListHeaderBinder(cardGroup.header()));
            }

            for (DriverCard cardContainer : cardGroup.cards()) {
                DriverSummaryCard card = cardContainer.driverSummaryCard();
                // Cards without a driver summary are skipped.
                if (card == null) {
                    continue;
                }
                if (selectable) {
                    itemList.addItem(new DriverItemBinder(new DriverSummaryFactory(card), this));
                } else {
                    itemList.addItem(new DriverSummaryFactory(card, this));
                }
            }
        }
    }

    /**
     * Three compact feed cards from most to least detail. The first has an indicator, secondary
     * text, nav info and a subtitle, the second only a subtitle, and the third only secondary
     * text. Each passes null as its second argument, and plain dividers separate them.
     */
    private void addCompactFeedCards() {
        CompactFeedCardPresenter compactFeedCardPresenter1 = new CompactFeedCardPresenter(
                CompactFeedCardData.create("$123", "Roundtrip bundle")
                        .setIndicator(
                                Indicator.createDedicatedLaneIndicator(
                                        DedicatedLaneIndicator.builder()
                                                .text("Dedicated lane indicator")
                                                .status(DedicatedLaneIndicatorStatus
                                                        .NON_EXCLUSIVE_TENDER)
                                                .build()
                                )
                        )
                        .setSecondaryText("2 loads")
                        .setNavInfo("View all loads")
                        .setSubTitle("Jan 18, 08:00 CST")
                        .build(),
                null
        );

        CompactFeedCardPresenter compactFeedCardPresenter2 = new CompactFeedCardPresenter(
                CompactFeedCardData.create("$123", "Roundtrip bundle")
                        .setSubTitle("Jan 18, 08:00 CST")
                        .build(),
                null
        );

        CompactFeedCardPresenter compactFeedCardPresenter3 = new CompactFeedCardPresenter(
                CompactFeedCardData.create("$123", "Roundtrip bundle")
                        .setSecondaryText("2 loads")
                        .build(),
                null
        );

        itemList.addAll(
                ImmutableList.of(
                        compactFeedCardPresenter1,
                        new DividerBinder(),
                        compactFeedCardPresenter2,
                        new DividerBinder(),
                        compactFeedCardPresenter3
                )
        );
    }

    /**
     * Builds a facility wait time child RIB from the sample sub-card and fixed identifiers, with
     * one optional present and one absent. Its router is then wrapped like the job and offer cards
     * and followed by a section divider.
     */
    private void addFacilityWaitTime() {
        FacilityWaitTimeSubCard card = FacilityWaitTimeSampleData.createSampleSubCard();
        FacilityWaitTimeRouter instance = scope.createFacilityWaitTimeScope(
                UUID.wrap("f5f0f98e-6220-4922-a531-b9bb8318d2e9"),
                Optional.fromNullable(UUID.wrap("7c9092b1-0d06-44da-b4f9-bdf79fc5ffb2")),
                Optional.absent(),
                card
        ).getRouter();
        ScopedPluginWrapper routerPlugin = new ScopedPluginWrapper(instance, this);
        itemList.addItem(routerPlugin);
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Two fleet member rows that differ only in whether the description "4" is set. Both show a
     * chevron.
     */
    private void addFleetMemberItems() {
        itemList.addItem(new IconTextCardFactory.Builder()
                .setIconResId(R.drawable.ub_ic_person_group)
                .setTitleResId(R.string.fleet_members_title)
                .setDescription("4")
                .setChevronVisible(true)
                .build());
        itemList.addItem(new DividerItemBinder(DividerType.section()));

        itemList.addItem(new IconTextCardFactory.Builder()
                .setIconResId(R.drawable.ub_ic_person_group)
                .setTitleResId(R.string.fleet_members_title)
                .setChevronVisible(true)
                .build());
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Each call creates a new sign-up card and subscribes to its dismiss and sign-up click streams
     * on the main thread. AutoDispose ties both subscriptions to this interactor, so they end when
     * it deactivates. Dismiss clicks call setDismissEnabled(false), and sign-up clicks call
     * setDismissEnabled(true).
     */
    private void addTrailerPoolSignUp() {
        final TrailerPoolSignUpCardBinder binder = new TrailerPoolSignUpCardBinder(
                "Powerloop loads in this area",
                "Powerloop is a trailer sharing system that combines drop-and-hook and live loads. You bring the truck, we provide the trailer",
                "Sign up"
        );
        binder.dismissClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> {
            binder.setDismissEnabled(false);
        });
        binder.signUpClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> {
            binder.setDismissEnabled(true);
        });
        itemList.addItem(binder);
        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    /**
     * Reefer trailer requirement listing the van and refrigerated equipment types, a load label
     * and a model-year note.
     */
    private void addRequiredTrailerCard() {
        final RequiredTrailerCardBinder binder = new RequiredTrailerCardBinder("Reefer",
                Arrays.asList(EquipmentType.VAN, EquipmentType.REFRIGERATED),
                "Load 1", "2013 or newer");
        itemList.addItem(binder);
    }

    /**
     * Builds four icon cards, each wrapping its own nested GridAdapter: reefer settings through an
     * InfoFieldsCard of three text fields, trailer dimensions in markdown, permit notes and safety
     * gear. Each nested adapter is filled before it is passed in and is not added to itemList
     * directly.
     */
    private void addInfoFieldsCards() {
        GridAdapter infoFieldsGrid = new GridAdapter();
        infoFieldsGrid.addItem(new com.zalrilix.freight_ui.text_views.StyledText("Reefer instructions", 0));
        InfoFieldsCard infoFieldsCard = InfoFieldsCard.builder()
                .fields(Arrays.asList(
                        InfoField.createInfoTextField(InfoTextField.builder()
                                .title("Pre-cool temp")
                                .subtitle("35\u00b0F")
                                .build()),
                        InfoField.createInfoTextField(InfoTextField.builder()
                                .title("Continuous")
                                .subtitle("Operation")
                                .build()),
                        InfoField.createInfoTextField(InfoTextField.builder()
                                .title("Min temp")
                                .subtitle("24\u00b0F")
                                .build())))
                .build();
        infoFieldsGrid.addItem(new InfoFieldsSectionViewFactory(infoFieldsCard));
        IconInfoListCardFactory infoListCardFactory = new IconInfoListCardFactory(PlatformIcon.SNOWFLAKE, infoFieldsGrid);
        itemList.addItem(infoListCardFactory);

        GridAdapter dimensionsGrid = new GridAdapter();
        dimensionsGrid.addItem(new com.zalrilix.freight_ui.text_views.StyledText("Trailer dimensions", 0));
        dimensionsGrid.addItem(new MarkdownTextItem("**L** 53 ft  \u2022  **W** 23 ft  \u2022  **H** 101 ft",
                R.style.Platform_TextStyle_ParagraphSmall));
        infoListCardFactory = new IconInfoListCardFactory(PlatformIcon.TRAILER, dimensionsGrid);
        itemList.addItem(infoListCardFactory);

        GridAdapter permitGrid = new GridAdapter();
        permitGrid.addItem(new com.zalrilix.freight_ui.text_views.StyledText("Alcohol permit", 0));
        permitGrid.addItem(new com.zalrilix.freight_ui.text_views.StyledText("Bring a hard copy of your US Commercial Driver\u2019s License", 0));
        infoListCardFactory = new IconInfoListCardFactory(PlatformIcon.ID_CHECK, permitGrid);
        itemList.addItem(infoListCardFactory);

        GridAdapter safetyGrid = new GridAdapter();
        safetyGrid.addItem(new com.zalrilix.freight_ui.text_views.StyledText("Closed toed shoes", 0));
        safetyGrid.addItem(new com.zalrilix.freight_ui.text_views.StyledText("High visibility vest", 0));
        infoListCardFactory = new IconInfoListCardFactory(PlatformIcon.SHIELD_CHECK, safetyGrid);
        itemList.addItem(infoListCardFactory);

        itemList.addItem(new DividerItemBinder(DividerType.section()));
    }

    // ScopedPluginWrapper reports a card joining the list as onRouterDetached and one leaving it as onRouterAttached.
    /**
     * ScopedPluginWrapper instances created with this listener report their routers here. Attach
     * and detach are forwarded to the router from getRouter() so child routers follow the wrapped items.
     */
    @Override
    public void onRouterAttached(Router router) {
        getRouter().detachSubRouter(router);
    }

    @Override
    public void onRouterDetached(Router router) {
        getRouter().attachSubRouter(router);
    }

    private static void onLoad1Clicked() {

    }

    private static void onLoad2Clicked() {

    }

    @Override
    public void trackJobDetailsOpened(JobDetails2 jobDetails, PageContextV2 pageContext,
                                      BookingChannel bookingChannel) {

    }

    /**
     * Shows the given message as a toast through the router view's context.
     */
    @Override
    public void showMessage(String message) {
        Toaster.show(getRouter().getView().getContext(), message);
    }

    /**
     * Toasts through the constructor context and ignores the job ID.
     */
    @Override
    public void onUploadDocument(UUID jobID) {
        Toaster.show(context, "Upload Doc Footer Clicked");
    }

    @Override
    public void onSubmitDocs(UUID jobID, ConfirmationModal confirmationModal) {

    }

    /**
     * Toasts through the constructor context and ignores the job ID.
     */
    @Override
    public void onRateFacility(UUID jobID) {
        Toaster.show(context, "Review Facility Footer Clicked");
    }

    /**
     * Empty text produces no toast, and any non-empty change is echoed back as a toast.
     */
    @Override
    public void onEditTextChanged(CharSequence text) {
        if (text.length() > 0) {
            Toaster.show(context, text.toString());
        }
    }

    /**
     * Echoes the chip's label in a toast through the constructor context.
     */
    @Override
    public void onChipCheckedChange(UChip uChip) {
        Toaster.show(context, uChip.getText().toString());
    }

    /**
     * Example: checking card A stores A. Checking card B then calls setChecked(false) on A and
     * stores B. Unchecking B sets selectedCard back to null.
     */
    @Override
    public void onToggleChanged(DriverItemBinder driverItemPresenter, boolean isSelected) {
        // Only one driver card stays selected at a time.
        if (selectedCard != null && selectedCard != driverItemPresenter) {
            selectedCard.setChecked(false);
        }
        if (isSelected) {
            selectedCard = driverItemPresenter;
        } else {
            selectedCard = null;
        }
    }

    /**
     * Ignores the coordinate and name and shows a short fixed toast. It uses
     * Toaster.make(...).show() with an explicit duration, while most other handlers call
     * Toaster.show.
     */
    private void showFacilityCard(Coordinate coordinate, String name) {
        Toaster.make(getRouter().getView().getContext(), "Facility business card", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDriverClicked(DriverSummaryCard driverSummaryCard) {

    }
}
