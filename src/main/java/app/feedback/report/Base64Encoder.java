/*
 * Turns report attachments into Base64 text. Strings, files and JPEG-compressed bitmaps are each
 * reduced to a byte array and passed to Android's Base64. Failures return null instead of
 * throwing. readFileText stands apart: it reads an app-private file back as UTF-8 text.
 */
package app.feedback.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import com.google.common.io.ByteStreams;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Base64Encoder {

    /**
     * Base64 encode a string or the contents of the file at {@code inFile}.
     *
     * @param in     The contents to encode
     * @param inFile The file with contents to encode. This is ignored if {@code in} is not
     *               {@code null}.
     * @return The encoded string or {@code null} if there was an error
     */
    public String encodeStringOrFile(String in, File inFile) {
        // A non-null string wins, and the file is never opened; if both are null, encodeFile
        // returns null.
        if (in != null) {
            return encodeString(in);
        }
        return encodeFile(inFile, 0);
    }

    /**
     * The int is handed straight to Base64 as its flags; the only caller, encodeStringOrFile,
     * passes 0, the default.
     */
    private String encodeFile(File file, int i) {
        if (file == null) {
            return null;
        }

        try {
            FileInputStream fileInputStream = new FileInputStream(file.getPath());
            byte[] bArr = ByteStreams.toByteArray(fileInputStream);
            fileInputStream.close();
            // An IOException while opening or reading the file makes this method return null.
            return encodeBytes(bArr, i);
        } catch (IOException e) {
            return null;
        }
    }

    public String encodeBitmap(Bitmap bitmap, int i) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayAccumulator = new ByteArrayOutputStream();
        // Here the int is JPEG quality for compress, for example 80, not Base64 flags. The
        // resulting bytes are always encoded with flags 0. A compress that returns false yields
        // null.
        return !bitmap.compress(Bitmap.CompressFormat.JPEG, i, byteArrayAccumulator) ? null : encodeBytes(byteArrayAccumulator.toByteArray(), 0);
    }

    public String encodeString(String str) {
        if (str == null) {
            return null;
        }
        // Converts with the platform default charset, unlike readFileText, which decodes UTF-8.
        return encodeBytes(str.getBytes(Charset.defaultCharset()), 0);
    }

    private String encodeBytes(byte[] bArr, int i) {
        return Base64.encodeToString(bArr, i);
    }

    /**
     * Context.openFileInput opens the file by name in the app's private files directory, so the
     * File's parent path is ignored.
     */
    public String readFileText(File file, Context context) {
        try {
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(context.openFileInput(file.getName()), StandardCharsets.UTF_8));

            StringBuilder buffer = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                buffer.append(line);
                // Every line, including the last, gets a trailing newline, so content "a\nb" comes
                // back as "a\nb\n", and CR LF endings come back as LF.
                buffer.append('\n');
            }
            bufferedReader.close();
            return buffer.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
