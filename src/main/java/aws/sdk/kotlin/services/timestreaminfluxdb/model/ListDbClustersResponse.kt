/*
 * Holds one page of a cluster listing: a required list of summaries and an optional continuation
 * token. Instances come from the companion invoke or from copy, which fill a Builder and call
 * build. build throws IllegalArgumentException while items is still null, but accepts an empty
 * list. correctErrors lets code in this module replace a missing items with an empty list before
 * build, so that check cannot fail afterwards.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDbClustersResponse private constructor(builder: Builder) {
    /**
     * The exception is thrown during construction, so no instance with null items can exist.
     */
    public val items: kotlin.collections.List<aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary> = builder.items ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for items")
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse = aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListDbClustersResponse(")
        append("items=$items,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = items.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDbClustersResponse

        // List equality compares elements in order, so two responses holding the same summaries in
        // a different order are not equal.
        if (items != other.items) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var items: kotlin.collections.List<aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse) : this() {
            this.items = x.items
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse = ListDbClustersResponse(this)

        // Returns the same Builder, so it can be chained as correctErrors().build(). A list that
        // is already set, even an empty one, is left unchanged.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse.Builder {
            if (items == null) items = emptyList()
            return this
        }
    }
}
