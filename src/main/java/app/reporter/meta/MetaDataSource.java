/*
 * Declares how reporter metadata is produced: buildMeta turns an input into Meta, and
 * getContextualMetaData returns contextual metadata.
 */
package app.reporter.meta;

import com.uber.reporter.model.Meta;
import com.uber.reporter.model.internal.ContextualMetaData;
import com.uber.reporter.model.internal.MetaDataInput;

public interface MetaDataSource {

  Meta buildMeta(MetaDataInput metaDataInput);

  ContextualMetaData getContextualMetaData();
}
