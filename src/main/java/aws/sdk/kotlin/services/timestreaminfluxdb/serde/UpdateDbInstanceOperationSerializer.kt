/*
 * Builds the UpdateDbInstance HTTP request: a POST to the root path with a JSON body holding the
 * instance identifier and the settings to change. Every input member is optional here, and only
 * those set on the request are written. Enum members go out as their value strings, and
 * logDeliveryConfiguration is nested two objects deep.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateDbInstanceOperationSerializer : HttpSerializer.NonStreaming<UpdateDbInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDbInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeUpdateDbInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

internal fun serializeUpdateDbInstanceOperationBody(context: ExecutionContext, input: UpdateDbInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor's kind decides how its value is written. Integer and String members are
    // written directly, Enum members as strings, and the Struct member through a nested
    // serializer.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("allocatedStorage"))
    val DBINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbInstanceType"))
    val DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbParameterGroupIdentifier"))
    val DBSTORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbStorageType"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LOGDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDeliveryConfiguration"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(DBINSTANCETYPE_DESCRIPTOR)
        field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
        field(DBSTORAGETYPE_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(LOGDELIVERYCONFIGURATION_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An absent member is omitted rather than sent as null. A request with only identifier
        // set, as in the error tests, produces a one-key object.
        input.allocatedStorage?.let { field(ALLOCATEDSTORAGE_DESCRIPTOR, it) }
        // Each enum is written through its value property, not the enum object itself, and the
        // same holds for dbStorageType and deploymentType below.
        input.dbInstanceType?.let { field(DBINSTANCETYPE_DESCRIPTOR, it.value) }
        input.dbParameterGroupIdentifier?.let { field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR, it) }
        input.dbStorageType?.let { field(DBSTORAGETYPE_DESCRIPTOR, it.value) }
        input.deploymentType?.let { field(DEPLOYMENTTYPE_DESCRIPTOR, it.value) }
        input.identifier?.let { field(IDENTIFIER_DESCRIPTOR, it) }
        // This nests through serializeLogDeliveryConfigurationDocument, which in turn nests
        // serializeS3ConfigurationDocument. The result is {"logDeliveryConfiguration":
        // {"s3Configuration": {...}}}.
        input.logDeliveryConfiguration?.let { field(LOGDELIVERYCONFIGURATION_DESCRIPTOR, it, ::serializeLogDeliveryConfigurationDocument) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
    }
    // The bytes become the request body through HttpBody.fromBytes in serialize.
    return serializer.toByteArray()
}
