// Stand-in for Compose UI's ViewConfiguration (a type the app passes on).
package u1;

public interface q2_2 {
}
