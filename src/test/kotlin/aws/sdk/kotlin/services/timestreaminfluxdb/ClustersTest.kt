/*
 * Exercises creating, fetching and paging database clusters through a TimestreamInfluxDbClient
 * pointed at the endpoint of ServiceStandIn.start(). The service is started as each test instance
 * is built and closed by stop after each test. create fills every member that getsACluster later
 * checks, so that test can compare them one by one.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb

import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterDeploymentType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ClusterStatus
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DbInstanceType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.FailoverMode
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest
import standin.ServiceStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class ClustersTest {
    /**
     * Started as a field initialiser, so the client below can read its endpoint.
     */
    private val service = ServiceStandIn.start()
    private val client = TimestreamInfluxDbClient(service.endpoint)

    @AfterTest
    fun stop() = service.close()

    private fun create(name: String) = client.createDbCluster(CreateDbClusterRequest {
        this.name = name
        dbInstanceType = DbInstanceType.DbInfluxLarge
        deploymentType = ClusterDeploymentType.MultiNodeReadReplicas
        failoverMode = FailoverMode.NoFailover
        port = 8086
        vpcSubnetIds = listOf("subnet-a")
        password = "secret"
    })

    @Test
    fun createsACluster() {
        // A freshly created cluster reports Creating; its name is then read back by id.
        val created = create("east")
        assertEquals(ClusterStatus.Creating, created.dbClusterStatus)
        assertEquals("east", client.getDbCluster(GetDbClusterRequest { dbClusterId = created.dbClusterId }).name)
    }

    @Test
    fun getsACluster() {
        // A first cluster is created so the lookup has to pick the right one out of two.
        create("east")
        val id = create("west").dbClusterId
        val got = client.getDbCluster(GetDbClusterRequest { dbClusterId = id })
        assertEquals(id, got.id)
        assertEquals("west", got.name)
        assertEquals(ClusterDeploymentType.MultiNodeReadReplicas, got.deploymentType)
        assertEquals(FailoverMode.NoFailover, got.failoverMode)
        assertEquals(8086, got.port)
        assertEquals(listOf("subnet-a"), got.vpcSubnetIds)
    }

    @Test
    fun listsClustersInPages() {
        val ids = listOf("a", "b", "c").map { create(it).dbClusterId }
        // Three clusters with maxResults 2 must split as 2 then 1. The first page's ids come in
        // creation order, a then b.
        val first = client.listDbClusters(ListDbClustersRequest { maxResults = 2 })
        assertEquals(ids.take(2), first.items.map { it.id })
        assertEquals(DbInstanceType.DbInfluxLarge, first.items[0].dbInstanceType)
        // Passing first.nextToken resumes after the second cluster. The last page holds only c and
        // has no nextToken.
        val second = client.listDbClusters(ListDbClustersRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(listOf("c"), second.items.map { it.name })
        assertNull(second.nextToken)
    }
}
