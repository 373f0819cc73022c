// Stand-in for Compose Foundation's Interaction: something that happened to a component.
package androidx.compose.foundation.interaction;

public interface Interaction {
}
