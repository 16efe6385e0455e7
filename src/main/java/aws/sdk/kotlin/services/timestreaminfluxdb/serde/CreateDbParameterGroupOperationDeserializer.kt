/*
 * Reads the CreateDbParameterGroup operation's HTTP response into a
 * CreateDbParameterGroupResponse. A non-success status is passed to
 * throwCreateDbParameterGroupError, which uses UpdateDbInstance's error handling and always
 * throws. A successful body is parsed by GetDbParameterGroup's body reader into a scratch builder,
 * and its five fields are then copied over.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDbParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateDbParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDbParameterGroupResponse {
        val response = call.response
        // The error handler returns Nothing, so the builder below is only reached on a success
        // status.
        if (!response.status.isSuccess()) throwCreateDbParameterGroupError(context, call, payload)

        val builder = CreateDbParameterGroupResponse.Builder()
        if (payload != null)
            deserializeCreateDbParameterGroupOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

// Handles the same error codes as UpdateDbInstance.
internal fun throwCreateDbParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwUpdateDbInstanceError(context, call, payload)

/**
 * The answer holds the members of GetDbParameterGroup's, so that operation's body reader reads it.
 */
internal fun deserializeCreateDbParameterGroupOperationBody(builder: CreateDbParameterGroupResponse.Builder, payload: ByteArray) {
    // Only arn, description, id, name and parameters are carried over, and anything else the Get
    // reader fills is dropped.
    val x = GetDbParameterGroupResponse.Builder().apply { deserializeGetDbParameterGroupOperationBody(this, payload) }
    builder.arn = x.arn
    builder.description = x.description
    builder.id = x.id
    builder.name = x.name
    builder.parameters = x.parameters
}
