/*
 * Carries what a cluster create returns, an id and a status, as an immutable value made through
 * Builder with the same invoke, copy and build path as the request models. The example reads
 * dbClusterId from it to address the cluster in later calls.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDbClusterResponse private constructor(builder: Builder) {
    public val dbClusterId: kotlin.String? = builder.dbClusterId
    /**
     * Holds a ClusterStatus, so a status string the enum does not know arrives as SdkUnknown, not
     * as an error.
     */
    public val dbClusterStatus: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus? = builder.dbClusterStatus

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse = aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDbClusterResponse(")
        append("dbClusterId=$dbClusterId,")
        append("dbClusterStatus=$dbClusterStatus")
        append(")")
    }

    /**
     * For an id "c1" and no status, the hash is "c1".hashCode() * 31 + 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = dbClusterId?.hashCode() ?: 0
        result = 31 * result + (dbClusterStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDbClusterResponse

        if (dbClusterId != other.dbClusterId) return false
        if (dbClusterStatus != other.dbClusterStatus) return false

        return true
    }

    /**
     * copy { dbClusterStatus = null } keeps the id and clears only the status.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var dbClusterId: kotlin.String? = null
        public var dbClusterStatus: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse) : this() {
            this.dbClusterId = x.dbClusterId
            this.dbClusterStatus = x.dbClusterStatus
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse = CreateDbClusterResponse(this)

        // Changes nothing and returns the same builder, so calling it before build has no effect
        // on the result.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse.Builder {
            return this
        }
    }
}
