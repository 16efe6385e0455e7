/*
 * Reads a JSON object into the PercentOrAbsoluteLong union, where "absolute" holds a number read
 * as Long and "percent" holds a string kept as it is. As in the Parameters reader, the last
 * recognized key wins, and "__type" is ignored. Unknown keys yield SdkUnknown after their value is
 * skipped.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.PercentOrAbsoluteLong
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePercentOrAbsoluteLongDocument(deserializer: Deserializer): PercentOrAbsoluteLong {
    var value: PercentOrAbsoluteLong? = null

    val absoluteDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("absolute"))

    // percent is declared as a String kind, so its value stays a string rather than being parsed
    // into a number.
    val percentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("percent"))

    val objDescriptor = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(absoluteDescriptor)
        field(percentDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                absoluteDescriptor.index -> value = PercentOrAbsoluteLong.Absolute(deserializeLong())
                percentDescriptor.index -> value = PercentOrAbsoluteLong.Percent(deserializeString())
                null -> break@loop
                else -> value = PercentOrAbsoluteLong.SdkUnknown.also { skipValue() }
            }
        }
    }
    // Example: {"absolute":512} gives Absolute(512L), while {} leaves value null and throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: PercentOrAbsoluteLong")
}
