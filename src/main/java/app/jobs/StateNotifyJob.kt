package app.jobs

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/** Emits an interaction for [operation]: kind 0 cancels it, kind 1 emits the press itself, any other kind releases it. */
suspend fun CoroutineScope.StateNotifyJob(
    context: AbstractClickableNode,
    operation: PressInteraction.Press,
    kind: Int,
) {
    when (kind) {
        0 -> context.interactionSource?.emit(PressInteraction.Cancel(operation))

        1 -> context.interactionSource?.emit(operation)

        else -> context.interactionSource?.emit(PressInteraction.Release(operation))
    }
}
