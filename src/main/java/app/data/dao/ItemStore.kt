/*
 * A contract for storing CacheEntry values and reading them back by string key.
 */
package app.data.dao

import app.data.entity.CacheEntry

interface ItemStore {
    fun put(entry: CacheEntry)
    fun get(key: String): CacheEntry?
}
