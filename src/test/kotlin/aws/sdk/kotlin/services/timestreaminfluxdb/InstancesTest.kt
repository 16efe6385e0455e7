/*
 * Exercises the instance operations of TimestreamInfluxDbClient against a service started when the
 * test class is built and reached through its endpoint. Each test first creates instances through
 * the shared create helper. It then calls get, update or reboot and checks that the response
 * carries both the changed fields and the ones fixed at creation. stop closes the service after
 * every test.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb

import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbStorageType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DeploymentType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.Status
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest
import standin.ServiceStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

class InstancesTest {
    /**
     * Kotlin runs property initializers in order, and the client below needs this endpoint, so
     * this field must stay above client.
     */
    private val service = ServiceStandIn.start()
    private val client = TimestreamInfluxDbClient(service.endpoint)

    @AfterTest
    fun stop() = service.close()

    /**
     * Every instance gets the same type, storage, two subnets, one tag and S3 log delivery to the
     * bucket logs. The tests assert these values back, so changing one here means changing those
     * assertions too.
     */
    private fun create(name: String) = client.createDbInstance(CreateDbInstanceRequest {
        this.name = name
        dbInstanceType = DbInstanceType.DbInflux2Xlarge
        dbStorageType = DbStorageType.InfluxIoIncludedT2
        vpcSubnetIds = listOf("subnet-a", "subnet-b")
        tags = mapOf("team" to "ops")
        logDeliveryConfiguration {
            s3Configuration { bucketName = "logs"; enabled = true }
        }
    })

    @Test
    fun createsAnInstance() {
        val created = create("first")
        assertEquals("first", created.name)
        assertEquals(Status.Creating, created.status)
        assertEquals(DbInstanceType.DbInflux2Xlarge, created.dbInstanceType)
        assertEquals(listOf("subnet-a", "subnet-b"), created.vpcSubnetIds)
        assertEquals("logs", created.logDeliveryConfiguration?.s3Configuration?.bucketName)
        // The ARN is expected to end with the generated id, which ties the two identifiers
        // together.
        assertEquals(true, created.arn.endsWith(created.id))
    }

    @Test
    fun getsAnInstance() {
        // A second instance exists so that the lookup must pick by identifier. Returning the first
        // or the only instance would fail the id and name checks.
        create("first")
        val second = create("second")
        val got = client.getDbInstance(GetDbInstanceRequest { identifier = second.id })
        assertEquals(second.id, got.id)
        assertEquals("second", got.name)
        assertEquals(DbStorageType.InfluxIoIncludedT2, got.dbStorageType)
        assertEquals(true, got.logDeliveryConfiguration?.s3Configuration?.enabled)
    }

    @Test
    fun updatesAnInstance() {
        val created = create("first")
        val updated = client.updateDbInstance(UpdateDbInstanceRequest {
            identifier = created.id
            allocatedStorage = 400
            deploymentType = DeploymentType.WithMultiazStandby
        })
        // Only storage and deployment type are sent. The name check shows that update keeps fields
        // it was not given, and the status becomes Updating.
        assertEquals(400, updated.allocatedStorage)
        assertEquals(DeploymentType.WithMultiazStandby, updated.deploymentType)
        assertEquals(Status.Updating, updated.status)
        assertEquals("first", updated.name)
    }

    @Test
    fun rebootsAnInstance() {
        val created = create("first")
        val rebooted = client.rebootDbInstance(RebootDbInstanceRequest { identifier = created.id })
        assertEquals(created.id, rebooted.id)
        // Reboot answers with the whole instance, so fields set at creation, such as the subnets,
        // still come back.
        assertEquals(Status.Rebooting, rebooted.status)
        assertEquals(listOf("subnet-a", "subnet-b"), rebooted.vpcSubnetIds)
    }
}
