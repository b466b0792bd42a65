/*
 * Converts History to and from a JSON object with two required keys, messages and
 * operator_online. Keys may come in any order and unknown ones are skipped; an explicit null or a
 * missing key fails with the key's JSON name. toJson writes both keys in declaration order.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HistoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<History>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "operator_online")

    /** Each element goes through HistoryMessageJsonAdapter. */
    private val listOfHistoryMessageAdapter: JsonAdapter<List<HistoryMessage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HistoryMessage::class.java),
            emptySet(), "messages")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "operatorOnline")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("History").append(')') }

    override fun fromJson(reader: JsonReader): History {
        var messages: List<HistoryMessage>? = null
        var operatorOnline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages = listOfHistoryMessageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("messages", "messages", reader)
                }
                1 -> {
                    operatorOnline = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("operatorOnline", "operator_online", reader)
                }
            }
        }
        reader.endObject()
        return History(
                messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
                operatorOnline = operatorOnline ?: throw Util.missingProperty("operatorOnline",
                        "operator_online", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: History?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfHistoryMessageAdapter.toJson(writer, value.messages)
        writer.name("operator_online")
        booleanAdapter.toJson(writer, value.operatorOnline)
        writer.endObject()
    }
}
