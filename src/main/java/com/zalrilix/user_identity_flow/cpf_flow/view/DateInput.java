/*
 * Splits a date into day, month and year text fields inside one framed layout that shows a single
 * shared error message. After inflation, each field's text changes drive two things. Focus moves
 * forward when a field reaches its length (2, 2 and 4) and back when it is emptied, and all three
 * fields are re-parsed and checked together on any change. Delete in an empty month or year field
 * also jumps back one field. Validation clears the old error, rejects out-of-range parts one at a
 * time in day, month, year order, then checks the combination with isValidDate.
 */
package com.zalrilix.user_identity_flow.cpf_flow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.zalrilix.ui.commons.widget.PresidioTextInputLayout;
import com.zalrilix.ui.core.FocusHelper;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import strings.StringResolver;

import textutils.TextChecks;

import views.ViewLookup;

/**
 * Composite view that groups together dayInput, monthInput, and yearInput into a single date
 * entry element.
 */
public class DateInput extends UFrameLayout {

    /**
     * The child views are filled in onFinishInflate and are null until then, so showError and the
     * listeners rely on inflation having finished.
     */
    UEditText dayInput;

    UEditText monthInput;

    UEditText yearInput;

    PresidioTextInputLayout dateInputTextLayout;

    public DateInput(final Context context) {
        super(context);
    }

    public DateInput(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public DateInput(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DateInput(final Context context,
                     final AttributeSet attrs,
                     final int defStyleAttr,
                     final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Resolves the string resource against this view's context and shows it as the shared layout's
     * error text.
     */
    public void showError(int stringId) {
        showError(StringResolver.getString(getContext(), stringId));
    }

    public void showError(CharSequence str) {
        dateInputTextLayout.setErrorVisible(true);
        dateInputTextLayout.setErrorText(str);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dayInput = (UEditText) ViewLookup.find(this, R.id.day_input);
        monthInput = (UEditText) ViewLookup.find(this, R.id.month_input);
        yearInput = (UEditText) ViewLookup.find(this, R.id.year_input);
        dateInputTextLayout = (PresidioTextInputLayout) ViewLookup.find(this, R.id.date_input_text_layout);

        // Focus navigation runs day to month to year going forward, and back the other way. The
        // day field has no left or up target and no delete-key listener, since no field comes
        // before it.
        dayInput.setNextFocusForwardId(monthInput.getId());
        dayInput.setNextFocusRightId(monthInput.getId());
        dayInput.setNextFocusDownId(monthInput.getId());

        // The first value the stream emits is skipped, so only later edits move focus; two
        // characters in the day field move focus to the month field.
        dayInput.textChanges()
                .skip(1L)
                .subscribe(createAutoAdvance(2, null, monthInput));

        monthInput.setNextFocusForwardId(yearInput.getId());
        monthInput.setNextFocusRightId(yearInput.getId());
        monthInput.setNextFocusDownId(yearInput.getId());
        monthInput.setNextFocusLeftId(dayInput.getId());
        monthInput.setNextFocusUpId(dayInput.getId());

        // Delete in an empty month field returns focus to the day field.
        monthInput.setOnKeyListener(createKeyListener(dayInput));
        monthInput.textChanges()
                .skip(1L)
                .subscribe(createAutoAdvance(2, dayInput, yearInput));

        yearInput.setNextFocusLeftId(monthInput.getId());
        yearInput.setNextFocusUpId(monthInput.getId());
        yearInput.setOnKeyListener(createKeyListener(monthInput));
        // The year has no next field, so reaching four characters moves nothing, while clearing it
        // goes back to the month field.
        yearInput.textChanges()
                .skip(1L)
                .subscribe(createAutoAdvance(4, monthInput, null));

        // One subscriber over all three streams revalidates the whole date on any change; clearing
        // first keeps the error visible only while the current text is still rejected.
        Observable.merge(
                dayInput.textChanges().skip(1L),
                monthInput.textChanges().skip(1L),
                yearInput.textChanges().skip(1L))
                .subscribe((CharSequence c) -> {
                    clearError();

                    validate(
                            dayInput.getText().toString(),
                            monthInput.getText().toString(),
                            yearInput.getText().toString());
                });

        // Puts the cursor in the day field once the children are wired.
        focusDayInput();
    }

    @Override
    protected void initialize(Context context, AttributeSet attrs, int defStyle, int defStyleAttr) {
        // Inflates the date_input layout into this view; the id lookups in onFinishInflate depend
        // on its children.
        super.initialize(context, attrs, defStyle, defStyleAttr);
        inflate(getContext(), R.layout.date_input, this);
    }

    private void focusDayInput() {
        focusOn((EditText) dayInput);
    }

    private void focusOn(EditText editText) {
        FocusHelper.focus(this, editText);
    }

    private View.OnKeyListener createKeyListener(UEditText sourceField) {
        return (View v, int keyCode, KeyEvent event) -> onDeleteKey(sourceField, v, keyCode, event);
    }

    // Moves focus back to the previous field when delete is pressed in an empty field.
    private static boolean onDeleteKey(UEditText sourceField, View v, int keyCode, KeyEvent event) {

        // Only the key-down of delete is handled and consumed by returning true, so the matching
        // key-up does not move focus again; any other key returns false and the field handles it
        // normally.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (TextChecks.isEmpty(((EditText) v).getText())) {
                    sourceField.requestFocus();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The second argument gets focus when the field is emptied and the third when its text reaches
     * maxCharacterCount; either may be null to skip that move.
     */
    private Consumer<CharSequence> createAutoAdvance(
            int maxCharacterCount,
            UEditText preceedingField,
            UEditText sourceField) {
        return (CharSequence v) -> advanceFocus(maxCharacterCount, sourceField, preceedingField, v);
    }

    private static void advanceFocus(
            int maxCharacterCount,
            UEditText sourceField,
            UEditText preceedingField,
            CharSequence text) throws Exception {
        // The length is compared exactly, so any length other than the limit or zero leaves focus
        // where it is.
        if (text.length() == maxCharacterCount && sourceField != null) {
            sourceField.requestFocus();
        } else if (text.length() == 0 && preceedingField != null) {
            preceedingField.requestFocus();
        }
    }

    /**
     * A part that fails to parse, such as an empty field, stays null and counts as unknown rather
     * than wrong. For example, day "35" shows the day error and refocuses the day field before
     * month or year are looked at.
     */
    private void validate(final String dayInput, final String monthInput,
                          final String yearInput) {
        Integer day = null;
        try {
            day = Integer.parseInt(dayInput);
            if (day < 1 || day > 31) {
                showError(R.string.date_input_error_day);
                focusOn((EditText) this.dayInput);
                return;
            }
        } catch (NumberFormatException ignored) {
        }

        Integer month = null;
        try {
            month = Integer.parseInt(monthInput);
            if (month < 1 || month > 12) {
                showError(R.string.date_input_error_month);
                focusOn((EditText) this.monthInput);
                return;
            }
        } catch (NumberFormatException ignored) {
        }

        Integer year = null;
        try {
            year = Integer.parseInt(yearInput);
            // Year 0 or a negative year is rejected here, so isValidDate only gets a positive or
            // null year on this path.
            if (year < 1) {
                showError(R.string.date_input_error_year);
                focusOn((EditText) this.yearInput);
                return;
            }
        } catch (NumberFormatException ignored) {
        }

        // Reached only when each parsed part is in range, so this checks combinations such as day
        // 31 with month 4, or day 29 with month 2 in a non-leap year.
        if (!isValidDate(day, month, year)) {
            showError(R.string.date_input_error);
        }
    }

    /**
     * Hides the error and blanks its text so a stale message does not linger.
     */
    private void clearError() {
        dateInputTextLayout.setErrorVisible(false);
        dateInputTextLayout.setErrorText("");
    }

    /**
     * Null parts are skipped, so a partly typed date passes unless the known parts already
     * conflict; because it is static and package-private, it needs no view instance.
     */
    static boolean isValidDate(Integer day, Integer month, Integer year) {
        if (day != null && (day < 1 || day > 31)) {
            return false;
        }

        if (month != null && (month < 1 || month > 12)) {
            return false;
        }

        if (year != null && year < 0) {
            return false;
        }

        // Day 31 is rejected for months 2, 4, 6, 9 and 11.
        if (day != null && day.equals(31)
                && month != null && (month.equals(2)
                || month.equals(4)
                || month.equals(6)
                || month.equals(9)
                || month.equals(11))) {

            return false;
        }

        // For February with a known non-leap year, days 29 to 31 fail (29/2/2023). With a leap
        // year or an unknown year, days 30 and 31 still fail while 29 passes (29/2/2024).
        if (month != null && month == 2) {
            if (year != null && !isLeapYear(year)) {
                if (day != null && (day.equals(29)
                        || day.equals(30)
                        || day.equals(31))) {
                    return false;
                }
            }

            if (day != null && (day.equals(30) || day.equals(31))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Applies the Gregorian rule: divisible by 4, except centuries unless they are divisible by
     * 400; 1900 gives false and 2000 gives true.
     */
    private static boolean isLeapYear(int year) {
        if (year % 4 != 0) {
            return false;
        } else if (year % 100 != 0) {
            return true;
        } else {
            return year % 400 == 0;
        }
    }
}
