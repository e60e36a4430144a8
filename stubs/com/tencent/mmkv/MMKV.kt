/*
 * Keeps one default store in a private SharedPreferences file, committing each put to it at once.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Stand-in for MMKV, whose native library can't load on the JVM: one default store that hands on
 * to SharedPreferences, with the members the app calls.
 */
class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs, SharedPreferences.Editor {
    override fun edit(): SharedPreferences.Editor = this

    private fun write(change: SharedPreferences.Editor.() -> Unit) = apply { prefs.edit().apply(change).commit() }

    override fun putString(key: String?, value: String?) = write { putString(key, value) }

    override fun putStringSet(key: String?, values: MutableSet<String>?) = write { putStringSet(key, values) }

    override fun putInt(key: String?, value: Int) = write { putInt(key, value) }

    override fun putLong(key: String?, value: Long) = write { putLong(key, value) }

    override fun putFloat(key: String?, value: Float) = write { putFloat(key, value) }

    override fun putBoolean(key: String?, value: Boolean) = write { putBoolean(key, value) }

    override fun remove(key: String?) = write { remove(key) }

    override fun clear() = write { clear() }

    override fun commit() = true

    override fun apply() {}

    fun clearAll() {
        clear()
    }

    companion object {
        const val MULTI_PROCESS_MODE = 2

        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            default = MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: throw IllegalStateException("You should Call MMKV.initialize() first.")

        /**
         * Both arguments are ignored here, unlike MMKV, which opens the store in that mode and
         * encrypts it with that key.
         */
        @JvmStatic
        fun defaultMMKV(mode: Int, cryptKey: String?): MMKV = defaultMMKV()
    }
}
