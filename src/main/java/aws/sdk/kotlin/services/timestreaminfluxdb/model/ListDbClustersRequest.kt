/*
 * Carries the optional paging inputs of a cluster listing as an immutable value built through a
 * mutable Builder. The companion invoke and copy both run a caller's block on a Builder and then
 * call build. copy first seeds the Builder from the existing instance, so any field the block
 * leaves alone keeps its value. Neither field is required, so build never throws.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDbClustersRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest = aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDbClustersRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order as 31 * result + hash, with null counting as 0. For
     * maxResults = 5 and nextToken = null the result is 31 * 5 + 0 = 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDbClustersRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        // The constructors and build are internal but marked @PublishedApi, so the public inline
        // invoke and copy can call them from outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest = ListDbClustersRequest(this)
    }
}
