/*
 * Immutable value holding one optional permission group identifier, created only through its
 * Builder: the companion invoke runs a configuration block on a fresh Builder, and copy seeds a
 * Builder from an existing instance before applying the block.
 */
package aws.sdk.kotlin.services.finspacedata.model

public class DeletePermissionGroupResponse private constructor(builder: Builder) {
    public val permissionGroupId: String? = builder.permissionGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeletePermissionGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePermissionGroupResponse(")
        append("permissionGroupId=$permissionGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, which agrees with equals treating two null identifiers as
        // equal.
        return permissionGroupId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePermissionGroupResponse

        if (permissionGroupId != other.permissionGroupId) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one, and the original
     * is never changed.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeletePermissionGroupResponse = Builder(this).apply(block).build()

    public class Builder {
        public var permissionGroupId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DeletePermissionGroupResponse) : this() {
            this.permissionGroupId = x.permissionGroupId
        }

        // PublishedApi lets the public inline copy reach this internal build and constructor from
        // inlined call sites.
        @PublishedApi
        internal fun build(): DeletePermissionGroupResponse = DeletePermissionGroupResponse(this)
    }
}
