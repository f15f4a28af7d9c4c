/*
 * Immutable response value with one optional user identifier, built through a Builder by the
 * companion invoke or by copy; equality, hashing and toString depend only on that identifier.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class DisableUserResponse private constructor(builder: Builder) {
    public val userId: String? = builder.userId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisableUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisableUserResponse(")
        // A null identifier prints literally as "userId=null".
        append("userId=$userId")
        append(")")
    }

    override fun hashCode(): Int {
        return userId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DisableUserResponse

        if (userId != other.userId) return false

        return true
    }

    /**
     * Builder(this) pre-fills userId, so an empty block returns a new, equal instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DisableUserResponse = Builder(this).apply(block).build()

    public class Builder {
        public var userId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DisableUserResponse) : this() {
            this.userId = x.userId
        }

        // The private constructor reads the Builder's fields once, at construction, so later
        // changes to the Builder do not affect instances already built.
        @PublishedApi
        internal fun build(): DisableUserResponse = DisableUserResponse(this)
    }
}
