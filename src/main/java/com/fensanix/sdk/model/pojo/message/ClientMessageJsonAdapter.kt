/*
 * Converts ClientMessage to and from JSON with Moshi. fromJson matches keys in any order against
 * the options table and skips unknown ones. It fails at once on an explicit null. After the object
 * closes, it fails on any of the five keys that never appeared, since the class declares no
 * defaults. toJson writes the five properties in declaration order.
 */
package com.fensanix.sdk.model.pojo.message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ClientMessage>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "context",
            "timestamp",
            "type",
            "data",
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "context")
    /**
     * Primitive long adapter; its result is still boxed into a nullable local so that an absent
     * key can be detected.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "timestamp")
    private val messageStatusAdapter: JsonAdapter<MessageStatus> = moshi.adapter(MessageStatus::class.java, emptySet(), "status")

    override fun toString(): String {
        return StringBuilder(35)
                .append("GeneratedJsonAdapter(").append("ClientMessage").append(')').toString()
    }

    /**
     * Locals start null to mean "not yet seen"; a repeated key simply overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): ClientMessage {
        var context: String? = null
        var timestamp: Long? = null
        var type: String? = null
        var data: String? = null
        var status: MessageStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull, which is a
                    // different error from the missingProperty raised later for an absent key.
                    context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context",
                            reader)
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
                            reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                3 -> {
                    // The error reports the property as data_ while the JSON name is data.
                    data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }
                4 -> {
                    status = messageStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so when both context and data are absent the
        // error names context.
        return ClientMessage(
                context ?: throw Util.missingProperty("context", "context", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                data ?: throw Util.missingProperty("data_", "data", reader),
                status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null value throws; callers that need to write nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ClientMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("context")
        stringAdapter.toJson(writer, value_.context)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.name("status")
        messageStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
