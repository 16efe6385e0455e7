package aws.sdk.kotlin.services.timestreaminfluxdb.model

// The Duration { ... } builder that the Duration setters below call.
private val awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef = aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration

/**
 * Customer-modifiable InfluxDB v2 parameters.
 */
public class InfluxDbV2Parameters private constructor(builder: Builder) {
    /**
     * Enable (`true`) or disable (`false`) logging Flux query and operational logs.
     */
    public val fluxLogEnabled: kotlin.Boolean? = builder.fluxLogEnabled

    /**
     * Maximum duration an HTTP connection may stay idle.
     */
    public val httpIdleTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.httpIdleTimeout

    /**
     * Maximum duration before timing out read of the request header.
     */
    public val httpReadHeaderTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.httpReadHeaderTimeout

    /**
     * Maximum duration before timing out read of the entire request.
     */
    public val httpReadTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.httpReadTimeout

    /**
     * Maximum duration before timing out write of the response.
     */
    public val httpWriteTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.httpWriteTimeout

    /**
     * Maximum number of buckets selected in a query.
     */
    public val influxqlMaxSelectBuckets: kotlin.Long? = builder.influxqlMaxSelectBuckets

    /**
     * Maximum number of points in queries.
     */
    public val influxqlMaxSelectPoint: kotlin.Long? = builder.influxqlMaxSelectPoint

    /**
     * Maximum number of series in queries.
     */
    public val influxqlMaxSelectSeries: kotlin.Long? = builder.influxqlMaxSelectSeries

    /**
     * Defines the log level.
     */
    public val logLevel: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogLevel? = builder.logLevel

    /**
     * Disable (`true`) or enable (`false`) the `/metrics` endpoint of the API.
     */
    public val metricsDisabled: kotlin.Boolean? = builder.metricsDisabled

    /**
     * Disable (`true`) or enable (`false`) the task scheduler.
     */
    public val noTasks: kotlin.Boolean? = builder.noTasks

    /**
     * Disable (`true`) or enable (`false`) the `/debug/pprof` endpoint for profiling.
     */
    public val pprofDisabled: kotlin.Boolean? = builder.pprofDisabled

    /**
     * Number of queries to allow execution concurrently.
     */
    public val queryConcurrency: kotlin.Int? = builder.queryConcurrency

    /**
     * Initial bytes of memory to allocate for a query.
     */
    public val queryInitialMemoryBytes: kotlin.Long? = builder.queryInitialMemoryBytes

    /**
     * Maximum amount of memory to be allocated to a query.
     */
    public val queryMaxMemoryBytes: kotlin.Long? = builder.queryMaxMemoryBytes

    /**
     * Maximum total amounts of memory to allocate to queries.
     */
    public val queryMemoryBytes: kotlin.Long? = builder.queryMemoryBytes

    /**
     * Maximum number of queries allowed in execution queue.
     */
    public val queryQueueSize: kotlin.Int? = builder.queryQueueSize

    /**
     * The length of time that a user is logged in before being logged out.
     */
    public val sessionLength: kotlin.Int? = builder.sessionLength

    /**
     * Disable (`true`) or enable (`false`) automatically extending a user's session when receiving an API request with a valid session.
     */
    public val sessionRenewDisabled: kotlin.Boolean? = builder.sessionRenewDisabled

    /**
     * Maximum size in bytes of the storage cache.
     */
    public val storageCacheMaxMemorySize: kotlin.Long? = builder.storageCacheMaxMemorySize

    /**
     * Maximum number of bytes in a snapshot `.tsm` file.
     */
    public val storageCacheSnapshotMemorySize: kotlin.Long? = builder.storageCacheSnapshotMemorySize

    /**
     * Snapshots are attempted if the cache hasn't been written to in this interval.
     */
    public val storageCacheSnapshotWriteColdDuration: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.storageCacheSnapshotWriteColdDuration

    /**
     * If the `.tsm` files haven't received a write for this interval, then they will be fully compacted.
     */
    public val storageCompactFullWriteColdDuration: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.storageCompactFullWriteColdDuration

    /**
     * Rate limit burst in bytes per second for compacting `.tsm` files.
     */
    public val storageCompactThroughputBurst: kotlin.Long? = builder.storageCompactThroughputBurst

    /**
     * Maximum number of concurrent full and level compactions that can run at one time.
     */
    public val storageMaxConcurrentCompactions: kotlin.Int? = builder.storageMaxConcurrentCompactions

    /**
     * Maximum size of an index log file before it's compacted into the `tsi` index.
     */
    public val storageMaxIndexLogFileSize: kotlin.Long? = builder.storageMaxIndexLogFileSize

    /**
     * Disable (`true`) or enable (`false`) validation of `tsm` field size to match points.
     */
    public val storageNoValidateFieldSize: kotlin.Boolean? = builder.storageNoValidateFieldSize

    /**
     * Interval for how often InfluxDB checks for data that has exceeded its retention policy.
     */
    public val storageRetentionCheckInterval: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.storageRetentionCheckInterval

    /**
     * Number of snapshot compaction plans that can run concurrently.
     */
    public val storageSeriesFileMaxConcurrentSnapshotCompactions: kotlin.Int? = builder.storageSeriesFileMaxConcurrentSnapshotCompactions

    /**
     * The size of the internal cache used in the TSI index to store previously calculated series results.
     */
    public val storageSeriesIdSetCacheSize: kotlin.Long? = builder.storageSeriesIdSetCacheSize

    /**
     * Maximum number of concurrent write operations.
     */
    public val storageWalMaxConcurrentWrites: kotlin.Int? = builder.storageWalMaxConcurrentWrites

    /**
     * Maximum duration of a write request to wait for completion.
     */
    public val storageWalMaxWriteDelay: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = builder.storageWalMaxWriteDelay

    /**
     * Tracing type to use.
     */
    public val tracingType: aws.sdk.kotlin.services.timestreaminfluxdb.model.TracingType? = builder.tracingType

    /**
     * Disable (`true`) or enable (`false`) serving the application UI from the API port.
     */
    public val uiDisabled: kotlin.Boolean? = builder.uiDisabled

    /**
     * Every field is printed, null ones as "null", in declaration order, so two instances that
     * differ only in which fields are unset still print differently. A new property must be added
     * here, and also in hashCode, equals and the Builder copy constructor, or these four will
     * disagree about what the value holds.
     */
    override fun toString(): String = buildString {
        append("InfluxDbV2Parameters(")
        append("fluxLogEnabled=$fluxLogEnabled,")
        append("httpIdleTimeout=$httpIdleTimeout,")
        append("httpReadHeaderTimeout=$httpReadHeaderTimeout,")
        append("httpReadTimeout=$httpReadTimeout,")
        append("httpWriteTimeout=$httpWriteTimeout,")
        append("influxqlMaxSelectBuckets=$influxqlMaxSelectBuckets,")
        append("influxqlMaxSelectPoint=$influxqlMaxSelectPoint,")
        append("influxqlMaxSelectSeries=$influxqlMaxSelectSeries,")
        append("logLevel=$logLevel,")
        append("metricsDisabled=$metricsDisabled,")
        append("noTasks=$noTasks,")
        append("pprofDisabled=$pprofDisabled,")
        append("queryConcurrency=$queryConcurrency,")
        append("queryInitialMemoryBytes=$queryInitialMemoryBytes,")
        append("queryMaxMemoryBytes=$queryMaxMemoryBytes,")
        append("queryMemoryBytes=$queryMemoryBytes,")
        append("queryQueueSize=$queryQueueSize,")
        append("sessionLength=$sessionLength,")
        append("sessionRenewDisabled=$sessionRenewDisabled,")
        append("storageCacheMaxMemorySize=$storageCacheMaxMemorySize,")
        append("storageCacheSnapshotMemorySize=$storageCacheSnapshotMemorySize,")
        append("storageCacheSnapshotWriteColdDuration=$storageCacheSnapshotWriteColdDuration,")
        append("storageCompactFullWriteColdDuration=$storageCompactFullWriteColdDuration,")
        append("storageCompactThroughputBurst=$storageCompactThroughputBurst,")
        append("storageMaxConcurrentCompactions=$storageMaxConcurrentCompactions,")
        append("storageMaxIndexLogFileSize=$storageMaxIndexLogFileSize,")
        append("storageNoValidateFieldSize=$storageNoValidateFieldSize,")
        append("storageRetentionCheckInterval=$storageRetentionCheckInterval,")
        append("storageSeriesFileMaxConcurrentSnapshotCompactions=$storageSeriesFileMaxConcurrentSnapshotCompactions,")
        append("storageSeriesIdSetCacheSize=$storageSeriesIdSetCacheSize,")
        append("storageWalMaxConcurrentWrites=$storageWalMaxConcurrentWrites,")
        append("storageWalMaxWriteDelay=$storageWalMaxWriteDelay,")
        append("tracingType=$tracingType,")
        // The last field has no trailing comma, so the output ends like "uiDisabled=null)".
        append("uiDisabled=$uiDisabled")
        append(")")
    }

    /**
     * This must hash exactly the fields that equals compares. Instances that are equal must return
     * the same hash, or they will be lost as keys in hash-based maps and sets. Each step
     * multiplies the running result by 31 and adds the next field's hash, with null counted as 0.
     * An instance with every field null therefore hashes to 0.
     */
    override fun hashCode(): Int {
        // The first field seeds the result directly, so there is no extra multiply by 31 for it.
        var result = fluxLogEnabled?.hashCode() ?: 0
        result = 31 * result + (httpIdleTimeout?.hashCode() ?: 0)
        result = 31 * result + (httpReadHeaderTimeout?.hashCode() ?: 0)
        result = 31 * result + (httpReadTimeout?.hashCode() ?: 0)
        result = 31 * result + (httpWriteTimeout?.hashCode() ?: 0)
        result = 31 * result + (influxqlMaxSelectBuckets?.hashCode() ?: 0)
        result = 31 * result + (influxqlMaxSelectPoint?.hashCode() ?: 0)
        result = 31 * result + (influxqlMaxSelectSeries?.hashCode() ?: 0)
        result = 31 * result + (logLevel?.hashCode() ?: 0)
        result = 31 * result + (metricsDisabled?.hashCode() ?: 0)
        result = 31 * result + (noTasks?.hashCode() ?: 0)
        result = 31 * result + (pprofDisabled?.hashCode() ?: 0)
        // Int fields add their value directly, because an Int's hash is the value itself. A field
        // set to 0 and a field left null hash the same here, but equals still tells them apart.
        result = 31 * result + (queryConcurrency ?: 0)
        result = 31 * result + (queryInitialMemoryBytes?.hashCode() ?: 0)
        result = 31 * result + (queryMaxMemoryBytes?.hashCode() ?: 0)
        result = 31 * result + (queryMemoryBytes?.hashCode() ?: 0)
        result = 31 * result + (queryQueueSize ?: 0)
        result = 31 * result + (sessionLength ?: 0)
        // The field order here must stay fixed. Swapping two lines changes the hash of existing
        // values, although equality does not change.
        result = 31 * result + (sessionRenewDisabled?.hashCode() ?: 0)
        result = 31 * result + (storageCacheMaxMemorySize?.hashCode() ?: 0)
        result = 31 * result + (storageCacheSnapshotMemorySize?.hashCode() ?: 0)
        result = 31 * result + (storageCacheSnapshotWriteColdDuration?.hashCode() ?: 0)
        result = 31 * result + (storageCompactFullWriteColdDuration?.hashCode() ?: 0)
        result = 31 * result + (storageCompactThroughputBurst?.hashCode() ?: 0)
        result = 31 * result + (storageMaxConcurrentCompactions ?: 0)
        result = 31 * result + (storageMaxIndexLogFileSize?.hashCode() ?: 0)
        result = 31 * result + (storageNoValidateFieldSize?.hashCode() ?: 0)
        result = 31 * result + (storageRetentionCheckInterval?.hashCode() ?: 0)
        result = 31 * result + (storageSeriesFileMaxConcurrentSnapshotCompactions ?: 0)
        result = 31 * result + (storageSeriesIdSetCacheSize?.hashCode() ?: 0)
        result = 31 * result + (storageWalMaxConcurrentWrites ?: 0)
        result = 31 * result + (storageWalMaxWriteDelay?.hashCode() ?: 0)
        result = 31 * result + (tracingType?.hashCode() ?: 0)
        result = 31 * result + (uiDisabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when every field is equal under ==. A field that is null on
     * both sides counts as equal, and null never equals a set value.
     */
    override fun equals(other: Any?): Boolean {
        // Comparing the same reference returns true at once, without walking all the fields.
        if (this === other) return true
        // The exact runtime classes are compared rather than using an is-check. Null and any other
        // type return false here before the cast below.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds, so it cannot throw.
        other as InfluxDbV2Parameters

        // For the Duration and enum fields, == defers to their own equals. Equality here is
        // therefore only as deep as theirs.
        if (fluxLogEnabled != other.fluxLogEnabled) return false
        if (httpIdleTimeout != other.httpIdleTimeout) return false
        if (httpReadHeaderTimeout != other.httpReadHeaderTimeout) return false
        if (httpReadTimeout != other.httpReadTimeout) return false
        if (httpWriteTimeout != other.httpWriteTimeout) return false
        if (influxqlMaxSelectBuckets != other.influxqlMaxSelectBuckets) return false
        if (influxqlMaxSelectPoint != other.influxqlMaxSelectPoint) return false
        if (influxqlMaxSelectSeries != other.influxqlMaxSelectSeries) return false
        if (logLevel != other.logLevel) return false
        if (metricsDisabled != other.metricsDisabled) return false
        if (noTasks != other.noTasks) return false
        if (pprofDisabled != other.pprofDisabled) return false
        if (queryConcurrency != other.queryConcurrency) return false
        if (queryInitialMemoryBytes != other.queryInitialMemoryBytes) return false
        if (queryMaxMemoryBytes != other.queryMaxMemoryBytes) return false
        if (queryMemoryBytes != other.queryMemoryBytes) return false
        if (queryQueueSize != other.queryQueueSize) return false
        if (sessionLength != other.sessionLength) return false
        if (sessionRenewDisabled != other.sessionRenewDisabled) return false
        if (storageCacheMaxMemorySize != other.storageCacheMaxMemorySize) return false
        if (storageCacheSnapshotMemorySize != other.storageCacheSnapshotMemorySize) return false
        if (storageCacheSnapshotWriteColdDuration != other.storageCacheSnapshotWriteColdDuration) return false
        if (storageCompactFullWriteColdDuration != other.storageCompactFullWriteColdDuration) return false
        if (storageCompactThroughputBurst != other.storageCompactThroughputBurst) return false
        if (storageMaxConcurrentCompactions != other.storageMaxConcurrentCompactions) return false
        if (storageMaxIndexLogFileSize != other.storageMaxIndexLogFileSize) return false
        if (storageNoValidateFieldSize != other.storageNoValidateFieldSize) return false
        if (storageRetentionCheckInterval != other.storageRetentionCheckInterval) return false
        if (storageSeriesFileMaxConcurrentSnapshotCompactions != other.storageSeriesFileMaxConcurrentSnapshotCompactions) return false
        if (storageSeriesIdSetCacheSize != other.storageSeriesIdSetCacheSize) return false
        if (storageWalMaxConcurrentWrites != other.storageWalMaxConcurrentWrites) return false
        if (storageWalMaxWriteDelay != other.storageWalMaxWriteDelay) return false
        if (tracingType != other.tracingType) return false
        if (uiDisabled != other.uiDisabled) return false

        return true
    }

    /**
     * This returns a new instance and leaves the receiver unchanged, because all its properties
     * are vals. With the default empty block the result equals the original but is a separate
     * object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters {
        // Seeding the builder from this instance is what keeps every field the block does not
        // touch at its current value. A bare Builder() here would reset all of them to null.
        val builder = Builder(this)
        // The block may also assign null to a field, which clears that field in the copy.
        block(builder)
        return builder.build()
    }

    /**
     * The invoke operator lets callers write InfluxDbV2Parameters { ... }. That path starts from a
     * fresh builder, so every field the block leaves alone is null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters = Builder().apply(block).build()
    }

    /**
     * All builder fields start as null and nothing is required. Building with no assignments gives
     * an instance whose fields are all null.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Enable (`true`) or disable (`false`) logging Flux query and operational logs.
         */
        public var fluxLogEnabled: kotlin.Boolean? = null

        /**
         * Maximum duration an HTTP connection may stay idle.
         */
        public var httpIdleTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Maximum duration before timing out read of the request header.
         */
        public var httpReadHeaderTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Maximum duration before timing out read of the entire request.
         */
        public var httpReadTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Maximum duration before timing out write of the response.
         */
        public var httpWriteTimeout: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Maximum number of buckets selected in a query.
         */
        public var influxqlMaxSelectBuckets: kotlin.Long? = null

        /**
         * Maximum number of points in queries.
         */
        public var influxqlMaxSelectPoint: kotlin.Long? = null

        /**
         * Maximum number of series in queries.
         */
        public var influxqlMaxSelectSeries: kotlin.Long? = null

        /**
         * Defines the log level.
         */
        public var logLevel: aws.sdk.kotlin.services.timestreaminfluxdb.model.LogLevel? = null

        /**
         * Disable (`true`) or enable (`false`) the `/metrics` endpoint of the API.
         */
        public var metricsDisabled: kotlin.Boolean? = null

        /**
         * Disable (`true`) or enable (`false`) the task scheduler.
         */
        public var noTasks: kotlin.Boolean? = null

        /**
         * Disable (`true`) or enable (`false`) the `/debug/pprof` endpoint for profiling.
         */
        public var pprofDisabled: kotlin.Boolean? = null

        /**
         * Number of queries to allow execution concurrently.
         */
        public var queryConcurrency: kotlin.Int? = null

        /**
         * Initial bytes of memory to allocate for a query.
         */
        public var queryInitialMemoryBytes: kotlin.Long? = null

        /**
         * Maximum amount of memory to be allocated to a query.
         */
        public var queryMaxMemoryBytes: kotlin.Long? = null

        /**
         * Maximum total amounts of memory to allocate to queries.
         */
        public var queryMemoryBytes: kotlin.Long? = null

        /**
         * Maximum number of queries allowed in execution queue.
         */
        public var queryQueueSize: kotlin.Int? = null

        /**
         * The length of time that a user is logged in before being logged out.
         */
        public var sessionLength: kotlin.Int? = null

        /**
         * Disable (`true`) or enable (`false`) automatically extending a user's session when receiving an API request with a valid session.
         */
        public var sessionRenewDisabled: kotlin.Boolean? = null

        /**
         * Maximum size in bytes of the storage cache.
         */
        public var storageCacheMaxMemorySize: kotlin.Long? = null

        /**
         * Maximum number of bytes in a snapshot `.tsm` file.
         */
        public var storageCacheSnapshotMemorySize: kotlin.Long? = null

        /**
         * Snapshots are attempted if the cache hasn't been written to in this interval.
         */
        public var storageCacheSnapshotWriteColdDuration: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * If the `.tsm` files haven't received a write for this interval, then they will be fully compacted.
         */
        public var storageCompactFullWriteColdDuration: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Rate limit burst in bytes per second for compacting `.tsm` files.
         */
        public var storageCompactThroughputBurst: kotlin.Long? = null

        /**
         * Maximum number of concurrent full and level compactions that can run at one time.
         */
        public var storageMaxConcurrentCompactions: kotlin.Int? = null

        /**
         * Maximum size of an index log file before it's compacted into the `tsi` index.
         */
        public var storageMaxIndexLogFileSize: kotlin.Long? = null

        /**
         * Disable (`true`) or enable (`false`) validation of `tsm` field size to match points.
         */
        public var storageNoValidateFieldSize: kotlin.Boolean? = null

        /**
         * Interval for how often InfluxDB checks for data that has exceeded its retention policy.
         */
        public var storageRetentionCheckInterval: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Number of snapshot compaction plans that can run concurrently.
         */
        public var storageSeriesFileMaxConcurrentSnapshotCompactions: kotlin.Int? = null

        /**
         * The size of the internal cache used in the TSI index to store previously calculated series results.
         */
        public var storageSeriesIdSetCacheSize: kotlin.Long? = null

        /**
         * Maximum number of concurrent write operations.
         */
        public var storageWalMaxConcurrentWrites: kotlin.Int? = null

        /**
         * Maximum duration of a write request to wait for completion.
         */
        public var storageWalMaxWriteDelay: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration? = null

        /**
         * Tracing type to use.
         */
        public var tracingType: aws.sdk.kotlin.services.timestreaminfluxdb.model.TracingType? = null

        /**
         * Disable (`true`) or enable (`false`) serving the application UI from the API port.
         */
        public var uiDisabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters) : this() {
            // Each assignment copies a reference. The new builder and the source instance
            // therefore share the same Duration, LogLevel and TracingType objects rather than
            // holding clones.
            this.fluxLogEnabled = x.fluxLogEnabled
            this.httpIdleTimeout = x.httpIdleTimeout
            this.httpReadHeaderTimeout = x.httpReadHeaderTimeout
            this.httpReadTimeout = x.httpReadTimeout
            this.httpWriteTimeout = x.httpWriteTimeout
            this.influxqlMaxSelectBuckets = x.influxqlMaxSelectBuckets
            this.influxqlMaxSelectPoint = x.influxqlMaxSelectPoint
            this.influxqlMaxSelectSeries = x.influxqlMaxSelectSeries
            this.logLevel = x.logLevel
            this.metricsDisabled = x.metricsDisabled
            this.noTasks = x.noTasks
            this.pprofDisabled = x.pprofDisabled
            this.queryConcurrency = x.queryConcurrency
            this.queryInitialMemoryBytes = x.queryInitialMemoryBytes
            this.queryMaxMemoryBytes = x.queryMaxMemoryBytes
            this.queryMemoryBytes = x.queryMemoryBytes
            this.queryQueueSize = x.queryQueueSize
            this.sessionLength = x.sessionLength
            this.sessionRenewDisabled = x.sessionRenewDisabled
            this.storageCacheMaxMemorySize = x.storageCacheMaxMemorySize
            this.storageCacheSnapshotMemorySize = x.storageCacheSnapshotMemorySize
            this.storageCacheSnapshotWriteColdDuration = x.storageCacheSnapshotWriteColdDuration
            this.storageCompactFullWriteColdDuration = x.storageCompactFullWriteColdDuration
            this.storageCompactThroughputBurst = x.storageCompactThroughputBurst
            this.storageMaxConcurrentCompactions = x.storageMaxConcurrentCompactions
            this.storageMaxIndexLogFileSize = x.storageMaxIndexLogFileSize
            this.storageNoValidateFieldSize = x.storageNoValidateFieldSize
            this.storageRetentionCheckInterval = x.storageRetentionCheckInterval
            this.storageSeriesFileMaxConcurrentSnapshotCompactions = x.storageSeriesFileMaxConcurrentSnapshotCompactions
            this.storageSeriesIdSetCacheSize = x.storageSeriesIdSetCacheSize
            this.storageWalMaxConcurrentWrites = x.storageWalMaxConcurrentWrites
            this.storageWalMaxWriteDelay = x.storageWalMaxWriteDelay
            this.tracingType = x.tracingType
            this.uiDisabled = x.uiDisabled
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV2Parameters = InfluxDbV2Parameters(this)

        /**
         * Maximum duration an HTTP connection may stay idle.
         */
        public fun httpIdleTimeout(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            // This replaces any Duration already set with one built fresh from the block. It does
            // not merge with or modify the previous value. Calling it twice keeps only the second
            // result.
            this.httpIdleTimeout = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * Maximum duration before timing out read of the request header.
         */
        public fun httpReadHeaderTimeout(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            // As with httpIdleTimeout, the previous value is replaced whole rather than edited.
            this.httpReadHeaderTimeout = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * Maximum duration before timing out read of the entire request.
         */
        public fun httpReadTimeout(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            this.httpReadTimeout = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * Maximum duration before timing out write of the response.
         */
        public fun httpWriteTimeout(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            this.httpWriteTimeout = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * Snapshots are attempted if the cache hasn't been written to in this interval.
         */
        public fun storageCacheSnapshotWriteColdDuration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            // Each call produces a new Duration. Fields of an earlier value are not carried over,
            // even when the block sets only some of them.
            this.storageCacheSnapshotWriteColdDuration = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * If the `.tsm` files haven't received a write for this interval, then they will be fully compacted.
         */
        public fun storageCompactFullWriteColdDuration(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            this.storageCompactFullWriteColdDuration = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * Interval for how often InfluxDB checks for data that has exceeded its retention policy.
         */
        public fun storageRetentionCheckInterval(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            // The block configures a Duration.Builder, not this builder. The block cannot see or
            // change the other parameter fields through its receiver.
            this.storageRetentionCheckInterval = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * Maximum duration of a write request to wait for completion.
         */
        public fun storageWalMaxWriteDelay(block: aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration.Builder.() -> kotlin.Unit) {
            // Like the other Duration setters, this overwrites the field even if the block sets
            // nothing, which leaves whatever the Duration builder produces by default.
            this.storageWalMaxWriteDelay = awsSdkKotlinServicesTimestreaminfluxdbModelDurationDslBuilderRef.invoke(block)
        }

        /**
         * This leaves every field exactly as assigned, nulls included, and adds no defaults. It
         * returns the same builder so that calls can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
