/*
 * Holds parameter group details as an immutable value built from a Builder, where arn, id and name
 * are required and description and parameters may be null. build throws IllegalArgumentException
 * on the first null required field, checked in the order arn, id, name, unless correctErrors has
 * replaced those nulls with empty strings. equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDbParameterGroupResponse private constructor(builder: Builder) {
    public val arn: kotlin.String = builder.arn ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for arn")
    public val description: kotlin.String? = builder.description
    public val id: kotlin.String = builder.id ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for id")
    public val name: kotlin.String = builder.name ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for name")
    public val parameters: aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters? = builder.parameters

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse = aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetDbParameterGroupResponse(")
        append("arn=$arn,")
        append("description=$description,")
        append("id=$id,")
        append("name=$name,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Starts from arn's hash rather than 0 since arn cannot be null. Example: arn hash 2 with
        // a null description gives 31 * 2 + 0 = 62, then an id hash of 3 gives 31 * 62 + 3 = 1925.
        var result = arn.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    /**
     * Classes must match exactly; fields are then compared in declaration order with == and the
     * first mismatch returns false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDbParameterGroupResponse

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (parameters != other.parameters) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this instance's fields, so setting a required
     * field such as name to null makes build throw.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var parameters: aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse) : this() {
            this.arn = x.arn
            this.description = x.description
            this.id = x.id
            this.name = x.name
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse = GetDbParameterGroupResponse(this)

        // Replaces a null arn, id or name with an empty string, leaves description and parameters
        // untouched, and returns this same Builder rather than a copy.
        internal fun correctErrors(): aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse.Builder {
            if (arn == null) arn = ""
            if (id == null) id = ""
            if (name == null) name = ""
            return this
        }
    }
}
