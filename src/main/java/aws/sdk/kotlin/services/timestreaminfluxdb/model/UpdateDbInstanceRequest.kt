/*
 * Collects the optional settings of an instance update into an immutable value. Callers build it
 * through the companion invoke or copy, each of which runs a block on a Builder and then calls
 * build. copy first copies every field of the current request into the Builder. No field is
 * required, so build never throws, and any field left null stays null. The nested
 * logDeliveryConfiguration { } helper builds that sub-value immediately and can throw at that
 * point.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDbInstanceRequest private constructor(builder: Builder) {
    public val allocatedStorage: kotlin.Int? = builder.allocatedStorage
    public val dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = builder.dbInstanceType
    public val dbParameterGroupIdentifier: kotlin.String? = builder.dbParameterGroupIdentifier
    public val dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = builder.dbStorageType
    public val deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType? = builder.deploymentType
    /**
     * identifier is nullable like every other field, and nothing in this class checks that it was
     * set.
     */
    public val identifier: kotlin.String? = builder.identifier
    public val logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = builder.logDeliveryConfiguration
    public val port: kotlin.Int? = builder.port

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest = aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest.Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, including nulls, for example "port=null".
     */
    override fun toString(): kotlin.String = buildString {
        append("UpdateDbInstanceRequest(")
        append("allocatedStorage=$allocatedStorage,")
        append("dbInstanceType=$dbInstanceType,")
        append("dbParameterGroupIdentifier=$dbParameterGroupIdentifier,")
        append("dbStorageType=$dbStorageType,")
        append("deploymentType=$deploymentType,")
        append("identifier=$identifier,")
        append("logDeliveryConfiguration=$logDeliveryConfiguration,")
        append("port=$port")
        append(")")
    }

    /**
     * Each field adds 31 * result + its hash, with null counting as 0, in declaration order. With
     * only port = 3 set, every earlier step yields 0 and the result is 3. With only
     * allocatedStorage set, its hash is multiplied by 31 seven times and wraps around on Int
     * overflow.
     */
    override fun hashCode(): kotlin.Int {
        var result = allocatedStorage?.hashCode() ?: 0
        result = 31 * result + (dbInstanceType?.hashCode() ?: 0)
        result = 31 * result + (dbParameterGroupIdentifier?.hashCode() ?: 0)
        result = 31 * result + (dbStorageType?.hashCode() ?: 0)
        result = 31 * result + (deploymentType?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (logDeliveryConfiguration?.hashCode() ?: 0)
        result = 31 * result + (port?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares field by field and stops at the first difference. The class check rejects any other
     * type before the cast.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDbInstanceRequest

        if (allocatedStorage != other.allocatedStorage) return false
        if (dbInstanceType != other.dbInstanceType) return false
        if (dbParameterGroupIdentifier != other.dbParameterGroupIdentifier) return false
        if (dbStorageType != other.dbStorageType) return false
        if (deploymentType != other.deploymentType) return false
        if (identifier != other.identifier) return false
        if (logDeliveryConfiguration != other.logDeliveryConfiguration) return false
        if (port != other.port) return false

        return true
    }

    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var allocatedStorage: kotlin.Int? = null
        public var dbInstanceType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType? = null
        public var dbParameterGroupIdentifier: kotlin.String? = null
        public var dbStorageType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType? = null
        public var deploymentType: aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType? = null
        public var identifier: kotlin.String? = null
        public var logDeliveryConfiguration: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration? = null
        public var port: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Copies every field for copy. A field added to the class must be added here as well, or
        // copy would silently reset it to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest) : this() {
            this.allocatedStorage = x.allocatedStorage
            this.dbInstanceType = x.dbInstanceType
            this.dbParameterGroupIdentifier = x.dbParameterGroupIdentifier
            this.dbStorageType = x.dbStorageType
            this.deploymentType = x.deploymentType
            this.identifier = x.identifier
            this.logDeliveryConfiguration = x.logDeliveryConfiguration
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest = UpdateDbInstanceRequest(this)

        // Runs LogDeliveryConfiguration's invoke at once. A block that leaves s3Configuration
        // unset therefore throws IllegalArgumentException here, not when the request is built. A
        // second call replaces the first value.
        public fun logDeliveryConfiguration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.Builder.() -> kotlin.Unit) {
            this.logDeliveryConfiguration = aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration.invoke(block)
        }
    }
}
