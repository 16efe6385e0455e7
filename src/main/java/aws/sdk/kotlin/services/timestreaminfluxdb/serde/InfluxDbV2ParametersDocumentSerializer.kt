/*
 * Writes an InfluxDbV2Parameters value as a JSON object. Each member has a descriptor that names
 * its JSON key and kind. OBJ_DESCRIPTOR collects these descriptors, and serializeStruct then
 * writes each non-null member in the order of the write lines. Duration-typed members are nested
 * objects written by serializeDurationDocument, and enums are written as their string value. The
 * remaining members are plain booleans and numbers.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The serializer must be positioned where a value is expected, because this writes a complete
 * object there. It is passed in rather than created so the object nests inside the caller's
 * document.
 */
internal fun serializeInfluxDbV2ParametersDocument(serializer: Serializer, input: InfluxDbV2Parameters) {
    // Descriptors are rebuilt on every call, and each one pairs a JSON key with a SerialKind that
    // tells the serializer how to write the value.
    val FLUXLOGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("fluxLogEnabled"))
    // The Struct kind marks a nested Duration object rather than a number. Eight members here use
    // it: the four HTTP timeouts, the two cold durations, the retention check interval and the WAL
    // write delay.
    val HTTPIDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpIdleTimeout"))
    val HTTPREADHEADERTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpReadHeaderTimeout"))
    val HTTPREADTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpReadTimeout"))
    val HTTPWRITETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("httpWriteTimeout"))
    val INFLUXQLMAXSELECTBUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("influxqlMaxSelectBuckets"))
    val INFLUXQLMAXSELECTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("influxqlMaxSelectPoint"))
    val INFLUXQLMAXSELECTSERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("influxqlMaxSelectSeries"))
    // The Enum kind is paired with it.value below, so the log level goes out as its value string,
    // not the Kotlin constant.
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("logLevel"))
    val METRICSDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("metricsDisabled"))
    val NOTASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("noTasks"))
    val PPROFDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("pprofDisabled"))
    val QUERYCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queryConcurrency"))
    // The three query memory members are separate keys, and nothing here checks any relation
    // between them, such as initial against max.
    val QUERYINITIALMEMORYBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queryInitialMemoryBytes"))
    val QUERYMAXMEMORYBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queryMaxMemoryBytes"))
    val QUERYMEMORYBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("queryMemoryBytes"))
    val QUERYQUEUESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queryQueueSize"))
    val SESSIONLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("sessionLength"))
    val SESSIONRENEWDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sessionRenewDisabled"))
    // Both storage cache sizes use the Long kind, so they go out as bare JSON numbers, not strings
    // with units.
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
    val TRACINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tracingType"))
    val UIDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("uiDisabled"))
    // The object descriptor lists all 34 fields. A new member needs its descriptor, an entry here
    // and a write line below.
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
    // Members are written in the order of the lines below, which follow the alphabetical
    // descriptor list. Null members produce no key at all, so an input with only noTasks set to
    // true yields an object holding just noTasks: true.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A false boolean is still written, because only null is skipped, so false and absent are
        // different on the wire.
        input.fluxLogEnabled?.let { field(FLUXLOGENABLED_DESCRIPTOR, it) }
        // The function reference makes the serializer call serializeDurationDocument for the
        // nested object, and every Duration-typed member below does the same.
        input.httpIdleTimeout?.let { field(HTTPIDLETIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.httpReadHeaderTimeout?.let { field(HTTPREADHEADERTIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.httpReadTimeout?.let { field(HTTPREADTIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.httpWriteTimeout?.let { field(HTTPWRITETIMEOUT_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.influxqlMaxSelectBuckets?.let { field(INFLUXQLMAXSELECTBUCKETS_DESCRIPTOR, it) }
        input.influxqlMaxSelectPoint?.let { field(INFLUXQLMAXSELECTPOINT_DESCRIPTOR, it) }
        input.influxqlMaxSelectSeries?.let { field(INFLUXQLMAXSELECTSERIES_DESCRIPTOR, it) }
        // Writes the enum's value string under logLevel instead of the Kotlin constant name.
        input.logLevel?.let { field(LOGLEVEL_DESCRIPTOR, it.value) }
        input.metricsDisabled?.let { field(METRICSDISABLED_DESCRIPTOR, it) }
        input.noTasks?.let { field(NOTASKS_DESCRIPTOR, it) }
        input.pprofDisabled?.let { field(PPROFDISABLED_DESCRIPTOR, it) }
        // No range check is made here, so values such as 0 or negative numbers are written as they
        // are.
        input.queryConcurrency?.let { field(QUERYCONCURRENCY_DESCRIPTOR, it) }
        input.queryInitialMemoryBytes?.let { field(QUERYINITIALMEMORYBYTES_DESCRIPTOR, it) }
        input.queryMaxMemoryBytes?.let { field(QUERYMAXMEMORYBYTES_DESCRIPTOR, it) }
        input.queryMemoryBytes?.let { field(QUERYMEMORYBYTES_DESCRIPTOR, it) }
        input.queryQueueSize?.let { field(QUERYQUEUESIZE_DESCRIPTOR, it) }
        input.sessionLength?.let { field(SESSIONLENGTH_DESCRIPTOR, it) }
        input.sessionRenewDisabled?.let { field(SESSIONRENEWDISABLED_DESCRIPTOR, it) }
        input.storageCacheMaxMemorySize?.let { field(STORAGECACHEMAXMEMORYSIZE_DESCRIPTOR, it) }
        input.storageCacheSnapshotMemorySize?.let { field(STORAGECACHESNAPSHOTMEMORYSIZE_DESCRIPTOR, it) }
        // The two cold durations are nested Duration objects like the timeouts, not plain Long
        // fields.
        input.storageCacheSnapshotWriteColdDuration?.let { field(STORAGECACHESNAPSHOTWRITECOLDDURATION_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.storageCompactFullWriteColdDuration?.let { field(STORAGECOMPACTFULLWRITECOLDDURATION_DESCRIPTOR, it, ::serializeDurationDocument) }
        input.storageCompactThroughputBurst?.let { field(STORAGECOMPACTTHROUGHPUTBURST_DESCRIPTOR, it) }
        input.storageMaxConcurrentCompactions?.let { field(STORAGEMAXCONCURRENTCOMPACTIONS_DESCRIPTOR, it) }
        input.storageMaxIndexLogFileSize?.let { field(STORAGEMAXINDEXLOGFILESIZE_DESCRIPTOR, it) }
        input.storageNoValidateFieldSize?.let { field(STORAGENOVALIDATEFIELDSIZE_DESCRIPTOR, it) }
        input.storageRetentionCheckInterval?.let { field(STORAGERETENTIONCHECKINTERVAL_DESCRIPTOR, it, ::serializeDurationDocument) }
        // Every member follows the same null check, so adding a member means one more ?.let line
        // here that matches its descriptor.
        input.storageSeriesFileMaxConcurrentSnapshotCompactions?.let { field(STORAGESERIESFILEMAXCONCURRENTSNAPSHOTCOMPACTIONS_DESCRIPTOR, it) }
        input.storageSeriesIdSetCacheSize?.let { field(STORAGESERIESIDSETCACHESIZE_DESCRIPTOR, it) }
        input.storageWalMaxConcurrentWrites?.let { field(STORAGEWALMAXCONCURRENTWRITES_DESCRIPTOR, it) }
        input.storageWalMaxWriteDelay?.let { field(STORAGEWALMAXWRITEDELAY_DESCRIPTOR, it, ::serializeDurationDocument) }
        // tracingType, like logLevel, is written as its enum value string.
        input.tracingType?.let { field(TRACINGTYPE_DESCRIPTOR, it.value) }
        // uiDisabled is the last key, and serializeStruct closes the object when this block
        // returns.
        input.uiDisabled?.let { field(UIDISABLED_DESCRIPTOR, it) }
    }
}
