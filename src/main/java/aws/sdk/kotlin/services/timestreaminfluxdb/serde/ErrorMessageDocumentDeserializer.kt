/*
 * Serves the exception deserializers, which pass in the raw body bytes and build their exception
 * from the returned string.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the `message` member of an error body, which every exception of this service carries.
 */
internal fun deserializeErrorMessageDocument(payload: ByteArray): String? {
    // Stays null when the body has no message field, so callers get an exception with a null
    // message.
    var message: String? = null
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Every field other than message is skipped with skipValue.
            when (findNextFieldIndex()) {
                // If message appears more than once, the last value read wins.
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
