/*
 * Holds the single optional identifier of a get-instance request as an immutable value made only
 * through a Builder. invoke fills an empty Builder from a lambda and copy fills one seeded from an
 * existing instance, each ending in build. equals, hashCode and toString consider identifier only.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDbInstanceRequest private constructor(builder: Builder) {
    public val identifier: kotlin.String? = builder.identifier

    public companion object {
        /**
         * Creates a Builder with identifier null, runs the block on it and builds; nothing is
         * required, so build cannot fail on a null identifier.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest = aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDbInstanceRequest(")
        append("identifier=$identifier")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Returns identifier's hash, or 0 when it is null, so two requests without an identifier
        // hash and compare the same.
        var result = identifier?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDbInstanceRequest

        if (identifier != other.identifier) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's identifier, so copy {} gives an equal new object and
     * the original is left as it was.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var identifier: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Used only by copy, taking over x's identifier before the caller's block runs.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest) : this() {
            this.identifier = x.identifier
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest = GetDbInstanceRequest(this)
    }
}
