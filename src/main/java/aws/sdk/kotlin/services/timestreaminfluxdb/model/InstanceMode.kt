/*
 * Maps mode strings to a closed set of singleton values, and keeps any string it does not
 * recognise instead of failing. fromValue matches exact, case-sensitive text. Every branch's
 * literal equals that object's value, so fromValue(s).value gives back s for any input s.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class InstanceMode {
    public abstract val value: kotlin.String

    public data object Primary : InstanceMode() {
        override val value: kotlin.String = "PRIMARY"
    }

    public data object Standby : InstanceMode() {
        override val value: kotlin.String = "STANDBY"
    }

    public data object Replica : InstanceMode() {
        override val value: kotlin.String = "REPLICA"
    }

    public data object Ingest : InstanceMode() {
        override val value: kotlin.String = "INGEST"
    }

    public data object Query : InstanceMode() {
        override val value: kotlin.String = "QUERY"
    }

    public data object Compact : InstanceMode() {
        override val value: kotlin.String = "COMPACT"
    }

    public data object Process : InstanceMode() {
        override val value: kotlin.String = "PROCESS"
    }

    /**
     * Holds any text fromValue does not match, such as "primary" in lower case. As a data class,
     * two SdkUnknown values with the same text compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceMode()

    public companion object {
        public fun fromValue(value: kotlin.String): InstanceMode = when (value) {
            "PRIMARY" -> Primary
            "STANDBY" -> Standby
            "REPLICA" -> Replica
            "INGEST" -> Ingest
            "QUERY" -> Query
            "COMPACT" -> Compact
            "PROCESS" -> Process
            else -> SdkUnknown(value)
        }

        /**
         * Lists the seven known modes in declaration order and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<InstanceMode> = listOf(Primary, Standby, Replica, Ingest, Query, Compact, Process)
    }
}
