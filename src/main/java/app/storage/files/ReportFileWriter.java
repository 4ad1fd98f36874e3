/*
 * Writes report attachments as files in the app's external Downloads directory, named from
 * reportId and name plus an extension. Each write returns a Result holding the file's location and
 * checksum, or a BugReporterError. saveImage gives writeFile a StreamWriter that JPEG-encodes the
 * attachment's bitmap. writeFile picks gzip or plain output, and falls back from gzip to an
 * uncompressed .txt file when compression fails. Calls are serialized on the class lock.
 */
package app.storage.files;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import app.archive.ChecksumFileOutputStream;
import app.archive.GzipFileOutputStream;

import com.zalrilix.bugreporter.model.BugReporterError;
import com.zalrilix.bugreporter.model.FileInfo;
import com.zalrilix.bugreporter.store.model.ImageAttachment;
import com.zalrilix.bugreporter.store.model.Result;
import com.zalrilix.bugreporter.store.model.StoreErrorType;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import logging.Logger;

import util.ResourceCloser;

public class ReportFileWriter {
    /**
     * Writes the payload into the stream writeFile opened; writeFile closes that stream itself
     * after store returns or throws.
     */
    public interface StreamWriter {
        void store(OutputStream stream) throws IOException;
    }

    private static synchronized Result<FileInfo, BugReporterError> writeFile(final String reportId, final String name, final String type,
            final boolean included, final Context context, final StreamWriter writer,
            final boolean fileCompress, final boolean checkCompress, final boolean withCrc) {
        /* only enter this method ONE thread at a time! */
        final File dir = getStorageDir(context);
        // getExternalFilesDir returns null when shared storage is unavailable, which ends the
        // write with DIRECTORY_NOT_AVAILABLE.
        if (dir == null) {
            /* can't find path for files */
            return Result.error(BugReporterError.create(StoreErrorType.DIRECTORY_NOT_AVAILABLE, reportId));
        }
        // Example: reportId "r1", name "shot" and type ".jpeg" give r1_shot.jpeg.
        String filename = buildFileName(reportId, name, type);
        // Compression needs both flags, and the .gz ending replaces the given type instead of
        // being appended, so r1_shot.jpeg becomes r1_shot.gz.
        if (checkCompress && fileCompress) {
            /* compressed output gets the gzip extension */
            filename = buildFileName(reportId, name, ".gz");
        }
        final File file = new File(dir.toString(), filename);
        ChecksumFileOutputStream fos = null;
        try {
            if (checkCompress && fileCompress) {
                try {
                    fos = new GzipFileOutputStream(file, withCrc);
                    writer.store(fos);
                } catch (final Exception e) {
                    /* compression failed, write an uncompressed .txt file instead */
                    Logger.forKey(StoreMonitoringKey.BUGREPORTER_STORE_COMPRESS_WRITE_MONITORING_KEY)
                            .error(e, "Failed to compress and store file:" + filename);
                    // The half-written gzip stream is closed and its file deleted before the
                    // retry, whose name ends in .txt whatever type was requested; if the retry
                    // also throws, the outer catch returns WRITE_TO_FILE_FAILED and logs the .txt
                    // name.
                    ResourceCloser.closeQuietly(fos);
                    file.delete();
                    filename = buildFileName(reportId, name, ".txt");
                    final File nonWriteFile = new File(dir.toString(), filename);
                    fos = new ChecksumFileOutputStream(withCrc, nonWriteFile);
                    writer.store(fos);
                }
            } else {
                /* regular writer */
                fos = new ChecksumFileOutputStream(withCrc, file);
                writer.store(fos);
            }
        } catch (final Exception e) {
            /* failure to write file */
            Logger.forKey(StoreMonitoringKey.BUGREPORTER_STORE_WRITE_MONITORING_KEY)
                    .errorMessage("Failed to store file:" + filename);
            // The finally block still closes the stream before this error result is returned.
            return Result.error(BugReporterError.create(StoreErrorType.WRITE_TO_FILE_FAILED, reportId));
        } finally {
            /* the stream is closed before its checksum is read */
            ResourceCloser.closeQuietly(fos);
        }
        // fos is set here, since every path that leaves it unassigned throws into the outer catch
        // and returns; it is whichever stream, gzip or fallback, was written last.
        final Long checksum = fos.getChecksum();
        return Result.success(FileInfo.builder(dir.toString(), filename).setContentCrc(checksum).build());
    }

    public static Result<FileInfo, BugReporterError> saveImage(final String reportId, final String name,
            final Context context, final ImageAttachment attachment) {
        // Passes false for both compression flags and for the CRC flag, so images always take the
        // plain path and are never gzipped.
        return writeFile(reportId, name, ".jpeg", attachment.included(), context, stream -> compressJpeg(attachment, stream),
                false, false, false);
    }

    private static void compressJpeg(final ImageAttachment attachment, final OutputStream stream) throws IOException {
        // Uses JPEG quality 85 on the 0 to 100 scale that Bitmap.compress takes.
        attachment.image().compress(Bitmap.CompressFormat.JPEG, 85, stream);
    }

    private static File getStorageDir(final Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Joins the parts with no separator except the underscore after reportId, so type must carry
     * its own leading dot.
     */
    private static String buildFileName(final String reportId, final String name, final String type) {
        final String prefix = fileStem(reportId);
        return prefix + name + type;
    }

    private static String fileStem(final String reportId) {
        return reportId + "_";
    }
}
