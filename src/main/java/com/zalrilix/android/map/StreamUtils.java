/*
 * Blocking helpers that read a whole InputStream into a byte array or a String using 4096-element
 * buffers. A close helper ignores null and swallows IOException. The read helpers consume the
 * stream to its end and leave closing it to the caller.
 */
package com.zalrilix.android.map;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

class StreamUtils {

    static void closeQuietly(InputStream inputStream) {
        try {
            if (null == inputStream) return;
            inputStream.close();
        } catch (IOException e) {
            // not even logging this
        }
    }

    /**
     * The whole stream is held in memory, and the length returned by copyStream is not used here.
     */
    static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        copyStream(inputStream, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * No charset is given, so InputStreamReader decodes with the platform default charset.
     */
    static String readString(InputStream inputStream) throws IOException {
        StringWriter stringWriter = new StringWriter();
        copyToWriter(inputStream, stringWriter);
        return stringWriter.toString();
    }

    private static int copyStream(InputStream inputStream,
                                  OutputStream outputStream)
            throws IOException {
        final long copyLen = copyBytes(inputStream, outputStream);
        // The count cannot fit in an int above Integer.MAX_VALUE bytes, so -1 is returned instead.
        if (copyLen > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) copyLen;
    }

    private static void copyToWriter(InputStream inputStream,
                                     Writer writer)
            throws IOException {
        copyChars(new InputStreamReader(inputStream), writer);
    }

    private static long copyBytes(InputStream inputStream,
                                  OutputStream outputStream) throws IOException {
        final byte[] byteBuffer = new byte[4096];
        long count = 0;
        int numBytesRead;
        // read returns -1 only at end of stream. A short read just loops again, and only the bytes
        // actually read are written.
        while (-1 != (numBytesRead = inputStream.read(byteBuffer))) {
            outputStream.write(byteBuffer, 0, numBytesRead);
            count += numBytesRead;
        }
        return count;
    }

    private static long copyChars(Reader input,
                                  Writer output) throws IOException {
        final char[] charBuffer = new char[4096];
        long count = 0;
        int numBytesRead;
        while (-1 != (numBytesRead = input.read(charBuffer))) {
            output.write(charBuffer, 0, numBytesRead);
            // Here count totals characters read, since the reader works in chars.
            count += numBytesRead;
        }
        return count;
    }

}
