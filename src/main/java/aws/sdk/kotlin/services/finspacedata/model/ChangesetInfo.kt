/*
 * Holds one changeset's fields as read-only properties, copied from a mutable Builder when the
 * object is built. Callers set Builder properties, and build() passes the builder to the private
 * constructor, which reads each property once. Setting a builder property after that leaves the
 * built object unchanged. Every property is nullable and defaults to null, so a key missing from
 * the input stays null. This is not a data class and defines no equals, so two instances compare
 * by identity.
 */
package aws.sdk.kotlin.services.finspacedata.model

import aws.smithy.kotlin.runtime.time.Instant

public class ChangesetInfo private constructor(builder: Builder) {
    public val changeType: ChangeType? = builder.changeType

    public val changesetArn: String? = builder.changesetArn

    public val changesetLabels: Map<String, String>? = builder.changesetLabels

    /**
     * Kept as whole seconds since the Unix epoch; a payload value of 60 reads back as epochSeconds
     * 60.
     */
    public val createTimestamp: Instant? = builder.createTimestamp

    public val datasetId: String? = builder.datasetId

    public val errorInfo: ErrorInfo? = builder.errorInfo

    public val formatParams: Map<String, String>? = builder.formatParams

    public val formatType: FormatType? = builder.formatType

    public val id: String? = builder.id

    public val sourceParams: Map<String, String>? = builder.sourceParams

    public val sourceType: SourceType? = builder.sourceType

    public val status: ChangesetStatus? = builder.status

    public val updatedByChangesetId: String? = builder.updatedByChangesetId

    public val updatesChangesetId: String? = builder.updatesChangesetId

    public class Builder {
        public var changeType: ChangeType? = null

        public var changesetArn: String? = null

        public var changesetLabels: Map<String, String>? = null

        public var createTimestamp: Instant? = null

        public var datasetId: String? = null

        public var errorInfo: ErrorInfo? = null

        public var formatParams: Map<String, String>? = null

        public var formatType: FormatType? = null

        public var id: String? = null

        public var sourceParams: Map<String, String>? = null

        public var sourceType: SourceType? = null

        public var status: ChangesetStatus? = null

        public var updatedByChangesetId: String? = null

        public var updatesChangesetId: String? = null

        @PublishedApi
        internal fun build(): ChangesetInfo = ChangesetInfo(this)
    }
}
