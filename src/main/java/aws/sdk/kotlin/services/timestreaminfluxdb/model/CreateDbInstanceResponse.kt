/*
 * Holds the immutable result of creating a DB instance, built only through the nested mutable
 * Builder. Callers fill a Builder inside a lambda passed to the companion invoke or to copy, and
 * build() hands it to the private constructor. That constructor reads each builder property once
 * and throws IllegalArgumentException while arn, id, name or vpcSubnetIds is still null. The
 * internal correctErrors step can run on a Builder before build() to fill those four with empty
 * values instead. equals, hashCode and toString walk the same twenty-two properties in declaration
 * order, so a new property must be added to each of them and to the Builder copy constructor.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build(). Every property is a
 * val, so an instance never changes after construction, though a list it holds is the same list
 * object the Builder held.
 */
public class CreateDbInstanceResponse private constructor(builder: Builder) {
    public val allocatedStorage: kotlin.Int? = builder.allocatedStorage
    /**
     * A null builder value fails construction with an IllegalArgumentException naming the field.
     * Initialisers run in declaration order, so a builder with only arn set fails on id, not on
     * name or vpcSubnetIds. Every property without this check may be null.
     */
    public val arn: kotlin.String = builder.arn ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for arn")
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    public val dbClusterId: kotlin.String? = builder.dbClusterId
    public val dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = builder.dbInstanceType
    public val dbParameterGroupIdentifier: kotlin.String? = builder.dbParameterGroupIdentifier
    public val dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = builder.dbStorageType
    public val deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType? = builder.deploymentType
    public val endpoint: kotlin.String? = builder.endpoint
    public val id: kotlin.String = builder.id ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for id")
    public val influxAuthParametersSecretArn: kotlin.String? = builder.influxAuthParametersSecretArn
    public val instanceMode: aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode? = builder.instanceMode
    /**
     * The list is taken from the builder as is. equals compares it through List.equals, so two
     * responses holding different list objects with the same elements in the same order are equal.
     */
    public val instanceModes: kotlin.collections.List<aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode>? = builder.instanceModes
    public val logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = builder.logDeliveryConfiguration
    public val name: kotlin.String = builder.name ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for name")
    public val networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = builder.networkType
    public val port: kotlin.Int? = builder.port
    public val publiclyAccessible: kotlin.Boolean? = builder.publiclyAccessible
    public val secondaryAvailabilityZone: kotlin.String? = builder.secondaryAvailabilityZone
    public val status: aws.sdk.kotlin.services.timestreaminfluxdb.model.Status? = builder.status
    public val vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = builder.vpcSecurityGroupIds
    /**
     * vpcSubnetIds is the only required list. An empty list passes the null check, so the
     * emptyList() set by correctErrors lets build() succeed.
     */
    public val vpcSubnetIds: kotlin.collections.List<kotlin.String> = builder.vpcSubnetIds ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for vpcSubnetIds")

    public companion object {
        // Runs the lambda on a fresh Builder and validates at once, so a block that leaves a
        // required field unset throws here. The function is public inline yet calls the internal
        // constructor and build(), which is why both carry @PublishedApi.
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse = aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse.Builder().apply(block).build()
    }

    /**
     * Prints every property as name=value separated by commas, in declaration order, with an unset
     * property shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateDbInstanceResponse(")
        append("allocatedStorage=$allocatedStorage,")
        append("arn=$arn,")
        append("availabilityZone=$availabilityZone,")
        append("dbClusterId=$dbClusterId,")
        append("dbInstanceType=$dbInstanceType,")
        append("dbParameterGroupIdentifier=$dbParameterGroupIdentifier,")
        append("dbStorageType=$dbStorageType,")
        append("deploymentType=$deploymentType,")
        append("endpoint=$endpoint,")
        append("id=$id,")
        append("influxAuthParametersSecretArn=$influxAuthParametersSecretArn,")
        append("instanceMode=$instanceMode,")
        append("instanceModes=$instanceModes,")
        append("logDeliveryConfiguration=$logDeliveryConfiguration,")
        append("name=$name,")
        append("networkType=$networkType,")
        append("port=$port,")
        append("publiclyAccessible=$publiclyAccessible,")
        append("secondaryAvailabilityZone=$secondaryAvailabilityZone,")
        append("status=$status,")
        append("vpcSecurityGroupIds=$vpcSecurityGroupIds,")
        append("vpcSubnetIds=$vpcSubnetIds")
        append(")")
    }

    /**
     * Combines hashes as 31 * result + h, using 0 for a null property, so equal property values
     * always give equal hashes, as equals requires. For example, with allocatedStorage null the
     * seed is 0 and the next step gives just arn.hashCode(). Int overflow simply wraps, which
     * hashing tolerates.
     */
    override fun hashCode(): kotlin.Int {
        var result = allocatedStorage?.hashCode() ?: 0
        result = 31 * result + (arn.hashCode())
        result = 31 * result + (availabilityZone?.hashCode() ?: 0)
        result = 31 * result + (dbClusterId?.hashCode() ?: 0)
        result = 31 * result + (dbInstanceType?.hashCode() ?: 0)
        result = 31 * result + (dbParameterGroupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbStorageType?.hashCode() ?: 0)
        result = 31 * result + (deploymentType?.hashCode() ?: 0)
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (influxAuthParametersSecretArn?.hashCode() ?: 0)
        result = 31 * result + (instanceMode?.hashCode() ?: 0)
        result = 31 * result + (instanceModes?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        result = 31 * result + (publiclyAccessible?.hashCode() ?: 0)
        result = 31 * result + (secondaryAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (vpcSubnetIds.hashCode())
        return result
    }

    /**
     * Returns false at the first property that differs. The this::class check rejects objects of
     * any other class, and the class is final, so only another CreateDbInstanceResponse can match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDbInstanceResponse

        if (allocatedStorage != other.allocatedStorage) return false
        if (arn != other.arn) return false
        if (availabilityZone != other.availabilityZone) return false
        if (dbClusterId != other.dbClusterId) return false
        if (dbInstanceType != other.dbInstanceType) return false
        if (dbParameterGroupIdentifier != other.dbParameterGroupIdentifier) return false
        if (dbStorageType != other.dbStorageType) return false
        if (deploymentType != other.deploymentType) return false
        if (endpoint != other.endpoint) return false
        if (id != other.id) return false
        if (influxAuthParametersSecretArn != other.influxAuthParametersSecretArn) return false
        if (instanceMode != other.instanceMode) return false
        if (instanceModes != other.instanceModes) return false
        if (logDeliveryConfiguration != other.logDeliveryConfiguration) return false
        if (name != other.name) return false
        if (networkType != other.networkType) return false
        if (port != other.port) return false
        if (publiclyAccessible != other.publiclyAccessible) return false
        if (secondaryAvailabilityZone != other.secondaryAvailabilityZone) return false
        if (status != other.status) return false
        if (vpcSecurityGroupIds != other.vpcSecurityGroupIds) return false
        if (vpcSubnetIds != other.vpcSubnetIds) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, lets block override some properties, and builds a new
     * object, repeating the required-field checks. With the default empty block it yields an equal
     * but distinct instance. Lists are passed on by reference, not duplicated.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // All Builder fields start null, including the four required ones, so an untouched Builder
        // fails in build() unless correctErrors runs first.
        public var allocatedStorage: kotlin.Int? = null
        public var arn: kotlin.String? = null
        public var availabilityZone: kotlin.String? = null
        public var dbClusterId: kotlin.String? = null
        public var dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = null
        public var dbParameterGroupIdentifier: kotlin.String? = null
        public var dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = null
        public var deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType? = null
        public var endpoint: kotlin.String? = null
        public var id: kotlin.String? = null
        public var influxAuthParametersSecretArn: kotlin.String? = null
        public var instanceMode: aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode? = null
        public var instanceModes: kotlin.collections.List<aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode>? = null
        public var logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = null
        public var name: kotlin.String? = null
        public var networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = null
        public var port: kotlin.Int? = null
        public var publiclyAccessible: kotlin.Boolean? = null
        public var secondaryAvailabilityZone: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.timestreaminfluxdb.model.Status? = null
        public var vpcSecurityGroupIds: kotlin.collections.List<kotlin.String>? = null
        public var vpcSubnetIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.arn = x.arn
            this.availabilityZone = x.availabilityZone
            this.dbClusterId = x.dbClusterId
            this.dbInstanceType = x.dbInstanceType
            this.dbParameterGroupIdentifier = x.dbParameterGroupIdentifier
            this.dbStorageType = x.dbStorageType
            this.deploymentType = x.deploymentType
            this.endpoint = x.endpoint
            this.id = x.id
            this.influxAuthParametersSecretArn = x.influxAuthParametersSecretArn
            this.instanceMode = x.instanceMode
            this.instanceModes = x.instanceModes
            this.logDeliveryConfiguration = x.logDeliveryConfiguration
            this.name = x.name
            this.networkType = x.networkType
            this.port = x.port
            this.publiclyAccessible = x.publiclyAccessible
            this.secondaryAvailabilityZone = x.secondaryAvailabilityZone
            this.status = x.status
            this.vpcSecurityGroupIds = x.vpcSecurityGroupIds
            this.vpcSubnetIds = x.vpcSubnetIds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse = CreateDbInstanceResponse(this)

        // Builds a LogDeliveryConfiguration through its own companion invoke and stores it,
        // replacing any earlier value, so calling this twice keeps only the second result.
        public fun logDeliveryConfiguration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder.() -> kotlin.Unit) {
            this.logDeliveryConfiguration = aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.invoke(block)
        }

        // Fills only the required properties that are still null: arn, id and name become "" and
        // vpcSubnetIds an empty list. Values already set and all optional properties are left
        // alone. It returns the same builder, so build() can be chained and will not throw for
        // missing required fields.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse.Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (vpcSubnetIds == null) vpcSubnetIds = emptyList()
            return this
        }
    }
}
