/*
 * Wraps a format type string as given, and equality compares that string.
 */
package aws.sdk.kotlin.services.finspacedata.model

public data class FormatType(public val value: String) {
    public companion object {
        public fun fromValue(str: String): FormatType = FormatType(str)
    }
}
