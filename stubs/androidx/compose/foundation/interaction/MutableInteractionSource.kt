// Stand-in for Compose Foundation's MutableInteractionSource: where press interactions are emitted.
package androidx.compose.foundation.interaction

interface MutableInteractionSource {
    suspend fun emit(interaction: Interaction)
}
