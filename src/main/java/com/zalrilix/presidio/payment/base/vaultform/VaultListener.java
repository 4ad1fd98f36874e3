/*
 * Callbacks for a vault form's submit, for success with a string, and for error with a FormField2.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import payment.vaultform.FormField2;

public interface VaultListener {

   void onSubmit();

   void onSuccess(String data);

   void onError(FormField2 formField);
}
