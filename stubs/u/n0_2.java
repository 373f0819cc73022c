// Stand-in for Compose Foundation's RowScope: the receiver of a row's content.
package u;

public interface n0_2 {
}
