/*
 * Holds eight AtomicLong polling statistics. The dropped and processed tallies only grow by one at
 * a time, and total bytes accumulates through addTotalBytes. Pending bytes, sent, peak size,
 * queued and retry counts are snapshots that their setters overwrite. There is no reset, so the
 * accumulating counters grow for the life of the instance.
 */
package app.stats;

import java.util.concurrent.atomic.AtomicLong;

public final class PollingStatsCounters {

	private final AtomicLong totalBytes;
	private final AtomicLong droppedCount;
	private final AtomicLong processedCount;
	private final AtomicLong peakSize;
	private final AtomicLong queuedCount;
	private final AtomicLong pendingBytes;
	private final AtomicLong sentCount;
	private final AtomicLong retryCount;

	public PollingStatsCounters() {
		this.totalBytes = new AtomicLong(0L);
		this.droppedCount = new AtomicLong(0L);
		this.processedCount = new AtomicLong(0L);
		this.peakSize = new AtomicLong(0L);
		this.queuedCount = new AtomicLong(0L);
		this.pendingBytes = new AtomicLong(0L);
		this.sentCount = new AtomicLong(0L);
		this.retryCount = new AtomicLong(0L);
	}

	public final long getTotalBytes() {
		return this.totalBytes.get();
	}

	public final long getPendingBytes() {
		return this.pendingBytes.get();
	}

	public final long getSentCount() {
		return this.sentCount.get();
	}

	public final long getPeakSize() {
		return this.peakSize.get();
	}

	public final long getQueuedCount() {
		return this.queuedCount.get();
	}

	public final long getRetryCount() {
		return this.retryCount.get();
	}

	public final long getDroppedCount() {
		return this.droppedCount.get();
	}

	public final long getProcessedCount() {
		return this.processedCount.get();
	}

	public final void incrementDropped() {
		this.droppedCount.incrementAndGet();
	}

	public final void incrementProcessed() {
		this.processedCount.incrementAndGet();
	}

	/**
	 * byteCount is added as given, so a negative count lowers the total.
	 */
	public final void addTotalBytes(long byteCount) {
		this.totalBytes.addAndGet(byteCount);
	}

	public final void setPendingBytes(long bytes) {
		this.pendingBytes.set(bytes);
	}

	public final void setSentCount(long count) {
		this.sentCount.set(count);
	}

	/**
	 * Stores whatever the caller passes; no maximum is computed here.
	 */
	public final void setPeakSize(long size) {
		this.peakSize.set(size);
	}

	public final void setQueuedCount(long count) {
		this.queuedCount.set(count);
	}

	public final void setRetryCount(long count) {
		this.retryCount.set(count);
	}
}
