/*
 * Reads a JSON object into the Parameters union by matching each key against three field
 * descriptors and passing the nested object to the matching variant's document reader. Each
 * recognized key overwrites value, so the result reflects the last member key seen. An object with
 * no members leaves value null and ends in a DeserializationException.
 */
package aws.sdk.kotlin.services.timestreaminfluxdb.serde

import aws.sdk.kotlin.services.timestreaminfluxdb.model.Parameters
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParametersDocument(deserializer: Deserializer): Parameters {
    var value: Parameters? = null

    val influxDbV2Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InfluxDBv2"))

    val influxDbV3CoreDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InfluxDBv3Core"))

    val influxDbV3EnterpriseDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InfluxDBv3Enterprise"))

    val objDescriptor = SdkObjectDescriptor.build {
        // The "__type" key is skipped rather than treated as an unknown member, so it never turns
        // the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(influxDbV2Descriptor)
        field(influxDbV3CoreDescriptor)
        field(influxDbV3EnterpriseDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                influxDbV2Descriptor.index -> value = Parameters.InfluxDbV2(deserializeInfluxDbV2ParametersDocument(deserializer))
                influxDbV3CoreDescriptor.index -> value = Parameters.InfluxDbV3Core(deserializeInfluxDbV3CoreParametersDocument(deserializer))
                influxDbV3EnterpriseDescriptor.index -> value = Parameters.InfluxDbV3Enterprise(deserializeInfluxDbV3EnterpriseParametersDocument(deserializer))
                // findNextFieldIndex returns null once the object's keys are exhausted, which ends
                // the loop. Any other unrecognized key maps to SdkUnknown, and its value is
                // skipped so reading can continue past it.
                null -> break@loop
                else -> value = Parameters.SdkUnknown.also { skipValue() }
            }
        }
    }
    // Example: {} leaves value null and throws, while {"InfluxDBv2":{...}} yields
    // Parameters.InfluxDbV2 wrapping the nested result.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: Parameters")
}
