/*
 * Turns one saved-search card into a grid item: the adapter asks it for a view type, inflates the
 * card view and binds the card's title, description and match text to it. Clicks on the bound view
 * are piped into four publish relays, which the card's interactor reads back through the
 * hide()-wrapped event methods, so views can be recycled while the subscribers stay the same. The
 * same instance also builds analytics metadata, using the adapter position captured at bind time,
 * and the delete confirmation modal the interactor shows.
 */
package com.uber.card_ixteren;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;

import app.freight.filter.SearchFilterMapper;

import util.StringUtils;

import com.google.common.base.CharMatcher;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SavedSearchMetadata;
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard;
import com.uber.rib.core.Presenter;
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import com.zalrilix.freight_ui.text_views.DescriptionText;

import io.reactivex.Observable;

import com.google.common.collect.ImmutableList;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import com.zalrilix.presidio.freight.R;

import androidx.recyclerview.widget.RecyclerView;

import ui.grid.GridAdapter;
import ui.grid.ViewTypeKey;

import kotlin.Unit;

public class IxteRenBuilder extends Presenter implements GridAdapter.GridItem {

    /**
     * Publish relays replay nothing, so clicks made before the interactor subscribes to the
     * matching event method are lost. The relays outlive any single view, so each rebinding feeds
     * the same four streams.
     */
    private final Relay<Unit> editRelay = PublishRelay.create();
    private final Relay<Unit> deleteRelay = PublishRelay.create();
    private final Relay<Unit> clickRelay = PublishRelay.create();
    private final Relay<Unit> dismissRelay = PublishRelay.create();
    private final PageContextV2 pageContext;
    private final SavedSearchCard savedSearchCard;
    private final FreightOperatingMarket market;
    /**
     * Adapter position recorded at the last bind; metadata built before any bind reports -1.
     */
    private int rank = -1;

    public IxteRenBuilder(FreightOperatingMarket market, PageContextV2 pageContext, SavedSearchCard savedSearchCard) {
        this.savedSearchCard = savedSearchCard;
        this.market = market;
        this.pageContext = pageContext;
    }

    public IxteRenView inflateView(ViewGroup parent) {
        // The layout's root must be an IxteRenView or the cast throws; attachToRoot is false, so
        // the adapter adds the view to the parent itself.
        return (IxteRenView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lane_card_v2, parent, false);
    }

    @Override
    public ViewTypeKey getViewTypeKey() {
        // A fixed key, so every card of this type reports the same view type.
        return ViewTypeKey.forString("lane_card_new_view");
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    @Override
    public void bindView(View v, ViewHolderScope scope) {
        bindCard((IxteRenView) v, scope);
    }

    public void bindCard(IxteRenView ixteRen, ViewHolderScope scope) {
        ixteRen.setTitle(savedSearchCard.title());
        ixteRen.setSubtitle(savedSearchCard.description());
        ixteRen.setNumLoads(savedSearchCard.matchesText());
        // Each subscription is tied to the view holder scope, so it ends with that scope and a
        // recycled view stops feeding these relays.
        ixteRen.clicks().as(AutoDispose.autoDisposable(scope)).subscribe(clickRelay);
        // The card's buttons: edit opens the lane's search filter, the filter button its filter
        // menu, delete the removal modal (see IxteRenPresenter).
        ixteRen.editClicks().as(AutoDispose.autoDisposable(scope)).subscribe(editRelay);
        // The filter button feeds deleteRelay and the delete button feeds dismissRelay; the
        // interactor reads them back as deleteEvents and dismissEvents.
        ixteRen.filterClicks().as(AutoDispose.autoDisposable(scope)).subscribe(deleteRelay);
        ixteRen.deleteClicks().as(AutoDispose.autoDisposable(scope)).subscribe(dismissRelay);
        // The scope is cast to RecyclerView.ViewHolder, so binding with any other scope throws; a
        // holder with no adapter position gives -1 here.
        rank = ((RecyclerView.ViewHolder) scope).getAdapterPosition();
        // The icon is only touched when the card has a notification setting: it is made visible
        // when the setting is not on-enabled, and hidden when it is.
        if (savedSearchCard.savedSearchNotificationSetting() != null) {
            ixteRen.setNotificationIconVisible(!savedSearchCard.savedSearchNotificationSetting().isOnEnabled());

        }
    }

    SavedSearchMetadata buildSavedSearchMetadata(Context context) {
        // the match count is taken from the digits of the matches text
        String numLoadsText = CharMatcher.inRange('0', '9').retainFrom(savedSearchCard.matchesText());
        // For a matches text of "1,204 loads" the retained digits are "1204", so numMatches is
        // 1204; text with no digits leaves numMatches null, and a digit run beyond the int range
        // makes Integer.valueOf throw.
        return SavedSearchMetadata.builder()
                .savedSearchUUID(savedSearchCard.savedSearch().savedSearchUUID().get())
                .numMatches(!StringUtils.isEmpty(numLoadsText) ? Integer.valueOf(numLoadsText) : null)
                .searchFilterMetadata(buildSearchFilterMetadata())
                .pageContext(pageContext)
                .rank(rank)
                .notificationsCurrentState(savedSearchCard.savedSearchNotificationSetting() != null ? savedSearchCard.savedSearchNotificationSetting().type().name() : null)
                .build();
    }

    /**
     * Maps the saved search's stored filters, passing null as the first argument, so the metadata
     * reflects what is saved rather than the interactor's working copy.
     */
    SearchFilterMetadata buildSearchFilterMetadata() {
        return SearchFilterMapper.toSearchFilterMetadata(null, savedSearchCard.savedSearch().savedSearchData().filters());
    }

    Observable<Unit> editEvents() {
        // hide() exposes the relay only as an Observable, so subscribers cannot push events into
        // it.
        return editRelay.hide();
    }

    Observable<Unit> deleteEvents() {
        return deleteRelay.hide();
    }

    Observable<Unit> dismissEvents() {
        return dismissRelay.hide();
    }

    Observable<Unit> clickEvents() {
        return clickRelay.hide();
    }

    ConfirmationModal2 buildRemoveConfirmationModal(Context context) {
        // Primary deletes and secondary cancels. Clicks do not close the modal, so the interactor
        // decides: it dismisses on success and leaves the modal open with a toast on failure. Back
        // still closes it.
        return ConfirmationModal2.builder(context)
                .setHeaderTitle(context.getString(R.string.remove_search))
                .setContentItems(ImmutableList.of(new DescriptionText(context.getString(R.string.remove_search_description))))
                .setPrimaryButtonText(context.getString(R.string.uf_delete))
                .setSecondaryButton(context.getString(R.string.uf_cancel), ButtonOrientation.VERTICAL)
                .setDismissOnClick(false)
                .setDismissOnBack(true)
                .build();
    }

}
