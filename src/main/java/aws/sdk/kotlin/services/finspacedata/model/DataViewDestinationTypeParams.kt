/*
 * Holds the single destination type string of a data view, set through a Builder whose build()
 * hands itself to the private constructor; an unset value stays null.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class DataViewDestinationTypeParams private constructor(builder: Builder) {
    public val destinationType: String? = builder.destinationType

    public class Builder {
        public var destinationType: String? = null

        @PublishedApi
        internal fun build(): DataViewDestinationTypeParams = DataViewDestinationTypeParams(this)
    }
}
