/*
 * Holds the input for creating a DB parameter group as an immutable value built through the nested
 * Builder, via the companion invoke or copy. Every property is optional, so the private
 * constructor never throws and there is no correctErrors step. An empty lambda yields an instance
 * with all four properties null. equals, hashCode and toString cover description, name, parameters
 * and tags in that order.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDbParameterGroupRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val parameters: aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters? = builder.parameters
    /**
     * tags is compared by Map.equals and hashed by Map.hashCode, so the order of entries affects
     * neither equality nor hash.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest = aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDbParameterGroupRequest(")
        append("description=$description,")
        append("name=$name,")
        append("parameters=$parameters,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts at 0 when description is null. For example, with only name set the steps give
        // name.hashCode(), then 31 times that, then 961 * name.hashCode() as the result.
        var result = description?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateDbParameterGroupRequest

        if (description != other.description) return false
        if (name != other.name) return false
        if (parameters != other.parameters) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values. The tags map and the parameters
     * object are passed on by reference.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var parameters: aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest) : this() {
            this.description = x.description
            this.name = x.name
            this.parameters = x.parameters
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest = CreateDbParameterGroupRequest(this)
    }
}
