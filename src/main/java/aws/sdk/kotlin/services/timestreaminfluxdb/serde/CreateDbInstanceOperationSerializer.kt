/*
 * Builds the HTTP request that creates a DB instance. The top-level function turns a
 * CreateDbInstanceRequest into JSON bytes, and the serializer class wraps those bytes in a POST to
 * the root path with a JSON 1.0 content type. Field descriptors give each JSON key and its kind,
 * and the object descriptor groups them. serializeStruct then writes each non-null property under
 * its key, and the nested log delivery settings are handed to
 * serializeLogDeliveryConfigurationDocument. Each call builds fresh descriptors and a fresh
 * serializer, so no state is shared between calls.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceRequest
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

/**
 * A property that is null is left out of the output entirely rather than written as JSON null, so
 * a request with every property null produces an empty JSON object.
 */
internal fun serializeCreateDbInstanceOperationBody(context: ExecutionContext, input: CreateDbInstanceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs the kind of value the serializer will write with the exact JSON key,
    // so "allocatedStorage" here is the key name on the wire.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("allocatedStorage"))
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val DBINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbInstanceType"))
    val DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbParameterGroupIdentifier"))
    val DBSTORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbStorageType"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val LOGDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDeliveryConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("networkType"))
    val ORGANIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("organization"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("password"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publiclyAccessible"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcSecurityGroupIds"))
    val VPCSUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcSubnetIds"))
    // The keys written follow the order of the calls in the struct block below, not the order of
    // registration here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(BUCKET_DESCRIPTOR)
        field(DBINSTANCETYPE_DESCRIPTOR)
        field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
        field(DBSTORAGETYPE_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(LOGDELIVERYCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(ORGANIZATION_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
        field(VPCSUBNETIDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allocatedStorage?.let { field(ALLOCATEDSTORAGE_DESCRIPTOR, it) }
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        // Enum properties are written as the string held in their value property, not as the
        // Kotlin constant name.
        input.dbInstanceType?.let { field(DBINSTANCETYPE_DESCRIPTOR, it.value) }
        input.dbParameterGroupIdentifier?.let { field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR, it) }
        input.dbStorageType?.let { field(DBSTORAGETYPE_DESCRIPTOR, it.value) }
        input.deploymentType?.let { field(DEPLOYMENTTYPE_DESCRIPTOR, it.value) }
        // The nested structure is written by the referenced document serializer, which receives
        // the non-null configuration.
        input.logDeliveryConfiguration?.let { field(LOGDELIVERYCONFIGURATION_DESCRIPTOR, it, ::serializeLogDeliveryConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.networkType?.let { field(NETWORKTYPE_DESCRIPTOR, it.value) }
        input.organization?.let { field(ORGANIZATION_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.publiclyAccessible?.let { field(PUBLICLYACCESSIBLE_DESCRIPTOR, it) }
        // Only null omits tags: an empty map still writes the key with an empty JSON object. Each
        // entry becomes a string key with its value. The !! repeats the null check because a
        // property read from another class is not smart-cast.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags!!) {
                    entry(key, value)
                }
            }
        }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        // The security group ids are written as a JSON array of strings in list order. An empty
        // list writes an empty array.
        if (input.vpcSecurityGroupIds != null) {
            listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                for (vpcSecurityGroupId in input.vpcSecurityGroupIds!!) {
                    serializeString(vpcSecurityGroupId)
                }
            }
        }
        // The subnet ids follow the same rule as the security group ids: null omits the key, and
        // an empty list writes an empty array.
        if (input.vpcSubnetIds != null) {
            listField(VPCSUBNETIDS_DESCRIPTOR) {
                for (vpcSubnetId in input.vpcSubnetIds!!) {
                    serializeString(vpcSubnetId)
                }
            }
        }
    }
    // The returned bytes are the finished JSON text, which becomes the request payload.
    return serializer.toByteArray()
}

/**
 * Used for the non-streaming create call: the whole body is serialized up front into bytes.
 */
internal class CreateDbInstanceOperationSerializer : HttpSerializer.NonStreaming<CreateDbInstanceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDbInstanceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root. Every parameter travels in the JSON body.
        builder.url.path.encoded = "/"
        val payload = serializeCreateDbInstanceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // A body built from the serialized object is not Empty, so the header is added. setMissing
        // leaves any Content-Type that is already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
