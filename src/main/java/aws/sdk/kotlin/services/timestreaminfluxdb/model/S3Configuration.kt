/*
 * Holds where logs go in S3: a required bucket name and a required enabled flag. build reads both
 * from the Builder and throws IllegalArgumentException naming the first missing one in declaration
 * order, so with neither set the message mentions bucketName. correctErrors fills missing values
 * with an empty name and false. LogDeliveryConfiguration uses it when it needs a placeholder.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Configuration private constructor(builder: Builder) {
    public val bucketName: kotlin.String = builder.bucketName ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for bucketName")
    /**
     * A null Boolean is not treated as false here; it throws just as a missing bucket name does.
     */
    public val enabled: kotlin.Boolean = builder.enabled ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for enabled")

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration = aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Configuration(")
        append("bucketName=$bucketName,")
        append("enabled=$enabled")
        append(")")
    }

    /**
     * Combines as 31 * bucketName.hashCode() + enabled.hashCode(). The same bucket with the flag
     * flipped therefore gives a different hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucketName.hashCode()
        result = 31 * result + (enabled.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Configuration

        if (bucketName != other.bucketName) return false
        if (enabled != other.enabled) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var bucketName: kotlin.String? = null
        public var enabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration) : this() {
            this.bucketName = x.bucketName
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration = S3Configuration(this)

        // Replaces only null fields; a bucket name or flag that is already set, including false,
        // stays as it is.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.S3Configuration.Builder {
            if (bucketName == null) bucketName = ""
            if (enabled == null) enabled = false
            return this
        }
    }
}
