/*
 * Pairs an error category with its message. Both are nullable, so a payload that lacks one key
 * leaves that property null, as the errorInfoWithAbsentKey test checks.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class ErrorInfo private constructor(builder: Builder) {
    public val errorCategory: ErrorCategory? = builder.errorCategory

    public val errorMessage: String? = builder.errorMessage

    public class Builder {
        public var errorCategory: ErrorCategory? = null

        public var errorMessage: String? = null

        @PublishedApi
        internal fun build(): ErrorInfo = ErrorInfo(this)
    }
}
