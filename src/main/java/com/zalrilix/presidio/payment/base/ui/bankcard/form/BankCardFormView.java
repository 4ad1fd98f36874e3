/*
 * Card-entry form that finds its card number, expiration, CVV, country and zip views after
 * inflation and reports progress to an optional FormListener. While attached to a window it
 * observes done events from the expiration and CVV fields on the main thread, with the view itself
 * as the AutoDispose scope. Each event hides the soft keyboard and calls the listener 200 ms
 * later. A country click calls zipCodeDone at once, and every notification is skipped while no
 * listener is set.
 */
package com.zalrilix.presidio.payment.base.ui.bankcard.form;

import rxsignals.Signal;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.presidio.payment.base.ui.util.country.CountryButton;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

public class BankCardFormView extends UFrameLayout {

	public interface FormListener {
		void cardNumberDone();
		void expirationDone();
		void zipCodeDone();
	}

	/**
	 * Null until setListener is called; the notify methods read it when they run, not when they
	 * are scheduled.
	 */
	private FormListener listener;
	private FormEditText cardNumberEditText;
	private FormEditText expirationEditText;
	private FormEditText cvvEditText;
	private CountryButton countryButton;
	private FormEditText zipCodeEditText;

	public BankCardFormView(Context context) {
		this(context, null);
	}

	public BankCardFormView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BankCardFormView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		cardNumberEditText = (FormEditText) findViewById(R.id.add_card_number);
		expirationEditText = (FormEditText) findViewById(R.id.add_card_expiration);
		cvvEditText = (FormEditText) findViewById(R.id.add_card_cvv);
		countryButton = (CountryButton) findViewById(R.id.add_card_country_code);
		zipCodeEditText = (FormEditText) findViewById(R.id.add_card_zip_code);

		expirationEditText.setHintText(dynamicstrings.DynamicStrings.get(getContext(), R.string.mm_yy));
		expirationEditText.setLabelText(dynamicstrings.DynamicStrings.get(getContext(), R.string.exp_date));

		// No keyboard hiding or delay here, unlike the done events.
		countryButton.setOnCountryClickListener(() -> notifyZipCodeDone());
	}

	private void notifyZipCodeDone() {
		if (listener != null) {
			listener.zipCodeDone();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Subscribing here ties the subscriptions to the attached period; the events are moved to
		// the main thread so the Handler created later is bound to the main looper.
		expirationEditText.doneEvents()
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(this))
				.subscribe(this::onExpirationChanged);

		cvvEditText.doneEvents()
				.observeOn(AndroidSchedulers.mainThread())
				.as(AutoDispose.autoDisposable(this))
				.subscribe(this::onCvvChanged);
	}

	/**
	 * The emitted Signal carries nothing used here; only its arrival matters.
	 */
	private void onExpirationChanged(Signal date) throws Exception {
		runAfterHidingKeyboard(this::notifyExpirationDone);
	}

	private void notifyExpirationDone() {
		if (listener != null) {
			listener.expirationDone();
		}
	}

	private void onCvvChanged(Signal date) throws Exception {
		runAfterHidingKeyboard(this::notifyCardNumberDone);
	}

	private void notifyCardNumberDone() {
		if (listener != null) {
			listener.cardNumberDone();
		}
	}

	// Hides the soft keyboard, then runs the action after a short delay.
	private void runAfterHidingKeyboard(Runnable runnable) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindowToken(), 0);
		}
		// The Handler uses the calling thread's looper, which is the main thread for both callers,
		// so the runnable also runs there 200 ms after the hide request.
		new Handler().postDelayed(runnable, 200);
	}

	/**
	 * Replacing or clearing the listener also affects callbacks already posted but not yet run,
	 * since they read the field at run time.
	 */
	public void setListener(FormListener listener) {
		this.listener = listener;
	}
}
