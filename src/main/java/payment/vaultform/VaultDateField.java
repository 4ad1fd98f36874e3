/*
 * A date form field that opens a DatePickerDialog when its text box gains focus. It stores the
 * chosen date as a yyyy-MM-dd string and shows it in the device's date style. A local Calendar
 * holds the last chosen or set date, starting at the current date, so the picker reopens on it.
 * The field is valid when the stored string parses with the same pattern, and the listener hears
 * of a change only when a picked date differs from the previous value.
 */
package payment.vaultform;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.DialogDisplayer;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.zalrilix.presidio.payment.base.vaultform.VaultListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import strings.StringResolver;

import logging.Logger;

import com.zalrilix.presidio.freight.R;

/**
 * Date picker form field.
 */
public class VaultDateField extends FormField2
        implements DatePickerDialog.OnDateSetListener {

    EditText dateEditText;
    TextView hintView;
    DatePickerDialog datePickerDialog;
    TextView labelView;
    private final String dateFormat;
    /**
     * Locale.ENGLISH keeps the formatting and parsing of the stored pattern independent of the
     * device locale.
     */
    private final SimpleDateFormat formatter;
    private final Calendar calendar;
    /**
     * Holds the raw yyyy-MM-dd string, which is empty until a date is picked or set; getError
     * treats the empty string as a bad format.
     */
    String value;

    VaultDateField(VaultFormField field, VaultListener listener) {
        super(field, listener);
        dateFormat = "yyyy-MM-dd";
        formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        calendar = Calendar.getInstance();
        value = "";
    }

    @Override
    protected void inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        final View view = layoutInflater.inflate(R.layout.ub__vault_form_field_date,
                container, false);
        labelView = view.findViewById(R.id.ub__form_field_date_label);
        dateEditText = view.findViewById(R.id.ub__form_field_date_edit);
        hintView = view.findViewById(R.id.ub__form_field_date_hint_text);

        setView(view);

        final VaultFormField field = getField();
        labelView.setText(field.label());

        dateEditText.setOnFocusChangeListener((view2, hasFocus)
                -> onFocusChange(field, view2, hasFocus));

        hintView.setVisibility(View.VISIBLE);
        hintView.setText(field.description());
    }

    /**
     * The picker opens only when focus is gained, starting at the calendar's date; the soft
     * keyboard is hidden because the date is never typed.
     */
    private void onFocusChange(VaultFormField field, View view2, boolean hasFocus) {
        if (hasFocus) {
            datePickerDialog = new DatePickerDialog(dateEditText.getContext(),
                    VaultDateField.this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setTitle(field.label());
            DialogDisplayer.show(datePickerDialog);

            final InputMethodManager imm = (InputMethodManager) dateEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dateEditText.getWindowToken(), 0);

            datePickerDialog.setOnCancelListener(dialog -> onDialogCancel(dialog));
        }
    }

    /**
     * Clearing focus after a cancel lets the next tap on the box gain focus again and reopen the
     * picker.
     */
    private void onDialogCancel(DialogInterface dialog) {
        dateEditText.clearFocus();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // We keep local Calendar so that we can easily set the associated DatePicker with
        // the last date entered.
        calendar.set(Calendar.YEAR, year);
        // DatePicker and Calendar both count months from 0, so the month passes through unchanged;
        // the MM pattern later prints month 0 as 01.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Compared with the previous string so that picking the same date again sends no change
        // notification.
        final String oldValue = value;
        setValue(formatter.format(calendar.getTime()));
        if (!value.equals(oldValue)) {
            notifyFieldChanged();
        }
        datePickerDialog = null;

        // After a pick, focus moves to the next field below and the soft keyboard is shown for it;
        // if there is no such field, focus stays here.
        final View next = dateEditText.focusSearch(View.FOCUS_DOWN);
        if (next != null) {
            next.requestFocus();
            final InputMethodManager imm = (InputMethodManager) dateEditText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        // Null or empty input is ignored and the previous value kept. The value is stored before
        // parsing, so an unparseable string is still kept and later fails getError, while the
        // displayed text and the calendar stay as they were.
        if (value != null && !value.isEmpty()) {
            try {
                this.value = value;
                final Date date = formatter.parse(this.value);
                final String dateString = DateUtils.formatDateTime(dateEditText.getContext(), date.getTime(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
                dateEditText.setText(dateString);

                // Sync the local calendar with the parsed date.
                calendar.set(Calendar.YEAR, date.getYear() + 1900);
                // Date.getMonth counts from 0 like Calendar.MONTH, and the year line above adds
                // 1900 because Date.getYear counts from 1900.
                calendar.set(Calendar.MONTH, date.getMonth());
                calendar.set(Calendar.DAY_OF_MONTH, date.getDate());
            } catch (ParseException e) {
                Logger.error(e, "Bad date FORMAT");
            }
        }
    }

    @Override
    public void onErrorVisibilityChanged(boolean show) {
        // The error is drawn only when there is a message; the hint is cleared while the error
        // shows, and the field description comes back otherwise.
        if (show && !TextUtils.isEmpty(getErrorMessage())) {
            hintView.setText(null);
            dateEditText.setError(getErrorMessage());
        } else {
            dateEditText.setError(null);
            hintView.setText(getField().description());
        }
        setDirty(show);
    }

    @Override
    public boolean isValid() { return this.getError() == null; }

    @Override
    public String getError() {
        try {
            formatter.parse(value);
        } catch (final ParseException e) {
            return StringResolver.resolve(dateEditText.getContext(),
                    R.string.ub__payment_vault_error_message_bad_format);
        }

        return null;
    }
}
