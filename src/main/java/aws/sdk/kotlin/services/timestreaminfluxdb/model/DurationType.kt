/*
 * Maps a duration unit string to one of four singleton values and back, keeping any unrecognised
 * string in SdkUnknown so fromValue(x).value equals x for every x.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class DurationType {
    public abstract val value: kotlin.String

    public data object Hours : DurationType() {
        override val value: kotlin.String = "hours"
    }

    public data object Minutes : DurationType() {
        override val value: kotlin.String = "minutes"
    }

    public data object Seconds : DurationType() {
        override val value: kotlin.String = "seconds"
    }

    public data object Milliseconds : DurationType() {
        override val value: kotlin.String = "milliseconds"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DurationType()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "Hours" or " hours" falls through to SdkUnknown
         * with the string kept as given.
         */
        public fun fromValue(value: kotlin.String): DurationType = when (value) {
            "hours" -> Hours
            "minutes" -> Minutes
            "seconds" -> Seconds
            "milliseconds" -> Milliseconds
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DurationType> = listOf(Hours, Minutes, Seconds, Milliseconds)
    }
}
