/*
 * Maps the tokenType string of a payment profile to a payment method. Most constants take their
 * token from their method's value. BRAINTREE, KCP_PG and ZAAKPAY supply their own tokens and all
 * resolve to BANKCARD. fromProfile scans the constants in declaration order using matches, and
 * falls back to UNKNOWN when none matches.
 */
package app.payment.method;

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;

public enum PaymentTokenType {

    ALIPAY2(PaymentMethod.ALIPAY2),
    ALIPAYHK(PaymentMethod.ALIPAYHK),
    AMAZON_PAY(PaymentMethod.AMAZON_PAY),
    BANCONTACT(PaymentMethod.BANCONTACT),
    BANK_ACCOUNT(PaymentMethod.BANK_ACCOUNT),
    /**
     * No constant uses BANKCARD's own value as a token, so a profile typed "braintree" maps to
     * BANKCARD while one typed "bank_card" does not.
     */
    BRAINTREE(PaymentMethod.BANKCARD, "braintree"),
    CASH(PaymentMethod.CASH),
    COMMUTER_BENEFITS(PaymentMethod.COMMUTER_BENEFITS),
    DELEGATE(PaymentMethod.DELEGATE),
    DERIVATIVE(PaymentMethod.DERIVATIVE),
    EDENRED(PaymentMethod.EDENRED),
    EMONEY(PaymentMethod.EMONEY),
    GOOGLE_PAY(PaymentMethod.GOOGLE_PAY),
    GREENDOT(PaymentMethod.GREENDOT),
    GOBANK(PaymentMethod.GOBANK),
    IDEAL(PaymentMethod.IDEAL),
    INVOICE(PaymentMethod.INVOICE),
    JIO(PaymentMethod.JIO),
    KCP_PG(PaymentMethod.BANKCARD, "kcp_pg"),
    LINEPAY(PaymentMethod.LINEPAY),
    LUNCHR(PaymentMethod.LUNCHR),
    OFFLINE(PaymentMethod.OFFLINE),
    PAY_BY_BANK(PaymentMethod.PAY_BY_BANK),
    PAYPAL(PaymentMethod.PAYPAL),
    PAYPAY(PaymentMethod.PAYPAY),
    PAYTM(PaymentMethod.PAYTM),
    RAKUTEN_PAY(PaymentMethod.RAKUTEN_PAY),
    EBT_SNAP(PaymentMethod.EBT_SNAP),
    STORED_VALUE(PaymentMethod.STORED_VALUE),
    UBERTEST(PaymentMethod.UBERTEST),
    UPI(PaymentMethod.UPI),
    UPI_INTENT(PaymentMethod.UPI_INTENT),
    UPI_HDFC(PaymentMethod.UPI_HDFC),
    VENMO(PaymentMethod.VENMO),
    ZAAKPAY(PaymentMethod.BANKCARD, "zaakpay"),
    UBER_PAY(PaymentMethod.UBER_PAY),
    UBER_PRO(PaymentMethod.UBER_PRO),
    BKASH(PaymentMethod.BKASH),
    MOBILE_WALLET(PaymentMethod.MOBILE_WALLET),

    UNKNOWN(PaymentMethod.UNKNOWN);

    private final String token;
    private final PaymentMethod paymentMethod;

    PaymentTokenType(PaymentMethod paymentMethod) {
        this(paymentMethod, paymentMethod.getValue());
    }

    PaymentTokenType(PaymentMethod paymentMethod, String token) {
        this.paymentMethod = paymentMethod;
        this.token = token;
    }

    /**
     * If two tokens were equal, the earlier constant would win. A null profile throws
     * NullPointerException when the first matches call reads its tokenType.
     */
    public static PaymentTokenType fromProfile(PaymentProfile paymentProfile) {
        for (PaymentTokenType type : values()) {
            if (type.matches(paymentProfile)) return type;
        }

        return UNKNOWN;
    }

    public String getToken() {
        return token;
    }

    /**
     * The comparison is exact and case sensitive; a null tokenType never matches because equals
     * returns false for null.
     */
    public boolean matches(PaymentProfile paymentProfile) {
        return getToken().equals(paymentProfile.tokenType());
    }

    /**
     * Package-private so that PaymentMethod.fromProfile in the same package can read it.
     */
    PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

}
