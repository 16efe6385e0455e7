/*
 * Drives each of the client's nine operations against the service that ServiceStandIn.start()
 * returns, printing every result. Two instances are created, and the first is read, updated and
 * rebooted. Two clusters are created and one is read back, then the clusters are listed page by
 * page. Two parameter groups with different kinds of parameters are written and read back. Last, a
 * lookup of an unknown identifier is caught as a typed error. Ids returned by earlier calls feed
 * the later calls, so the calls must stay in this order.
 */
package example

import aws.sdk.kotlin.services.timestreaminfluxdb.TimestreamInfluxDbClient
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DurationType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3CoreParameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.LogLevel
import aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong
import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest
import standin.ServiceStandIn

// Runs the client against the service stand-in on this machine.
fun main() {
    // use closes the service when the block ends, including when a call inside it throws.
    ServiceStandIn.start().use { service ->
        val client = TimestreamInfluxDbClient(service.endpoint)

        // Only this create sets instance type, storage type, size and credentials; the second
        // create sends just a name and subnets and leaves every other field unset.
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
        // first.id comes from the create response, so get, update and reboot all address the
        // "metrics" instance.
        println("got: ${client.getDbInstance(GetDbInstanceRequest { identifier = first.id })}")
        // Asks for 40 in place of the 20 set at creation; no other field is set in this request.
        println("updated: ${client.updateDbInstance(UpdateDbInstanceRequest { identifier = first.id; allocatedStorage = 40 })}")
        println("rebooted: ${client.rebootDbInstance(RebootDbInstanceRequest { identifier = first.id })}")

        // Keeps the id each create returns, in list order, so clusterIds[0] is the id of "east".
        val clusterIds = listOf("east", "west").map { clusterName ->
            client.createDbCluster(CreateDbClusterRequest { name = clusterName; vpcSubnetIds = listOf("subnet-1") }).dbClusterId
        }
        println("created clusters: $clusterIds")
        println("got: ${client.getDbCluster(GetDbClusterRequest { dbClusterId = clusterIds[0] })}")
        // A null token asks for the first page; the loop stops as soon as a page comes back with
        // no nextToken, and maxResults = 1 requests one cluster per page.
        var token: String? = null
        do {
            val page = client.listDbClusters(ListDbClustersRequest { maxResults = 1; nextToken = token })
            println("page: ${page.items}")
            token = page.nextToken
        } while (token != null)

        // The two groups carry different Parameters variants: the V2 one sets a log level, a
        // 3-minute idle timeout and a query memory size in bytes.
        val v2 = Parameters.InfluxDbV2(InfluxDbV2Parameters {
            logLevel = LogLevel.Debug
            httpIdleTimeout { durationType = DurationType.Minutes; value = 3 }
            queryMemoryBytes = 1_073_741_824
        })
        val v3 = Parameters.InfluxDbV3Core(InfluxDbV3CoreParameters {
            // The V3 core pool size is given as the percentage string "40", not as a number.
            execMemPoolBytes = PercentOrAbsoluteLong.Percent("40")
            gen1Duration { durationType = DurationType.Seconds; value = 10 }
        })
        // Each group is read back by the id its create returned; the printed equality shows
        // whether the parameters came back the same as those sent.
        for ((groupName, parameters) in listOf("v2-group" to v2, "v3-group" to v3)) {
            val group = client.createDbParameterGroup(CreateDbParameterGroupRequest { name = groupName; this.parameters = parameters })
            val read = client.getDbParameterGroup(GetDbParameterGroupRequest { identifier = group.id })
            println("parameter group: $read (parameters equal to those sent: ${read.parameters == parameters})")
        }
        // Only ResourceNotFoundException is caught here; any other error propagates out of main
        // after use has closed the service.
        try {
            client.getDbInstance(GetDbInstanceRequest { identifier = "no-such-instance" })
        } catch (e: ResourceNotFoundException) {
            println("not found: ${e.message}")
        }
    }
}
