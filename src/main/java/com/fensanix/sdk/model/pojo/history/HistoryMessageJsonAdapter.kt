/*
 * Converts HistoryMessage to and from a JSON object with seven keys, all required and non-null.
 * Reading walks the object once and matches each key by its index in the options table into a
 * local variable. The message is built only after the object closes, so a missing key can be
 * reported by its JSON name. Writing emits the same seven keys in a fixed order through the two
 * shared delegate adapters, using snake_case names for the id and timestamp fields.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryMessage>() {
    /**
     * The when branches in fromJson depend on this index order: 0 is type and 6 is from_id, so
     * inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text",
            "msg_id", "chat_id", "from", "created_ts", "from_id")

    /**
     * One String adapter serves type, text, from and from_id, and the name argument only labels
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Built on the primitive long type, it reads the JSON numbers for msg_id, chat_id and
     * created_ts.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "msgId")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("HistoryMessage").append(')') }

    override fun fromJson(reader: JsonReader): HistoryMessage {
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        var msgId: Long? = null
        var chatId: Long? = null
        var from: String? = null
        var createdTs: Long? = null
        var fromId: String? = null
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so the reader lands on the next
                    // key; an extra "seen":true member is ignored this way.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here instead of being treated as absent.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                2 -> {
                    msgId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msgId",
                            "msg_id", reader)
                }
                3 -> {
                    chatId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chatId",
                            "chat_id", reader)
                }
                4 -> {
                    from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                            "from", reader)
                }
                5 -> {
                    createdTs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdTs",
                            "created_ts", reader)
                }
                6 -> {
                    fromId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromId",
                            "from_id", reader)
                }
            }
        }
        reader.endObject()
        // Any field still null was never seen: {"type":"t","msg_id":5} fails at text, the first
        // missing field checked.
        return HistoryMessage(
                type = type          ?: throw Util.missingProperty("type", "type", reader),
                text = text          ?: throw Util.missingProperty("text", "text", reader),
                msgId = msgId        ?: throw Util.missingProperty("msgId", "msg_id", reader),
                chatId = chatId      ?: throw Util.missingProperty("chatId", "chat_id", reader),
                from = from          ?: throw Util.missingProperty("from", "from", reader),
                createdTs = createdTs ?: throw Util.missingProperty("createdTs", "created_ts", reader),
                fromId = fromId      ?: throw Util.missingProperty("fromId", "from_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HistoryMessage?) {
        if (value == null) {
            // The signature allows null because JsonAdapter does, and callers that need null
            // output must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("msg_id")
        longAdapter.toJson(writer, value.msgId)
        writer.name("chat_id")
        longAdapter.toJson(writer, value.chatId)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("created_ts")
        longAdapter.toJson(writer, value.createdTs)
        writer.name("from_id")
        stringAdapter.toJson(writer, value.fromId)
        writer.endObject()
    }
}
