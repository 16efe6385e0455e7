/*
 * Pairs a DurationType with a Long amount as an immutable value built through the nested Builder.
 * Both properties are required, and the private constructor throws IllegalArgumentException when
 * either is null, checking durationType first. equals and hashCode use both properties. copy
 * rebuilds through the Builder, so the same checks apply again.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Duration private constructor(builder: Builder) {
    public val durationType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DurationType = builder.durationType ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for durationType")
    public val value: kotlin.Long = builder.value ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for value")

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration = aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Duration(")
        append("durationType=$durationType,")
        append("value=$value")
        append(")")
    }

    /**
     * value hashes via Long.hashCode, which folds the high and low 32 bits together. So value = 5L
     * contributes 5, and the result is 31 * durationType.hashCode() + 5.
     */
    override fun hashCode(): kotlin.Int {
        var result = durationType.hashCode()
        result = 31 * result + (value.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Duration

        if (durationType != other.durationType) return false
        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var durationType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DurationType? = null
        public var value: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration) : this() {
            this.durationType = x.durationType
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration = Duration(this)

        // Fills a missing durationType with DurationType.SdkUnknown carrying the text "no value
        // provided" and a missing value with 0L. Values already set are kept, and it returns the
        // same builder so build() succeeds.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder {
            if (durationType == null) durationType = aws.sdk.kotlin.services.timestreaminfluxdb.model.DurationType.SdkUnknown("no value provided")
            if (value == null) value = 0L
            return this
        }
    }
}
