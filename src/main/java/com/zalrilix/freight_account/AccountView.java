/*
 * Account screen that acts as the AccountInteractor's presenter. It holds a top bar titled from
 * account_title, a grid recycler view filled from whatever GridAdapter the interactor hands over,
 * and a frame container for a current-job view. Besides those views it works as a factory for the
 * interactor, building sign-out and carrier confirmation modals, a carrier choice card and
 * markdown row items; the interactor decides when to show them. Child views are found in
 * onFinishInflate, so every method that touches them needs inflation done.
 */
package com.zalrilix.freight_account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import choice.ChoiceSelectionConfig;
import choice.ChoiceSelectionModel;
import com.uber.account.AccountInteractor;
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionScope;
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2;
import freight.text.MarkdownTextItem;
import io.reactivex.Observable;
import java.util.List;
import ui.grid.GridAdapter;
import ui.grid.GridLayouts;
import com.zalrilix.presidio.freight.R;

public class AccountView extends ULinearLayout implements AccountInteractor.AccountPresenter {

    private URecyclerView recyclerView;
    private UFrameLayout currentJobContainer;
    private TopbarRedesignView topbarView;

    public AccountView(Context context) {
        this(context, null);
    }

    public AccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        currentJobContainer = (UFrameLayout) findViewById(R.id.current_job_container);
        recyclerView = (URecyclerView) findViewById(R.id.account_recycler_view);
        topbarView = (TopbarRedesignView) findViewById(R.id.account_top_bar);
        topbarView.setTitle(getContext().getString(R.string.account_title));
    }

    /**
     * Returned as a plain ViewGroup so callers can attach a current-job view without depending on
     * the frame layout type.
     */
    public ViewGroup getCurrentJobContainer() {
        return currentJobContainer;
    }

    @Override
    public void setAdapter(GridAdapter recyclerAdapter) {
        // GridLayouts.createGridLayoutManager receives the adapter itself, so the manager is
        // paired with this adapter; both are replaced on each call.
        recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), recyclerAdapter));
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * The sign-out confirmation. The two keys are the analytics ids of its primary (sign out) and
     * secondary (cancel) buttons.
     */
    @Override
    public ConfirmationModal2 createConfirmationModal(String titleKey, String descriptionKey) {
        return new ConfirmationModal2.Builder(getContext())
                .setHeaderTitle(getContext().getString(R.string.sign_out_confirm))
                .setPrimaryButtonText(getContext().getString(R.string.sign_out))
                .setPrimaryAnalytics(titleKey, null)
                .setSecondaryButtonText(getContext().getString(R.string.cancel_label))
                .setSecondaryAnalytics(descriptionKey, null)
                .build();
    }

    @Override
    public ChoiceSelectionScope createCarrierSelectionCard(ChoiceSelectionConfig choiceSelectionConfig,
            List<ChoiceSelectionModel> choiceSelectionModels, ChoiceSelectionScope.Listener listener,
            Observable<String> carrierSearchRelay, String carrierUUID) {
        // The card shows the config's title and the given choices and preselects the choice whose
        // key is carrierUUID. The listener and query stream are passed through as supplied.
        return new ChoiceSelectionScope.Builder()
                .setTitle(choiceSelectionConfig.getTitle())
                .setChoices(choiceSelectionModels)
                .setListener(listener)
                .setQueryStream(carrierSearchRelay)
                .setSelectedKey(carrierUUID)
                .build();
    }

    @Override
    public MarkdownTextItem createCarrierRowModel(String detailText) {
        return new MarkdownTextItem(detailText);
    }

    @Override
    public ConfirmationModal2 createCarrierConfirmationModal(List<? extends GridAdapter.GridItem<?>> carrierRowList,
            String title, String ctaText) {
        // Unlike the sign-out modal, this one sets no analytics ids and no secondary button. Its
        // body is the given row list, such as items from createCarrierRowModel.
        return new ConfirmationModal2.Builder(getContext())
                .setHeaderTitle(title)
                .setContentItems(carrierRowList)
                .setPrimaryButtonText(ctaText)
                .build();
    }
}
