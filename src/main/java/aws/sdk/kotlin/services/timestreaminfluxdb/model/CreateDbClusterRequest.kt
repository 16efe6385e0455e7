/*
 * Holds the inputs for creating a cluster as an immutable value made through Builder. The
 * companion invoke runs a configuration block on a fresh Builder, and build hands that builder to
 * the private constructor, which reads every field. copy goes the other way: it loads a Builder
 * from an existing request so a block can change some fields before a new request is built. All
 * eighteen fields are nullable and none is checked here, so an empty block gives a request with
 * every field null. equals, hashCode and toString cover the same eighteen fields in the same
 * order.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * With a private constructor, a request can only be made by invoke or copy, and both go through
 * Builder.build.
 */
public class CreateDbClusterRequest private constructor(builder: Builder) {
    /**
     * Each property is read once from the builder during construction, so later builder changes do
     * not reach this request; lists and maps such as tags and vpcSubnetIds are taken by reference.
     */
    public val allocatedStorage: kotlin.Int? = builder.allocatedStorage
    public val bucket: kotlin.String? = builder.bucket
    public val dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = builder.dbInstanceType
    public val dbParameterGroupIdentifier: kotlin.String? = builder.dbParameterGroupIdentifier
    public val dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = builder.dbStorageType
    public val deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType? = builder.deploymentType
    public val failoverMode: aws.sdk.kotlin.services.timestreaminfluxdb.model.FailoverMode? = builder.failoverMode
    public val logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = builder.logDeliveryConfiguration
    public val name: kotlin.String? = builder.name
    public val networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = builder.networkType
    public val organization: kotlin.String? = builder.organization
    public val password: kotlin.String? = builder.password
    public val port: kotlin.Int? = builder.port
    public val publiclyAccessible: kotlin.Boolean? = builder.publiclyAccessible
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val username: kotlin.String? = builder.username
    public val vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = builder.vpcSecurityGroupIds
    public val vpcSubnetIds: kotlin.collections.List<kotlin.String>? = builder.vpcSubnetIds

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest = aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest.Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order; unset fields print as null, so an empty request
     * shows allocatedStorage=null,bucket=null and so on.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateDbClusterRequest(")
        append("allocatedStorage=$allocatedStorage,")
        append("bucket=$bucket,")
        append("dbInstanceType=$dbInstanceType,")
        append("dbParameterGroupIdentifier=$dbParameterGroupIdentifier,")
        append("dbStorageType=$dbStorageType,")
        append("deploymentType=$deploymentType,")
        append("failoverMode=$failoverMode,")
        append("logDeliveryConfiguration=$logDeliveryConfiguration,")
        append("name=$name,")
        append("networkType=$networkType,")
        append("organization=$organization,")
        append("password=$password,")
        append("port=$port,")
        append("publiclyAccessible=$publiclyAccessible,")
        append("tags=$tags,")
        append("username=$username,")
        append("vpcSecurityGroupIds=$vpcSecurityGroupIds,")
        append("vpcSubnetIds=$vpcSubnetIds")
        append(")")
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, using 0 for null; a request with
     * only allocatedStorage = 20 hashes to 20 * 31^17 in Int arithmetic, which overflows and
     * wraps.
     */
    override fun hashCode(): kotlin.Int {
        var result = allocatedStorage?.hashCode() ?: 0
        result = 31 * result + (bucket?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceType?.hashCode() ?: 0)
        result = 31 * result + (dbParameterGroupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbStorageType?.hashCode() ?: 0)
        result = 31 * result + (deploymentType?.hashCode() ?: 0)
        result = 31 * result + (failoverMode?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (publiclyAccessible?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (vpcSubnetIds?.hashCode() ?: 0)
        return result
    }

    /**
     * Two requests are equal only when every one of the eighteen fields is equal; lists compare by
     * content and order, and maps by their entries.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing ::class instead of using is rules out other types; the class is final, so
        // there are no subclasses to exclude.
        if (other == null || this::class != other::class) return false

        other as CreateDbClusterRequest

        if (allocatedStorage != other.allocatedStorage) return false
        if (bucket != other.bucket) return false
        if (dbInstanceType != other.dbInstanceType) return false
        if (dbParameterGroupIdentifier != other.dbParameterGroupIdentifier) return false
        if (dbStorageType != other.dbStorageType) return false
        if (deploymentType != other.deploymentType) return false
        if (failoverMode != other.failoverMode) return false
        if (logDeliveryConfiguration != other.logDeliveryConfiguration) return false
        if (name != other.name) return false
        if (networkType != other.networkType) return false
        if (organization != other.organization) return false
        if (password != other.password) return false
        if (port != other.port) return false
        if (publiclyAccessible != other.publiclyAccessible) return false
        if (tags != other.tags) return false
        if (username != other.username) return false
        if (vpcSecurityGroupIds != other.vpcSecurityGroupIds) return false
        if (vpcSubnetIds != other.vpcSubnetIds) return false

        return true
    }

    /**
     * With the default empty block, copy() gives a separate request equal to this one field by
     * field.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Every field starts as null, and build requires none of them.
        public var allocatedStorage: kotlin.Int? = null
        public var bucket: kotlin.String? = null
        public var dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = null
        public var dbParameterGroupIdentifier: kotlin.String? = null
        public var dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = null
        public var deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType? = null
        public var failoverMode: aws.sdk.kotlin.services.timestreaminfluxdb.model.FailoverMode? = null
        public var logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = null
        public var name: kotlin.String? = null
        public var networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = null
        public var organization: kotlin.String? = null
        public var password: kotlin.String? = null
        public var port: kotlin.Int? = null
        public var publiclyAccessible: kotlin.Boolean? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var username: kotlin.String? = null
        public var vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = null
        public var vpcSubnetIds: kotlin.collections.List<kotlin.String>? = null

        // Internal, so outside code reaches a Builder only through invoke and copy; @PublishedApi
        // keeps it callable from those public inline functions.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.bucket = x.bucket
            this.dbInstanceType = x.dbInstanceType
            this.dbParameterGroupIdentifier = x.dbParameterGroupIdentifier
            this.dbStorageType = x.dbStorageType
            this.deploymentType = x.deploymentType
            this.failoverMode = x.failoverMode
            this.logDeliveryConfiguration = x.logDeliveryConfiguration
            this.name = x.name
            this.networkType = x.networkType
            this.organization = x.organization
            this.password = x.password
            this.port = x.port
            this.publiclyAccessible = x.publiclyAccessible
            this.tags = x.tags
            this.username = x.username
            this.vpcSecurityGroupIds = x.vpcSecurityGroupIds
            this.vpcSubnetIds = x.vpcSubnetIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest = CreateDbClusterRequest(this)

        // Builds the nested value with its own builder and replaces any earlier value; calling it
        // twice keeps only the second block's result.
        public fun logDeliveryConfiguration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder.() -> kotlin.Unit) {
            this.logDeliveryConfiguration = aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.invoke(block)
        }
    }
}
