/*
 * Translates between the scanner's BarcodeFormat values and the integer format constants of the
 * Vision barcode API, in both directions.
 */
package app.barcode

import barcodescan.BarcodeFormat
import com.google.android.gms.vision.barcode.Barcode

internal object BarcodeFormatMapper {
    // Vision detector bitmask value of each format
    private val formatValues = mapOf(
        BarcodeFormat.`FORMAT_ALL_FORMATS` to Barcode.`ALL_FORMATS`,
        BarcodeFormat.`FORMAT_CODE_128` to Barcode.`CODE_128`,
        BarcodeFormat.`FORMAT_CODE_39` to Barcode.`CODE_39`,
        BarcodeFormat.`FORMAT_CODE_93` to Barcode.`CODE_93`,
        BarcodeFormat.`FORMAT_CODABAR` to Barcode.`CODABAR`,
        BarcodeFormat.`FORMAT_DATA_MATRIX` to Barcode.`DATA_MATRIX`,
        BarcodeFormat.`FORMAT_EAN_13` to Barcode.`EAN_13`,
        BarcodeFormat.`FORMAT_EAN_8` to Barcode.`EAN_8`,
        BarcodeFormat.`FORMAT_ITF` to Barcode.`ITF`,
        BarcodeFormat.`FORMAT_QR_CODE` to Barcode.`QR_CODE`,
        BarcodeFormat.`FORMAT_UPC_A` to Barcode.`UPC_A`,
        BarcodeFormat.`FORMAT_UPC_E` to Barcode.`UPC_E`,
        BarcodeFormat.`FORMAT_PDF417` to Barcode.`PDF417`,
        BarcodeFormat.`FORMAT_AZTEC` to Barcode.`AZTEC`
    )

    /**
     * Inverse of formatValues, keyed by the Vision constant, so fromBarcode can look up a detected
     * barcode by its integer format.
     */
    private val valueFormats = formatValues.map { (k, v) -> v to k }.toMap()

    /**
     * Converts a list of barcode formats to an integer bitmask
     */
    fun toBitmask(formats: List<BarcodeFormat>): Int {
        // Returns 0 for an empty list, because reduce throws on an empty collection.
        if (formats.isEmpty()) return 0
        // Each format maps to its Vision constant, falling back to ALL_FORMATS when it has no
        // entry, and the constants are ORed together; for example, CODE_128 and QR_CODE give
        // Barcode.CODE_128 or Barcode.QR_CODE.
        return formats
            .map { formatValues.getOrDefault(it, Barcode.`ALL_FORMATS`) }
            .reduce { acc, format -> acc or format }
    }

    /**
     * Converts from a barcode instance to its barcode format.
     */
    fun fromBarcode(barcode: Barcode): BarcodeFormat = valueFormats[barcode.`format`]
        ?: BarcodeFormat.`FORMAT_UNKNOWN`
}
