/*
 * Reads one JSON object into an InfluxDbV2Parameters value by matching each key against a table of
 * field descriptors and storing the decoded value on a builder. The descriptors are declared first
 * and then registered in OBJ_DESCRIPTOR, so every one has an index that the read loop can compare
 * against. The loop asks the deserializer for the next field index, decodes that field's value
 * with the reader for its kind and assigns it, and stops when no fields remain. Nested duration
 * objects are handed to deserializeDurationDocument on the same deserializer. After the loop, the
 * builder is passed through correctErrors and then built.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters
import aws.sdk.kotlin.services.timestreaminfluxdb.model.LogLevel
import aws.sdk.kotlin.services.timestreaminfluxdb.model.TracingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of the object. Keys that are missing
 * leave their builder properties untouched. If a key appears twice, the later value overwrites the
 * earlier one, because each branch assigns directly to the builder.
 */
internal fun deserializeInfluxDbV2ParametersDocument(deserializer: Deserializer): InfluxDbV2Parameters {
    // The builder collects values as they arrive in any key order, and the final object is built
    // from it only after the whole object has been consumed.
    val builder = InfluxDbV2Parameters.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key. Renaming the string changes
    // which key is matched, while the kind records how the value is encoded.
    val FLUXLOGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fluxLogEnabled"))
    // Durations are declared as Struct because their value is a nested JSON object rather than a
    // scalar, and that object is read by deserializeDurationDocument.
    val HTTPIDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpIdleTimeout"))
    val HTTPREADHEADERTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpReadHeaderTimeout"))
    val HTTPREADTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpReadTimeout"))
    val HTTPWRITETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpWriteTimeout"))
    // Long-kind fields are read with deserializeLong, whereas the Integer-kind fields below are
    // read with deserializeInt, so a field's kind here and the reader used in the loop must agree.
    val INFLUXQLMAXSELECTBUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("influxqlMaxSelectBuckets"))
    val INFLUXQLMAXSELECTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("influxqlMaxSelectPoint"))
    val INFLUXQLMAXSELECTSERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("influxqlMaxSelectSeries"))
    // Enum-kind values arrive as JSON strings and are turned into LogLevel in the loop, not by the
    // descriptor.
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logLevel"))
    val METRICSDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("metricsDisabled"))
    val NOTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("noTasks"))
    val PPROFDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pprofDisabled"))
    val QUERYCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queryConcurrency"))
    val QUERYINITIALMEMORYBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queryInitialMemoryBytes"))
    val QUERYMAXMEMORYBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queryMaxMemoryBytes"))
    val QUERYMEMORYBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queryMemoryBytes"))
    val QUERYQUEUESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queryQueueSize"))
    val SESSIONLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sessionLength"))
    val SESSIONRENEWDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sessionRenewDisabled"))
    val STORAGECACHEMAXMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storageCacheMaxMemorySize"))
    val STORAGECACHESNAPSHOTMEMORYSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storageCacheSnapshotMemorySize"))
    val STORAGECACHESNAPSHOTWRITECOLDDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageCacheSnapshotWriteColdDuration"))
    val STORAGECOMPACTFULLWRITECOLDDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageCompactFullWriteColdDuration"))
    val STORAGECOMPACTTHROUGHPUTBURST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storageCompactThroughputBurst"))
    val STORAGEMAXCONCURRENTCOMPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageMaxConcurrentCompactions"))
    val STORAGEMAXINDEXLOGFILESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storageMaxIndexLogFileSize"))
    val STORAGENOVALIDATEFIELDSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("storageNoValidateFieldSize"))
    val STORAGERETENTIONCHECKINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageRetentionCheckInterval"))
    val STORAGESERIESFILEMAXCONCURRENTSNAPSHOTCOMPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageSeriesFileMaxConcurrentSnapshotCompactions"))
    val STORAGESERIESIDSETCACHESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("storageSeriesIdSetCacheSize"))
    val STORAGEWALMAXCONCURRENTWRITES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("storageWalMaxConcurrentWrites"))
    val STORAGEWALMAXWRITEDELAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageWalMaxWriteDelay"))
    // TracingType is handled the same way as logLevel: the value is read as a string and then
    // converted with TracingType.fromValue.
    val TRACINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tracingType"))
    val UIDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("uiDisabled"))
    // Registering a descriptor here is what gives it the index used in the when branches. A
    // descriptor that is declared but not added here would never be matched, so its key would go
    // to the else branch and be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLUXLOGENABLED_DESCRIPTOR)
        field(HTTPIDLETIMEOUT_DESCRIPTOR)
        field(HTTPREADHEADERTIMEOUT_DESCRIPTOR)
        field(HTTPREADTIMEOUT_DESCRIPTOR)
        field(HTTPWRITETIMEOUT_DESCRIPTOR)
        field(INFLUXQLMAXSELECTBUCKETS_DESCRIPTOR)
        field(INFLUXQLMAXSELECTPOINT_DESCRIPTOR)
        field(INFLUXQLMAXSELECTSERIES_DESCRIPTOR)
        field(LOGLEVEL_DESCRIPTOR)
        field(METRICSDISABLED_DESCRIPTOR)
        field(NOTASKS_DESCRIPTOR)
        field(PPROFDISABLED_DESCRIPTOR)
        field(QUERYCONCURRENCY_DESCRIPTOR)
        field(QUERYINITIALMEMORYBYTES_DESCRIPTOR)
        field(QUERYMAXMEMORYBYTES_DESCRIPTOR)
        field(QUERYMEMORYBYTES_DESCRIPTOR)
        field(QUERYQUEUESIZE_DESCRIPTOR)
        field(SESSIONLENGTH_DESCRIPTOR)
        field(SESSIONRENEWDISABLED_DESCRIPTOR)
        field(STORAGECACHEMAXMEMORYSIZE_DESCRIPTOR)
        field(STORAGECACHESNAPSHOTMEMORYSIZE_DESCRIPTOR)
        field(STORAGECACHESNAPSHOTWRITECOLDDURATION_DESCRIPTOR)
        field(STORAGECOMPACTFULLWRITECOLDDURATION_DESCRIPTOR)
        field(STORAGECOMPACTTHROUGHPUTBURST_DESCRIPTOR)
        field(STORAGEMAXCONCURRENTCOMPACTIONS_DESCRIPTOR)
        field(STORAGEMAXINDEXLOGFILESIZE_DESCRIPTOR)
        field(STORAGENOVALIDATEFIELDSIZE_DESCRIPTOR)
        field(STORAGERETENTIONCHECKINTERVAL_DESCRIPTOR)
        field(STORAGESERIESFILEMAXCONCURRENTSNAPSHOTCOMPACTIONS_DESCRIPTOR)
        field(STORAGESERIESIDSETCACHESIZE_DESCRIPTOR)
        field(STORAGEWALMAXCONCURRENTWRITES_DESCRIPTOR)
        field(STORAGEWALMAXWRITEDELAY_DESCRIPTOR)
        field(TRACINGTYPE_DESCRIPTOR)
        field(UIDISABLED_DESCRIPTOR)
    }

    // The lambda runs with a field iterator as its receiver, which is why findNextFieldIndex,
    // skipValue and the typed readers are called without a qualifier.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop. A plain break inside when would
        // also exit the loop, but the label makes the intended target explicit.
        loop@while (true) {
            // Example: for {"logLevel":"debug","extra":1}, the first call returns
            // LOGLEVEL_DESCRIPTOR.index and the value is stored. The next call yields a result
            // that matches no branch, so skipValue consumes 1. The third call returns null and the
            // loop ends.
            when (findNextFieldIndex()) {
                FLUXLOGENABLED_DESCRIPTOR.index -> builder.fluxLogEnabled = deserializeBoolean()
                // The outer deserializer is passed so that the nested object is read from the same
                // token stream, leaving the iterator positioned at the next key once it returns.
                HTTPIDLETIMEOUT_DESCRIPTOR.index -> builder.httpIdleTimeout = deserializeDurationDocument(deserializer)
                HTTPREADHEADERTIMEOUT_DESCRIPTOR.index -> builder.httpReadHeaderTimeout = deserializeDurationDocument(deserializer)
                HTTPREADTIMEOUT_DESCRIPTOR.index -> builder.httpReadTimeout = deserializeDurationDocument(deserializer)
                HTTPWRITETIMEOUT_DESCRIPTOR.index -> builder.httpWriteTimeout = deserializeDurationDocument(deserializer)
                INFLUXQLMAXSELECTBUCKETS_DESCRIPTOR.index -> builder.influxqlMaxSelectBuckets = deserializeLong()
                INFLUXQLMAXSELECTPOINT_DESCRIPTOR.index -> builder.influxqlMaxSelectPoint = deserializeLong()
                INFLUXQLMAXSELECTSERIES_DESCRIPTOR.index -> builder.influxqlMaxSelectSeries = deserializeLong()
                // The string is read first and only then mapped to LogLevel, so how an
                // unrecognised string is handled depends entirely on LogLevel.fromValue.
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = deserializeString().let { LogLevel.fromValue(it) }
                METRICSDISABLED_DESCRIPTOR.index -> builder.metricsDisabled = deserializeBoolean()
                NOTASKS_DESCRIPTOR.index -> builder.noTasks = deserializeBoolean()
                PPROFDISABLED_DESCRIPTOR.index -> builder.pprofDisabled = deserializeBoolean()
                QUERYCONCURRENCY_DESCRIPTOR.index -> builder.queryConcurrency = deserializeInt()
                QUERYINITIALMEMORYBYTES_DESCRIPTOR.index -> builder.queryInitialMemoryBytes = deserializeLong()
                QUERYMAXMEMORYBYTES_DESCRIPTOR.index -> builder.queryMaxMemoryBytes = deserializeLong()
                QUERYMEMORYBYTES_DESCRIPTOR.index -> builder.queryMemoryBytes = deserializeLong()
                QUERYQUEUESIZE_DESCRIPTOR.index -> builder.queryQueueSize = deserializeInt()
                SESSIONLENGTH_DESCRIPTOR.index -> builder.sessionLength = deserializeInt()
                SESSIONRENEWDISABLED_DESCRIPTOR.index -> builder.sessionRenewDisabled = deserializeBoolean()
                STORAGECACHEMAXMEMORYSIZE_DESCRIPTOR.index -> builder.storageCacheMaxMemorySize = deserializeLong()
                STORAGECACHESNAPSHOTMEMORYSIZE_DESCRIPTOR.index -> builder.storageCacheSnapshotMemorySize = deserializeLong()
                STORAGECACHESNAPSHOTWRITECOLDDURATION_DESCRIPTOR.index -> builder.storageCacheSnapshotWriteColdDuration = deserializeDurationDocument(deserializer)
                STORAGECOMPACTFULLWRITECOLDDURATION_DESCRIPTOR.index -> builder.storageCompactFullWriteColdDuration = deserializeDurationDocument(deserializer)
                STORAGECOMPACTTHROUGHPUTBURST_DESCRIPTOR.index -> builder.storageCompactThroughputBurst = deserializeLong()
                STORAGEMAXCONCURRENTCOMPACTIONS_DESCRIPTOR.index -> builder.storageMaxConcurrentCompactions = deserializeInt()
                STORAGEMAXINDEXLOGFILESIZE_DESCRIPTOR.index -> builder.storageMaxIndexLogFileSize = deserializeLong()
                STORAGENOVALIDATEFIELDSIZE_DESCRIPTOR.index -> builder.storageNoValidateFieldSize = deserializeBoolean()
                STORAGERETENTIONCHECKINTERVAL_DESCRIPTOR.index -> builder.storageRetentionCheckInterval = deserializeDurationDocument(deserializer)
                STORAGESERIESFILEMAXCONCURRENTSNAPSHOTCOMPACTIONS_DESCRIPTOR.index -> builder.storageSeriesFileMaxConcurrentSnapshotCompactions = deserializeInt()
                STORAGESERIESIDSETCACHESIZE_DESCRIPTOR.index -> builder.storageSeriesIdSetCacheSize = deserializeLong()
                STORAGEWALMAXCONCURRENTWRITES_DESCRIPTOR.index -> builder.storageWalMaxConcurrentWrites = deserializeInt()
                STORAGEWALMAXWRITEDELAY_DESCRIPTOR.index -> builder.storageWalMaxWriteDelay = deserializeDurationDocument(deserializer)
                // As with logLevel, conversion happens after the raw string is read, so
                // TracingType.fromValue decides how unfamiliar values are handled.
                TRACINGTYPE_DESCRIPTOR.index -> builder.tracingType = deserializeString().let { TracingType.fromValue(it) }
                UIDISABLED_DESCRIPTOR.index -> builder.uiDisabled = deserializeBoolean()
                // A null index means the object has no more fields, and this is the only branch
                // that stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been assigned and before build, so any adjustment it makes
    // sees the complete set of values that were read from the input.
    builder.correctErrors()
    // The result reflects only the fields present in the input, together with whatever
    // correctErrors set. Properties for absent keys keep the builder's initial values.
    return builder.build()
}
