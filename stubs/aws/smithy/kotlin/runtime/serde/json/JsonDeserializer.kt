// Stand-in for the JSON part of the serde runtime: the serial name trait, and a Deserializer that
// reads real JSON through Gson's streaming JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

public class JsonSerialName(public val name: String)

public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    // One reader for the whole payload: the nested structs, lists and maps go on from its position.
    private val reader = JsonReader(payload.inputStream().reader())

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        reader.beginObject()
        return object : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) {
                    reader.endObject()
                    return null
                }
                val name = reader.nextName()
                // fields.size is an index that no descriptor holds
                return descriptor.fields.find { it.serialName.name == name }?.index ?: descriptor.fields.size
            }

            override fun skipValue() = reader.skipValue()
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { reader.beginArray() }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { reader.beginObject() }

    override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }

    override fun hasNextEntry(): Boolean = reader.hasNext().also { if (!it) reader.endObject() }

    override fun key(): String = reader.nextName()

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    // A JSON number comes back as its text.
    override fun deserializeString(): String = reader.nextString()

    override fun deserializeLong(): Long = reader.nextLong()

    override fun deserializeBoolean(): Boolean = reader.nextBoolean()

    override fun deserializeNull(): Nothing? = reader.nextNull().let { null }
}
