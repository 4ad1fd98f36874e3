/*
 * Implements the account tab's screen: a linear layout with a titled top bar, a recycler list of
 * account items, and a frame that hosts the current job. After inflation it binds the three
 * children and sets the title. Through the contract methods, callers fill the list and build a
 * sign-out modal. getCurrentJobContainer exposes the job frame to callers in the package.
 */
package com.zalrilix.freight_account_old;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import listitems.ItemAdapter;
import listitems.ItemLayouts;

import modal.ButtonClickListener;

import com.zalrilix.presidio.freight.R;

class AccountOldView extends ULinearLayout implements AccountOldInteractor.AccountOldViewContract {

  private UFrameLayout currentJobContainer;
  private URecyclerView recyclerView;
  private TopbarRedesignView topBar;

  public AccountOldView(Context context) {
    this(context, null);
  }

  public AccountOldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AccountOldView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    currentJobContainer = (UFrameLayout) findViewById(R.id.current_job_container);
    recyclerView = findViewById(R.id.account_recycler_view);
    topBar = findViewById(R.id.account_top_bar);
    // The title is set once here from resources, and no other method shown changes it.
    topBar.setTitle(getContext().getString(R.string.account_title));
  }

  ViewGroup getCurrentJobContainer() {
    return currentJobContainer;
  }

  @Override
  public void showAccounts(ItemAdapter adapterFactory) {
    // ItemLayouts picks the layout manager from this adapter, so each call rebinds both the
    // manager and the adapter to the list.
    recyclerView.setLayoutManager(
        ItemLayouts.layoutManagerFor(getContext(), adapterFactory));
    recyclerView.setAdapter(adapterFactory);
  }

  @Override
  public ConfirmationModal showSignOutConfirmation(String positiveButton, String negativeButton) {
    // The two caller strings are passed as button action identifiers with a null listener, while
    // the title and labels come from resources. The modal is cancelable and is returned built, for
    // the caller to handle.
    return ConfirmationModal.builder(getContext())
        .title(R.string.sign_out_confirm)
        .primaryButtonText(getContext().getString(R.string.sign_out))
        .primaryButtonAction(positiveButton, (ButtonClickListener) null)
        .secondaryButtonText(getContext().getString(R.string.cancel_label))
        .secondaryButtonAction(negativeButton, null)
        .cancelable(true)
        .build();
  }

}
