/*
 * Turns a RebootDbInstance HTTP response into a RebootDbInstanceResponse by reusing
 * UpdateDbInstance's error handling and body parser. Each parsed member is then copied into the
 * reboot builder. Failure statuses never reach the builder, because the error function returns
 * Nothing.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RebootDbInstanceOperationDeserializer : HttpDeserializer.NonStreaming<RebootDbInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RebootDbInstanceResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRebootDbInstanceError(context, call, payload)

        val builder = RebootDbInstanceResponse.Builder()
        // With a body of {}, the test still gets arn as an empty string and vpcSubnetIds as an
        // empty list after correctErrors and build.
        if (payload != null)
            deserializeRebootDbInstanceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

// Handles the same error codes as UpdateDbInstance.
internal fun throwRebootDbInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwUpdateDbInstanceError(context, call, payload)

/**
 * The answer holds the members of UpdateDbInstance's, so that operation's body reader reads it.
 */
internal fun deserializeRebootDbInstanceOperationBody(builder: RebootDbInstanceResponse.Builder, payload: ByteArray) {
    // The payload is parsed once into an UpdateDbInstanceResponse builder x. x is never built;
    // only its properties are read, so its own correction and build steps do not run.
    val x = UpdateDbInstanceResponse.Builder().apply { deserializeUpdateDbInstanceOperationBody(this, payload) }
    // Every member is copied by hand. A member parsed into x but not listed here is dropped from
    // the reboot response.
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
