/*
 * Turns one JSON object into a ChangesetInfo by reading its keys in whatever order they arrive and
 * setting the matching builder field. The field descriptors and the object descriptor are rebuilt
 * on every call. The struct loop maps each key to a descriptor index, skips keys it does not know,
 * and stops when no key remains. The three string maps share one inner loop, enum strings go
 * through each type's fromValue, and the errorInfo object is handed to
 * deserializeErrorInfoDocument on the same deserializer before the builder is built.
 */
package aws.sdk.kotlin.services.finspacedata.transform

import aws.sdk.kotlin.services.finspacedata.model.ChangeType
import aws.sdk.kotlin.services.finspacedata.model.ChangesetInfo
import aws.sdk.kotlin.services.finspacedata.model.ChangesetStatus
import aws.sdk.kotlin.services.finspacedata.model.FormatType
import aws.sdk.kotlin.services.finspacedata.model.SourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Keys missing from the input leave their builder field unset, and a key that appears twice sets
 * its field twice, so the later value wins.
 */
internal fun deserializeChangesetInfoDocument(deserializer: Deserializer): ChangesetInfo {
    val builder = ChangesetInfo.Builder()
    // These JSON names must match the wire keys exactly, because a key that matches no descriptor
    // falls to skipValue and is dropped.
    val CHANGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("changeType"))
    val CHANGESETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("changesetArn"))
    val CHANGESETLABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("changesetLabels"))
    val CREATETIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createTimestamp"))
    val DATASETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetId"))
    val ERRORINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorInfo"))
    val FORMATPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("formatParams"))
    val FORMATTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("formatType"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val SOURCEPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("sourceParams"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATEDBYCHANGESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatedByChangesetId"))
    val UPDATESCHANGESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updatesChangesetId"))
    // Each descriptor registered here gets the index that the when below compares with
    // findNextFieldIndex(), so a descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGETYPE_DESCRIPTOR)
        field(CHANGESETARN_DESCRIPTOR)
        field(CHANGESETLABELS_DESCRIPTOR)
        field(CREATETIMESTAMP_DESCRIPTOR)
        field(DATASETID_DESCRIPTOR)
        field(ERRORINFO_DESCRIPTOR)
        field(FORMATPARAMS_DESCRIPTOR)
        field(FORMATTYPE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(SOURCEPARAMS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDBYCHANGESETID_DESCRIPTOR)
        field(UPDATESCHANGESETID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means the object has no more
        // keys, and break@loop then leaves the while.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CHANGETYPE_DESCRIPTOR.index -> builder.changeType = ChangeType.fromValue(deserializeString())
                CHANGESETARN_DESCRIPTOR.index -> builder.changesetArn = deserializeString()
                // A fresh map is built for each occurrence. A repeated key inside the map
                // overwrites the earlier entry, so {"a":"1","a":"2"} yields a=2, and an empty JSON
                // object gives an empty map rather than null.
                CHANGESETLABELS_DESCRIPTOR.index -> builder.changesetLabels = deserializer.deserializeMap(CHANGESETLABELS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are skipped
                        val value0 = if (nextHasValue()) deserializeString() else {
                            // The null token still has to be consumed, so that the next
                            // hasNextEntry() starts at the following key.
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // The timestamp arrives as a string of epoch seconds, such as "1700000000", which
                // fromEpochSeconds parses into an Instant.
                CREATETIMESTAMP_DESCRIPTOR.index -> builder.createTimestamp = Instant.fromEpochSeconds(deserializeString())
                DATASETID_DESCRIPTOR.index -> builder.datasetId = deserializeString()
                // The same deserializer is passed on, so the nested object is read from the
                // current position and the outer loop resumes at the key after it.
                ERRORINFO_DESCRIPTOR.index -> builder.errorInfo = deserializeErrorInfoDocument(deserializer)
                // This uses the same null-skipping entry loop as changesetLabels, and its result
                // replaces any earlier formatParams.
                FORMATPARAMS_DESCRIPTOR.index -> builder.formatParams = deserializer.deserializeMap(FORMATPARAMS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        val value1 = if (nextHasValue()) deserializeString() else {
                            deserializeNull()
                            continue
                        }
                        col1[key1] = value1
                    }
                    col1
                }
                FORMATTYPE_DESCRIPTOR.index -> builder.formatType = FormatType.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // This is the same entry loop again, for sourceParams.
                SOURCEPARAMS_DESCRIPTOR.index -> builder.sourceParams = deserializer.deserializeMap(SOURCEPARAMS_DESCRIPTOR) {
                    val col2 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key2 = key()
                        val value2 = if (nextHasValue()) deserializeString() else {
                            deserializeNull()
                            continue
                        }
                        col2[key2] = value2
                    }
                    col2
                }
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = SourceType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ChangesetStatus.fromValue(deserializeString())
                UPDATEDBYCHANGESETID_DESCRIPTOR.index -> builder.updatedByChangesetId = deserializeString()
                UPDATESCHANGESETID_DESCRIPTOR.index -> builder.updatesChangesetId = deserializeString()
                // Null ends the object, and any other unmatched index goes to skipValue, so
                // unknown keys are passed over without stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is built only after the whole object has been read, so each field holds the last
    // value seen for its key.
    return builder.build()
}
