/*
 * Turns the HTTP response of an UpdateDbInstance call into either an UpdateDbInstanceResponse or a
 * thrown service exception. The deserializer class checks the status first. A non-success status
 * goes to throwUpdateDbInstanceError, which parses the error code and hands the call to a matching
 * per-code exception deserializer. A success response with a body goes to
 * deserializeUpdateDbInstanceOperationBody, which walks the JSON object key by key and fills a
 * builder. The class then runs correctErrors and builds the response. The builder passed into the
 * body parser is the only state the steps share, and body parsing happens only after the status
 * check passes.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode
import aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.Status
import aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceResponse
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

internal class UpdateDbInstanceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDbInstanceResponse> {
    /**
     * The status check must come first. throwUpdateDbInstanceError returns Nothing, so an error
     * response never reaches the builder, and a success response is never searched for an error
     * code.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDbInstanceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateDbInstanceError(context, call, payload)

        val builder = UpdateDbInstanceResponse.Builder()
        // With a null payload no field is set, and the result holds only what correctErrors and
        // build put in.
        if (payload != null)
            deserializeUpdateDbInstanceOperationBody(builder, payload)

        // Runs after every body field has been assigned and before build, so it acts on the parsed
        // values rather than on an empty builder.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns normally: every path ends in a throw, which is why the return type is Nothing and
 * callers need no value after calling it.
 */
internal fun throwUpdateDbInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is attached to a copy of the response, so each per-code deserializer
    // below receives a call whose body is these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be read as an error document does not escape as a raw parse exception; it
    // is wrapped as the cause of a TimestreamInfluxDbException.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = TimestreamInfluxDbException("Failed to parse response as 'awsJson1_0' error", ex)
        // No error details exist on this path, so metadata comes from the wrapped response alone.
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }
    // Codes are compared as exact strings. For example, a code of "ConflictException" selects
    // ConflictExceptionDeserializer. Any code not listed reaches the else branch and yields a
    // generic TimestreamInfluxDbException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> TimestreamInfluxDbException(errorDetails.message)
    }
    // Applied to whichever exception was chosen, including the generic one, so every thrown error
    // carries the same response and error metadata.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fills builder from the top-level JSON object of a success body. Keys are matched by their
 * JsonSerialName, so their order in the body does not matter, and a key that appears twice is
 * assigned twice, with the later value kept.
 */
internal fun deserializeUpdateDbInstanceOperationBody(
    builder: UpdateDbInstanceResponse.Builder,
    payload: ByteArray,
) {
    // One deserializer instance is shared by the struct loop, the list readers and the nested
    // log-delivery reader, so each reader must consume exactly its own value.
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with the kind of value expected for it. They are rebuilt on
    // every call because they are locals of this function.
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
    // findNextFieldIndex reports keys through the indexes of the descriptors registered here,
    // which the when branches below compare against. A descriptor left out of this block would
    // never match its branch.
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
        // Reads one key per pass until findNextFieldIndex returns null at the end of the object. A
        // key not registered above reaches the else branch, and skipValue consumes its value so
        // the next key can be read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ALLOCATEDSTORAGE_DESCRIPTOR.index -> builder.allocatedStorage = deserializeInt()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                DBCLUSTERID_DESCRIPTOR.index -> builder.dbClusterId = deserializeString()
                // Enum fields arrive as JSON strings and are converted with fromValue. The same
                // pattern repeats for storage type, deployment type, instance mode, network type
                // and status.
                DBINSTANCETYPE_DESCRIPTOR.index -> builder.dbInstanceType = deserializeString()
                    .let { DbInstanceType.fromValue(it) }
                DBPARAMETERGROUPIDENTIFIER_DESCRIPTOR.index -> builder.dbParameterGroupIdentifier = deserializeString()
                DBSTORAGETYPE_DESCRIPTOR.index -> builder.dbStorageType = deserializeString()
                    .let { DbStorageType.fromValue(it) }
                DEPLOYMENTTYPE_DESCRIPTOR.index -> builder.deploymentType = deserializeString()
                    .let { DeploymentType.fromValue(it) }
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INFLUXAUTHPARAMETERSSECRETARN_DESCRIPTOR.index -> builder.influxAuthParametersSecretArn = deserializeString()
                INSTANCEMODE_DESCRIPTOR.index -> builder.instanceMode = deserializeString()
                    .let { InstanceMode.fromValue(it) }
                // Builds a fresh list element by element. For example, an array of three entries
                // where one is null yields a list of two, while an empty array yields an empty
                // list rather than leaving the field unset.
                INSTANCEMODES_DESCRIPTOR.index -> builder.instanceModes = deserializer.deserializeList(INSTANCEMODES_DESCRIPTOR) {
                    val col0 = ArrayList<InstanceMode>()
                    while (hasNextElement()) {
                        // null elements are consumed and skipped
                        val el0 = if (nextHasValue()) { deserializeString().let { InstanceMode.fromValue(it) } } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The nested object is read by a separate function through the same deserializer,
                // and it must consume the whole object before this loop resumes.
                LOGDELIVERYCONFIGURATION_DESCRIPTOR.index -> builder.logDeliveryConfiguration = deserializeLogDeliveryConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NETWORKTYPE_DESCRIPTOR.index -> builder.networkType = deserializeString()
                    .let { NetworkType.fromValue(it) }
                // Read as a JSON integer. A value of another JSON type is not converted here.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                PUBLICLYACCESSIBLE_DESCRIPTOR.index -> builder.publiclyAccessible = deserializeBoolean()
                SECONDARYAVAILABILITYZONE_DESCRIPTOR.index -> builder.secondaryAvailabilityZone = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                    .let { Status.fromValue(it) }
                // Follows the same null-skipping rule as instanceModes, but keeps each element as
                // a plain string.
                VPCSECURITYGROUPIDS_DESCRIPTOR.index -> builder.vpcSecurityGroupIds = deserializer.deserializeList(VPCSECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Read exactly like vpcSecurityGroupIds, into its own new list.
                VPCSUBNETIDS_DESCRIPTOR.index -> builder.vpcSubnetIds = deserializer.deserializeList(VPCSUBNETIDS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the object. Breaking the labelled loop ends the
                // struct read, and control returns to the caller with the builder filled.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
