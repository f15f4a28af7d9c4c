/*
 * Feeds hand-written JSON to the document readers and checks each resulting model property. The
 * payloads mix in unknown keys that hold nested arrays and objects, nulls inside maps and lists,
 * and missing keys. This shows that unknown values are skipped whole, nulls are left out of
 * collections, and absent keys stay null.
 */
package aws.sdk.kotlin.services.finspacedata.transform

import aws.sdk.kotlin.services.finspacedata.model.ChangeType
import aws.sdk.kotlin.services.finspacedata.model.ChangesetStatus
import aws.sdk.kotlin.services.finspacedata.model.DataViewStatus
import aws.sdk.kotlin.services.finspacedata.model.ErrorCategory
import aws.sdk.kotlin.services.finspacedata.model.FormatType
import aws.sdk.kotlin.services.finspacedata.model.SourceType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DocumentDeserializersTest {
    /**
     * Each test gets a fresh reader over the string's UTF-8 bytes, so no reader position carries
     * over between tests.
     */
    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun changesetInfo() {
        // The unknown and more keys sit between known keys, so the later fields read correctly
        // only if skipping consumes the whole nested value, such as [1, {"y": 2}].
        val info = deserializeChangesetInfoDocument(reader("""{"changeType": "REPLACE", "changesetArn": "arn:cs",
            "changesetLabels": {"a": "1", "gone": null, "b": "2"}, "createTimestamp": 60, "datasetId": "ds",
            "errorInfo": {"errorCategory": "VALIDATION", "errorMessage": "bad"}, "unknown": {"x": [1, {"y": 2}]},
            "formatParams": {"f": "csv"}, "formatType": "CSV", "id": "c1", "more": [1, 2], "sourceParams": {"s": "3"},
            "sourceType": "S3", "status": "SUCCESS", "updatedByChangesetId": "c2", "updatesChangesetId": "c0"}"""))
        // The wrappers are data classes, so a value built with fromValue equals the one that was
        // read.
        assertEquals(ChangeType.fromValue("REPLACE"), info.changeType)
        assertEquals("arn:cs", info.changesetArn)
        // The null value of gone is left out, while a and b keep their values.
        assertEquals(mapOf("a" to "1", "b" to "2"), info.changesetLabels)
        // The number 60 becomes an Instant at one minute past the epoch.
        assertEquals(60L, info.createTimestamp?.epochSeconds)
        assertEquals("ds", info.datasetId)
        assertEquals(ErrorCategory.fromValue("VALIDATION"), info.errorInfo?.errorCategory)
        assertEquals("bad", info.errorInfo?.errorMessage)
        assertEquals(mapOf("f" to "csv"), info.formatParams)
        assertEquals(FormatType.fromValue("CSV"), info.formatType)
        assertEquals("c1", info.id)
        assertEquals(mapOf("s" to "3"), info.sourceParams)
        assertEquals(SourceType.fromValue("S3"), info.sourceType)
        assertEquals(ChangesetStatus.fromValue("SUCCESS"), info.status)
        assertEquals("c2", info.updatedByChangesetId)
        assertEquals("c0", info.updatesChangesetId)
    }

    @Test
    fun errorInfoWithAbsentKey() {
        // With errorCategory absent, its builder field is never assigned and keeps its default of
        // null.
        val info = deserializeErrorInfoDocument(reader("""{"errorMessage": "oops"}"""))
        assertNull(info.errorCategory)
        assertEquals("oops", info.errorMessage)
    }

    @Test
    fun dataViewSummary() {
        // The unknown key holds an array of objects and sits before errorInfo, so skipping it must
        // leave the reader on the next key.
        val summary = deserializeDataViewSummaryDocument(reader("""{"asOfTimestamp": 1700000000000, "autoUpdate": true,
            "createTime": 1, "dataViewArn": "arn:dv", "dataViewId": "dv1", "datasetId": "ds",
            "destinationTypeProperties": {"destinationType": "GLUE_TABLE"}, "unknown": [{"k": 1}],
            "errorInfo": {"errorCategory": "THROTTLING", "errorMessage": "slow"}, "lastModifiedTime": 2,
            "partitionColumns": ["p", null, "q"], "sortColumns": [null, "s"], "status": "SUCCESS"}"""))
        // This value exceeds Int.MAX_VALUE of 2147483647, so it has to be read as a Long.
        assertEquals(1700000000000L, summary.asOfTimestamp)
        assertEquals(true, summary.autoUpdate)
        assertEquals(1L, summary.createTime)
        assertEquals("arn:dv", summary.dataViewArn)
        assertEquals("dv1", summary.dataViewId)
        assertEquals("ds", summary.datasetId)
        // Read from the nested destinationTypeProperties object.
        assertEquals("GLUE_TABLE", summary.destinationTypeProperties?.destinationType)
        assertEquals(ErrorCategory.fromValue("THROTTLING"), summary.errorInfo?.errorCategory)
        assertEquals("slow", summary.errorInfo?.errorMessage)
        assertEquals(2L, summary.lastModifiedTime)
        // The null in the list is dropped and the order of the remaining items is kept.
        assertEquals(listOf("p", "q"), summary.partitionColumns)
        // A leading null is dropped the same way, which leaves only s.
        assertEquals(listOf("s"), summary.sortColumns)
        assertEquals(DataViewStatus.fromValue("SUCCESS"), summary.status)
    }
}
