/*
 * Checks that parameter-group parameters, a union of InfluxDB v2, v3 Core and v3 Enterprise
 * settings, come back equal after being sent to the service and read again. It also checks how the
 * client handles malformed or unknown union content. roundTrip creates a group, fetches it by id
 * and asserts the echo at both steps. readParameters instead feeds the client a fixed response
 * body, so cases the service would not send can be tested. Each test starts its own service and
 * closes it afterwards.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb

import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DurationType
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3CoreParameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3EnterpriseParameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.LogLevel
import aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong
import aws.sdk.kotlin.services.timestreaminfluxdb.model.TracingType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import standin.ServiceStandIn
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ParameterGroupsTest {
    private val service = ServiceStandIn.start()
    private val client = TimestreamInfluxDbClient(service.endpoint)

    @AfterTest
    fun stop() = service.close()

    /**
     * The create response must already equal the input. The method then returns the parameters
     * from a separate get, so callers also compare the stored copy; a null return fails their
     * comparison.
     */
    private fun roundTrip(parameters: Parameters): Parameters? {
        val created = client.createDbParameterGroup(CreateDbParameterGroupRequest {
            name = "group"
            description = "test group"
            this.parameters = parameters
            tags = mapOf("team" to "ops")
        })
        assertEquals(parameters, created.parameters)
        val read = client.getDbParameterGroup(GetDbParameterGroupRequest { identifier = created.id })
        assertEquals("group", read.name)
        assertEquals("test group", read.description)
        return read.parameters
    }

    @Test
    fun v2GroupRoundTrip() {
        var n = 0
        // Each call uses n before the increment to pick the unit and n after it as the value. The
        // first call gives values()[0] with 1, the second values()[1] with 2, and the fifth
        // values()[0] again with 5. So the eight durations all differ, and a field read into the
        // wrong slot fails the equality.
        fun d() = Duration { durationType = DurationType.values()[n % 4]; value = (++n).toLong() }
        val v2 = Parameters.InfluxDbV2(InfluxDbV2Parameters {
            fluxLogEnabled = true; metricsDisabled = false; noTasks = true; pprofDisabled = false
            sessionRenewDisabled = true; storageNoValidateFieldSize = false; uiDisabled = true
            httpIdleTimeout = d(); httpReadHeaderTimeout = d(); httpReadTimeout = d(); httpWriteTimeout = d()
            storageCacheSnapshotWriteColdDuration = d(); storageCompactFullWriteColdDuration = d()
            storageRetentionCheckInterval = d(); storageWalMaxWriteDelay = d()
            influxqlMaxSelectBuckets = 1; influxqlMaxSelectPoint = 2; influxqlMaxSelectSeries = 3
            // 6_000_000_000 is above Int.MAX_VALUE of 2_147_483_647, so this Long field must be
            // written and read without narrowing.
            queryInitialMemoryBytes = 4; queryMaxMemoryBytes = 5; queryMemoryBytes = 6_000_000_000
            storageCacheMaxMemorySize = 7; storageCacheSnapshotMemorySize = 8; storageCompactThroughputBurst = 9
            storageMaxIndexLogFileSize = 10; storageSeriesIdSetCacheSize = 11
            queryConcurrency = 12; queryQueueSize = 13; sessionLength = 14; storageMaxConcurrentCompactions = 15
            storageSeriesFileMaxConcurrentSnapshotCompactions = 16; storageWalMaxConcurrentWrites = 17
            logLevel = LogLevel.Error; tracingType = TracingType.Jaeger
        })
        assertEquals(v2, roundTrip(v2))
    }

    @Test
    fun v3GroupsWithAbsoluteAndPercentValues() {
        val core = Parameters.InfluxDbV3Core(InfluxDbV3CoreParameters {
            // 8_589_934_592 is 2^33, also beyond Int range. The Enterprise group below uses the
            // percent member, so both members of PercentOrAbsoluteLong are written and read.
            execMemPoolBytes = PercentOrAbsoluteLong.Absolute(8_589_934_592)
            gen1Duration { durationType = DurationType.Minutes; value = 10 }
            walFlushInterval { durationType = DurationType.Milliseconds; value = 500 }
        })
        assertEquals(core, roundTrip(core))
        val enterprise = Parameters.InfluxDbV3Enterprise(InfluxDbV3EnterpriseParameters {
            // The percent member holds a string, not a number.
            execMemPoolBytes = PercentOrAbsoluteLong.Percent("25")
            walFlushInterval { durationType = DurationType.Seconds; value = 1 }
        })
        assertEquals(enterprise, roundTrip(enterprise))
    }

    /**
     * Places the given JSON as the parameters member of a GetDbParameterGroup body returned with
     * status 200 and returns the parsed union.
     */
    private fun readParameters(json: String): Parameters? = answering(200, """{"arn": "a", "id": "i", "name": "n", "parameters": $json}""") {
        it.getDbParameterGroup(GetDbParameterGroupRequest { identifier = "i" })
    }.parameters

    @Test
    fun unionErrorPaths() {
        // An empty object names no member, and neither the outer union nor the nested one accepts
        // that.
        assertFailsWith<DeserializationException> { readParameters("{}") }
        assertFailsWith<DeserializationException> { readParameters("""{"InfluxDBv3Core": {"execMemPoolBytes": {}}}""") }
        // An unknown member key is not an error. It gives SdkUnknown, both at the top level and,
        // as the next case shows, inside v3 Core parameters.
        assertEquals(Parameters.SdkUnknown, readParameters("""{"InfluxDBv9": {"x": 1}}"""))
        assertEquals(
            Parameters.InfluxDbV3Core(InfluxDbV3CoreParameters { execMemPoolBytes = PercentOrAbsoluteLong.SdkUnknown }),
            readParameters("""{"InfluxDBv3Core": {"execMemPoolBytes": {"fraction": 0.5}}}"""),
        )
        // A __type key beside the member is passed over, leaving the v2 member with only its log
        // level.
        assertEquals(
            Parameters.InfluxDbV2(InfluxDbV2Parameters { logLevel = LogLevel.Info }),
            readParameters("""{"__type": "Parameters", "InfluxDBv2": {"logLevel": "info"}}"""),
        )
        // SdkUnknown has no member to write, so sending it, at the top or nested, fails with
        // SerializationException during create, before any read happens.
        assertFailsWith<SerializationException> { roundTrip(Parameters.SdkUnknown) }
        assertFailsWith<SerializationException> {
            roundTrip(Parameters.InfluxDbV3Core(InfluxDbV3CoreParameters { execMemPoolBytes = PercentOrAbsoluteLong.SdkUnknown }))
        }
    }
}
