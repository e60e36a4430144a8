package app.callbacks

import androidx.room.RoomDatabase

/** The callback ServiceComponent adds to the drama database: the tables need nothing beyond what Room creates. */
class RoomCallback : RoomDatabase.Callback()
