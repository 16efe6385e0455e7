/*
 * Reads the HTTP response of the CreateDbCluster operation into a CreateDbClusterResponse. The
 * status is checked first: a non-success status goes to throwCreateDbClusterError, which always
 * throws, so the body reader only runs on success. The body reader walks the JSON object field by
 * field and fills the builder's cluster id and status. correctErrors runs on the builder before
 * build.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateDbClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateDbClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDbClusterResponse {
        val response = call.response
        // throwCreateDbClusterError returns Nothing, so control never falls through to building a
        // response from an error body.
        if (!response.status.isSuccess()) throwCreateDbClusterError(context, call, payload)

        val builder = CreateDbClusterResponse.Builder()
        // An absent body leaves every builder field unset rather than failing here.
        if (payload != null)
            deserializeCreateDbClusterOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

// Handles the same error codes as UpdateDbInstance.
internal fun throwCreateDbClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwUpdateDbInstanceError(context, call, payload)

internal fun deserializeCreateDbClusterOperationBody(builder: CreateDbClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DBCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dbClusterId"))
    val DBCLUSTERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dbClusterStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DBCLUSTERID_DESCRIPTOR)
        field(DBCLUSTERSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known field and null at the end of
            // the object. Names not in OBJ_DESCRIPTOR reach the else branch, where skipValue
            // discards them, so extra fields in the response do not break parsing.
            when (findNextFieldIndex()) {
                DBCLUSTERID_DESCRIPTOR.index -> builder.dbClusterId = deserializeString()
                // The status arrives as a JSON string and is mapped through
                // ClusterStatus.fromValue.
                DBCLUSTERSTATUS_DESCRIPTOR.index -> builder.dbClusterStatus = ClusterStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
