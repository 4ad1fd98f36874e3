/*
 * Lays out a rewards program's details screen. The constructor builds two modal sheets up front:
 * one asks the user to confirm unlinking, and the other reports a failed unlink. onFinishInflate
 * then binds the toolbar, the details and unlink sections, the explanation text, the unlink
 * button, the loading indicator and the progress bar from the inflated layout. The child view
 * fields stay null until inflation finishes, so nothing may touch them before then.
 */
package com.zalrilix.external_rewards_programs.program_details;

import android.content.Context;
import android.util.AttributeSet;

import app.sheet.content.BaseModalView;
import app.sheet.content.ModalSelection;
import app.sheet.content.SheetContentView;

import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.header.BaseHeader;
import com.zalrilix.ui.core.progress.BaseProgressBar;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;
import com.zalrilix.ui.core.text.BaseTextView;

import com.zalrilix.presidio.freight.R;

class RewardsProgramDetailsView extends UCoordinatorLayout {
  private BaseHeader toolbar;
  private ULinearLayout detailsLayout;
  private ULinearLayout unlinkLayout;
  private BitLoadingIndicator loadingIndicator;
  private BaseTextView explanationText;
  private BaseTextView unlinkButton;
  private BaseProgressBar progressBar;

  /**
   * Each relay is final and created once per view, so every reader of a relay field gets the same
   * instance for the view's lifetime.
   */
  private final pa.d_2<SnackbarMaker.Event> snackbarRelay = pa.c_2.a();
  private final pa.d_2<ModalSelection> unlinkRelay = pa.c_2.a();
  private final pa.d_2<ModalSelection> errorRelay = pa.c_2.a();

  private BaseModalView unlinkConfirmDialog;
  private BaseModalView unlinkErrorDialog;

  public RewardsProgramDetailsView(Context context) {
    this(context, null);
  }

  public RewardsProgramDetailsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RewardsProgramDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Both sheets depend only on the context, so they can be built here, before any child view
    // exists.
    unlinkConfirmDialog = buildUnlinkDialog(context);
    unlinkErrorDialog = buildErrorDialog(context);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    toolbar = (BaseHeader) findViewById(R.id.ub__rewards_program_details_toolbar);
    // Sets a close icon on the header. This must follow the lookup, because the toolbar field is
    // null until then.
    toolbar.setLeadingIconRes(R.drawable.ic_close);
    detailsLayout = (ULinearLayout) findViewById(R.id.ub__rewards_program_details_details_layout);
    unlinkLayout = (ULinearLayout) findViewById(R.id.ub__rewards_program_details_unlink_layout);
    loadingIndicator = (BitLoadingIndicator) findViewById(R.id.ub__rewards_program_details_loading);
    explanationText = (BaseTextView) findViewById(R.id.ub__rewards_program_details_explanation);
    unlinkButton = (BaseTextView) findViewById(R.id.ub__rewards_program_details_unlink_button);
    progressBar = (BaseProgressBar) findViewById(R.id.ub__details_progress);
  }

  private BaseModalView buildUnlinkDialog(Context context) {
    // Confirmation sheet. Its primary button yields UnlinkAction.UNLINK and its cancel button
    // yields ModalSelection.EMPTY, so a receiver of the selection can tell a confirmed unlink from
    // a cancel.
    return BaseModalView.newBuilder(context)
          .title(R.string.unlink_account_confirmation_with_name_updated)
          .primaryButton(R.string.unlink_account, UnlinkAction.UNLINK)
          .dismissButton(android.R.string.cancel, ModalSelection.EMPTY)
          .content(
            SheetContentView.builder(context)
              .text(R.string.unlink_account_confirmation)
              .build())
          .dismissible(true)
          .build();
  }

  private BaseModalView buildErrorDialog(Context context) {
    // Error sheet with a single OK button that yields ModalSelection.EMPTY. It reuses the
    // confirmation sheet's title string and carries the unlink-error text as its body.
    return BaseModalView.newBuilder(context)
          .title(R.string.unlink_account_confirmation_with_name_updated)
          .defaultButton(android.R.string.ok, ModalSelection.EMPTY)
          .content(
            SheetContentView.builder(context)
              .text(R.string.rewards_program_unlink_account_error)
              .build())
          .dismissible(true)
          .build();
  }

  /**
   * The only non-empty selection either sheet here produces, returned by the confirmation sheet's
   * primary button.
   */
  enum UnlinkAction implements ModalSelection {
      UNLINK;
  }

}
