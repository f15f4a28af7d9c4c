/*
 * Reads one JSON object into DataViewDestinationTypeParams by walking its keys in order. A key
 * that matches the single descriptor sets destinationType, the value of any other key is skipped,
 * and a null from findNextFieldIndex ends the object. The Builder collects the value and build()
 * produces the result.
 */
package aws.sdk.kotlin.services.finspacedata.transform

import aws.sdk.kotlin.services.finspacedata.model.DataViewDestinationTypeParams
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the destinationTypeProperties object nested in a data view summary. An absent key leaves
 * the builder field unset.
 */
internal fun deserializeDataViewDestinationTypeParamsDocument(deserializer: Deserializer): DataViewDestinationTypeParams {
    val builder = DataViewDestinationTypeParams.Builder()
    val DESTINATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationType"))
    // Registering the descriptor sets its index to 0; before this it is -1, so the when branch
    // below needs this build to run first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // An unknown key comes back as fields.size, which is 1 here and matches no descriptor,
            // so it falls through to skipValue.
            when (findNextFieldIndex()) {
                DESTINATIONTYPE_DESCRIPTOR.index -> builder.destinationType = deserializeString()
                // Null means findNextFieldIndex has already consumed the closing brace, so an
                // enclosing reader continues right after this object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
