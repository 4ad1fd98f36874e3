package barcodescan.models

/**
 * The barcode scanner source that ScannerModules hands out (getBarcodeScan). The scopes only hand
 * it on; none reads a member.
 */
interface BarcodeScanDetector
