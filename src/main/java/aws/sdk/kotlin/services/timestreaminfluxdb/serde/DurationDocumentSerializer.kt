/*
 * Writes a Duration as a JSON object with two members, durationType and value, through whichever
 * Serializer the caller passes in, so the object can sit inside a larger structure being written.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.Duration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDurationDocument(serializer: Serializer, input: Duration) {
    val DURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("durationType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(DURATIONTYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are always written, and the enum is written as the string held in its value
        // property.
        field(DURATIONTYPE_DESCRIPTOR, input.durationType.value)
        field(VALUE_DESCRIPTOR, input.value)
    }
}
