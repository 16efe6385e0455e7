package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * A singleton of function type, so it can be passed wherever a (Serializer, Duration) callback is
 * expected.
 */
private object InfluxDbV3CoreParametersDocumentSerializer38 : (Serializer, Duration) -> Unit {
    override fun invoke(serializer: Serializer, input: Duration) {
        serializeDurationDocument(serializer, input)
    }
}
