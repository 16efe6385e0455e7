/*
 * Holds three optional settings as an immutable value built through a Builder: a
 * PercentOrAbsoluteLong for execMemPoolBytes and two Duration values. Because nothing is required,
 * build accepts a Builder with every field null, and correctErrors has nothing to fill. invoke
 * starts an empty Builder and copy starts one seeded from an instance, each running a lambda
 * before build. Both Duration fields also have lambda setters that build a new Duration in place.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InfluxDbV3EnterpriseParameters private constructor(builder: Builder) {
    public val execMemPoolBytes: aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong? = builder.execMemPoolBytes
    public val gen1Duration: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.gen1Duration
    public val walFlushInterval: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.walFlushInterval

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters = aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters.Builder().apply(block).build()
    }

    /**
     * Prints all three fields in declaration order, each null shown as "null", with commas and no
     * spaces.
     */
    override fun toString(): kotlin.String = buildString {
        append("InfluxDbV3EnterpriseParameters(")
        append("execMemPoolBytes=$execMemPoolBytes,")
        append("gen1Duration=$gen1Duration,")
        append("walFlushInterval=$walFlushInterval")
        append(")")
    }

    /**
     * Folds the three hashes in order as 31 * result + h, with 0 for null. Example:
     * execMemPoolBytes null and a gen1Duration hashing to 4 give 31 * 0 + 4 = 4, then a null
     * walFlushInterval gives 31 * 4 + 0 = 124.
     */
    override fun hashCode(): kotlin.Int {
        var result = execMemPoolBytes?.hashCode() ?: 0
        result = 31 * result + (gen1Duration?.hashCode() ?: 0)
        result = 31 * result + (walFlushInterval?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false for null or any other class, then checks the three fields in order and stops
     * at the first that differs.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InfluxDbV3EnterpriseParameters

        if (execMemPoolBytes != other.execMemPoolBytes) return false
        if (gen1Duration != other.gen1Duration) return false
        if (walFlushInterval != other.walFlushInterval) return false

        return true
    }

    /**
     * Fields the block does not touch keep this instance's values, and the original object is not
     * modified.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var execMemPoolBytes: aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong? = null
        public var gen1Duration: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null
        public var walFlushInterval: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters) : this() {
            this.execMemPoolBytes = x.execMemPoolBytes
            this.gen1Duration = x.gen1Duration
            this.walFlushInterval = x.walFlushInterval
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters = InfluxDbV3EnterpriseParameters(this)

        // Builds a fresh Duration from the block and overwrites gen1Duration; a previously set
        // value is discarded, not merged.
        public fun gen1Duration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            this.gen1Duration = aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.invoke(block)
        }

        // Overwrites walFlushInterval with a Duration built from the block, discarding any earlier
        // value.
        public fun walFlushInterval(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            this.walFlushInterval = aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.invoke(block)
        }

        // Returns this Builder unchanged because no field here has to be non-null.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters.Builder {
            return this
        }
    }
}
