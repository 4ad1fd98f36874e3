package com.uber.model.core.generated.freight.ufo;

// The compiled enum's Kotlin metadata, kept as a note: Kotlin reads no Java source that carries it.

// @Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0005\b\u0097\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0006", d2 = {"Lcom/uber/model/core/generated/freight/ufo/BlobFileFormat;", "", "(Ljava/lang/String;I)V", "UNKNOWN", "JPG", "PDF", "thrift-models.realtime.projects.com_uber_freight_ufo__documents.src_main"})
public enum BlobFileFormat {
    UNKNOWN,
    JPG,
    PDF
}
