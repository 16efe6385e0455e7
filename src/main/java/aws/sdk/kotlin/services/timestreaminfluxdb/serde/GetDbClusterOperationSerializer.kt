/*
 * Builds the HTTP request for GetDbCluster. serializeGetDbClusterOperationBody writes the
 * request's dbClusterId into a JSON object, and GetDbClusterOperationSerializer sends those bytes
 * as the body of a POST to the root path. The body function takes all it needs from the request
 * itself and keeps no state between calls.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetDbClusterOperationBody(context: ExecutionContext, input: GetDbClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val DBCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbClusterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DBCLUSTERID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null dbClusterId is left out entirely rather than written as JSON null, giving an
        // object with no members.
        input.dbClusterId?.let { field(DBCLUSTERID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class GetDbClusterOperationSerializer : HttpSerializer.NonStreaming<GetDbClusterRequest> {
    override fun serialize(context: ExecutionContext, input: GetDbClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetDbClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is attached only to a non-empty body, and setMissing does not
        // overwrite a header already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
