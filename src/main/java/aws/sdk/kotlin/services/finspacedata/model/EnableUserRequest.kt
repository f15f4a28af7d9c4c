/*
 * Immutable request holding an optional client token and user identifier, constructed only through
 * its Builder. The companion invoke applies a block to an empty Builder, and copy applies it to a
 * Builder pre-filled from this instance. Both end in build, which hands the Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class EnableUserRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken

    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EnableUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EnableUserRequest(")
        // The trailing comma separates the two fields, giving for example
        // "EnableUserRequest(clientToken=null,userId=u1)" when only userId is set.
        append("clientToken=$clientToken,")
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        // Example: when clientToken is null the result is 31*0 plus userId's hash, which is just
        // userId's hash.
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EnableUserRequest

        if (clientToken != other.clientToken) return false
        if (userId != other.userId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EnableUserRequest = Builder(this).apply(block).build()

    public class Builder {
        public var clientToken: String? = null

        public var userId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: EnableUserRequest) : this() {
            this.clientToken = x.clientToken
            this.userId = x.userId
        }

        @PublishedApi
        internal fun build(): EnableUserRequest = EnableUserRequest(this)
    }
}
