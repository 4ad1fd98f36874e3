package bankcard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zalrilix.presidio.freight.R;

/**
 * The brand of a card number, from its leading digits, and the icon shown for it.
 */
public final class BankCardIcons {

    public static final String UNKNOWN = "unknown";

    private BankCardIcons() {
    }

    public static String getCardBrand(String number) {
        String digits = number.replaceAll("\\D", "");
        if (digits.startsWith("4")) {
            return "visa";
        }
        if (digits.startsWith("34") || digits.startsWith("37")) {
            return "amex";
        }
        if (digits.matches("^(5[1-5]|2[2-7]).*")) {
            return "mastercard";
        }
        if (digits.startsWith("6011") || digits.startsWith("65")) {
            return "discover";
        }
        return UNKNOWN;
    }

    /** A plain card shape for a known brand; none while the brand is unknown. */
    public static Drawable getIcon(Context context, String brand) {
        return UNKNOWN.equals(brand) ? null : ContextCompat.getDrawable(context, R.drawable.bank_card_icon);
    }
}
