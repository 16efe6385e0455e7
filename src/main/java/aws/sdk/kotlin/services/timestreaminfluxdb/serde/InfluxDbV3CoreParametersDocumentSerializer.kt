/*
 * Writes an InfluxDbV3CoreParameters value as a struct with up to three members, each one nested
 * rather than written as a plain value. execMemPoolBytes goes through
 * serializePercentOrAbsoluteLongDocument. Both duration members go through
 * serializeDurationDocument, reached through the two private function-typed singletons below.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration
import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3CoreParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInfluxDbV3CoreParametersDocument(serializer: Serializer, input: InfluxDbV3CoreParameters) {
    // The descriptors are rebuilt on every call. Their JSON names are the keys that get written,
    // so renaming one changes the output.
    val EXECMEMPOOLBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("execMemPoolBytes"))
    val GEN1DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gen1Duration"))
    val WALFLUSHINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("walFlushInterval"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECMEMPOOLBYTES_DESCRIPTOR)
        field(GEN1DURATION_DESCRIPTOR)
        field(WALFLUSHINTERVAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as null, so an input with all
        // three members null comes out as an empty struct.
        input.execMemPoolBytes?.let { field(EXECMEMPOOLBYTES_DESCRIPTOR, it, ::serializePercentOrAbsoluteLongDocument) }
        // Gen1DurationSerializer only forwards to serializeDurationDocument, so this member is
        // written exactly as a direct function reference would write it.
        input.gen1Duration?.let { field(GEN1DURATION_DESCRIPTOR, it, Gen1DurationSerializer) }
        input.walFlushInterval?.let { field(WALFLUSHINTERVAL_DESCRIPTOR, it, WalFlushIntervalSerializer) }
    }
}

/**
 * A singleton of function type, so it can be passed wherever a (Serializer, Duration) callback is
 * expected.
 */
private object Gen1DurationSerializer : (Serializer, Duration) -> Unit {
    override fun invoke(serializer: Serializer, input: Duration) {
        serializeDurationDocument(serializer, input)
    }
}

/**
 * A singleton of function type, so it can be passed wherever a (Serializer, Duration) callback is
 * expected.
 */
private object WalFlushIntervalSerializer : (Serializer, Duration) -> Unit {
    /**
     * Forwards the serializer and the Duration unchanged.
     */
    override fun invoke(serializer: Serializer, input: Duration) {
        serializeDurationDocument(serializer, input)
    }
}
