package example

import aws.sdk.kotlin.services.timestreaminfluxdb.TimestreamInfluxDbClient
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest
import standin.ServiceStandIn

// Runs the client against the service stand-in on this machine.
fun main() {
    ServiceStandIn.start().use { service ->
        val client = TimestreamInfluxDbClient(service.endpoint)

        val first = client.createDbInstance(CreateDbInstanceRequest {
            name = "metrics"
            dbInstanceType = DbInstanceType.DbInfluxMedium
            dbStorageType = DbStorageType.InfluxIoIncludedT1
            allocatedStorage = 20
            vpcSubnetIds = listOf("subnet-1")
            username = "admin"
            password = "example-password"
        })
        println("created: $first")
        println("created: ${client.createDbInstance(CreateDbInstanceRequest { name = "logs"; vpcSubnetIds = listOf("subnet-2") })}")
        println("got: ${client.getDbInstance(GetDbInstanceRequest { identifier = first.id })}")
        println("updated: ${client.updateDbInstance(UpdateDbInstanceRequest { identifier = first.id; allocatedStorage = 40 })}")
        println("rebooted: ${client.rebootDbInstance(RebootDbInstanceRequest { identifier = first.id })}")
        try {
            client.getDbInstance(GetDbInstanceRequest { identifier = "no-such-instance" })
        } catch (e: ResourceNotFoundException) {
            println("not found: ${e.message}")
        }
    }
}
