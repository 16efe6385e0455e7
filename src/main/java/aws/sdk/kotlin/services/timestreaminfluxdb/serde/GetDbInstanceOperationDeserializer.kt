package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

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
