/*
 * Reads a LogDeliveryConfiguration struct whose only known member, s3Configuration, is a nested
 * struct read by deserializeS3ConfigurationDocument.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogDeliveryConfigurationDocument(deserializer: Deserializer): LogDeliveryConfiguration {
    val builder = LogDeliveryConfiguration.Builder()
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys fall to skipValue, so extra members in the input do not stop parsing.
            when (findNextFieldIndex()) {
                S3CONFIGURATION_DESCRIPTOR.index -> builder.s3Configuration = deserializeS3ConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs before build even when s3Configuration never appeared in the input.
    builder.correctErrors()
    return builder.build()
}
