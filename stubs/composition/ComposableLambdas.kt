// Stand-in for Compose runtime's composableLambda(composer, key, tracked, block) as the Kotlin code calls it
// (key, block, composer): the remembered lambda of g1.l_2.d.
package composition

fun composableLambda(key: Int, block: Any?, composer: w0.e0_2): ButtonColors {
    var v = composer.rememberedValue()
    if (v === composestub.Slots.EMPTY) {
        v = ButtonColors(key, true, block)
        composer.updateRememberedValue(v)
    }
    val lambda = v as ButtonColors
    lambda.update(block)
    return lambda
}
