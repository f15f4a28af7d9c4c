/*
 * Checks value semantics for several request and response models. It checks equality and hash
 * codes between instances built the same way, inequality after copy changes one field, and the
 * exact toString text. A shared helper runs the same five assertions for each model.
 */
package aws.sdk.kotlin.services.finspacedata.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelsTest {
    // original and same are built alike; copied is original.copy with one field set by the block.
    private fun assertModel(original: Any, same: Any, copied: Any, originalText: String, copiedText: String) {
        assertEquals(original, same)
        // Equal objects must also give equal hash codes, or hash-based collections would treat
        // them as different.
        assertEquals(original.hashCode(), same.hashCode())
        assertNotEquals(original, copied)
        // The expected format lists fields in declaration order with no space after the comma, for
        // example DisableUserRequest(clientToken=t,userId=u1).
        assertEquals(originalText, original.toString())
        assertEquals(copiedText, copied.toString())
    }

    @Test
    fun deletePermissionGroupResponse() {
        val original = DeletePermissionGroupResponse { permissionGroupId = "pg-1" }
        assertModel(original, DeletePermissionGroupResponse { permissionGroupId = "pg-1" }, original.copy { permissionGroupId = "pg-2" },
            "DeletePermissionGroupResponse(permissionGroupId=pg-1)", "DeletePermissionGroupResponse(permissionGroupId=pg-2)")
    }

    @Test
    fun disableUserRequest() {
        val original = DisableUserRequest { clientToken = "t"; userId = "u1" }
        // copy() with no block serves as the equal instance here, so an unchanged copy must equal
        // its source.
        assertModel(original, original.copy(), original.copy { userId = "u2" },
            "DisableUserRequest(clientToken=t,userId=u1)", "DisableUserRequest(clientToken=t,userId=u2)")
        // Two classes with identical field values still compare unequal, so equality also depends
        // on the type.
        assertNotEquals<Any>(original, EnableUserRequest { clientToken = "t"; userId = "u1" })
    }

    @Test
    fun disableUserResponse() {
        val original = DisableUserResponse { userId = "u1" }
        assertModel(original, DisableUserResponse { userId = "u1" }, original.copy { userId = "u2" },
            "DisableUserResponse(userId=u1)", "DisableUserResponse(userId=u2)")
    }

    @Test
    fun enableUserRequest() {
        val original = EnableUserRequest { clientToken = "t"; userId = "u1" }
        assertModel(original, EnableUserRequest { clientToken = "t"; userId = "u1" }, original.copy { clientToken = "t2" },
            "EnableUserRequest(clientToken=t,userId=u1)", "EnableUserRequest(clientToken=t2,userId=u1)")
        assertNotEquals<Any>(original, DisableUserRequest { clientToken = "t"; userId = "u1" })
    }
}
