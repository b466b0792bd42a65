/*
 * Converts HistoryResult to and from a JSON object with one optional key, "result". Reading
 * records in a bit mask whether the key appeared. If it did, the adapter calls the constructor
 * directly; if not, it calls the Kotlin default-arguments constructor, found by reflection, so the
 * declared default applies. Writing always emits the key, even when its value is null.
 */
package com.fensanix.sdk.model.pojo.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryResult>() {
    /**
     * Caches the reflective constructor; if two first reads run at once, each may look it up,
     * which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryResult>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableHistoryAdapter: JsonAdapter<History?> = moshi.adapter(History::class.java,
            emptySet(), "result")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("HistoryResult").append(')') }

    override fun fromJson(reader: JsonReader): HistoryResult {
        var result: History? = null
        // With all bits set, every defaulted parameter counts as missing; bit 0 is cleared once
        // "result" is read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result = nullableHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A mask with only bit 0 cleared means the key was present. Otherwise mask0 stays -1 and
        // is passed so the synthetic constructor uses the default for result, and the trailing
        // null fills its marker parameter.
        return if (mask0 == 0xfffffffe.toInt()) {
            HistoryResult(
                    result = result
            )
        } else {
            val localConstructor: Constructor<HistoryResult> =
                    this.constructorRef ?:
                    HistoryResult::class.java.getDeclaredConstructor(History::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    result,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HistoryResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableHistoryAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
