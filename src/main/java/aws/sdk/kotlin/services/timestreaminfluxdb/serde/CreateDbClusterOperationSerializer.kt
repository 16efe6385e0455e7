/*
 * Turns a CreateDbClusterRequest into a JSON request body and wraps it in an HTTP POST to the root
 * path. The top-level function declares one field descriptor per request member and groups them in
 * an object descriptor. It then writes only the members that are non-null and hands back the
 * bytes. The serializer class calls that function and sets the method, path, body and content type
 * on a fresh request builder. The nested log delivery configuration is written by
 * serializeLogDeliveryConfigurationDocument, which is passed in by reference.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest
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
 * Every descriptor is a local value built anew on each call, so nothing is shared between calls.
 * Each JSON key name comes only from the JsonSerialName given here, not from the Kotlin property
 * name.
 */
internal fun serializeCreateDbClusterOperationBody(context: ExecutionContext, input: CreateDbClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("allocatedStorage"))
    val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucket"))
    val DBINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbInstanceType"))
    val DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbParameterGroupIdentifier"))
    val DBSTORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbStorageType"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val FAILOVERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failoverMode"))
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
    // The object descriptor registers every field that the struct block below may write, so a
    // member added to one place must also be added to the other.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(BUCKET_DESCRIPTOR)
        field(DBINSTANCETYPE_DESCRIPTOR)
        field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
        field(DBSTORAGETYPE_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(FAILOVERMODE_DESCRIPTOR)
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

    // Each member is guarded with ?.let, so a null member is left out of the object entirely
    // rather than written as a JSON null. For example, a request with only name and port set
    // yields an object with just those two keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allocatedStorage?.let { field(ALLOCATEDSTORAGE_DESCRIPTOR, it) }
        input.bucket?.let { field(BUCKET_DESCRIPTOR, it) }
        // Enum members are written as their value string, not as the Kotlin constant name.
        input.dbInstanceType?.let { field(DBINSTANCETYPE_DESCRIPTOR, it.value) }
        input.dbParameterGroupIdentifier?.let { field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR, it) }
        input.dbStorageType?.let { field(DBSTORAGETYPE_DESCRIPTOR, it.value) }
        input.deploymentType?.let { field(DEPLOYMENTTYPE_DESCRIPTOR, it.value) }
        input.failoverMode?.let { field(FAILOVERMODE_DESCRIPTOR, it.value) }
        // The nested structure is handed to serializeLogDeliveryConfigurationDocument, which
        // writes its inner fields under this key.
        input.logDeliveryConfiguration?.let { field(LOGDELIVERYCONFIGURATION_DESCRIPTOR, it, ::serializeLogDeliveryConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.networkType?.let { field(NETWORKTYPE_DESCRIPTOR, it.value) }
        input.organization?.let { field(ORGANIZATION_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.publiclyAccessible?.let { field(PUBLICLYACCESSIBLE_DESCRIPTOR, it) }
        // A null tags map is skipped. An empty map still writes the tags key, with an object that
        // has no entries.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        // Each element of the list is written as a plain string. An empty list still writes the
        // key with an empty array, and only null omits it.
        if (input.vpcSecurityGroupIds != null) {
            listField(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.vpcSecurityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.vpcSubnetIds != null) {
            listField(VPCSUBNETIDS_DESCRIPTOR) {
                for (el0 in input.vpcSubnetIds) {
                    serializeString(el0)
                }
            }
        }
    }

    // Reads the bytes only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

/**
 * Works as a non-streaming serializer: the whole JSON body is built in memory before the request
 * is returned.
 */
internal class CreateDbClusterOperationSerializer : HttpSerializer.NonStreaming<CreateDbClusterRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDbClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes come from the top-level function in this file.
        val payload = serializeCreateDbClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type header that is already present untouched. The JSON
        // 1.0 type is added only when the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
