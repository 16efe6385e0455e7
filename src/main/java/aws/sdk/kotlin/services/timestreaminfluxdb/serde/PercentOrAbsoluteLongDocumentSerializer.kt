/*
 * Writes the PercentOrAbsoluteLong union by picking the one descriptor that matches the input's
 * subtype.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an object with the one member key that input holds, e.g. {"percent": "50"}.
 */
internal fun serializePercentOrAbsoluteLongDocument(serializer: Serializer, input: PercentOrAbsoluteLong) {
    // The two descriptors differ in kind: absolute is written as a JSON number from a Long, and
    // percent as a JSON string.
    val absoluteDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("absolute"))

    val percentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("percent"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(absoluteDescriptor)
        field(percentDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // The when covers all three subtypes. SdkUnknown throws SerializationException instead of
        // writing a key, so serializing a parent such as InfluxDbV3CoreParameters fails as a
        // whole.
        when (input) {
            is PercentOrAbsoluteLong.Absolute -> field(absoluteDescriptor, input.value)
            is PercentOrAbsoluteLong.Percent -> field(percentDescriptor, input.value)
            is PercentOrAbsoluteLong.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
