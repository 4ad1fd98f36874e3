/*
 * The education screen view: a top bar with a cross navigation icon above a recycler list, acting
 * as the interactor's presenter. Back clicks are the top bar's navigation clicks, and showCards
 * gives the list a grid layout manager built for the adapter. The router calls showEmailError and
 * showPhoneError to show failure snackbars, each with its own tag.
 */
package com.zalrilix.freight.payment_status.education;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.snackbar.SnackbarPresenter;

import kotlin.Unit;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import app.snackbar2.SnackbarManager;

import strings.StringResolver;

class PaymentEducationView extends ULinearLayout implements PaymentEducationInteractor.PaymentEducationPresenter {
    private URecyclerView educationList;
    private TopbarRedesignView topBar;

    public PaymentEducationView(Context context) {
        this(context, null);
    }

    public PaymentEducationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentEducationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Children are looked up here because they exist only after inflation. Until this runs the
        // fields are null, so no presenter method may be called before it.
        super.onFinishInflate();
        this.topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
        this.topBar.setNavigationIcon(R.drawable.uf_ic_cross);
        this.educationList = (URecyclerView) findViewById(R.id.education_list);
    }

    @Override
    public Observable<Unit> backClicks() {
        return this.topBar.navigationClicks();
    }

    @Override
    public void showCards(GridAdapter cardAdapter) {
        // The layout manager is built from the same adapter and set before the adapter is
        // attached.
        this.educationList.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), cardAdapter));
        this.educationList.setAdapter(cardAdapter);
    }

    @Override
    public void setTitle(String title) {
        this.topBar.setTitle(title);
    }

    public void showEmailError() {
        showError(R.string.email_intent_error_message, "Email_Error_Snackbar");
    }

    public void showPhoneError() {
        showError(R.string.telephone_intent_error_message, "Telephone_Error_Snackbar");
    }

    private void showError(int iStringRes, String iTag) {
        // A new SnackbarManager is made on each call, and the message is resolved from the string
        // resource with this view's context.
        new SnackbarManager(new SnackbarPresenter(this), getContext()).showFailure(iTag, StringResolver.getString(getContext(), null, iStringRes));
    }
}
