/*
 * Holds fixed groupings of PaymentMethod constants as static lists that are built once at class
 * load. The groupings are a common set, a wallet set, a reduced set and the full set of constants.
 * The lists are independent, so one method can sit in several of them. For example, BANKCARD
 * appears in all four.
 */
package payment.method.types;

import app.payment.method.PaymentMethod;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PaymentMethodTypes {
	public static final PaymentMethodTypes INSTANCE = new PaymentMethodTypes();

	/**
	 * Public list of 24 methods.
	 */
	public static final List<PaymentMethod> commonTypes = CollectionsKt.listOf(new PaymentMethod[]{PaymentMethod.AMAZON_PAY, PaymentMethod.BANCONTACT,
			PaymentMethod.BANK_ACCOUNT, PaymentMethod.BANKCARD, PaymentMethod.BKASH, PaymentMethod.COMMUTER_BENEFITS, PaymentMethod.CASH,
			PaymentMethod.GIFT_CARD, PaymentMethod.GOBANK, PaymentMethod.GOOGLE_PAY, PaymentMethod.GOOGLE_PAY_INDIA,
			PaymentMethod.GREENDOT, PaymentMethod.INVOICE, PaymentMethod.LINEPAY, PaymentMethod.MOBILE_WALLET, PaymentMethod.OFFLINE,
			PaymentMethod.PAYPAL, PaymentMethod.PAYPAY, PaymentMethod.PAYTM, PaymentMethod.RAKUTEN_PAY, PaymentMethod.STORED_VALUE,
			PaymentMethod.UPI, PaymentMethod.UPI_HDFC, PaymentMethod.VENMO});

	/**
	 * Includes ALIPAY2, UBER_PAY and UPI_INTENT, none of which are in commonTypes.
	 */
	private static final List<PaymentMethod> walletTypes = CollectionsKt.listOf(new PaymentMethod[]{PaymentMethod.ALIPAY2, PaymentMethod.AMAZON_PAY,
			PaymentMethod.BANKCARD, PaymentMethod.BKASH, PaymentMethod.CASH, PaymentMethod.COMMUTER_BENEFITS,
			PaymentMethod.GOOGLE_PAY, PaymentMethod.PAYPAL, PaymentMethod.PAYPAY, PaymentMethod.PAYTM, PaymentMethod.RAKUTEN_PAY,
			PaymentMethod.STORED_VALUE, PaymentMethod.UBER_PAY, PaymentMethod.UPI, PaymentMethod.UPI_INTENT, PaymentMethod.VENMO});

	/**
	 * Six methods, each of which also appears in both commonTypes and walletTypes.
	 */
	private static final List<PaymentMethod> reducedTypes = CollectionsKt.listOf(new PaymentMethod[]{PaymentMethod.BANKCARD, PaymentMethod.GOOGLE_PAY,
			PaymentMethod.PAYPAL, PaymentMethod.PAYTM, PaymentMethod.RAKUTEN_PAY, PaymentMethod.VENMO});

	/**
	 * Built from values(), so it follows declaration order and includes any constant added to
	 * PaymentMethod without edits here.
	 */
	public static final List<PaymentMethod> allTypes = ArraysKt.toList(PaymentMethod.values());

	private PaymentMethodTypes() {
	}
}
