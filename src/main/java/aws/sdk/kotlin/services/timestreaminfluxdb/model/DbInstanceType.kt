/*
 * Models DB instance types as a closed set of singleton objects that each carry a wire string in
 * value, plus SdkUnknown for any other string. fromValue maps a string to its object by exact,
 * case-sensitive comparison and wraps anything else in SdkUnknown, keeping the raw text. values()
 * returns the nine known objects and never includes SdkUnknown. Data objects give each known type
 * structural equals and a toString of its own name.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

public sealed class DbInstanceType {
    public abstract val value: kotlin.String

    public data object DbInfluxMedium : DbInstanceType() {
        override val value: kotlin.String = "db.influx.medium"
    }

    public data object DbInfluxLarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.large"
    }

    public data object DbInfluxXlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.xlarge"
    }

    public data object DbInflux2Xlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.2xlarge"
    }

    public data object DbInflux4Xlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.4xlarge"
    }

    public data object DbInflux8Xlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.8xlarge"
    }

    public data object DbInflux12Xlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.12xlarge"
    }

    public data object DbInflux16Xlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.16xlarge"
    }

    public data object DbInflux24Xlarge : DbInstanceType() {
        override val value: kotlin.String = "db.influx.24xlarge"
    }

    /**
     * SdkUnknown is a data class, so two instances with the same value are equal. However,
     * SdkUnknown("db.influx.medium") built directly is not equal to DbInfluxMedium even though
     * their values match, so strings should go through fromValue to get the known object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DbInstanceType()

    public companion object {
        /**
         * Because the comparison is case-sensitive, "DB.INFLUX.MEDIUM" becomes
         * SdkUnknown("DB.INFLUX.MEDIUM").
         */
        public fun fromValue(value: kotlin.String): DbInstanceType = when (value) {
            "db.influx.medium" -> DbInfluxMedium
            "db.influx.large" -> DbInfluxLarge
            "db.influx.xlarge" -> DbInfluxXlarge
            "db.influx.2xlarge" -> DbInflux2Xlarge
            "db.influx.4xlarge" -> DbInflux4Xlarge
            "db.influx.8xlarge" -> DbInflux8Xlarge
            "db.influx.12xlarge" -> DbInflux12Xlarge
            "db.influx.16xlarge" -> DbInflux16Xlarge
            "db.influx.24xlarge" -> DbInflux24Xlarge
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DbInstanceType> = listOf(DbInfluxMedium, DbInfluxLarge, DbInfluxXlarge, DbInflux2Xlarge, DbInflux4Xlarge, DbInflux8Xlarge, DbInflux12Xlarge, DbInflux16Xlarge, DbInflux24Xlarge)
    }
}
