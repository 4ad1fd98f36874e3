/*
 * Callback that reports when the barcode scan help screen has been dismissed.
 */
package com.uber.safety.identity.verification.barcodeutils.help;

public interface BarcodeScanHelpListener {
    void onHelpDismissed();
}
