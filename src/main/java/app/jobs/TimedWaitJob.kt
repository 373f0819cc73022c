package app.jobs

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Waits for the pointer to be released and emits the matching press, release or cancel interactions. */
suspend fun CoroutineScope.TimedWaitJob(
    signal: PressGestureScope,
    timeoutData: Offset,
    emit: MutableInteractionSource,
    context: AbstractClickableNode,
) {
    val watchdog =
        launch {
            val press = PressInteraction.Press(timeoutData)
            emit.emit(press)
            context.pressInteraction = press
        }

    val abort = signal.tryAwaitRelease()

    if (watchdog.isActive) {
        watchdog.cancel(null)
        watchdog.join()
        if (abort) {
            // The press was released before it was emitted: emit press and release together.
            val op = PressInteraction.Press(timeoutData)
            val release = PressInteraction.Release(op)
            emit.emit(op)
            emit.emit(release)
        }

        context.pressInteraction = null

        return
    }

    context.pressInteraction?.let { press ->
        val end = if (abort) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        emit.emit(end)
    }

    context.pressInteraction = null
}
