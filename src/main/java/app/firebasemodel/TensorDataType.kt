package app.firebasemodel

/**
 * The data type of the metadata of the tensor input we will generate. Those String values
 * will be consumed from the ml model parameter.
 */
enum class TensorDataType {
    UINT8,
    FLOAT32,
    FLOAT32NORMALIZED;

    companion object {
        /**
         * Matching is case-sensitive, and any unrecognized string falls back to UINT8.
         */
        fun fromString(input: String): TensorDataType {
            return when (input) {
                "float32Normalized" -> FLOAT32NORMALIZED
                "float32" -> FLOAT32
                "uInt8" -> UINT8
                else -> UINT8
            }
        }
    }
}
