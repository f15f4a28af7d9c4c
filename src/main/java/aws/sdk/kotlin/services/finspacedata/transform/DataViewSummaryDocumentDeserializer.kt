/*
 * Reads one JSON object into a DataViewSummary, setting a builder property for each known member
 * name. Field descriptors are created and registered in an object descriptor, then matched by
 * index as the struct deserializer reports each field in document order. Scalars are read
 * directly, the two nested structs go to their own document deserializers, and the two string
 * lists are collected element by element.
 */
package aws.sdk.kotlin.services.finspacedata.transform

import aws.sdk.kotlin.services.finspacedata.model.DataViewStatus
import aws.sdk.kotlin.services.finspacedata.model.DataViewSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataViewSummaryDocument(deserializer: Deserializer): DataViewSummary {
    val builder = DataViewSummary.Builder()
    // Descriptors are rebuilt on every call; SerialKind tells the deserializer which JSON type to
    // expect, and JsonSerialName is the exact key matched in the payload.
    val ASOFTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("asOfTimestamp"))
    val AUTOUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoUpdate"))
    val CREATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("createTime"))
    val DATAVIEWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataViewArn"))
    val DATAVIEWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataViewId"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetId"))
    val DESTINATIONTYPEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationTypeProperties"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInfo"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("lastModifiedTime"))
    val PARTITIONCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("partitionColumns"))
    val SORTCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sortColumns"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Registering each field here gives it the index that findNextFieldIndex returns below, so
    // every descriptor matched in the when must appear in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASOFTIMESTAMP_DESCRIPTOR)
        field(AUTOUPDATE_DESCRIPTOR)
        field(CREATETIME_DESCRIPTOR)
        field(DATAVIEWARN_DESCRIPTOR)
        field(DATAVIEWID_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(DESTINATIONTYPEPROPERTIES_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(PARTITIONCOLUMNS_DESCRIPTOR)
        field(SORTCOLUMNS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more members and ends the loop; a key not
            // registered above falls to else.
            when (findNextFieldIndex()) {
                ASOFTIMESTAMP_DESCRIPTOR.index -> builder.asOfTimestamp = deserializeLong()
                AUTOUPDATE_DESCRIPTOR.index -> builder.autoUpdate = deserializeBoolean()
                CREATETIME_DESCRIPTOR.index -> builder.createTime = deserializeLong()
                DATAVIEWARN_DESCRIPTOR.index -> builder.dataViewArn = deserializeString()
                DATAVIEWID_DESCRIPTOR.index -> builder.dataViewId = deserializeString()
                DATASETID_DESCRIPTOR.index -> builder.datasetId = deserializeString()
                // The nested parser reads from the same deserializer, so it must consume the whole
                // nested object before the loop asks for the next field.
                DESTINATIONTYPEPROPERTIES_DESCRIPTOR.index -> builder.destinationTypeProperties = deserializeDataViewDestinationTypeParamsDocument(deserializer)
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo = deserializeErrorInfoDocument(deserializer)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeLong()
                // A JSON list such as ["a", null, "b"] yields a list of "a" and "b".
                PARTITIONCOLUMNS_DESCRIPTOR.index -> builder.partitionColumns =
                    deserializer.deserializeList(PARTITIONCOLUMNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Built the same way as partitionColumns, so a null element is read and left out.
                SORTCOLUMNS_DESCRIPTOR.index -> builder.sortColumns =
                    deserializer.deserializeList(SORTCOLUMNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The raw string is mapped to a DataViewStatus entry by fromValue, which decides
                // how an unlisted value is handled.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DataViewStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Each assignment overwrites the builder property, so a member that appears twice keeps its
    // last value, and a member that never appears is never assigned.
    return builder.build()
}
