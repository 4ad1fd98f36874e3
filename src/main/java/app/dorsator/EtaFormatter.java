/*
 * Turns navigation figures into display strings: an ETA change becomes a localized similar, slower
 * or faster message, and a number is printed with or without two decimals. Both methods are static
 * and share no state, and the ETA method reads its tolerance from the navigation parameters on
 * every call.
 */
package app.dorsator;

import android.content.Context;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.android.nav.NavigationParameters;

import strings.StringResolver;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EtaFormatter {
    public static String formatEtaDifference(final Context context, final NavigationParameters config,
            long etaOld, long etaNew) {
        // A positive difference means the new ETA is later; the code treats both values as
        // seconds.
        long etaSeconds = (etaNew - etaOld);
        // Differences within the buffer are reported as a similar ETA.
        long etaBufferSeconds = config.getDoubleParameter8().getCachedValue().longValue();
        if (etaSeconds > -etaBufferSeconds && etaSeconds < etaBufferSeconds) {
            return StringResolver.resolve(context, null, R.string.similar_eta);
        } else if (etaSeconds >= etaBufferSeconds) {
            // Integer conversion truncates toward zero, so with a 60 second buffer a 150 second
            // increase reads as 2 minutes slower, and -150 reads as 2 faster after Math.abs.
            final long minutesLater = TimeUnit.SECONDS.toMinutes(etaSeconds);
            return StringResolver.resolve(context, null, R.string.min_slower, Math.abs(minutesLater));
        } else {
            final long minutesEarlier = TimeUnit.SECONDS.toMinutes(etaSeconds);
            return StringResolver.resolve(context, null, R.string.min_faster, Math.abs(minutesEarlier));
        }
    }

    /**
     * Formats whole numbers without decimals and other numbers with two decimals.
     */
    public static String formatNumber(final double number) {
        // Math.round yields a long stored as a double, and equality with the input means there is
        // no fraction: 3.0 gives "3" while 2.5 gives "2.50".
        double rounded = Math.round(number);
        if (Double.compare(number, rounded) == 0) {
            return String.format(Locale.getDefault(), "%d", ((Double) rounded).intValue());
        }
        return String.format(Locale.getDefault(), "%.2f", number);
    }
}
