/*
 * Reads one JSON object from a Smithy deserializer into a DbClusterSummary. The function declares
 * a descriptor for each expected key and registers them all in an object descriptor. It then walks
 * the object's fields in whatever order they arrive and sends each value to the matching builder
 * property. Enum-typed fields are read as strings and converted through each enum's fromValue.
 * When the object ends, the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.EngineType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDbClusterSummaryDocument(deserializer: Deserializer): DbClusterSummary {
    val builder = DbClusterSummary.Builder()
    // Integer kinds are used for allocatedStorage and port, and Enum kinds for the fields later
    // passed through fromValue. A key in the input must match a JsonSerialName exactly, or its
    // value falls through to skipValue.
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("allocatedStorage"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DBINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbInstanceType"))
    val DBSTORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbStorageType"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("engineType"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("networkType"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val READERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readerEndpoint"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    // Registering the fields tells findNextFieldIndex which keys to recognise, and the index each
    // descriptor reports is what the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(DBINSTANCETYPE_DESCRIPTOR)
        field(DBSTORAGETYPE_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(READERENDPOINT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when end this loop.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each branch assigns to the builder, so if a key appears twice, the later value
                // replaces the earlier one.
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The value is consumed as a plain string first, and only then mapped to the enum
                // type.
                DBINSTANCETYPE_DESCRIPTOR.index -> builder.dbInstanceType = DbInstanceType.fromValue(deserializeString())
                DBSTORAGETYPE_DESCRIPTOR.index -> builder.dbStorageType = DbStorageType.fromValue(deserializeString())
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = ClusterDeploymentType.fromValue(deserializeString())
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = EngineType.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                READERENDPOINT_DESCRIPTOR.index -> builder.readerEndpoint = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ClusterStatus.fromValue(deserializeString())
                // Null means the object has no more fields, so reading stops here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after every field has been read and before build, so build sees whatever it
    // changes.
    builder.correctErrors()
    return builder.build()
}
