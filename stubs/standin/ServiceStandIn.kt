// Stand-in: a plain in-memory replacement for the managed service, so the client can run against this machine. Not the real service.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Serves JSON requests on a loopback port and picks the operation from the X-Amz-Target header,
 * after its last dot. Db instances, clusters and parameter groups are kept in maps that are lost
 * on close, and the synchronized handle lets one request at a time touch them. Unlike the AWS
 * service, it checks no request signature, and a new record stays CREATING until an update or
 * reboot changes its status, instead of moving on by itself.
 */
class ServiceStandIn private constructor(private val server: HttpServer) : AutoCloseable {
    val port: Int = server.address.port
    val endpoint: String = "http://" + InetAddress.getLoopbackAddress().hostAddress + ":" + port

    private val mapper = ObjectMapper()
    private val instances = LinkedHashMap<String, ObjectNode>()
    private val clusters = LinkedHashMap<String, ObjectNode>()
    private val paramGroups = LinkedHashMap<String, ObjectNode>()
    private var counter = 0

    private class ApiError(val status: Int, val code: String, message: String) : Exception(message)

    companion object {
        private val HIDDEN = setOf("username", "password", "organization", "bucket", "tags")
        private val SUMMARY = listOf(
            "allocatedStorage", "arn", "dbInstanceType", "dbStorageType", "deploymentType", "endpoint",
            "engineType", "id", "name", "networkType", "port", "readerEndpoint", "status",
        )

        fun start(): ServiceStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val standIn = ServiceStandIn(server)
            server.createContext("/") { standIn.handle(it) }
            server.start()
            return standIn
        }
    }

    override fun close() = server.stop(0)

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        var status = 200
        val body: JsonNode = try {
            val op = (exchange.requestHeaders.getFirst("X-Amz-Target") ?: "").substringAfterLast('.')
            dispatch(op, parse(exchange.requestBody.readBytes()))
        } catch (e: ApiError) {
            status = e.status
            mapper.createObjectNode().put("__type", e.code).put("message", e.message)
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/x-amz-json-1.0")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun parse(bytes: ByteArray): ObjectNode {
        if (bytes.isEmpty() || String(bytes).isBlank()) return mapper.createObjectNode()
        val node = try {
            mapper.readTree(bytes)
        } catch (e: Exception) {
            throw ApiError(400, "ValidationException", "Request body is not valid JSON")
        }
        return node as? ObjectNode ?: throw ApiError(400, "ValidationException", "Request body must be a JSON object")
    }

    private fun dispatch(op: String, req: ObjectNode): JsonNode = when (op) {
        "CreateDbInstance" -> {
            val record = newRecord("db-instance", req)
            instances[record["id"].asText()] = record
            record
        }
        "GetDbInstance" -> find(instances, req, "identifier")
        "UpdateDbInstance" -> {
            val record = find(instances, req, "identifier")
            req.properties().forEach { (k, v) -> if (k != "identifier") record.set<JsonNode>(k, v) }
            record.put("status", "UPDATING")
        }
        "RebootDbInstance" -> find(instances, req, "identifier").put("status", "REBOOTING")
        "CreateDbCluster" -> {
            val record = newRecord("db-cluster", req)
            clusters[record["id"].asText()] = record
            mapper.createObjectNode().put("dbClusterId", record["id"].asText()).put("dbClusterStatus", "CREATING")
        }
        "GetDbCluster" -> find(clusters, req, "dbClusterId")
        "ListDbClusters" -> listClusters(req)
        "CreateDbParameterGroup" -> {
            val name = requireName(req)
            val id = newId("dbpg")
            val record = mapper.createObjectNode()
                .put("id", id).put("arn", "arn:stand-in:db-parameter-group/$id").put("name", name)
            req["description"]?.let { record.set<JsonNode>("description", it) }
            req["parameters"]?.let { record.set<JsonNode>("parameters", it) }
            paramGroups[id] = record
            record
        }
        "GetDbParameterGroup" -> find(paramGroups, req, "identifier")
        else -> throw ApiError(400, "ValidationException", "Unknown operation: '$op'")
    }

    private fun newId(prefix: String): String = "$prefix-${++counter}"

    private fun requireName(req: ObjectNode): String =
        req["name"]?.takeIf { it.isTextual && it.asText().isNotEmpty() }?.asText()
            ?: throw ApiError(400, "ValidationException", "Missing required member 'name'")

    // Shared by instances and clusters: id, arn, CREATING status, and the request minus hidden members.
    private fun newRecord(kind: String, req: ObjectNode): ObjectNode {
        requireName(req)
        val id = newId(kind)
        val record = mapper.createObjectNode().put("id", id).put("arn", "arn:stand-in:$kind/$id").put("status", "CREATING")
        req.properties().forEach { (k, v) -> if (k !in HIDDEN) record.set<JsonNode>(k, v) }
        return record
    }

    private fun find(map: Map<String, ObjectNode>, req: ObjectNode, member: String): ObjectNode {
        val id = req[member]?.takeIf { it.isTextual }?.asText()
            ?: throw ApiError(400, "ValidationException", "Missing required member '$member'")
        return map[id] ?: throw ApiError(404, "ResourceNotFoundException", "No resource with $member '$id'")
    }

    private fun listClusters(req: ObjectNode): ObjectNode {
        val all = clusters.values.toList()
        val start = req["nextToken"]?.let { tok ->
            tok.asText().toIntOrNull()?.takeIf { tok.isTextual && it in 0..all.size }
                ?: throw ApiError(400, "ValidationException", "Invalid nextToken")
        } ?: 0
        val max = req["maxResults"]?.asInt() ?: all.size
        val end = minOf(all.size, start + maxOf(max, 0))
        val out = mapper.createObjectNode()
        val items = out.putArray("items")
        for (record in all.subList(start, end)) {
            val summary = items.addObject()
            SUMMARY.forEach { k -> record[k]?.let { summary.set<JsonNode>(k, it) } }
        }
        if (end < all.size) out.put("nextToken", end.toString())
        return out
    }
}
