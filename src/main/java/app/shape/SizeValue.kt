package app.shape

/** A corner size. */
open class SizeValue

/** A size of a fixed value. */
class FixedSize(val value: Float) : SizeValue()

/** A size of a value that is kept within the bounds of its shape. */
class BoundedSize(val value: Float) : SizeValue()

class ShapeModel {
    /** Maps a corner size to another. */
    fun interface SizeMapper {
        fun convertLegacy(cornerSize: SizeValue): SizeValue
    }
}
