/*
 * Value holder that pairs a PaymentDisplayable with its PaymentProfile for one row of the bank
 * card list. create instantiates Shape_BankCardListItem and fills both fields through setters that
 * return the same object.
 */
package com.zalrilix.presidio.payment.bankcard.confirmcvv.bankcardlist;

import payment.PaymentDisplayable;

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.zalrilix.shape.Shape;

@Shape
abstract class BankCardListItem {

    static BankCardListItem create(PaymentDisplayable paymentDisplayable, PaymentProfile paymentProfile) {
        // Each setter returns this, so the chain yields the new instance with both values set.
        return new Shape_BankCardListItem()
                .setPaymentDisplayable(paymentDisplayable)
                .setPaymentProfile(paymentProfile);
    }

    abstract PaymentDisplayable getPaymentDisplayable();

    abstract BankCardListItem setPaymentDisplayable(PaymentDisplayable paymentDisplayable);

    abstract PaymentProfile getPaymentProfile();

    abstract BankCardListItem setPaymentProfile(PaymentProfile paymentProfile);

}
