/*
 * Gson adapter that converts nullable integers for JSON, writing null as 0 and reading any value
 * it cannot parse as an integer as 0.
 */
package com.zenvovia.owner.best.net.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class IntAdapter :TypeAdapter<Int?>() {
    override fun write(out: JsonWriter?, value: Int?) {
        try {
            out?.value(value ?: 0)
        }catch (e: Exception){
            out?.value(0L)
        }
    }

    override fun read(reader: JsonReader?): Int {
        return try {
            reader?.nextInt() ?: 0
        }catch (e: Exception){
            // Skipping consumes the rejected token, such as a JSON null or a non-numeric string,
            // so reading continues at the next value.
            reader?.skipValue()
            0
        }
    }
}
