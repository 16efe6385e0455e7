/*
 * Describes one DB cluster as an immutable summary built through the nested Builder. The private
 * constructor requires arn, id and name and lets every other property be null.
 * Builder.correctErrors sets missing required strings to empty so build() does not throw. equals,
 * hashCode and toString all use the same thirteen properties in declaration order, and any new
 * property must be added to each of them and to the Builder copy constructor.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DbClusterSummary private constructor(builder: Builder) {
    public val allocatedStorage: kotlin.Int? = builder.allocatedStorage
    public val arn: kotlin.String = builder.arn ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for arn")
    public val dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = builder.dbInstanceType
    public val dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = builder.dbStorageType
    /**
     * deploymentType is typed ClusterDeploymentType and status is typed ClusterStatus, not the
     * DeploymentType and Status used by CreateDbInstanceResponse. Values of one type cannot be
     * assigned to the other without conversion.
     */
    public val deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType? = builder.deploymentType
    public val endpoint: kotlin.String? = builder.endpoint
    public val engineType: aws.sdk.kotlin.services.timestreaminfluxdb.model.EngineType? = builder.engineType
    public val id: kotlin.String = builder.id ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for id")
    /**
     * Required properties are checked in declaration order, so when several are null the exception
     * names the first of arn, id and name.
     */
    public val name: kotlin.String = builder.name ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for name")
    public val networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = builder.networkType
    public val port: kotlin.Int? = builder.port
    public val readerEndpoint: kotlin.String? = builder.readerEndpoint
    public val status: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus? = builder.status

    public companion object {
        /**
         * For example, DbClusterSummary { arn = "a"; id = "i"; name = "n" } builds with every
         * optional property null, while leaving out name throws IllegalArgumentException.
         */
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary = aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DbClusterSummary(")
        append("allocatedStorage=$allocatedStorage,")
        append("arn=$arn,")
        append("dbInstanceType=$dbInstanceType,")
        append("dbStorageType=$dbStorageType,")
        append("deploymentType=$deploymentType,")
        append("endpoint=$endpoint,")
        append("engineType=$engineType,")
        append("id=$id,")
        append("name=$name,")
        append("networkType=$networkType,")
        append("port=$port,")
        append("readerEndpoint=$readerEndpoint,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each nullable property adds 0 when null. With port = 5, that step computes 31 * previous
        // + 5, because an Int hashes to itself. The readerEndpoint and status steps then multiply
        // by 31 again.
        var result = allocatedStorage?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (dbInstanceType?.hashCode() ?: 0)
        result = 31 * result + (dbStorageType?.hashCode() ?: 0)
        result = 31 * result + (deploymentType?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (engineType?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (readerEndpoint?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Checks properties in declaration order and returns false at the first mismatch. The class
     * check makes the cast below always succeed.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DbClusterSummary

        if (allocatedStorage != other.allocatedStorage) return false
        if (arn != other.arn) return false
        if (dbInstanceType != other.dbInstanceType) return false
        if (dbStorageType != other.dbStorageType) return false
        if (deploymentType != other.deploymentType) return false
        if (endpoint != other.endpoint) return false
        if (engineType != other.engineType) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (networkType != other.networkType) return false
        if (port != other.port) return false
        if (readerEndpoint != other.readerEndpoint) return false
        if (status != other.status) return false

        return true
    }

    /**
     * For example, summary.copy { status = null } keeps every other property and clears status,
     * but copy { arn = null } throws in build().
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocatedStorage: kotlin.Int? = null
        public var arn: kotlin.String? = null
        public var dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = null
        public var dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = null
        public var deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType? = null
        public var endpoint: kotlin.String? = null
        public var engineType: aws.sdk.kotlin.services.timestreaminfluxdb.model.EngineType? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = null
        public var port: kotlin.Int? = null
        public var readerEndpoint: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.arn = x.arn
            this.dbInstanceType = x.dbInstanceType
            this.dbStorageType = x.dbStorageType
            this.deploymentType = x.deploymentType
            this.endpoint = x.endpoint
            this.engineType = x.engineType
            this.id = x.id
            this.name = x.name
            this.networkType = x.networkType
            this.port = x.port
            this.readerEndpoint = x.readerEndpoint
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary = DbClusterSummary(this)

        // Fills a null arn, id or name with "" and returns the same builder. Optional properties
        // and values already set are not changed.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.DbClusterSummary.Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            if (name == null) name = ""
            return this
        }
    }
}
