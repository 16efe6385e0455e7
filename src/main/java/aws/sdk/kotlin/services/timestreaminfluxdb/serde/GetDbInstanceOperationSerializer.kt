/*
 * Builds the HTTP request for GetDbInstance. serializeGetDbInstanceOperationBody writes the
 * request's identifier into a JSON object, and GetDbInstanceOperationSerializer sends those bytes
 * as the body of a POST to the root path. This is the same request shape as GetDbCluster, with a
 * different single key.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest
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

internal fun serializeGetDbInstanceOperationBody(context: ExecutionContext, input: GetDbInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier is omitted rather than written as JSON null, which leaves an object
        // with no members.
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class GetDbInstanceOperationSerializer : HttpSerializer.NonStreaming<GetDbInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: GetDbInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeGetDbInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is set only for a non-empty body, and an existing Content-Type header
        // is kept as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
