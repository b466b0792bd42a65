/*
 * Converts MediaSignResponse to and from JSON with Moshi. fromJson reads the object key by key
 * against the options table and hands each value to a per-type adapter. It records in a bit mask
 * which keys appeared. If all six appeared it calls the plain constructor; otherwise it calls
 * Kotlin's default-argument constructor, so absent properties keep their declared defaults. toJson
 * writes all six keys in a fixed order.
 */
package com.fensanix.sdk.model.pojo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaSignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MediaSignResponse>() {
    /**
     * Caches the reflective default-argument constructor after its first lookup; volatile so other
     * threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MediaSignResponse>? = null

    /**
     * Key order here fixes the index selectName returns in fromJson, and so which mask bit each
     * key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sign",
            "ts",
            "url",
            "metadata",
            "ok",
            "error_list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sign")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "ts")

    /**
     * Non-null adapter, so an explicit JSON null for "ok" makes fromJson throw instead of falling
     * back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOk")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "errorList")

    override fun toString(): String {
        return StringBuilder(39)
                .append("GeneratedJsonAdapter(").append("MediaSignResponse").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): MediaSignResponse {
        var sign: String? = null
        var ts: Long? = null
        var host: String? = null
        var metadata: String? = null
        var isOk = false
        var errorList: List<String>? = null

        reader.beginObject()
        // Each cleared bit marks a property read from JSON; properties left set take the constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sign = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is sign, bit 1 ts, and so on up to bit 5 for error_list. An explicit
                    // null still clears the bit and yields null, which matches the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    ts = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    host = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    metadata = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    // A missing "ok" leaves isOk false through the default, but a present null is
                    // rejected here.
                    isOk = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isOk", "ok", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    errorList = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // All six low bits cleared means every key was present. Example: JSON with only "ok" turns
        // -1 into 0xffffffef (bit 4 cleared), which is not 0xffffffc0, so the else branch runs.
        return if (mask == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            MediaSignResponse(
                    sign,
                    ts,
                    host,
                    metadata,
                    isOk,
                    errorList
            )
        } else {
            // Parameter types must match the data class constructor exactly, followed by the int
            // mask and Moshi's marker class, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<MediaSignResponse> = this.constructorRef
                    ?: MediaSignResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            Long::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Bits still set in mask tell the constructor which arguments to ignore and replace
            // with their defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    sign,
                    ts,
                    host,
                    metadata,
                    isOk,
                    errorList,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes every property even when null, and the url key carries the host property, mirroring
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: MediaSignResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sign")
        nullableStringAdapter.toJson(writer, value_.sign)
        writer.name("ts")
        nullableLongAdapter.toJson(writer, value_.ts)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.host)
        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value_.metadata)
        writer.name("ok")
        booleanAdapter.toJson(writer, value_.isOk)
        writer.name("error_list")
        nullableListOfStringAdapter.toJson(writer, value_.errorList)
        writer.endObject()
    }
}
