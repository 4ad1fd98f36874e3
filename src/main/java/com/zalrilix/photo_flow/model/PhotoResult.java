/*
 * Carries one captured or picked photo through the flow. Its origin, document kind, capture mode
 * and optional document URI are fixed at construction, while the bitmap and the metadata tracker
 * can be replaced later through setters. The shorter constructors chain into the full one and fill
 * in defaults.
 */
package com.zalrilix.photo_flow.model;

import android.graphics.Bitmap;
import android.net.Uri;

import exif.MetaContractTracker;

public class PhotoResult {

    private final Source source;
    private final DocumentType documentType;
    private final CaptureMode captureMode;
    private final Uri documentUri;
    /**
     * Not final, so a later step can swap in a processed bitmap through setBitmap.
     */
    private Bitmap bitmap;
    private MetaContractTracker exifInterface;

    /**
     * Defaults to an IMAGE document with a null document URI, and the next constructor then adds
     * MANUAL capture.
     */
    public PhotoResult(Source source, Bitmap bitmap, MetaContractTracker exifInterface) {
        this(source, bitmap, DocumentType.IMAGE, exifInterface, null);
    }

    /**
     * Everything except the capture mode is given here; the mode defaults to MANUAL.
     */
    public PhotoResult(Source source, Bitmap bitmap, DocumentType documentType, MetaContractTracker exifInterface, Uri documentUri) {
        this(source, bitmap, documentType, exifInterface, documentUri, CaptureMode.MANUAL);
    }

    public PhotoResult(Source source, Bitmap bitmap, DocumentType documentType, MetaContractTracker exifInterface, Uri documentUri, CaptureMode captureMode) {
        this.source = source;
        this.bitmap = bitmap;
        this.documentType = documentType;
        this.exifInterface = exifInterface;
        this.documentUri = documentUri;
        this.captureMode = captureMode;
    }

    public MetaContractTracker getExifInterface() {
        return exifInterface;
    }

    public void setExifInterface(MetaContractTracker exifInterface) {
        this.exifInterface = exifInterface;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Source getSource() {
        return source;
    }

    public CaptureMode getCaptureMode() {
        return captureMode;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public Uri getDocumentUri() {
        return documentUri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    private static final String CAMERA_STRING = "camera";
    private static final String GALLERY_STRING = "gallery";

    /**
     * Only CAMERA maps to "camera"; GALLERY, DOCUMENT_GALLERY and null all fall through to
     * "gallery".
     */
    public static String toSourceString(Source source) {
        return source == Source.CAMERA ? CAMERA_STRING : GALLERY_STRING;
    }

    public enum Source {
        CAMERA,
        GALLERY,
        DOCUMENT_GALLERY,
    }

    public enum DocumentType {
        IMAGE,
        PDF,
    }

    public enum CaptureMode {

        MANUAL,
        AUTOMATIC
    }
}
