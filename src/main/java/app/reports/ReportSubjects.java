/*
 * Holds a flags map and several relays created by PublishRelay.create(), each typed by the payload
 * it carries. sendText is the only method, and it feeds the text relay alone.
 */
package app.reports;

import android.graphics.Bitmap;

import kotlin.Unit;

import com.zalrilix.bugreporter.model.ReportGenerationData;

import java.util.HashMap;
import java.util.Map;

import com.jakewharton.rxrelay2.PublishRelay;
import pa.d_2;

/**
 * Holds one stream per report payload kind, all built the same way through PublishRelay.create().
 */
public class ReportSubjects {
    // Flags
    private final Map<Object, Boolean> flags = new HashMap<>();

    // Subjects
    private final d_2<Object> anySubject = PublishRelay.create();
    private final d_2<Object> eventSubject = PublishRelay.create();
    private final d_2<Unit> attachmentSubject = PublishRelay.create();
    private final d_2<String> textSubject = PublishRelay.create();
    private final d_2<Bitmap> bitmapSubject = PublishRelay.create();
    private final d_2<ReportGenerationData> reportDataSubject = PublishRelay.create();

    /**
     * PublishRelay hands the value only to subscribers present at accept time and keeps nothing,
     * so text sent before anyone subscribes is lost.
     */
    public void sendText(final String txt) {
        this.textSubject.accept(txt);
    }
}
