package app.theme

/** The app's theme around the content, in NestPalette's colours. */
fun AppTheme(content: r0.c_2, composer: j0.p_2, changed: Int) {
    composer.U(-1716327839)
    content.i(composer, 0)
    composer.s()
}
