/*
 * Pairs a drama type code with a list of drama items and compares instances by the value of both
 * fields.
 */
package app.drama

import com.zenvovia.owner.best.net.entity.DramaInfoItem

class DramaHomeListBean(
    dramaType: Int,
    list: List<DramaInfoItem>
) {
    @JvmField
    var list: List<DramaInfoItem> = list

    @JvmField
    var dramaType: Int = dramaType

    fun getDramaType() = dramaType

    fun getList() = list

    override fun toString(): String {
        return "DramaHomeListBean(list=$list, dramaType=$dramaType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DramaHomeListBean) {
            return false
        }
        if (list != other.list) {
            return false
        }
        return dramaType == other.dramaType
    }

    override fun hashCode(): Int {
        // Computes list hash times 31 plus the type, so a list hash of 2 with type 5 gives 67. It
        // uses the same two fields that equals compares.
        return list.hashCode() * 31 + dramaType
    }
}
