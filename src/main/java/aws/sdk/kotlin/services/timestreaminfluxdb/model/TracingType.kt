/*
 * Maps the lower-case strings "log", "jaeger" and "disabled" to singletons by exact match.
 * "disabled" is a regular member, not the absence of a value. Any other text is kept in
 * SdkUnknown, which values() omits.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class TracingType {
    public abstract val value: kotlin.String

    public data object Log : TracingType() {
        override val value: kotlin.String = "log"
    }

    public data object Jaeger : TracingType() {
        override val value: kotlin.String = "jaeger"
    }

    public data object Disabled : TracingType() {
        override val value: kotlin.String = "disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TracingType()

    public companion object {
        public fun fromValue(value: kotlin.String): TracingType = when (value) {
            "log" -> Log
            "jaeger" -> Jaeger
            "disabled" -> Disabled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<TracingType> = listOf(Log, Jaeger, Disabled)
    }
}
