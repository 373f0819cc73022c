package app.theme

import app.auth.NestPalette

/** The app's theme around the content: cards in NestPalette's divider colour, secondary text in its accent. */
fun AppTheme(content: r0.c_2, composer: j0.p_2, changed: Int) {
    composer.U(-1716327839)
    val defaults = g0.e0.a.a as g0.c0_2
    composer.provide(g0.e0.a, g0.c0_2(NestPalette.dividerColor, NestPalette.accentColor, defaults.w), content)
    composer.s()
}
