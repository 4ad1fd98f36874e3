/*
 * Holds one scanned barcode's decoded value, raw bytes, parsed data and bounding box. Its
 * equality, hashing and text output all treat the byte array by content rather than by reference,
 * so two scans with identical bytes compare and hash alike.
 */
package barcodescan.models

import android.graphics.Rect
import java.util.Objects

class Barcode2(
    private val format: MetaContractTracker,
    val value: String?,
    private val rawBytes: ByteArray?,
    val barcodeData: BarcodeData?,
    private val boundingBox: Rect?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Barcode2

        if (format != other.format) return false
        if (value != other.value) return false
        if (barcodeData != other.barcodeData) return false
        if (boundingBox != other.boundingBox) return false
        // Arrays compare by reference with !=, so the bytes are checked with contentEquals. Two
        // null arrays count as equal, while one null against one non-null does not.
        if (rawBytes != null) {
            if (other.rawBytes == null) return false
            if (!rawBytes.contentEquals(other.rawBytes)) return false
        } else if (other.rawBytes != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Raw bytes are hashed by content to stay consistent with equals.
        return Objects.hash(format, value, rawBytes?.contentHashCode(), barcodeData, boundingBox)
    }


    override fun toString(): String {
        return "MLBarcode(format=$format, value=$value, rawBytes=${rawBytes?.contentToString()}, barcodeData=$barcodeData, boundingBox=$boundingBox)"
    }
}
