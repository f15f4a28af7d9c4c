/*
 * Wraps a changeset status string as given, and equality compares that string.
 */
package aws.sdk.kotlin.services.finspacedata.model

public data class ChangesetStatus(public val value: String) {
    public companion object {
        public fun fromValue(str: String): ChangesetStatus = ChangesetStatus(str)
    }
}
