/*
 * Turns a GetDbInstance HTTP answer into a GetDbInstanceResponse or a thrown exception, in the
 * same shape as the GetDbCluster deserializer. Errors go through throwGetDbClusterError unchanged.
 * The success body is parsed by the UpdateDbInstance body reader into a scratch builder, whose
 * fields are then copied over one by one.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDbInstanceOperationDeserializer : HttpDeserializer.NonStreaming<GetDbInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDbInstanceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetDbInstanceError(context, call, payload)

        val builder = GetDbInstanceResponse.Builder()
        if (payload != null)
            deserializeGetDbInstanceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

// Handles the same error codes as GetDbCluster.
internal fun throwGetDbInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwGetDbClusterError(context, call, payload)

/**
 * The answer holds the members of UpdateDbInstance's, so that operation's body reader reads it.
 */
internal fun deserializeGetDbInstanceOperationBody(builder: GetDbInstanceResponse.Builder, payload: ByteArray) {
    // The scratch builder is filled first and never built, so only its raw field values reach the
    // response builder.
    val x = UpdateDbInstanceResponse.Builder().apply { deserializeUpdateDbInstanceOperationBody(this, payload) }
    // Every field is copied even when unset, so a key absent from the body leaves the target at
    // the scratch builder's unset value. A member added to the response needs its own copy line
    // here, or it stays unset.
    builder.allocatedStorage = x.allocatedStorage
    builder.arn = x.arn
    builder.availabilityZone = x.availabilityZone
    builder.dbClusterId = x.dbClusterId
    builder.dbInstanceType = x.dbInstanceType
    builder.dbParameterGroupIdentifier = x.dbParameterGroupIdentifier
    builder.dbStorageType = x.dbStorageType
    builder.deploymentType = x.deploymentType
    builder.endpoint = x.endpoint
    builder.id = x.id
    builder.influxAuthParametersSecretArn = x.influxAuthParametersSecretArn
    builder.instanceMode = x.instanceMode
    builder.instanceModes = x.instanceModes
    builder.logDeliveryConfiguration = x.logDeliveryConfiguration
    builder.name = x.name
    builder.networkType = x.networkType
    builder.port = x.port
    builder.publiclyAccessible = x.publiclyAccessible
    builder.secondaryAvailabilityZone = x.secondaryAvailabilityZone
    builder.status = x.status
    builder.vpcSecurityGroupIds = x.vpcSecurityGroupIds
    builder.vpcSubnetIds = x.vpcSubnetIds
}
