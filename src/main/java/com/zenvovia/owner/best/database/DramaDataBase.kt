/*
 * Room database exposing two DAO accessors, returning EpisodeSource and ItemStore instances.
 */
package com.zenvovia.owner.best.database

import androidx.room.RoomDatabase
import app.data.dao.EpisodeSource
import app.data.dao.ItemStore

abstract class DramaDataBase : RoomDatabase() {
    abstract fun getDramaDao(): EpisodeSource
    abstract fun getBookDao(): ItemStore
}
