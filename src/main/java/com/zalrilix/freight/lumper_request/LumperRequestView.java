/*
 * Shows the lumper request form and its result, and serves as the presenter for
 * LumperRequestInteractor. After inflation it binds its widgets, disables the request button and
 * watches both inputs, so typing enables the button only while each holds text. The interactor
 * reads the rate and tax ID from the inputs and listens to the top bar's navigation, the request
 * button and the code container. It calls setState to swap between the form and the code display.
 */
package com.zalrilix.freight.lumper_request;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.snackbar.SnackbarPresenter;

import money.CurrencyFormatter;

import util.StringUtils;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.model.core.generated.data.schemas.money.CurrencyCode;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.snackbar.SnackbarMaker;

import io.reactivex.Observable;

import java.math.BigDecimal;

import platform.util.KeyboardUtils;
import platform.util.PackageUtils;

import com.zalrilix.presidio.freight.R;

class LumperRequestView extends UConstraintLayout implements LumperRequestInteractor.Presenter {

    /**
     * Amount shown in the currency-formatted rate hint.
     */
    private final String defaultRate = "50.00";
    private TopbarRedesignView topBar;
    private UTextView lumperCodeView;
    private UTextView promptView;
    private UTextView titleView;
    private ULinearLayout validCodeContainer;
    private ULinearLayout initialStateContainer;
    private UButton requestButton;
    private ClearableEditText serviceRateInput;
    private ClearableEditText taxIdInput;
    private SnackbarMaker snackbarMaker;
    private SnackbarPresenter clipboardHelper;

    public LumperRequestView(Context context) {
        this(context, null);
    }

    public LumperRequestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LumperRequestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        validCodeContainer = (ULinearLayout) findViewById(R.id.valid_code_container);
        requestButton = (UButton) findViewById(R.id.lumper_request_button);
        lumperCodeView = (UTextView) findViewById(R.id.lumper_code);
        promptView = (UTextView) findViewById(R.id.lumper_prompt);
        titleView = (UTextView) findViewById(R.id.lumper_title);
        initialStateContainer = (ULinearLayout) findViewById(R.id.initial_state_container);
        serviceRateInput = (ClearableEditText) findViewById(R.id.service_rate_input);
        taxIdInput = (ClearableEditText) findViewById(R.id.tax_ID_input);
        topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
        topBar.setNavigationIcon(
                R.drawable.uf_ic_cross);

        // Starts disabled because both inputs start empty; the watchers below enable it.
        requestButton.setEnabled(false);

        // The same SnackbarMaker serves clipboard confirmations directly and error messages
        // through clipboardHelper.
        snackbarMaker = new SnackbarMaker();
        clipboardHelper = new SnackbarPresenter(this, snackbarMaker);
        setupTextWatchers();
    }

    private void setupTextWatchers() {
        // One watcher serves both inputs and recomputes from both fields on every change, so
        // editing either one updates the button.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (serviceRateInput.getText() == null || taxIdInput.getText() == null
                        || StringUtils.isEmpty(serviceRateInput.getText().toString())
                        || StringUtils.isEmpty(taxIdInput.getText().toString())) {
                    requestButton.setEnabled(false);
                } else {
                    requestButton.setEnabled(true);
                }
            }
        };

        serviceRateInput.addTextChangedListener(textWatcher);
        taxIdInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getContext(), this);
    }

    @Override
    public void setCurrencyHint(Optional<CurrencyCode> currencyCode) {
        String defaultHint = getContext().getString(R.string.hint_service_rate);
        // With a non-empty currency code the hint is 50.00 formatted by CurrencyFormatter for that
        // code; otherwise the plain string resource is used.
        if (currencyCode.isPresent() && !StringUtils.isEmpty(currencyCode.get().toString())) {
            String formattedHint = new CurrencyFormatter()
                    .setCurrencyCode(currencyCode.get().toString())
                    .format(BigDecimal.valueOf(Float.parseFloat(defaultRate)));
            serviceRateInput.setHint(formattedHint);
        } else {
            serviceRateInput.setHint(defaultHint);
        }
    }

    @Override
    public String hideKeyboard2() {
        return lumperCodeView.getText().toString();
    }

    @Override
    public Observable<Unit> navigationClicks() {
        return topBar.navigationClicks();
    }

    @Override
    public Observable<Unit> showUnchecked() {
        return requestButton.clicks();
    }

    @Override
    public Double getRate() {
        // Empty input or text that does not parse as a Double reads as 0.
        try {
            return (!StringUtils.isEmpty(serviceRateInput.getText())) ?
                    Double.valueOf(serviceRateInput.getText().toString()) : Double.valueOf("0");
        } catch (NumberFormatException e) {
            return Double.valueOf("0");
        }
    }

    @Override
    public String getTaxId() {
        return (!StringUtils.isEmpty(taxIdInput.getText())) ?
                taxIdInput.getText().toString() : "";
    }

    @Override
    public void setLumperCode(String lumperCode) {
        lumperCodeView.setText(lumperCode);
    }

    @Override
    public Observable<Unit> showChecked() {
        // Tapping the code container is how the user asks to copy the code.
        return validCodeContainer.clicks();
    }

    @Override
    public void copyToClipboard(String code) {
        PackageUtils.copyToClipboard(getContext(), code);
        snackbarMaker.show(this,
                R.string.uf_copied_to_clipboard,
                -1,
                SnackbarMaker.Style.POSITIVE);
    }

    @Override
    public void showErrorDialog(String title, String message) {
        clipboardHelper.showNegative(title, message);
    }

    @Override
    public void disableSubmit() {
        requestButton.setEnabled(false);
    }

    @Override
    public void setState(LumperRequestInteractor.State state) {
        switch (state) {
            case REQUEST:
                initialStateContainer.setVisibility(View.VISIBLE);
                validCodeContainer.setVisibility(View.GONE);
                // Enables the button only when both inputs hold text.
                requestButton.setEnabled(!StringUtils.isEmpty(serviceRateInput.getText())
                        && !StringUtils.isEmpty(taxIdInput.getText()));
                requestButton.setText(R.string.request);
                break;
            // LOADING keeps the form visible and only locks the button and shows the verifying
            // text.
            case LOADING:
                requestButton.setEnabled(false);
                requestButton.setText(R.string.verifying);
                break;
            // The button stays enabled so the same click stream can close the screen, and the
            // title and prompt switch to their end texts.
            case DISMISS:
                initialStateContainer.setVisibility(View.GONE);
                validCodeContainer.setVisibility(View.VISIBLE);
                requestButton.setEnabled(true);
                requestButton.setText(R.string.dismiss);
                titleView.setText(R.string.lumper_end_title);
                promptView.setText(R.string.lumper_end_prompt);
                break;
        }
    }
}
