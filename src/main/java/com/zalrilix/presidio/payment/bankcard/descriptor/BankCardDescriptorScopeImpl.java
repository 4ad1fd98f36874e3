/*
 * Implements the descriptor Scope interface by storing the parent given to its constructor in a
 * final field.
 */
package com.zalrilix.presidio.payment.bankcard.descriptor;

import descriptorscope.BankCardDescriptorParent;

public class BankCardDescriptorScopeImpl implements BankCardDescriptor.Scope {
	private final BankCardDescriptorParent parent;

	public BankCardDescriptorScopeImpl(BankCardDescriptorParent bankCardDescriptorExtrasScope) {
		this.parent = bankCardDescriptorExtrasScope;
	}
}
