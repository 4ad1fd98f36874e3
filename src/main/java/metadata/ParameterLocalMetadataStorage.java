package metadata;

/** Parameter metadata kept on the device. */
public interface ParameterLocalMetadataStorage {}
