/*
 * Builds and copies a DisableUserRequest and prints both, then reads a changeset JSON payload and
 * prints selected fields, including the nested error details.
 */
package aws.sdk.kotlin.services.finspacedata

import aws.sdk.kotlin.services.finspacedata.model.DisableUserRequest
import aws.sdk.kotlin.services.finspacedata.transform.deserializeChangesetInfoDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun main() {
    val request = DisableUserRequest { clientToken = "token-1"; userId = "user-1" }
    println(request)
    println(request.copy { userId = "user-2" })

    // The null label is expected to be dropped, as the deserializer test shows for maps, so the
    // labels print as {team=research}.
    val json = """{"id": "cs-1", "changeType": "REPLACE", "createTimestamp": 1700000000,
        "changesetLabels": {"team": "research", "old": null},
        "errorInfo": {"errorCategory": "VALIDATION", "errorMessage": "bad row"}}"""
    // The whole payload is turned into UTF-8 bytes, and the reader walks it from the first brace.
    val changeset = deserializeChangesetInfoDocument(JsonDeserializer(json.encodeToByteArray()))
    // 1700000000 is a whole number, so epochSeconds prints it unchanged.
    println("id=${changeset.id} changeType=${changeset.changeType?.value} createTimestamp=${changeset.createTimestamp?.epochSeconds}")
    println("changesetLabels=${changeset.changesetLabels} error=${changeset.errorInfo?.errorCategory?.value}: ${changeset.errorInfo?.errorMessage}")
}
