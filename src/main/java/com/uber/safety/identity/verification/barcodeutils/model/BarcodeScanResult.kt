package com.uber.safety.identity.verification.barcodeutils.model

import analytics.AnalyticsDataCodec

/**
 * Class describing the result of a barcode scanning operation.
 */
sealed class BarcodeScanResult : AnalyticsDataCodec
