/*
 * Shows one offer card as a grid item: it inflates an OfferCardView, fills in the header status,
 * price, up to three info lines, segment rows and a view-all footer, then connects click, timer
 * and bookmark streams to an OfferCardListener. Bookmark state goes through ProductSaveManager.
 * The constructor seeds it, bindView follows its changes and rebuilds the stored offerCard so the
 * icon keeps up, and a tap toggles it and also publishes the new state on saveStateStream. Each
 * subscription made while binding ends with the ViewHolderScope given to bindView. setListener
 * must run before any dismiss, timer or view-all event, because the handlers call the listener
 * directly.
 */
package com.zalrilix.card_offercard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import throttle.ClickTransformer;

import util.StringUtils;

import ui.grid.GridAdapter;
import ui.grid.ViewHolderScope;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.freightui.compactProductUnitSegmentCard.CompactProductUnitSegmentCard;
import com.uber.freightui.compactProductUnitSegmentCard.CompactProductUnitSegmentView;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.CompactProductUnitSegment;
import com.uber.model.core.generated.freight.ufc.presentation.InfoPair;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCard;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardJobSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardSegment;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardType;
import com.uber.model.core.generated.freight.ufc.presentation.OfferCardTypeOrAction;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState;
import com.uber.model.core.generated.freight.ufc.presentation.SaveProductAction;
import com.uber.model.core.generated.freight.ufc.presentation.ViewAllAction;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import com.uber.rib.core.Presenter;
import com.zalrilix.card_jobcard.JobCardPresenter;
import com.zalrilix.card_jobcard.JobCardView;
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerItem;
import com.zalrilix.freight_ui.divider.info_pair_divider.InfoPairDividerView;

import app.product2.ProductSaveManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lets a GridAdapter create and bind the card, and passes itself as the scope to the child items
 * it binds.
 */
public class OfferCardRouter2 extends Presenter implements ViewHolderScope, GridAdapter.GridItem {

  private final PageContextV2 pageContext;

  /**
   * Bridges the GridItem bind call to the typed overload; the view must come from createView, or
   * the cast throws ClassCastException.
   */
  @Override
  public void bindView(View view, ViewHolderScope viewHolderScope) {
    bindView((OfferCardView) view, viewHolderScope);
  }

  /**
   * Every instance reports this same constant view type.
   */
  public int getViewType() {
    return -1;
  }

  @Override
  public View createView(ViewGroup viewGroup) {
    return inflateView(viewGroup);
  }

  /** Listener which may be used to interface with parent objects */
  public interface OfferCardListener {

    /**
     * Handle view all click event
     */
    void onViewAll();

    /**
     * Handle dismiss event
     */
    void onDismiss();

    /**
     * Handle auto dismiss event
     */
    void onAutoDismiss();
  }

  private final ProductSaveManager productSaveManager;

  private OfferCard offerCard;
  private OfferCardListener listener;
  /**
   * Job card clicks are forwarded into this relay, and bindView merges it with the card's own
   * clicks, so either source ends in onDismiss.
   */
  private PublishRelay<Unit> dismissRelay = PublishRelay.create();
  /**
   * Emits the target state of each bookmark toggle made on this card; it does not emit changes
   * that reach the manager from elsewhere.
   */
  private PublishRelay<ProductSaveState> saveStateRelay = PublishRelay.create();

  public OfferCardRouter2(OfferCard offerCard, ProductSaveManager productSaveManager, PageContextV2 pageContext) {
    this.offerCard = offerCard;
    this.productSaveManager = productSaveManager;
    this.pageContext = pageContext;
    // Hands the card's served save state to the manager, as job cards do; without one it is UNSAVED.
    if (offerCard.saveProductAction() != null) {
      // Passes false here, whereas a user toggle in toggleSaved passes true.
      productSaveManager.setSaveState(offerCard.saveProductAction().product(),
              offerCard.saveProductAction().productSaveState() != null ? offerCard.saveProductAction().productSaveState() : ProductSaveState.UNSAVED, false, pageContext);
    }
  }

  void setListener(OfferCardListener listener) {
    this.listener = listener;
  }

  public OfferCardView inflateView(ViewGroup viewGroup) {
    return (OfferCardView)
        LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.offer_card_view, viewGroup, false);
  }

  /**
   * Static content is bound before any stream is subscribed. Every stream uses the given scope, so
   * a recycled holder drops the old subscriptions.
   */
  public void bindView(OfferCardView view, ViewHolderScope viewHolderScope) {
    bindTypeAction(view, offerCard.header());
    bindPrice(view, offerCard);
    bindInfoLines(view, offerCard.infoLines());
    bindSegments(view, offerCard.segments(), viewHolderScope);
    bindViewAllAction(view, offerCard.footer(), viewHolderScope);

    Observable.merge(view.clicks(), dismissRelay.hide())
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(viewHolderScope))
        .subscribe(this::handleDismissClicked);

    // Fires onAutoDismiss three seconds after each bind unless the scope ends first; binding again
    // starts a new timer.
    Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(viewHolderScope))
            .subscribe(this::handleAutoDismiss);

    if (offerCard.saveProductAction() != null) {
      final SaveProductAction productAction = offerCard.saveProductAction();
      // startWith emits the manager's current state at once, so the icon is drawn on bind and not
      // only after the next change.
      productSaveManager
              .observeSaveState(productAction.product())
              .startWith(productSaveManager.getSaveState(productAction.product()))
              .observeOn(AndroidSchedulers.mainThread())
              .as(AutoDispose.autoDisposable(viewHolderScope))
              .subscribe((productSaveState) -> handleSaveStateChanged(productAction, view, productSaveState));

      view.getBookmarkClicks()
              .compose(new ClickTransformer())
              .observeOn(AndroidSchedulers.mainThread())
              .as(AutoDispose.autoDisposable(viewHolderScope))
              .subscribe(ignored -> handleSaveClicked(productAction, ignored));

    } else {
      // Without a save action the card has no bookmark at all.
      view.hideBookmarkIcon();
    }

  }

  /**
   * Assumes setListener has already run; a null listener throws here.
   */
  private void handleDismissClicked(Unit o) throws Exception {
    listener.onDismiss();
  }

  private void handleAutoDismiss(Long o) throws Exception {
    listener.onAutoDismiss();
  }

  private void handleSaveStateChanged(SaveProductAction action, OfferCardView view, com.uber.model.core.generated.freight.ufc.presentation.ProductSaveState productSaveState) throws Exception {
    // Replaces the stored offerCard with a copy that carries the new state, because updateSaveIcon
    // reads the state from the card and not from the manager.
    offerCard = offerCard.toBuilder()
            .saveProductAction(action.toBuilder().productSaveState(productSaveState).build())
            .build();
    updateSaveIcon(view);
  }

  private void handleSaveClicked(SaveProductAction action, Unit ignored) throws Exception {
    toggleSaved(action.product());
  }

  /**
   * Only a manager state of SAVED flips to UNSAVED; UNSAVED or no state becomes SAVED. The relay
   * hears the new state before the manager is told.
   */
  private void toggleSaved(Product product) {
    ProductSaveState newState = ProductSaveState.SAVED;
    if (productSaveManager.getSaveState(product) == ProductSaveState.SAVED) {
      newState = ProductSaveState.UNSAVED;
    }
    saveStateRelay.accept(newState);
    productSaveManager.setSaveState(
            product,
            newState,
            true,
            pageContext
    );
  }

  /**
   * SAVED shows the selectedState icon and UNSAVED shows the unselectedState icon. If the matching
   * icon is missing, the view is left unchanged. A null action or null state hides the bookmark.
   */
  private void updateSaveIcon(OfferCardView view) {
    SaveProductAction action = offerCard.saveProductAction();
    if (action != null && action.productSaveState() != null
            && action.productSaveState() == ProductSaveState.SAVED) {
      if (action.selectedState() != null && action.selectedState().styledIcon() != null) {
        view.showBookmarkIcon(tintIcon(action.selectedState().styledIcon()));
      }
    } else if (action != null && action.productSaveState() != null
            && action.productSaveState() == ProductSaveState.UNSAVED) {
      if (action.unselectedState() != null && action.unselectedState().styledIcon() != null) {
        view.showBookmarkIcon(tintIcon(action.unselectedState().styledIcon()));
      }
    } else {
      view.hideBookmarkIcon();
    }
  }

  /**
   * Each bookmark icon is recolored SECONDARY, whatever color was served.
   */
  private StyledIcon tintIcon(StyledIcon icon) {
    return icon.toBuilder().color(SemanticIconColor.SECONDARY).build();
  }

  /**
   * Status and divider are hidden first so a recycled view does not keep an old header. They
   * reappear only for OFFER_CARD_TYPE with a non-null type.
   */
  private void bindTypeAction(OfferCardView view, OfferCardTypeOrAction typeOrAction) {
    view.hideStatus();
    view.hideDivider();
    if (typeOrAction == null) {
      return;
    }
    switch (typeOrAction.type()) {
      case OFFER_CARD_TYPE:
        final OfferCardType cardType = typeOrAction.offerCardType();
        if (cardType != null) {
          view.setStatusText(cardType.text());
          view.showStatus();
          view.showDivider();
        }

        break;
      case VIEW_ALL_ACTION:
      default:
        // no-op intentional
        break;
    }
  }

  /**
   * A missing price passes null text, while the segment-count text is always passed.
   */
  private void bindPrice(OfferCardView view, OfferCard offerCard) {
    view.setPrice(
      offerCard.price() != null ? offerCard.price().text() : null,
        offerCard.numberOfSegmentsText()
    );
  }

  /**
   * Only the first three entries are read, and empty ones are skipped: ["A", "", "B", "C"] reads
   * "A", "", "B" and shows "A\nB". A null list leaves the info area as it was.
   */
  private void bindInfoLines(OfferCardView view, List<String> lines) {
    if (lines != null) {
      StringBuilder infoText = new StringBuilder();
      for (int i = 0; i < lines.size() && i < 3; i++) {
        String line = lines.get(i);
        if (!StringUtils.isEmpty(line)) {
          // A separator goes only between non-empty lines.
          if (infoText.length() > 0) {
            infoText.append("\n");
          }
          infoText.append(line);
        }
      }
      if (infoText.length() > 0) {
        view.setInfoText(infoText.toString());
        view.showInfo();
      } else {
        view.hideInfo();
      }
    }
  }

  /**
   * Rebuilds every row from scratch. segments must be non-null, and a segment flagged as one kind
   * but carrying no payload throws IllegalArgumentException.
   */
  private void bindSegments(
      OfferCardView view, List<OfferCardSegment> segments, ScopeProvider scopeProvider) {
    view.clearJobCards();
    for (int i = 0; i < segments.size(); i++) {
      final OfferCardSegment segment = segments.get(i);
      if (segment.isJobSegment()) {
        final OfferCardJobSegment jobSegment = segment.jobSegment();
        if (jobSegment == null) {
          throw new IllegalArgumentException("Job segment cannot be null");
        }
        final JobCardPresenter presenter =
            new JobCardPresenter(
                jobSegment.jobcard(), false, productSaveManager, pageContext);
        // Job card clicks feed dismissRelay, so tapping an inner job card dismisses the whole
        // offer card.
        presenter
            .clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(dismissRelay);
        final JobCardView jobCardView = presenter.inflateJobCardView(view);
        presenter.bindJobCard(jobCardView, this);
        view.addJobCard((View) jobCardView);
        // The divider to the next segment is added only when both of its texts are non-empty.
        if (jobSegment.infoToNext() != null) {
          final InfoPair infoPair = jobSegment.infoToNext();
          if (!StringUtils.isEmpty(infoPair.first()) && !StringUtils.isEmpty(infoPair.second())) {
            final InfoPairDividerItem infoPairDividerItem =
                new InfoPairDividerItem(
                    infoPair.first(),
                    infoPair.second(),
                    R.dimen.freight_ui__spacing_unit_1_5x);
            final InfoPairDividerView infoPairDividerView =
                infoPairDividerItem.inflateView(view);
            infoPairDividerItem.bind(infoPairDividerView, this);
            view.addJobCard(infoPairDividerView);
          }
        }
      } else if (segment.isCompactProductUnitSegment()) {
        final CompactProductUnitSegment compactProductUnitSegment =
            segment.compactProductUnitSegment();
        if (compactProductUnitSegment == null) {
          throw new IllegalArgumentException("compact product unit segment cannot be null");
        }
        if (compactProductUnitSegment.deadheadPair() != null) {
          final InfoPair deadhead = compactProductUnitSegment.deadheadPair();
          // Only the first segment's deadhead divider gets top spacing. The last argument is true
          // for every later segment.
          final InfoPairDividerItem infoPairDividerItem =
              new InfoPairDividerItem(
                  deadhead.first(),
                  deadhead.second(),
                  i == 0 ? R.dimen.ui__spacing_unit_1x : 0,
                  i != 0);
          final InfoPairDividerView infoPairDividerView =
              infoPairDividerItem.inflateView(view);
          infoPairDividerItem.bind(infoPairDividerView, this);
          view.addJobCard(infoPairDividerView);
        }
        // The position is computed from the index among all segments, job segments included.
        final CompactProductUnitSegmentCard compactProductUnitSegmentItem =
            new CompactProductUnitSegmentCard(
                compactProductUnitSegment,
                resolveSegmentPosition(
                    i, segments.size(), compactProductUnitSegment.deadheadPair()));

        final CompactProductUnitSegmentView compactProductUnitSegmentView =
            compactProductUnitSegmentItem.createView(view);
        compactProductUnitSegmentItem.bindView(compactProductUnitSegmentView, this);
        view.addJobCard(compactProductUnitSegmentView);
      }
    }
  }

  /**
   * For three segments: index 0 with a deadhead gives FIRST_UNIT_WITH_DEADHEAD, index 1 gives
   * ADDL_UNIT and index 2 gives LAST_UNIT. A single segment takes the index 0 branch and never
   * reaches LAST_UNIT.
   */
  private CompactProductUnitSegmentCard.ProductUnitType resolveSegmentPosition(
      int currentIndex, int totalSegments, InfoPair deadhead) {
    if (currentIndex == 0) {
      if (deadhead == null) {
        return CompactProductUnitSegmentCard.ProductUnitType.FIRST_UNIT_NO_DEADHEAD;
      } else {
        return CompactProductUnitSegmentCard.ProductUnitType.FIRST_UNIT_WITH_DEADHEAD;
      }
    } else if (currentIndex == totalSegments - 1) {
      return CompactProductUnitSegmentCard.ProductUnitType.LAST_UNIT;
    } else {
      return CompactProductUnitSegmentCard.ProductUnitType.ADDL_UNIT;
    }
  }

  /**
   * The footer is hidden first and shown again only for VIEW_ALL_ACTION with non-empty button
   * text; only then is a click subscription made.
   */
  private void bindViewAllAction(
      OfferCardView view, OfferCardTypeOrAction actionAction, ScopeProvider scopeProvider) {
    view.hideFooter();
    if (actionAction == null) {
      return;
    }
    switch (actionAction.type()) {
      case VIEW_ALL_ACTION:
        ViewAllAction viewAllAction = actionAction.viewAllAction();
        if (viewAllAction != null && !StringUtils.isEmpty(viewAllAction.viewAllActionButtonText())) {
          view.setFooterText(viewAllAction.viewAllActionButtonText());
          view.showFooter();
          view.getFooterClicks()
              .observeOn(AndroidSchedulers.mainThread())
              .as(AutoDispose.autoDisposable(scopeProvider))
              .subscribe(this::handleViewAllClicked);
        }
        break;
      case OFFER_CARD_TYPE:
      default:
        // no-op intentional
        break;
    }
  }

  private void handleViewAllClicked(Unit unit) throws Exception {
    listener.onViewAll();
  }

  /**
   * Exposes saveStateRelay so callers can see each toggle made on this card.
   */
  Observable<ProductSaveState> saveStateStream() {
    return saveStateRelay;
  }
}
