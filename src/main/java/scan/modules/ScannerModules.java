/*
 * Supplies one detector per scan kind, for face image quality, card, document image quality and
 * barcode, matching the four ScanType constants.
 */
package scan.modules;

import barcodescan.models.BarcodeScanDetector;
import com.uber.ml.vision.cardscan.CardScanDetector;
import com.uber.ml.vision.documentimagequality.DocumentImageQualityDetector;
import com.uber.ml.vision.faceimagequality.FaceImageQualityDetector;

public interface ScannerModules {
    FaceImageQualityDetector getFaceQuality();

    CardScanDetector getCardScan();

    DocumentImageQualityDetector getDocumentQuality();

    BarcodeScanDetector getBarcodeScan();
}
