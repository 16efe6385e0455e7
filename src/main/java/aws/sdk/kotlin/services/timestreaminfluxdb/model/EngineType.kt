/*
 * Converts engine type strings to three known singleton values, with SdkUnknown carrying any other
 * string unchanged, so converting and reading value back returns the input.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class EngineType {
    public abstract val value: kotlin.String

    public data object InfluxdbV2 : EngineType() {
        override val value: kotlin.String = "INFLUXDB_V2"
    }

    public data object InfluxdbV3Core : EngineType() {
        override val value: kotlin.String = "INFLUXDB_V3_CORE"
    }

    public data object InfluxdbV3Enterprise : EngineType() {
        override val value: kotlin.String = "INFLUXDB_V3_ENTERPRISE"
    }

    /**
     * Two SdkUnknown values are equal when their strings are equal, because it is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EngineType()

    public companion object {
        public fun fromValue(value: kotlin.String): EngineType = when (value) {
            "INFLUXDB_V2" -> InfluxdbV2
            "INFLUXDB_V3_CORE" -> InfluxdbV3Core
            "INFLUXDB_V3_ENTERPRISE" -> InfluxdbV3Enterprise
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the three known values in declaration order; no SdkUnknown instance is ever
         * included.
         */
        public fun values(): kotlin.collections.List<EngineType> = listOf(InfluxdbV2, InfluxdbV3Core, InfluxdbV3Enterprise)
    }
}
