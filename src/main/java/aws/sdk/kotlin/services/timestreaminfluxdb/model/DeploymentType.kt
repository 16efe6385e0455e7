/*
 * Models deployment types with the same closed-set pattern: two known objects, with fromValue
 * returning SdkUnknown for any other exact string. values() omits SdkUnknown.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class DeploymentType {
    public abstract val value: kotlin.String

    public data object SingleAz : DeploymentType() {
        override val value: kotlin.String = "SINGLE_AZ"
    }

    public data object WithMultiazStandby : DeploymentType() {
        override val value: kotlin.String = "WITH_MULTIAZ_STANDBY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DeploymentType()

    public companion object {
        public fun fromValue(value: kotlin.String): DeploymentType = when (value) {
            "SINGLE_AZ" -> SingleAz
            "WITH_MULTIAZ_STANDBY" -> WithMultiazStandby
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DeploymentType> = listOf(SingleAz, WithMultiazStandby)
    }
}
