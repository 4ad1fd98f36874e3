/*
 * Payment methods, each paired with a string value that token types reuse as their default token;
 * fromProfile resolves a profile to a method through its token type.
 */
package app.payment.method;

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;

public enum PaymentMethod {
    ALIPAY2("alipay2"),
    ALIPAYHK("alipayhk"),
    AMAZON_PAY("amazon_pay"),
    BANCONTACT("bancontact"),
    BANK_ACCOUNT("banking_info"),
    BANKCARD("bank_card"),
    BKASH("bkash"),
    CASH("cash"),
    COMMUTER_BENEFITS("commuter_benefits"),
    DELEGATE("delegate"),
    DERIVATIVE("derivative"),
    EDENRED("edenred"),
    /**
     * This value is upper case, and token matching is case sensitive, so only "EMONEY" matches it.
     */
    EMONEY("EMONEY"),
    GIFT_CARD("gift_card"),
    GOBANK("greendot"),
    GOOGLE_PAY("google_pay"),
    GOOGLE_PAY_INDIA("google_pay_india"),
    GREENDOT("card"),
    IDEAL("ideal"),
    INVOICE("invoice"),
    JIO("jio_money"),
    LINEPAY("line_pay"),
    LUNCHR("lunchr"),
    OFFLINE("offline"),
    PAY_BY_BANK("pay_by_bank"),
    PAYPAL("paypal"),
    PAYPAY("paypay"),
    PAYTM("paytm"),
    RAKUTEN_PAY("rakuten_pay"),
    EBT_SNAP("ebt_snap"),
    STORED_VALUE("stored_value"),
    UBERTEST("uber_test"),
    UPI("upi"),
    UPI_HDFC("upi_hdfc"),
    UPI_INTENT("upi_intent"),
    VENMO("venmo"),
    UBER_PAY("UBER_PAY"),
    UBER_PRO("UBER_BANK"),
    MOBILE_WALLET("mobile_wallet"),

    /**
     * Fallback method when no token type matches; PaymentTokenType.UNKNOWN maps here.
     */
    UNKNOWN("");

    private final String value;

    PaymentMethod(String value) {
        this.value = value;
    }

    /**
     * Delegates to the token-type scan, so GIFT_CARD and GOOGLE_PAY_INDIA, which no token type
     * maps to, are never returned here.
     */
    public static PaymentMethod fromProfile(PaymentProfile paymentProfile) {
        return PaymentTokenType.fromProfile(paymentProfile).getPaymentMethod();
    }

    public String getValue() {
        return this.value;
    }
}
