/*
 * Validates MM/YY expiry text against a calendar fixed at construction from the given Clock. The
 * month must be from 1 to 12, the two-digit year must not be before the current one, and within
 * the current year the month must not be earlier than the current month. apply returns null when
 * valid and the error value otherwise; isValid checks for that null.
 */
package app.payment.validation;

import core.function.Function2;
import core.supplier.Supplier;

import java.util.Calendar;
import java.util.regex.Pattern;

import time.Clock;

public class ExpiryDateValidator<T extends Supplier<CharSequence>, E>
        implements Function2<T, E>, Validator<T> {

    private static final Pattern DATE_PATTERN = Pattern.compile("^[0-9]{2}/[0-9]{2}");
    private final Calendar calendar;
    private final E errorValue;

    public ExpiryDateValidator(E errorValue, Clock clock) {
        this.errorValue = errorValue;
        this.calendar = Calendar.getInstance();
        // Time is captured once, so a long-lived instance keeps judging against the moment it was
        // built.
        this.calendar.setTimeInMillis(clock.currentTimeMillis());
    }

    @Override
    public E apply(T t) {
        CharSequence input = t.get();
        if (input == null) {
            return errorValue;
        }
        String dateString = input.toString();
        try {
            // Parsing runs before the pattern check; short or non-numeric text such as "12/3"
            // throws here, and the catch returns the error value.
            int month = Integer.parseInt(dateString.substring(0, 2));
            int year = Integer.parseInt(dateString.substring(3, 5));

            return DATE_PATTERN.matcher(input).matches()
                    && isValidMonthYear(month, year)
                    && isValidYear(year) ? null : errorValue;
        } catch (Exception e) {
            return errorValue;
        }
    }

    @Override
    public boolean isValid(T t) {
        return apply(t) == null;
    }

    private boolean isValidMonthYear(int month, int year) throws NumberFormatException {
        boolean isValidMonth = 1 <= month && month <= 12;

        // Only the last two digits are compared. Calendar.MONTH counts from 0, hence the +1 below:
        // if the year ends in 25 and the calendar month is 4 (the fifth month), "04/25" fails and
        // "05/25" passes.
        int currentYear = calendar.get(Calendar.YEAR) % 100;
        if (currentYear != year) {
            return isValidMonth;
        }
        return isValidMonth & (month >= calendar.get(Calendar.MONTH) + 1);
    }

    private boolean isValidYear(int year) throws NumberFormatException {
        return year >= calendar.get(Calendar.YEAR) % 100;
    }
}
