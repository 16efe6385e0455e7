/*
 * Turns a GetDbParameterGroupRequest into an HTTP POST to the root path whose JSON body carries
 * the identifier. serialize sets the method and path, asks the body writer for bytes, and adds a
 * JSON 1.0 Content-Type only when the body is non-empty.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupRequest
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

internal class GetDbParameterGroupOperationSerializer : HttpSerializer.NonStreaming<GetDbParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: GetDbParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The URL path holds no request data, so the identifier travels only in the body.
        builder.url.path.encoded = "/"
        val payload = serializeGetDbParameterGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type already set on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeGetDbParameterGroupOperationBody(context: ExecutionContext, input: GetDbParameterGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null identifier is left out, giving an empty JSON object rather than a field holding
        // null.
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
