/*
 * Holds one data view's summary fields as read-only properties, built the same way as
 * ChangesetInfo: set Builder properties, then build() passes the builder to the private
 * constructor, which copies each value. Every property is nullable and null by default. The time
 * fields are plain Long values, not Instant. Nested destination properties and error details are
 * separate objects, each built through its own Builder.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class DataViewSummary private constructor(builder: Builder) {
    /**
     * Held as a Long because values such as 1700000000000 exceed the Int range.
     */
    public val asOfTimestamp: Long? = builder.asOfTimestamp

    public val autoUpdate: Boolean? = builder.autoUpdate

    public val createTime: Long? = builder.createTime

    public val dataViewArn: String? = builder.dataViewArn

    public val dataViewId: String? = builder.dataViewId

    public val datasetId: String? = builder.datasetId

    public val destinationTypeProperties: DataViewDestinationTypeParams? = builder.destinationTypeProperties

    public val errorInfo: ErrorInfo? = builder.errorInfo

    public val lastModifiedTime: Long? = builder.lastModifiedTime

    /**
     * The deserializer test expects JSON nulls inside this list to be dropped, so ["p", null, "q"]
     * reads as [p, q].
     */
    public val partitionColumns: List<String>? = builder.partitionColumns

    public val sortColumns: List<String>? = builder.sortColumns

    public val status: DataViewStatus? = builder.status

    public class Builder {
        public var asOfTimestamp: Long? = null

        public var autoUpdate: Boolean? = null

        public var createTime: Long? = null

        public var dataViewArn: String? = null

        public var dataViewId: String? = null

        public var datasetId: String? = null

        public var destinationTypeProperties: DataViewDestinationTypeParams? = null

        public var errorInfo: ErrorInfo? = null

        public var lastModifiedTime: Long? = null

        public var partitionColumns: List<String>? = null

        public var sortColumns: List<String>? = null

        public var status: DataViewStatus? = null

        @PublishedApi
        internal fun build(): DataViewSummary = DataViewSummary(this)
    }
}
