package com.zalrilix.freight_account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import unnamed.AccountInteractor;
import unnamed.AccountItems;
import unnamed.AccountListDecorations;
import unnamed.ConfirmationDialog;
import unnamed.DialogButtonListener;
import com.zalrilix.presidio.freight.R;

/**
 * Account screen: a top bar, a list of account items, and a container for the current job.
 */
public class AccountView extends ULinearLayout implements AccountInteractor.Presenter {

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
        // The title is fixed here. Nothing in this class changes it later.
        topbarView.setTitle(getContext().getString(R.string.account_title));
    }

    /**
     * Returned so other code can attach the current-job view into this container.
     */
    public ViewGroup getCurrentJobContainer() {
        return currentJobContainer;
    }

    /**
     * The same AccountItems are used both to build the list decorations and as the list content,
     * so the two always match.
     */
    @Override
    public void showAccountItems(AccountItems accountItems) {
        recyclerView.a(AccountListDecorations.create(getContext(), accountItems));
        recyclerView.a(accountItems);
    }

    /**
     * The title and both button labels come from string resources. The dialog can also be
     * dismissed without pressing either button.
     */
    @Override
    public ConfirmationDialog createSignOutDialog(String title, String positiveActionText) {
        return ConfirmationDialog.builder(getContext())
                .setTitle(R.string.sign_out_confirm)
                .setPrimaryButtonText(getContext().getString(R.string.sign_out))
                .setPrimaryButtonEvent(title, (DialogButtonListener) null)
                .setSecondaryButtonText(getContext().getString(R.string.cancel_label))
                .setSecondaryButtonEvent(positiveActionText, null)
                .setDismissible(true)
                .build();
    }
}
