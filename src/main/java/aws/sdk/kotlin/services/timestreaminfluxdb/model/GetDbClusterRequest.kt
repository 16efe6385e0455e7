/*
 * Holds the one optional cluster id of a get-cluster request as an immutable value that can only
 * be made through a Builder. invoke fills a fresh Builder with a lambda, and copy fills one seeded
 * from an existing instance; both then call build. equals, hashCode and toString look at
 * dbClusterId alone.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDbClusterRequest private constructor(builder: Builder) {
    public val dbClusterId: kotlin.String? = builder.dbClusterId

    public companion object {
        /**
         * Starts from an empty Builder, so dbClusterId stays null unless the block sets it.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest = aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDbClusterRequest(")
        append("dbClusterId=$dbClusterId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        var result = dbClusterId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDbClusterRequest

        if (dbClusterId != other.dbClusterId) return false

        return true
    }

    /**
     * The Builder starts with this instance's id, so an empty block yields an equal but separate
     * object and this one is never changed.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterId: kotlin.String? = null

        // Internal yet @PublishedApi so the public inline invoke and copy can call it from inlined
        // caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest) : this() {
            this.dbClusterId = x.dbClusterId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest = GetDbClusterRequest(this)
    }
}
