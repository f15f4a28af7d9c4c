/*
 * Wraps an error category string as given, and equality compares that string.
 */
package aws.sdk.kotlin.services.finspacedata.model

public data class ErrorCategory(public val value: String) {
    public companion object {
        public fun fromValue(str: String): ErrorCategory = ErrorCategory(str)
    }
}
