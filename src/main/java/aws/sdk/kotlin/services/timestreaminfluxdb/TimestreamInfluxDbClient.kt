/*
 * Exposes each service operation as a blocking method that turns a request model into an HTTP
 * request, sends it with the JDK HttpClient and turns the reply into the response model. All nine
 * public methods take the same path: each names its operation and passes a matching serializer and
 * deserializer to execute, which does all the sending. The endpoint is fixed at construction, and
 * one HttpClient is built per client and reused for every call.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb

import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbClusterResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.CreateDbParameterGroupResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbClusterResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.GetDbParameterGroupResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.ListDbClustersResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.RebootDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceRequest
import aws.sdk.kotlin.services.timestreaminfluxdb.model.UpdateDbInstanceResponse
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.CreateDbClusterOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.CreateDbClusterOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.CreateDbInstanceOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.CreateDbInstanceOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.CreateDbParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.CreateDbParameterGroupOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.GetDbClusterOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.GetDbClusterOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.GetDbInstanceOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.GetDbInstanceOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.GetDbParameterGroupOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.GetDbParameterGroupOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.ListDbClustersOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.ListDbClustersOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.RebootDbInstanceOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.RebootDbInstanceOperationSerializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.UpdateDbInstanceOperationDeserializer
import aws.sdk.kotlin.services.timestreaminfluxdb.serde.UpdateDbInstanceOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Calls the service at [endpoint], a URL such as "http://host:port". Each operation takes its
 * request model and returns its response model, or throws the typed exception the service's error
 * maps to.
 */
public class TimestreamInfluxDbClient(private val endpoint: String) {
    /**
     * Pins HTTP/1.1; otherwise the JDK client prefers HTTP/2 and, for a plain http endpoint, first
     * tries an upgrade.
     */
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * The string is sent verbatim as X-Amz-Target, so it has to agree with the serializer and
     * deserializer passed beside it; the compiler only checks that those two fit the request and
     * response types.
     */
    public fun createDbInstance(input: CreateDbInstanceRequest): CreateDbInstanceResponse =
        execute("CreateDbInstance", input, CreateDbInstanceOperationSerializer(), CreateDbInstanceOperationDeserializer())

    public fun getDbInstance(input: GetDbInstanceRequest): GetDbInstanceResponse =
        execute("GetDbInstance", input, GetDbInstanceOperationSerializer(), GetDbInstanceOperationDeserializer())

    public fun updateDbInstance(input: UpdateDbInstanceRequest): UpdateDbInstanceResponse =
        execute("UpdateDbInstance", input, UpdateDbInstanceOperationSerializer(), UpdateDbInstanceOperationDeserializer())

    public fun rebootDbInstance(input: RebootDbInstanceRequest): RebootDbInstanceResponse =
        execute("RebootDbInstance", input, RebootDbInstanceOperationSerializer(), RebootDbInstanceOperationDeserializer())

    public fun createDbCluster(input: CreateDbClusterRequest): CreateDbClusterResponse =
        execute("CreateDbCluster", input, CreateDbClusterOperationSerializer(), CreateDbClusterOperationDeserializer())

    public fun getDbCluster(input: GetDbClusterRequest): GetDbClusterResponse =
        execute("GetDbCluster", input, GetDbClusterOperationSerializer(), GetDbClusterOperationDeserializer())

    /**
     * Returns a single page; a caller that wants every cluster must call again with the nextToken
     * from the previous response until it is null.
     */
    public fun listDbClusters(input: ListDbClustersRequest): ListDbClustersResponse =
        execute("ListDbClusters", input, ListDbClustersOperationSerializer(), ListDbClustersOperationDeserializer())

    public fun createDbParameterGroup(input: CreateDbParameterGroupRequest): CreateDbParameterGroupResponse =
        execute("CreateDbParameterGroup", input, CreateDbParameterGroupOperationSerializer(), CreateDbParameterGroupOperationDeserializer())

    public fun getDbParameterGroup(input: GetDbParameterGroupRequest): GetDbParameterGroupResponse =
        execute("GetDbParameterGroup", input, GetDbParameterGroupOperationSerializer(), GetDbParameterGroupOperationDeserializer())

    // Sends the serialized request with the operation named in X-Amz-Target and hands the answer to
    // the operation's deserializer.
    private fun <I, O> execute(
        operation: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // One context per call is handed to both the serializer and the deserializer, so anything
        // the serializer records in it is visible when the reply is read.
        val context = ExecutionContext()
        // The serializer decides method, path, headers and body; this method adds only the
        // endpoint prefix and the X-Amz-Target header.
        val request = serializer.serialize(context, input)
        // Set after serializing, so this is the value that goes out.
        request.headers["X-Amz-Target"] = operation
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytes()))
        // The JDK builder throws IllegalArgumentException for restricted names such as Host or
        // Content-Length, so a serializer that sets one of these makes the call fail here.
        request.headers.entries().forEach { builder.header(it.key, it.value) }
        // Blocks until the full reply body has arrived; a network failure comes out of send as an
        // IOException, not as a service exception.
        val answer = http.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each reply header is kept, so a header sent several times
        // reaches the deserializer with one value.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // An empty body is turned into null, and the same value goes into both the HttpBody and
        // the payload argument.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        // The status code is passed through unchanged; execute never inspects it and leaves
        // mapping errors to exceptions to the deserializer.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        // The HttpCall pairs the sent request with the rebuilt reply; whatever the deserializer
        // returns or throws is what the public method gives its caller.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
