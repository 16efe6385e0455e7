/*
 * Turns the HTTP answer to a GetDbCluster call into either a GetDbClusterResponse or a thrown
 * exception. GetDbClusterOperationDeserializer checks the status first. A non-success status goes
 * to throwGetDbClusterError, which parses the error code and throws a matching exception. A
 * success body goes to deserializeGetDbClusterOperationBody, which fills the response builder from
 * one JSON object. The GetDbInstance and GetDbParameterGroup deserializers call the same error
 * thrower, so changing its code table changes their errors too.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.EngineType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.FailoverMode
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetDbClusterOperationDeserializer : HttpDeserializer.NonStreaming<GetDbClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDbClusterResponse {
        val response = call.response
        // throwGetDbClusterError returns Nothing, so for any non-success status, such as 404, the
        // lines below never run.
        if (!response.status.isSuccess()) throwGetDbClusterError(context, call, payload)

        val builder = GetDbClusterResponse.Builder()
        // A null payload leaves every builder field unset instead of failing, and the response is
        // still built.
        if (payload != null)
            deserializeGetDbClusterOperationBody(builder, payload)

        // Runs on every success path, including a missing body, after all fields are read and
        // right before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetDbClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the bytes are attached again to a copy of the
    // response and call. The per-code deserializers and the metadata step read from these wrapped
    // copies.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, the parse failure becomes the cause of a generic
    // service exception that still carries the response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = TimestreamInfluxDbException("Failed to parse response as 'awsJson1_0' error", ex)
        err.setAseErrorMetadata(wrappedCall.response)
        throw err
    }

    // The exception type is picked by exact code match. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while any code not listed becomes a plain
    // TimestreamInfluxDbException with the parsed message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TimestreamInfluxDbException(errorDetails.message)
    }
    // Attached after the branch is chosen, so every exception, the fallback included, carries the
    // same response and error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

/**
 * Fills builder from one JSON object, and keys absent from the body leave their fields as they
 * were. The descriptors are built again on each call.
 */
internal fun deserializeGetDbClusterOperationBody(builder: GetDbClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALLOCATEDSTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("allocatedStorage"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DBINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbInstanceType"))
    val DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbParameterGroupIdentifier"))
    val DBSTORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbStorageType"))
    val DEPLOYMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("deploymentType"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("engineType"))
    val FAILOVERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failoverMode"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("influxAuthParametersSecretArn"))
    val LOGDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logDeliveryConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NETWORKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("networkType"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("port"))
    val PUBLICLYACCESSIBLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("publiclyAccessible"))
    val READERENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("readerEndpoint"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val VPCSECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcSecurityGroupIds"))
    val VPCSUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("vpcSubnetIds"))
    // Adding a field descriptor here gives it the index that the when below matches on, so a
    // descriptor left out of this block would never match its key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATEDSTORAGE_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(DBINSTANCETYPE_DESCRIPTOR)
        field(DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR)
        field(DBSTORAGETYPE_DESCRIPTOR)
        field(DEPLOYMENTTYPE_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(FAILOVERMODE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR)
        field(LOGDELIVERYCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NETWORKTYPE_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(PUBLICLYACCESSIBLE_DESCRIPTOR)
        field(READERENDPOINT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VPCSECURITYGROUPIDS_DESCRIPTOR)
        field(VPCSUBNETIDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor for the next key, or null at
            // the end of the object, and unknown keys fall to else and are skipped. Key order does
            // not matter, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Enum fields arrive as strings and are converted by each enum's fromValue, and
                // how an unrecognized string is handled is up to that enum type.
                DBINSTANCETYPE_DESCRIPTOR.index -> builder.dbInstanceType = DbInstanceType.fromValue(deserializeString())
                DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR.index -> builder.dbParameterGroupIdentifier = deserializeString()
                DBSTORAGETYPE_DESCRIPTOR.index -> builder.dbStorageType = DbStorageType.fromValue(deserializeString())
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = ClusterDeploymentType.fromValue(deserializeString())
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = EngineType.fromValue(deserializeString())
                FAILOVERMODE_DESCRIPTOR.index -> builder.failoverMode = FailoverMode.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR.index -> builder.influxAuthParametersSecretArn = deserializeString()
                // The shared deserializer is passed on, so the nested reader consumes the nested
                // object in place and the loop resumes at the key after it.
                LOGDELIVERYCONFIGURATION_DESCRIPTOR.index -> builder.logDeliveryConfiguration = deserializeLogDeliveryConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = NetworkType.fromValue(deserializeString())
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                READERENDPOINT_DESCRIPTOR.index -> builder.readerEndpoint = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ClusterStatus.fromValue(deserializeString())
                // Each list is built fresh for its key, and an empty JSON array gives an empty
                // list, not null.
                VPCSECURITYGROUPIDS_DESCRIPTOR.index -> builder.vpcSecurityGroupIds = deserializer.deserializeList(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped rather than stored, so ["a",
                        // null, "b"] yields a list of two strings.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Reads with the same null-dropping rule as vpcSecurityGroupIds.
                VPCSUBNETIDS_DESCRIPTOR.index -> builder.vpcSubnetIds = deserializer.deserializeList(VPCSUBNETIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // End of the object: leaves the loop so deserializeStruct can finish the struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
