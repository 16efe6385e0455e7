package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * The engine parameters of a DB parameter group: exactly one member is set.
 */
public sealed class Parameters {
    public data class InfluxDbV2(val value: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters) : aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters()

    public data class InfluxDbV3Core(val value: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3CoreParameters) : aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters()

    public data class InfluxDbV3Enterprise(val value: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters) : aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters()

    // A member this version of the client does not know.
    public object SdkUnknown : aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters()
}
