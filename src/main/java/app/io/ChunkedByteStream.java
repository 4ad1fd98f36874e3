/*
 * In-memory output stream that keeps written bytes in a list of arrays instead of one array that
 * is copied on each resize. Writes fill currentBuffer. When it is full, addBuffer moves on to a
 * larger array, and flushedCount records how many bytes sit in the arrays before it. toByteArray
 * joins the chunks into one array of exactly count bytes. Every state change happens under the
 * instance lock.
 */
package app.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChunkedByteStream extends OutputStream {

    private byte[] currentBuffer;
    private final List<byte[]> buffers = new ArrayList<>();

    private int index;
    private int count;

    /**
     * Total length of all chunks before currentBuffer, so count - flushedCount is the write
     * position inside currentBuffer.
     */
    private int flushedCount;

    public ChunkedByteStream() {
        this(1024);
    }

    public ChunkedByteStream(int size) {
        // A size of zero is allowed: the first write then finds the empty chunk full and allocates
        // a new one.
        if (size < 0) {
            throw new IllegalArgumentException("Negative initial size: " + size);
        }
        synchronized (this) {
            addBuffer(size);
        }
    }

    /**
     * minCapacity is the total byte count the stream must be able to hold. The new chunk's size is
     * measured against the bytes that do not fit in earlier chunks.
     */
    private void addBuffer(int minCapacity) {
        if (index < buffers.size() - 1) { // Reusing an already allocated buffer
            flushedCount += currentBuffer.length;

            index++;
            currentBuffer = buffers.get(index);
        } else {
            int newCapacity;

            if (currentBuffer == null) {
                newCapacity = minCapacity;
                flushedCount = 0;
            } else {
                // Example: the first chunk holds 1024 bytes and 3000 more are written, so
                // addBuffer(4024) runs with flushedCount 0. The capacity is max(2048, 4024 - 0) =
                // 4024, enough for the remaining 3000 bytes in one chunk.
                newCapacity = Math.max(currentBuffer.length << 1, minCapacity - flushedCount);
                flushedCount += currentBuffer.length;
            }
            index++;
            currentBuffer = new byte[newCapacity];
            buffers.add(currentBuffer);
        }
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The (off + len) < 0 test catches int overflow of the sum.
        if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }
        synchronized (this) {
            // The target total is computed up front so that addBuffer can size the next chunk for
            // all the remaining bytes.
            int newCount = count + len;
            int remaining = len;
            int inBufferPos = count - flushedCount;
            while (remaining > 0) {
                int part = Math.min(remaining, currentBuffer.length - inBufferPos);
                // off + len - remaining is the number of source bytes already copied, so each pass
                // resumes where the last one stopped.
                System.arraycopy(b, off + len - remaining, currentBuffer, inBufferPos, part);
                remaining -= part;
                if (remaining > 0) {
                    addBuffer(newCount);
                    inBufferPos = 0;
                }
            }
            // count is updated only after the copy, so flushedCount-based positions stay
            // consistent during the loop.
            count = newCount;
        }
    }

    @Override public synchronized void write(int b) {
        int inBufferPos = count - flushedCount;
        // A new chunk is started only when the current one is full, with room requested for one
        // more byte.
        if (inBufferPos == currentBuffer.length) {
            addBuffer(count + 1);
            inBufferPos = 0;
        }
        currentBuffer[inBufferPos] = (byte) b;
        count++;
    }

    /**
     * Does nothing, so the stream stays writable and readable after close.
     */
    @Override public void close() throws IOException {}

    public synchronized int size() {
        return count;
    }

    private static final byte[] EMPTY = new byte[0];
    /**
     * Returns the shared EMPTY array when nothing has been written. Otherwise it copies the chunks
     * in order, taking only part of the last one.
     */
    public synchronized byte[] toByteArray() {
        if (count == 0) {
            return EMPTY;
        }
        byte[] newbuf = new byte[count];
        int remaining = count;
        int pos = 0;
        for (byte[] buf : buffers) {
            int c = Math.min(buf.length, remaining);
            System.arraycopy(buf, 0, newbuf, pos, c);
            pos += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }
        return newbuf;
    }

    public String toString() {
        // Decodes the bytes with the platform default charset.
        return new String(toByteArray());
    }
}
