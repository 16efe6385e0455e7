/*
 * Defines the immutable result of a database instance reboot call, built only through its nested
 * Builder. Callers fill a Builder, either directly through the companion invoke or seeded from an
 * existing object through copy(). build() then hands the Builder to the private constructor, which
 * reads each field once. Four members (arn, id, name, vpcSubnetIds) are required, and the
 * constructor throws if any is null; every other member may stay null. equals, hashCode and
 * toString all walk the same fields in the same declared order.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so every instance comes from Builder.build() and has already passed
 * the required-member checks below.
 */
public class RebootDbInstanceResponse private constructor(builder: Builder) {
    public val allocatedStorage: kotlin.Int? = builder.allocatedStorage
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's arn is
     * null, which aborts construction. An empty string is not null, so it passes.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    public val dbClusterId: kotlin.String? = builder.dbClusterId
    public val dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = builder.dbInstanceType
    public val dbParameterGroupIdentifier: kotlin.String? = builder.dbParameterGroupIdentifier
    public val dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = builder.dbStorageType
    public val deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType? = builder.deploymentType
    public val endpoint: kotlin.String? = builder.endpoint
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val influxAuthParametersSecretArn: kotlin.String? = builder.influxAuthParametersSecretArn
    public val instanceMode: aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode? = builder.instanceMode
    public val instanceModes: List<aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode>? = builder.instanceModes
    public val logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = builder.logDeliveryConfiguration
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = builder.networkType
    public val port: kotlin.Int? = builder.port
    public val publiclyAccessible: kotlin.Boolean? = builder.publiclyAccessible
    public val secondaryAvailabilityZone: kotlin.String? = builder.secondaryAvailabilityZone
    public val status: aws.sdk.kotlin.services.timestreaminfluxdb.model.Status? = builder.status
    public val vpcSecurityGroupIds: List<kotlin.String>? = builder.vpcSecurityGroupIds
    /**
     * This list is required even though it may hold no elements: an empty list passes the check,
     * but a null list throws IllegalArgumentException.
     */
    public val vpcSubnetIds: List<kotlin.String> = requireNotNull(builder.vpcSubnetIds) { "A non-null value must be provided for vpcSubnetIds" }

    public companion object {
        /**
         * Lets callers write RebootDbInstanceResponse { arn = "..."; id = "..." }. The Builder
         * starts with every field null, so the block must set all four required members, or
         * build() throws.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceResponse = Builder().apply(block).build()
    }

    /**
     * Prints every field, including influxAuthParametersSecretArn, as name=value pairs. Null
     * values render as the text null, and lists use their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("RebootDbInstanceResponse(")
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
        // The last field has no trailing comma, so the output ends like vpcSubnetIds=[a, b]).
        append("vpcSubnetIds=$vpcSubnetIds")
        append(")")
    }

    /**
     * Folds each field into the result with the usual multiply-by-31 step, in declaration order,
     * and a null field adds 0. For example, with allocatedStorage null and arn's hash h, the
     * result after two steps is 31*0 + h = h. The sum may overflow and wrap, which is harmless
     * here. Any field added to equals must also be added here.
     */
    override fun hashCode(): kotlin.Int {
        // An Int field contributes its own value rather than a computed hash, so allocatedStorage
        // = 20 starts the result at 20.
        var result = allocatedStorage ?: 0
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
        // port is also an Int and contributes its raw value, or 0 when null.
        result = 31 * result + (port ?: 0)
        result = 31 * result + (publiclyAccessible?.hashCode() ?: 0)
        result = 31 * result + (secondaryAvailabilityZone?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (vpcSecurityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (vpcSubnetIds.hashCode())
        return result
    }

    /**
     * Compares field by field in the same order that hashCode uses. Lists compare element by
     * element in order, so equal contents in a different order are not equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The check needs an exact class match, so an instance of any subclass never equals this
        // one.
        if (other == null || this::class != other::class) return false

        // After the class check this cast cannot fail. It smart-casts other so that its fields can
        // be read below.
        other as RebootDbInstanceResponse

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
     * Builder(this) first copies every current value, and then the block overrides only what it
     * sets. With the default empty block, the result equals the original. The copy passes through
     * build() again, so setting a required member to null inside the block throws.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceResponse = Builder(this).apply(block).build()

    /**
     * A mutable holder for every member, with all of them null at first. It performs no validation
     * until build() runs the constructor's checks.
     */
    @SdkDsl
    public class Builder {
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
        public var instanceModes: List<aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode>? = null
        public var logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = null
        public var name: kotlin.String? = null
        public var networkType: aws.sdk.kotlin.services.timestreaminfluxdb.model.NetworkType? = null
        public var port: kotlin.Int? = null
        public var publiclyAccessible: kotlin.Boolean? = null
        public var secondaryAvailabilityZone: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.timestreaminfluxdb.model.Status? = null
        public var vpcSecurityGroupIds: List<kotlin.String>? = null
        public var vpcSubnetIds: List<kotlin.String>? = null

        // Marked @PublishedApi so that the public inline companion invoke can call this internal
        // constructor from callers' code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceResponse) : this() {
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
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceResponse = RebootDbInstanceResponse(this)

        // Builds a fresh LogDeliveryConfiguration from the block and replaces any previous value.
        // It does not merge with a configuration already set.
        public inline fun logDeliveryConfiguration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder.() -> kotlin.Unit) {
            logDeliveryConfiguration = aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration { block() }
        }

        // Fills missing required members with empty defaults so build() succeeds
        internal fun correctErrors(): Builder {
            // Touches only the four members that the constructor checks with requireNotNull. A
            // value that is already set, even an empty one, is kept. So a builder holding only
            // name = "x" leaves with arn and id set to "" and vpcSubnetIds set to an empty list.
            if (arn == null) arn = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (vpcSubnetIds == null) vpcSubnetIds = emptyList()
            // Returns the same builder, so a caller can chain straight into build().
            return this
        }
    }
}
