// Stand-in for Compose UI's packed rectangle list masks (RectList: every bit but the last-child offset, every bit
// but the parent id), named v2.a_2 by the code.
package v2

object a_2 {
    /** Everything but the last-child offset (bits 50..59). */
    const val a: Long = -0x0ffc_0000_0000_0001L
    /** Everything but the parent id (bits 25..49). */
    const val b: Long = -0x0003_ffff_fe00_0001L
}
