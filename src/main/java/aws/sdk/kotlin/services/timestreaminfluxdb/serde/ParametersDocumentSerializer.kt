/*
 * Writes a Parameters union value as a JSON object holding exactly one member. That member's key
 * is the variant's serial name, and its value comes from that variant's document writer. The
 * descriptors are built on every call and use the same key names the reader matches, so renaming a
 * key on only one side breaks round trips.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParametersDocument(serializer: Serializer, input: Parameters) {
    val influxDbV2Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InfluxDBv2"))

    val influxDbV3CoreDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InfluxDBv3Core"))

    val influxDbV3EnterpriseDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InfluxDBv3Enterprise"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(influxDbV2Descriptor)
        field(influxDbV3CoreDescriptor)
        field(influxDbV3EnterpriseDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each variant shown picks its own descriptor and writer; for example,
        // Parameters.InfluxDbV3Core writes {"InfluxDBv3Core": {...}}. SdkUnknown carries no
        // payload to write, so it throws SerializationException instead of emitting an empty
        // object.
        when (input) {
            is Parameters.InfluxDbV2 -> field(influxDbV2Descriptor, input.value, ::serializeInfluxDbV2ParametersDocument)
            is Parameters.InfluxDbV3Core -> field(influxDbV3CoreDescriptor, input.value, ::serializeInfluxDbV3CoreParametersDocument)
            is Parameters.InfluxDbV3Enterprise -> field(influxDbV3EnterpriseDescriptor, input.value, ::serializeInfluxDbV3EnterpriseParametersDocument)
            is Parameters.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
