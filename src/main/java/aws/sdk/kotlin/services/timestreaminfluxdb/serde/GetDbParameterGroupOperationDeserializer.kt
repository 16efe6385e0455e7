package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDbParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetDbParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDbParameterGroupResponse {
        val response = call.response
        // A non-2xx status is sent to the error path before any body is read as a success
        // response.
        if (!response.status.isSuccess()) throwGetDbParameterGroupError(context, call, payload)

        val builder = GetDbParameterGroupResponse.Builder()
        // A null payload skips parsing. correctErrors and build still run on the empty builder.
        if (payload != null)
            deserializeGetDbParameterGroupOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
