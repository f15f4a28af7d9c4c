/*
 * Wraps a change type string as given, and equality compares that string.
 */
package aws.sdk.kotlin.services.finspacedata.model

public data class ChangeType(public val value: String) {
    public companion object {
        public fun fromValue(str: String): ChangeType = ChangeType(str)
    }
}
