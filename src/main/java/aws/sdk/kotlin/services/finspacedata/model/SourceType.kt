/*
 * Wraps a source type string as given, and equality compares that string.
 */
package aws.sdk.kotlin.services.finspacedata.model

public data class SourceType(public val value: String) {
    public companion object {
        public fun fromValue(str: String): SourceType = SourceType(str)
    }
}
