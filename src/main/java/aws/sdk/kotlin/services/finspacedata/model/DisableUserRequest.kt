/*
 * Immutable request value carrying an optional client token and user identifier. Instances come
 * only from a Builder: invoke configures a new one, copy starts from the current values, and build
 * passes the Builder to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class DisableUserRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken

    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisableUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableUserRequest(")
        append("clientToken=$clientToken,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // Combines the two hashes with a 31 multiplier and counts nulls as 0, so when both fields
        // are null the hash is 0, and swapping the two values generally changes the hash.
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableUserRequest

        if (clientToken != other.clientToken) return false
        if (userId != other.userId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DisableUserRequest = Builder(this).apply(block).build()

    public class Builder {
        public var clientToken: String? = null

        public var userId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DisableUserRequest) : this() {
            this.clientToken = x.clientToken
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): DisableUserRequest = DisableUserRequest(this)
    }
}
