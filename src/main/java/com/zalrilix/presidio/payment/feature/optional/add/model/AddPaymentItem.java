/*
 * Wraps one PaymentMethodPriority so add-payment entries can be sorted. compareTo defers entirely
 * to the wrapped priority's ordering, so sorting items orders them exactly as their priorities
 * sort.
 */
package com.zalrilix.presidio.payment.feature.optional.add.model;

import app.payment.sort.PaymentMethodPriority;

public class AddPaymentItem implements Comparable<AddPaymentItem>  {

    private final PaymentMethodPriority paymentMethodDisplayable;

    public AddPaymentItem(PaymentMethodPriority paymentMethodDisplayable) {
        this.paymentMethodDisplayable = paymentMethodDisplayable;
    }

    @Override
    public int compareTo(AddPaymentItem another) {
        // A null wrapped value in this item throws NullPointerException here.
        return this.paymentMethodDisplayable.compareTo(another.paymentMethodDisplayable);
    }

    public PaymentMethodPriority getPaymentMethodDisplayable() {
        return this.paymentMethodDisplayable;
    }
}
