/*
 * Holds four running totals for a polling pass: a summed seat count plus dropped, processed and
 * skipped tallies. Each is an AtomicLong, so several threads can update them without locking, and
 * reset zeroes all four.
 */
package app.stats;

import java.util.concurrent.atomic.AtomicLong;

public final class PollingCounters {

	private final AtomicLong seatTotal;
	private final AtomicLong droppedCount;
	private final AtomicLong processedCount;
	private final AtomicLong skippedCount;

	public PollingCounters() {
		this.seatTotal = new AtomicLong(0L);
		this.droppedCount = new AtomicLong(0L);
		this.processedCount = new AtomicLong(0L);
		this.skippedCount = new AtomicLong(0L);
	}

	public final long getSeatTotal() {
		return this.seatTotal.get();
	}

	public final long getSkippedCount() {
		return this.skippedCount.get();
	}

	public final long getDroppedCount() {
		return this.droppedCount.get();
	}

	public final long getProcessedCount() {
		return this.processedCount.get();
	}

	/**
	 * seat is widened to long before it is added, so a negative value lowers the total.
	 */
	public final void addSeat(int seat) {
		this.seatTotal.addAndGet(seat);
	}

	public final void incrementSkipped() {
		this.skippedCount.incrementAndGet();
	}

	public final void incrementDropped() {
		this.droppedCount.incrementAndGet();
	}

	private final void resetSeatTotal() {
		this.seatTotal.set(0L);
	}

	private final void resetSkipped() {
		this.skippedCount.set(0L);
	}

	private final void resetDropped() {
		this.droppedCount.set(0L);
	}

	private final void resetProcessed() {
		this.processedCount.set(0L);
	}

	public final void incrementProcessed() {
		this.processedCount.incrementAndGet();
	}

	/**
	 * Each counter is zeroed by its own atomic set, so a concurrent reader may see some counters
	 * cleared and others not yet.
	 */
	public final void reset() {
		this.resetSkipped();
		this.resetSeatTotal();
		this.resetDropped();
		this.resetProcessed();
	}
}
