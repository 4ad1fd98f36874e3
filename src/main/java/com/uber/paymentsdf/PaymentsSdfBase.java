/*
 * An abstract class that declares no members.
 */
package com.uber.paymentsdf;

public abstract class PaymentsSdfBase {

}
