// Stand-in for the outside runtime library: only the members this project calls, written from its callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads JSON through Jackson's streaming parser. Nested documents are read from the same
 * deserializer, which goes on from where the enclosing object stands.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)

    // One token of look-ahead; the parser's text stays that of the peeked token.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: read().also { peeked = it }

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: read()

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException(ex.message, ex)
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString()} but found $token")
        return token!!
    }

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).let { parser.text }

    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).let { parser.intValue }

    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).let { parser.longValue }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeNull(): Nothing? = expect(JsonToken.VALUE_NULL).let { null }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator =
        Fields(descriptor, expect(JsonToken.START_OBJECT, JsonToken.VALUE_NULL) == JsonToken.VALUE_NULL)

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator =
        Elements(expect(JsonToken.START_ARRAY, JsonToken.VALUE_NULL) == JsonToken.VALUE_NULL)

    private inner class Fields(private val descriptor: SdkObjectDescriptor, private var ended: Boolean) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        private val ignored = descriptor.traits.filterIsInstance<IgnoreKey>().map { it.key }

        override fun findNextFieldIndex(): Int? {
            while (!ended) {
                if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) break
                val name = parser.currentName()
                if (name in ignored) {
                    skipValue()
                    continue
                }
                return descriptor.fields.find { it.serialName == name }?.index ?: descriptor.fields.size
            }
            ended = true
            return null
        }

        override fun skipValue() {
            next()
            parser.skipChildren()
        }
    }

    private inner class Elements(private var ended: Boolean) :
        Deserializer.ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (!ended && peek() == JsonToken.END_ARRAY) ended = next() != null
            return !ended
        }

        override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    }
}
