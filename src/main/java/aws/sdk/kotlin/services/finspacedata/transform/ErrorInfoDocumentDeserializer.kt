/*
 * Reads an error object with two string keys into ErrorInfo, using the same descriptor-index loop
 * as the changeset reader. It maps errorCategory through ErrorCategory.fromValue and copies
 * errorMessage as plain text.
 */
package aws.sdk.kotlin.services.finspacedata.transform

import aws.sdk.kotlin.services.finspacedata.model.ErrorCategory
import aws.sdk.kotlin.services.finspacedata.model.ErrorInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the errorInfo object nested in a changeset or a data view summary. Absent keys leave the
 * matching builder field unset.
 */
internal fun deserializeErrorInfoDocument(deserializer: Deserializer): ErrorInfo {
    val builder = ErrorInfo.Builder()
    val ERRORCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorCategory"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCATEGORY_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ERRORCATEGORY_DESCRIPTOR.index -> builder.errorCategory = ErrorCategory.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                // Any other key is skipped, so only these two fields can ever be set. The read
                // ends when no key remains, and the builder is then built from whatever was seen.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
