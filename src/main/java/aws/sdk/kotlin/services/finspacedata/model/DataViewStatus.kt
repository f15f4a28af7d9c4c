/*
 * Wraps a data view status string as given, and equality compares that string.
 */
package aws.sdk.kotlin.services.finspacedata.model

public data class DataViewStatus(public val value: String) {
    public companion object {
        public fun fromValue(str: String): DataViewStatus = DataViewStatus(str)
    }
}
