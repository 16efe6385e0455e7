/*
 * Wraps the single required S3 log-delivery setting in an immutable value. build throws
 * IllegalArgumentException if s3Configuration was never set. The nested s3Configuration { } helper
 * builds that value through S3Configuration's own invoke, so a block that omits bucketName or
 * enabled throws there instead. correctErrors fills a missing value with a placeholder made by
 * S3Configuration's own correctErrors.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LogDeliveryConfiguration private constructor(builder: Builder) {
    public val s3Configuration: aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration = builder.s3Configuration ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for s3Configuration")

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration = aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LogDeliveryConfiguration(")
        append("s3Configuration=$s3Configuration")
        append(")")
    }

    /**
     * With one field, the hash is just s3Configuration's own hash, and equals likewise defers to
     * S3Configuration's equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = s3Configuration.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogDeliveryConfiguration

        if (s3Configuration != other.s3Configuration) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3Configuration: aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration) : this() {
            this.s3Configuration = x.s3Configuration
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration = LogDeliveryConfiguration(this)

        // The result replaces any value set earlier, so calling the helper twice keeps only the
        // second configuration.
        public fun s3Configuration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.Builder.() -> kotlin.Unit) {
            this.s3Configuration = aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.invoke(block)
        }

        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder {
            // Builds a placeholder whose bucketName is empty and whose enabled is false. An
            // S3Configuration that is already set is kept as it is.
            if (s3Configuration == null) s3Configuration = aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.Builder().correctErrors().build()
            return this
        }
    }
}
