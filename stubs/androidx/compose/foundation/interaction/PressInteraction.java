// Stand-in for Compose Foundation's PressInteraction: Press, and the Release or Cancel that ends it.
package androidx.compose.foundation.interaction;

import androidx.compose.ui.geometry.Offset;

public interface PressInteraction extends Interaction {
    final class Press implements PressInteraction {
        public final Offset pressPosition;

        public Press(Offset pressPosition) {
            this.pressPosition = pressPosition;
        }

        /**
         * Compose's Press, Release and Cancel keep Object's default toString; these stubs print
         * their contents.
         */
        @Override
        public String toString() {
            return "Press(" + pressPosition + ")";
        }
    }

    final class Release implements PressInteraction {
        public final Press press;

        public Release(Press press) {
            this.press = press;
        }

        @Override
        public String toString() {
            return "Release(" + press + ")";
        }
    }

    final class Cancel implements PressInteraction {
        public final Press press;

        public Cancel(Press press) {
            this.press = press;
        }

        @Override
        public String toString() {
            return "Cancel(" + press + ")";
        }
    }
}
