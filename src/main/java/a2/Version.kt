/*
 * Represents a major.minor.patch version with an optional description. Ordering, equals and
 * hashCode all ignore the description, so "1.2.3-a" and "1.2.3-b" are equal and compare as zero.
 * toString appends the description only when it is not blank.
 */
package a2

import java.util.regex.Pattern

class Version(val major: Int, val minor: Int, val patch: Int, val description: String) :
    Comparable<Version> {
    /**
     * Computed lazily on the first comparison; major and minor are each shifted up 32 bits, so
     * 1.2.3 becomes 2^64 + 2*2^32 + 3, which orders by major, then minor, then patch.
     */
    private val bigIntegerLazy = lazy {
        major.toBigInteger().shiftLeft(32)
            .or(minor.toBigInteger()).shiftLeft(32)
            .or(patch.toBigInteger())
    }
    private val bigInteger by bigIntegerLazy

    override fun compareTo(other: Version): Int {
        return bigInteger.compareTo(other.bigInteger)
    }

    override fun equals(other: Any?): Boolean =
        other is Version && major == other.major && minor == other.minor && patch == other.patch

    override fun hashCode() =
        ((527 + major.hashCode()) * 31 + minor.hashCode()) * 31 + patch.hashCode()

    override fun toString() = buildString {
        append("$major.$minor.$patch")
        if (description.isNotBlank()) {
            append("-$description")
        }
    }

    companion object {
        private val ZERO = Version(0, 0, 0, "")
        val DEFAULT = Version(0, 1, 0, "")
        private val ONE = Version(1, 0, 0, "")

        fun parse(version: String?): Version? {
            return if (version.isNullOrBlank()) {
                null
            } else {
                // Minor and patch are required, so "1.2" or "1" parses to null; everything after
                // the first hyphen becomes the description, and a number too large for Int makes
                // toInt throw.
                val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
                    .matcher(version)
                if (matcher.matches()) {
                    val major = matcher.group(1)?.toInt() ?: return null
                    val minor = matcher.group(2)?.toInt() ?: return null
                    val patch = matcher.group(3)?.toInt() ?: return null
                    val description = matcher.group(4) ?: ""

                    Version(major, minor, patch, description)
                } else {
                    null
                }
            }
        }
    }
}
