/*
 * Checks how error responses and loose success bodies reach callers. answering runs a loopback
 * HTTP server that gives every request one fixed status and body, so a test can feed the client
 * exact bytes. errorBody builds a JSON error whose __type is the code and whose message echoes it.
 * The tests cover typed errors from ServiceStandIn, the mapping of each code on each operation,
 * non-JSON and empty error bodies, lenient parsing, and filling of missing required members.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb

import aws.sdk.kotlin.services.timestreaminfluxdb.model.AccessDeniedException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ConflictException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InstanceMode
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InternalServerException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ResourceNotFoundException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ThrottlingException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.TimestreamInfluxDbException
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ValidationException
import com.sun.net.httpserver.HttpServer
import standin.ServiceStandIn
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

/**
 * Runs [block] with a client whose every call is answered with [status] and [body].
 */
fun <T> answering(status: Int, body: String, block: (TimestreamInfluxDbClient) -> T): T {
    // Port 0 lets the system pick a free port, read back later from server.address.port. A backlog
    // of 0 means the system default.
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/") { exchange ->
        val bytes = body.toByteArray()
        // A length of -1 tells HttpServer there is no body. A non-empty body is sent with its
        // exact byte count, for example 2 bytes for "{}".
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        // use closes the response stream, which completes the exchange.
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    // finally stops the server with no delay even when block throws, which happens on every call
    // in the error tests.
    try {
        return block(TimestreamInfluxDbClient("http://" + InetAddress.getLoopbackAddress().hostAddress + ":" + server.address.port))
    } finally {
        server.stop(0)
    }
}

/**
 * For example, errorBody("ThrottlingException") gives {"__type": "ThrottlingException", "message":
 * "says ThrottlingException"}.
 */
fun errorBody(code: String) = """{"__type": "$code", "message": "says $code"}"""

class ErrorsTest {
    @Test
    fun standInErrorsReachTheCallerTyped() {
        ServiceStandIn.start().use { service ->
            val client = TimestreamInfluxDbClient(service.endpoint)
            // errorCode holds the error type the response named, here the same name as the
            // exception class.
            val missing = assertFailsWith<ResourceNotFoundException> { client.getDbInstance(GetDbInstanceRequest { identifier = "nope" }) }
            assertEquals("ResourceNotFoundException", missing.errorCode)
            // An empty CreateDbInstanceRequest is rejected as ValidationException, and so is a
            // reboot with no identifier.
            assertFailsWith<ValidationException> { client.createDbInstance(CreateDbInstanceRequest {}) }
            assertFailsWith<ValidationException> { client.rebootDbInstance(RebootDbInstanceRequest {}) }
        }
    }

    @Test
    fun eachCodeMapsToItsException() {
        // Six codes times nine calls, five writes and four reads, gives 54 responses, all with
        // status 400.
        val expected = mapOf(
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ConflictException" to ConflictException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        val writes = listOf<(TimestreamInfluxDbClient) -> Any>(
            { it.createDbInstance(CreateDbInstanceRequest { name = "x" }) },
            { it.updateDbInstance(UpdateDbInstanceRequest { identifier = "x" }) },
            { it.rebootDbInstance(RebootDbInstanceRequest { identifier = "x" }) },
            { it.createDbCluster(CreateDbClusterRequest { name = "x" }) },
            { it.createDbParameterGroup(CreateDbParameterGroupRequest { name = "x" }) },
        )
        val reads = listOf<(TimestreamInfluxDbClient) -> Any>(
            { it.getDbInstance(GetDbInstanceRequest { identifier = "x" }) },
            { it.getDbCluster(GetDbClusterRequest { dbClusterId = "x" }) },
            { it.listDbClusters(ListDbClustersRequest {}) },
            { it.getDbParameterGroup(GetDbParameterGroupRequest { identifier = "x" }) },
        )
        for ((code, type) in expected) {
            for (call in writes + reads) {
                // answering passes on whatever call throws, so assertFailsWith sees the client's
                // exception directly.
                val e = assertFailsWith<TimestreamInfluxDbException> { answering(400, errorBody(code), call) }
                // Reads have no conflicts: that code falls back to the service's base exception.
                assertEquals(if (call in reads && code == "ConflictException") TimestreamInfluxDbException::class else type, e::class)
                // The code and message must come through even when the class falls back to the
                // base exception.
                assertEquals(code, e.errorCode)
                assertEquals("says $code", e.message)
            }
        }
    }

    @Test
    fun errorBodyThatIsNotJson() {
        // A 500 with an HTML body cannot be read as JSON. The client still throws the base
        // exception, with a non-null cause and the response attached.
        val e = assertFailsWith<TimestreamInfluxDbException> {
            answering(500, "<html>bad gateway</html>") { it.updateDbInstance(UpdateDbInstanceRequest { identifier = "x" }) }
        }
        assertEquals(TimestreamInfluxDbException::class, e::class)
        assertNotNull(e.cause)
        assertNotNull(e.response)
        // An error with no body at all still reaches the caller as the service's exception.
        val empty = assertFailsWith<TimestreamInfluxDbException> { answering(503, "") { it.getDbCluster(GetDbClusterRequest { dbClusterId = "x" }) } }
        assertEquals(TimestreamInfluxDbException::class, empty::class)
        // The status of the bodiless 503 is kept on the exception's response.
        assertEquals(503, empty.response?.status?.value)
    }

    @Test
    fun nullListElementsAndUnknownKeysAreDropped() {
        // The body mixes known members with an unknown nested key, extra, and null list elements.
        // extra must be skipped whole, including its inner array and object.
        val body = """{"arn": "a", "id": "i", "name": "n", "extra": {"deep": [1, {"x": null}]},
            "vpcSubnetIds": ["s1", null, "s2"], "instanceModes": [null, "PRIMARY", "NEW_MODE"]}"""
        val got = answering(200, body) { it.getDbInstance(GetDbInstanceRequest { identifier = "i" }) }
        // Null list elements are dropped, as in the list reader of
        // deserializeListDbClustersOperationBody, so three elements become two.
        assertEquals(listOf("s1", "s2"), got.vpcSubnetIds)
        // An enum string the client does not know survives as SdkUnknown holding the raw string,
        // while the leading null is dropped.
        assertEquals(listOf(InstanceMode.Primary, InstanceMode.SdkUnknown("NEW_MODE")), got.instanceModes)
        assertEquals("n", got.name)
    }

    @Test
    fun missingRequiredMembersAreFilled() {
        // A body of {} sets no member, yet arn and vpcSubnetIds come back as an empty string and
        // an empty list, not null.
        val rebooted = answering(200, "{}") { it.rebootDbInstance(RebootDbInstanceRequest { identifier = "i" }) }
        assertEquals("", rebooted.arn)
        assertEquals(emptyList(), rebooted.vpcSubnetIds)
        // An empty body makes answering send length -1 and no bytes at all. id and vpcSubnetIds
        // are still filled.
        val created = answering(200, "") { it.createDbInstance(CreateDbInstanceRequest { name = "n" }) }
        assertEquals("", created.id)
        assertEquals(emptyList(), created.vpcSubnetIds)
    }
}
