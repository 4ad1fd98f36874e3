/*
 * Names an experiment parameter by namespace and key; equality compares both fields.
 */
package app.reporter

data class XpIdentifier(
        val namespace: String,
        val parameterKey: String
)
