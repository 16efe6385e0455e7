/*
 * Models storage types with the same closed-set pattern: three known objects with their wire
 * strings, plus SdkUnknown for anything else. values() lists only the known three.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class DbStorageType {
    public abstract val value: kotlin.String

    public data object InfluxIoIncludedT1 : DbStorageType() {
        override val value: kotlin.String = "InfluxIOIncludedT1"
    }

    public data object InfluxIoIncludedT2 : DbStorageType() {
        override val value: kotlin.String = "InfluxIOIncludedT2"
    }

    public data object InfluxIoIncludedT3 : DbStorageType() {
        override val value: kotlin.String = "InfluxIOIncludedT3"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DbStorageType()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "influxioincludedt1" becomes SdkUnknown rather
         * than InfluxIoIncludedT1.
         */
        public fun fromValue(value: kotlin.String): DbStorageType = when (value) {
            "InfluxIOIncludedT1" -> InfluxIoIncludedT1
            "InfluxIOIncludedT2" -> InfluxIoIncludedT2
            "InfluxIOIncludedT3" -> InfluxIoIncludedT3
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DbStorageType> = listOf(InfluxIoIncludedT1, InfluxIoIncludedT2, InfluxIoIncludedT3)
    }
}
