/*
 * Reads a JSON object holding durationType and value into a Duration. It reads from the
 * deserializer's current position, so it can run nested inside another document's parsing.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration
import aws.sdk.kotlin.services.timestreaminfluxdb.model.DurationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDurationDocument(deserializer: Deserializer): Duration {
    val builder = Duration.Builder()
    val DURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("durationType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATIONTYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown field names are skipped, and a field that is absent leaves its builder value
            // unset.
            when (findNextFieldIndex()) {
                // The type arrives as a JSON string and is converted with DurationType.fromValue,
                // while value is read as a 64-bit Long.
                DURATIONTYPE_DESCRIPTOR.index -> builder.durationType = DurationType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
