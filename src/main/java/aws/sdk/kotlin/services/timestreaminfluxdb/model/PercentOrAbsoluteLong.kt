package aws.sdk.kotlin.services.timestreaminfluxdb.model

/**
 * An amount given either as an absolute number or as a percent string.
 */
public sealed class PercentOrAbsoluteLong {
    public data class Absolute(val value: kotlin.Long) : aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong()

    public data class Percent(val value: kotlin.String) : aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong()

    // A member this version of the client does not know.
    public object SdkUnknown : aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong()
}
