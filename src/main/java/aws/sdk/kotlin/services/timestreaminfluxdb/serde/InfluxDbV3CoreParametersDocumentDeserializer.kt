/*
 * Reads an InfluxDbV3CoreParameters object from JSON, where each of its three members is itself a
 * nested object handed to another document reader. execMemPoolBytes goes to
 * deserializePercentOrAbsoluteLongDocument, and the two time settings go to
 * deserializeDurationDocument. All of these read from the same deserializer at its current
 * position.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.InfluxDbV3CoreParameters
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInfluxDbV3CoreParametersDocument(deserializer: Deserializer): InfluxDbV3CoreParameters {
    val builder = InfluxDbV3CoreParameters.Builder()
    // All three descriptors use the Struct kind because each value is a nested JSON object, not a
    // scalar.
    val EXECMEMPOOLBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("execMemPoolBytes"))
    val GEN1DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gen1Duration"))
    val WALFLUSHINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("walFlushInterval"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECMEMPOOLBYTES_DESCRIPTOR)
        field(GEN1DURATION_DESCRIPTOR)
        field(WALFLUSHINTERVAL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys are skipped and absent ones stay unset, and correctErrors then runs on
            // the builder before build.
            when (findNextFieldIndex()) {
                EXECMEMPOOLBYTES_DESCRIPTOR.index -> builder.execMemPoolBytes = deserializePercentOrAbsoluteLongDocument(deserializer)
                GEN1DURATION_DESCRIPTOR.index -> builder.gen1Duration = deserializeDurationDocument(deserializer)
                WALFLUSHINTERVAL_DESCRIPTOR.index -> builder.walFlushInterval = deserializeDurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
