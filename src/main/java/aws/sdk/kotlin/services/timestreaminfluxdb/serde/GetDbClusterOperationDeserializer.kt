package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDbClusterOperationDeserializer : HttpDeserializer.NonStreaming<GetDbClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDbClusterResponse {
        val response = call.response
        // Any non-2xx status takes the error path before the payload is read as a success body.
        if (!response.status.isSuccess()) throwGetDbClusterError(context, call, payload)

        val builder = GetDbClusterResponse.Builder()
        // A null payload skips body parsing, leaving the builder with no parsed members.
        if (payload != null)
            deserializeGetDbClusterOperationBody(builder, payload)

        // This runs after parsing and before build, even when no payload was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
