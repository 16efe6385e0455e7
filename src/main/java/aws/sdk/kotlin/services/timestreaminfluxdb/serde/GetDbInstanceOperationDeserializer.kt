package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode
import aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.Status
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

internal class GetDbInstanceOperationDeserializer : HttpDeserializer.NonStreaming<GetDbInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDbInstanceResponse {
        val response = call.response
        // A non-2xx status goes to the error path, so the body is never parsed as a success
        // response.
        if (!response.status.isSuccess()) throwGetDbInstanceError(context, call, payload)

        val builder = GetDbInstanceResponse.Builder()
        // When there is no payload the builder stays unparsed, but it is still corrected and built
        // below.
        if (payload != null)
            deserializeGetDbInstanceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

// Handles the same error codes as GetDbCluster.
internal fun throwGetDbInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetDbClusterError(context, call, payload)

internal fun deserializeGetDbInstanceOperationBody(builder: GetDbInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("allocatedStorage"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val DBCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbClusterId"))
    val DBINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbInstanceType"))
    val DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbParameterGroupIdentifier"))
    val DBSTORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbStorageType"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("influxAuthParametersSecretArn"))
    val INSTANCEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("instanceMode"))
    val INSTANCEMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceModes"))
    val LOGDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDeliveryConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("networkType"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publiclyAccessible"))
    val SECONDARYAVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secondaryAvailabilityZone"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcSecurityGroupIds"))
    val VPCSUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcSubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(DBCLUSTERID_DESCRIPTOR)
        field(DBINSTANCETYPE_DESCRIPTOR)
        field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
        field(DBSTORAGETYPE_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR)
        field(INSTANCEMODE_DESCRIPTOR)
        field(INSTANCEMODES_DESCRIPTOR)
        field(LOGDELIVERYCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(SECONDARYAVAILABILITYZONE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
        field(VPCSUBNETIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                DBCLUSTERID_DESCRIPTOR.index -> builder.dbClusterId = deserializeString()
                DBINSTANCETYPE_DESCRIPTOR.index -> builder.dbInstanceType = DbInstanceType.fromValue(deserializeString())
                DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR.index -> builder.dbParameterGroupIdentifier = deserializeString()
                DBSTORAGETYPE_DESCRIPTOR.index -> builder.dbStorageType = DbStorageType.fromValue(deserializeString())
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = DeploymentType.fromValue(deserializeString())
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR.index -> builder.influxAuthParametersSecretArn = deserializeString()
                INSTANCEMODE_DESCRIPTOR.index -> builder.instanceMode = InstanceMode.fromValue(deserializeString())
                INSTANCEMODES_DESCRIPTOR.index -> builder.instanceModes = deserializer.deserializeList(INSTANCEMODES_DESCRIPTOR) {
                    val col0 = ArrayList<InstanceMode>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { InstanceMode.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                LOGDELIVERYCONFIGURATION_DESCRIPTOR.index -> builder.logDeliveryConfiguration = deserializeLogDeliveryConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                SECONDARYAVAILABILITYZONE_DESCRIPTOR.index -> builder.secondaryAvailabilityZone = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = Status.fromValue(deserializeString())
                VPCSECURITYGROUPIDS_DESCRIPTOR.index -> builder.vpcSecurityGroupIds = deserializer.deserializeList(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = ArrayList<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                VPCSUBNETIDS_DESCRIPTOR.index -> builder.vpcSubnetIds = deserializer.deserializeList(VPCSUBNETIDS_DESCRIPTOR) {
                    val col0 = ArrayList<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
