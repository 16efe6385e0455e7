/*
 * Converts failover mode strings to two known singletons and keeps any other string in SdkUnknown;
 * matching is exact, so "automatic" becomes SdkUnknown("automatic").
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class FailoverMode {
    public abstract val value: kotlin.String

    public data object Automatic : FailoverMode() {
        override val value: kotlin.String = "AUTOMATIC"
    }

    public data object NoFailover : FailoverMode() {
        override val value: kotlin.String = "NO_FAILOVER"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FailoverMode()

    public companion object {
        public fun fromValue(value: kotlin.String): FailoverMode = when (value) {
            "AUTOMATIC" -> Automatic
            "NO_FAILOVER" -> NoFailover
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the two known values, never an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<FailoverMode> = listOf(Automatic, NoFailover)
    }
}
