/*
 * Checks that IntAdapter, registered for Int, reads 12 as 12, and reads a string, a fraction or
 * null as 0 rather than the -1 default of Coins or an error.
 */
package com.zenvovia.owner.best.net

import com.google.gson.GsonBuilder
import com.zenvovia.owner.best.net.adapter.IntAdapter
import org.junit.Assert.assertEquals
import org.junit.Test

class IntAdapterTest {
    private class Coins(val coins: Int = -1)

    private val gson = GsonBuilder().registerTypeAdapter(Int::class.java, IntAdapter()).create()

    @Test
    fun numbersTheBackendSendsBadlyReadAsZero() {
        assertEquals(12, gson.fromJson("""{"coins":12}""", Coins::class.java).coins)
        assertEquals(0, gson.fromJson("""{"coins":"n/a"}""", Coins::class.java).coins)
        assertEquals(0, gson.fromJson("""{"coins":1.5}""", Coins::class.java).coins)
        assertEquals(0, gson.fromJson("""{"coins":null}""", Coins::class.java).coins)
    }
}
