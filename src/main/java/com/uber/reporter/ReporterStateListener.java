/*
 * Extends ReporterSettings with calls to flush, to reset, and to set batch size, limit, status and
 * timestamp.
 */
package com.uber.reporter;

public interface ReporterStateListener extends ReporterSettings {
    void flush();

    void reset();

    void setBatchSize(int i);

    void setLimit(int i);

    void setStatus(int i);

    void setTimestamp(Long l);
}
