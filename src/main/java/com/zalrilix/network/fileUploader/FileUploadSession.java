/*
 * Tracks one file's chunked upload through a FileUploadMetadata record, kept in memory and
 * mirrored to metadataStore under the file checksum. The record starts absent and is filled by
 * loadMetadata or persistNewUpload. Each change builds a modified copy, saves it, then replaces
 * the in-memory value. Chunk reads, progress and the last-chunk check all derive from the next
 * chunk index, chunk size and chunk count, and methods that need a record only log when it is
 * absent.
 */
package com.zalrilix.network.fileUploader;

import com.google.common.base.Optional;
import com.zalrilix.network.fileUploader.model.FileUploadMetadata;

import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class FileUploadSession {
    private final MessageQueues metadataStore;
    private final File file;
    /**
     * Volatile so that a record replaced on one thread is seen on another; it is swapped whole on
     * each change.
     */
    private volatile Optional<FileUploadMetadata> metadata;

    FileUploadSession(File file, MessageQueues metadataStore) {
        this.metadataStore = metadataStore;
        this.file = file;
        this.metadata = Optional.absent();
    }

    /**
     * Reads the chunk at the next index without advancing it, since saveProgress does that;
     * returns an empty array when there is no record or no chunk left.
     */
    byte[] readNextChunk() throws IOException {
        byte[] chunk = new byte[0];
        if (hasRemainingChunks()) {
            FileUploadMetadata metadata = this.metadata.get();
            RandomAccessFile file = new RandomAccessFile(this.file, "r");
            // These are the bytes left from the chunk's start, capped at chunkSize: a 2500-byte
            // file with chunkSize 1000 gives 1000 bytes for indexes 0 and 1, then 500 bytes for
            // index 2.
            int lengthOfChunk = (int) this.file.length() - metadata.nextChunkIndexToRead() * metadata.chunkSize();
            if (lengthOfChunk < metadata.chunkSize()) {
                chunk = new byte[lengthOfChunk];
            } else {
                chunk = new byte[metadata.chunkSize()];
            }
            try {
                file.seek(metadata.nextChunkIndexToRead() * metadata.chunkSize());
                file.read(chunk);
            } finally {
                file.close();
            }
        } else {
            Logger.debug("%s FM: readNextChunk failed", AppConverter.logPrefix(this.file));
        }
        Logger.debug("%s FM: readNextChunk length %s", AppConverter.logPrefix(this.file), Integer.valueOf(chunk.length));
        return chunk;
    }

    /**
     * With 5 chunks, only next index 4 is the last.
     */
    boolean isLastChunk() {
        return this.metadata.isPresent() && this.metadata.get().nextChunkIndexToRead() + 1 == this.metadata.get().numberOfChunksToUpload();
    }

    void saveProgress(String updatedUrl, String partitionedKey) {
        if (this.metadata.isPresent()) {
            // isLastChunk still sees the record before the increment, so isCompleted becomes true
            // exactly when the chunk just sent was the last one.
            FileUploadMetadata updatedMetadata = this.metadata.get().toBuilder().nextChunkIndexToRead(this.metadata.get().nextChunkIndexToRead() + 1).isCompleted(isLastChunk()).uploadedUrl(updatedUrl).tPath(partitionedKey).build();
            Logger.debug("%s FM: saveProgress", AppConverter.logPrefix(updatedMetadata));
            this.metadataStore.save(updatedMetadata.checksum(), updatedMetadata);
            this.metadata = Optional.of(updatedMetadata);
            return;
        }
        Logger.debug("%s FM: saveProgress failed", AppConverter.logPrefix(updatedUrl));
    }

    /**
     * startUpload does not resume a failed record and negotiates anew.
     */
    void saveError() {
        if (this.metadata.isPresent()) {
            FileUploadMetadata updatedMetadata = this.metadata.get().toBuilder().isFailed(true).build();
            Logger.debug("%s FM: saveError", AppConverter.logPrefix(updatedMetadata));
            this.metadataStore.save(updatedMetadata.checksum(), updatedMetadata);
            this.metadata = Optional.of(updatedMetadata);
            return;
        }
        Logger.debug("%s FM: saveError failed", AppConverter.logPrefix(this.file));
    }

    /**
     * Next index 2 of 5 gives 0.4; with no record the result is 0.0.
     */
    double getProgress() {
        if (this.metadata.isPresent()) {
            return ((double) this.metadata.get().nextChunkIndexToRead()) / ((double) this.metadata.get().numberOfChunksToUpload());
        }
        return 0.0d;
    }

    File getFile() {
        return this.file;
    }

    int getNextChunkIndex() {
        return this.metadata.isPresent() ? this.metadata.get().nextChunkIndexToRead() : -1;
    }

    /**
     * A missing store entry clears any record held before.
     */
    FileUploadMetadata loadMetadata(long checksum) {
        FileUploadMetadata storedMetadata = this.metadataStore.load(checksum);
        this.metadata = Optional.fromNullable(storedMetadata);
        return storedMetadata;
    }

    void cancel() {
        if (this.metadata.isPresent()) {
            FileUploadMetadata canceledMetadata = this.metadata.get().toBuilder().isCanceled(true).build();
            Logger.debug("%s FM: cancel", AppConverter.logPrefix(canceledMetadata));
            this.metadataStore.save(this.metadata.get().checksum(), canceledMetadata);
            this.metadata = Optional.of(canceledMetadata);
            return;
        }
        Logger.debug("%s FM: cancel failed", AppConverter.logPrefix(this.file));
    }

    FileUploadMetadata persistNewUpload(long checksum, String fileType, String filePath, int chunkSize, int maxMultiplier, int chunksToUpload, String ticket, String uploadId, Boolean enablePushNotification) {
        FileUploadMetadata newUploadMetadata = FileUploadMetadata.builder().isCanceled(Boolean.valueOf(false)).isCompleted(Boolean.valueOf(false)).isFailed(Boolean.valueOf(false)).nextChunkIndexToRead(0).checksum(checksum).contentType(fileType).filePath(filePath).chunkSize(chunkSize).maxMultiplier(maxMultiplier).numberOfChunksToUpload(chunksToUpload).ticket(ticket).uploadId(uploadId).enableFileUploadNotification(enablePushNotification).build();
        Logger.debug("%s FM: persistNewUpload", AppConverter.logPrefix(newUploadMetadata));
        this.metadataStore.save(checksum, newUploadMetadata);
        this.metadata = Optional.of(newUploadMetadata);
        return newUploadMetadata;
    }

    /**
     * Loads before removing, so false means nothing was stored; the loaded record stays in memory
     * after its store entry is removed.
     */
    boolean deleteUpload(long checksum) {
        if (loadMetadata(checksum) == null) {
            return false;
        }
        this.metadataStore.remove(checksum);
        return true;
    }

    /**
     * readNextChunk and handleChunkResponse both depend on this to detect the end of the upload.
     */
    boolean hasRemainingChunks() {
        return this.metadata.isPresent() && this.metadata.get().nextChunkIndexToRead() < this.metadata.get().numberOfChunksToUpload();
    }
}
