/*
 * Turns a ListDbClusters HTTP response into a ListDbClustersResponse. A non-success status goes to
 * the GetDbCluster error handling, which never returns. A success body is parsed as JSON into the
 * builder: items, a list of cluster summaries each read by deserializeDbClusterSummaryDocument,
 * and the paging token nextToken.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListDbClustersOperationDeserializer : HttpDeserializer.NonStreaming<ListDbClustersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDbClustersResponse {
        val response = call.response
        // throwListDbClustersError returns Nothing, so control reaches the builder only on a
        // success status.
        if (!response.status.isSuccess()) throwListDbClustersError(context, call, payload)

        val builder = ListDbClustersResponse.Builder()
        // A success with no payload still yields a response, with no member set before
        // correctErrors runs.
        if (payload != null)
            deserializeListDbClustersOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

// Handles the same error codes as GetDbCluster.
internal fun throwListDbClustersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetDbClusterError(context, call, payload)

internal fun deserializeListDbClustersOperationBody(builder: ListDbClustersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEMS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence of the items key replaces the whole list rather than appending
                // to it.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializer.deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = ArrayList<DbClusterSummary>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and skipped, and continue returns to
                        // hasNextElement. So ["a", null, "b"] yields a list of two summaries.
                        val el0 = if (nextHasValue()) { deserializeDbClusterSummaryDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // When the key is absent, nextToken stays unset. The paging test reads it as null
                // on the last page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
