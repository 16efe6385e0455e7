/*
 * Maps "IPV4" and "DUAL" to singletons by exact match. Any other text, such as "ipv4", is kept in
 * SdkUnknown, which values() leaves out.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class NetworkType {
    public abstract val value: kotlin.String

    public data object Ipv4 : NetworkType() {
        override val value: kotlin.String = "IPV4"
    }

    public data object Dual : NetworkType() {
        override val value: kotlin.String = "DUAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkType()

    public companion object {
        public fun fromValue(value: kotlin.String): NetworkType = when (value) {
            "IPV4" -> Ipv4
            "DUAL" -> Dual
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<NetworkType> = listOf(Ipv4, Dual)
    }
}
