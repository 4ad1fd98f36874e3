/*
 * Declares an empty class whose only member is an empty package-private Scope interface.
 */
package com.zalrilix.presidio.payment.bankcard.descriptor;

public class BankCardDescriptor {
	
	interface Scope {
	}
}
