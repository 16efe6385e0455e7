/*
 * Writes a LogDeliveryConfiguration as a struct with its s3Configuration nested through
 * serializeS3ConfigurationDocument.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.LogDeliveryConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogDeliveryConfigurationDocument(serializer: Serializer, input: LogDeliveryConfiguration) {
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Configuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3CONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // s3Configuration is passed straight to field with no ?.let guard, unlike the optional
        // members in the other serializers here.
        field(S3CONFIGURATION_DESCRIPTOR, input.s3Configuration, ::serializeS3ConfigurationDocument)
    }
}
