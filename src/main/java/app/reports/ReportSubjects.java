package app.reports;

import android.graphics.Bitmap;

import bmw.ac_2;

import com.zalrilix.bugreporter.model.ReportGenerationData;

import java.util.HashMap;
import java.util.Map;

import pa.c_2;
import pa.d_2;

/**
 * Holds one stream per report payload kind, all built the same way through c_2.a().
 */
public class ReportSubjects {
    // Flags
    private final Map<Object, Boolean> flags = new HashMap<>();

    // Subjects
    private final d_2<Object> anySubject = c_2.a();
    private final d_2<Object> eventSubject = c_2.a();
    private final d_2<ac_2> attachmentSubject = c_2.a();
    private final d_2<String> textSubject = c_2.a();
    private final d_2<Bitmap> bitmapSubject = c_2.a();
    private final d_2<ReportGenerationData> reportDataSubject = c_2.a();

    /**
     * Pushes txt to the text stream only; the other streams are left untouched.
     */
    public void sendText(final String txt) {
        this.textSubject.accept(txt);
    }
}
