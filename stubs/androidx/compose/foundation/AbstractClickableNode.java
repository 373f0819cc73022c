// Stand-in for Compose Foundation's AbstractClickableNode: the interaction source and the press in progress.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

public class AbstractClickableNode {
    public MutableInteractionSource interactionSource;
    public PressInteraction.Press pressInteraction;

    public AbstractClickableNode(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }
}
